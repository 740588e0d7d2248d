/*
 * Forwards every click on its view to the layout's submitBet with the stored context, option 8 and
 * false, ignoring which view fired.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class ItemClickListener8 implements View.OnClickListener {
	final PlayTypeCommonFTACSLinearLayout layout;
	private final Context context;

	ItemClickListener8(PlayTypeCommonFTACSLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.submitBet(context, 8, false);
	}
}
