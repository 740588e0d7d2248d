/*
 * Forwards every click on its view to the layout's selectOdds with the stored context, odds index
 * 15 and false, ignoring the view.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class Odds8_1ClickListener implements View.OnClickListener {
	final PlayTypeSectionFTSTLinearLayout layout;
	private final Context context;

	Odds8_1ClickListener(PlayTypeSectionFTSTLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectOdds(context, 15, false);
	}
}
