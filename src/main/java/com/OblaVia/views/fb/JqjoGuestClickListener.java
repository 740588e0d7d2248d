/*
 * Forwards every click on its view to the JQJO layout's placeBet with the stored context, side 1
 * and false, ignoring which view fired.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class JqjoGuestClickListener implements View.OnClickListener {
	final PlayTypeCommonFTJQJOLinearLayout layout;
	private final Context context;

	JqjoGuestClickListener(PlayTypeCommonFTJQJOLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeBet(context, 1, false);
	}
}
