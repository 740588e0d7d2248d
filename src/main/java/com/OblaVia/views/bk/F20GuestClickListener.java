/*
 * Each click calls selectSide on the held layout with the stored Context, side code 2 and false;
 * the host listener for it sends 1.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class F20GuestClickListener implements View.OnClickListener {
	final PlayTypeCommonF20LinearLayout layout;
	private final Context context;

	F20GuestClickListener(PlayTypeCommonF20LinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectSide(context, 2, false);
	}
}
