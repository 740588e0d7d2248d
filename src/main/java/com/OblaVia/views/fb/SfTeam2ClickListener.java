/*
 * Forwards every click on its view to the SF layout's placeBet with the stored context, team 2 and
 * false, ignoring which view fired.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class SfTeam2ClickListener implements View.OnClickListener {
	final PlayTypeCommonFTSFLinearLayout layout;
	private final Context context;

	SfTeam2ClickListener(PlayTypeCommonFTSFLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeBet(context, 2, false);
	}
}
