/*
 * Each click is forwarded to the layout's placeBet with the stored Context, selection code 1 and
 * false; the guest listener for this layout passes 2 instead.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class CommonHostClickListener implements View.OnClickListener {
	final PlayTypeCommonZFJOLinearLayout layout;
	private final Context context;

	CommonHostClickListener(PlayTypeCommonZFJOLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeBet(context, 1, false);
	}
}
