/*
 * Each click calls placeFirstBet on the layout with the stored Context, side code 2 and false;
 * host and neither listeners for this method send 1 and 3.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class FirstReachScoreGuest10Listener implements View.OnClickListener {
	final PlayTypeFirstReachScoreLinearLayout layout;
	private final Context context;

	FirstReachScoreGuest10Listener(PlayTypeFirstReachScoreLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeFirstBet(context, 2, false);
	}
}
