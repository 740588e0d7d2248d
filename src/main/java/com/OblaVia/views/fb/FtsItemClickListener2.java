/*
 * Forwards every click on its view to the layout's selectItem with the stored context, item number
 * 2 and false, ignoring which view fired.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class FtsItemClickListener2 implements View.OnClickListener {
	final PlayTypeSectionFTSLinearLayout layout;
	private final Context context;

	FtsItemClickListener2(PlayTypeSectionFTSLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectItem(context, 2, false);
	}
}
