/*
 * Each click is forwarded to the layout's placeBet with the stored Context, item code 2 and false;
 * the first listener sends 1.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class DxqItem2ClickListener implements View.OnClickListener {
	final PlayTypeCommonFTDXQLinearLayout layout;
	private final Context context;

	DxqItem2ClickListener(PlayTypeCommonFTDXQLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeBet(context, 2, false);
	}
}
