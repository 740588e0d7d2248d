/*
 * Each click calls submitBet on the layout with the stored Context, code 4 and false; the four
 * listeners of this layout use codes 1 to 4.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class GuestEvenClickListener implements View.OnClickListener {
	final PlayTypeOddAndEvenLinearLayout layout;
	private final Context context;

	GuestEvenClickListener(PlayTypeOddAndEvenLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.submitBet(context, 4, false);
	}
}
