/*
 * Each click is forwarded to the layout's placeBet with the stored Context, item code 6 and false,
 * the highest of the six codes used here.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class DoubleMatchItem6Listener implements View.OnClickListener {
	final PlayTypeDoubleMatchResuleLinearLayout layout;
	private final Context context;

	DoubleMatchItem6Listener(PlayTypeDoubleMatchResuleLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeBet(context, 6, false);
	}
}
