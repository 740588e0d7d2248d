/*
 * Each click calls placeFirstBet on the layout with the stored Context, side code 3 and false;
 * host and guest listeners for this method send 1 and 2.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class FirstReachScoreNeither10Listener implements View.OnClickListener {
	final PlayTypeFirstReachScoreLinearLayout layout;
	private final Context context;

	FirstReachScoreNeither10Listener(PlayTypeFirstReachScoreLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeFirstBet(context, 3, false);
	}
}
