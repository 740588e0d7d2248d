/*
 * Forwards every click on its view to the RFSF layout's placeBet with the stored context, side 2
 * and false, ignoring which view fired.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class RfsfHostClickListener implements View.OnClickListener {
	final PlayTypeCommonFTRFSFLinearLayout layout;
	private final Context context;

	RfsfHostClickListener(PlayTypeCommonFTRFSFLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeBet(context, 2, false);
	}
}
