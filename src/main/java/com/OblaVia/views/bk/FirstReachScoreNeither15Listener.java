/*
 * Each click calls placeSecondBet on the layout with the stored Context, side code 3 and false;
 * host and guest listeners for this method send 1 and 2.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class FirstReachScoreNeither15Listener implements View.OnClickListener {
	final PlayTypeFirstReachScoreLinearLayout layout;
	private final Context context;

	FirstReachScoreNeither15Listener(PlayTypeFirstReachScoreLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeSecondBet(context, 3, false);
	}
}
