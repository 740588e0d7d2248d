/*
 * Each click is forwarded to the layout's placeBet with the stored Context, item code 1 and false;
 * the second listener sends 2.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class FpsItem1ClickListener implements View.OnClickListener {
	final PlayTypeCommonFTFPSLinearLayout layout;
	private final Context context;

	FpsItem1ClickListener(PlayTypeCommonFTFPSLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeBet(context, 1, false);
	}
}
