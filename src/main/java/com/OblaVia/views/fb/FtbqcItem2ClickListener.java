/*
 * Each click calls selectOption on the layout with the stored Context, option code 2 and false;
 * the nine listeners of this layout send codes 1 to 9.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class FtbqcItem2ClickListener implements View.OnClickListener {
	final PlayTypeCommonFTBQCLinearLayout layout;
	private final Context context;

	FtbqcItem2ClickListener(PlayTypeCommonFTBQCLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectOption(context, 2, false);
	}
}
