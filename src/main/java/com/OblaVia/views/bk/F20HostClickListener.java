/*
 * Each click calls selectSide on the held layout with the stored Context, side code 1 and false;
 * the guest listener for it sends 2.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class F20HostClickListener implements View.OnClickListener {
	final PlayTypeCommonF20LinearLayout layout;
	private final Context context;

	F20HostClickListener(PlayTypeCommonF20LinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectSide(context, 1, false);
	}
}
