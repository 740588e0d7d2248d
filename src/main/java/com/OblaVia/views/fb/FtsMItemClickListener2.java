/*
 * Forwards every click on its view to the FTSM layout's selectItem with the stored context, item
 * number 2 and false, ignoring which view fired.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class FtsMItemClickListener2 implements View.OnClickListener {
	final PlayTypeSectionFTSMLinearLayout layout;
	private final Context context;

	FtsMItemClickListener2(PlayTypeSectionFTSMLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectItem(context, 2, false);
	}
}
