/*
 * Each click calls placeThirdBet on the layout with the stored Context, side code 3 and false;
 * host and guest listeners for this method send 1 and 2.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class FirstReachScoreNeither20Listener implements View.OnClickListener {
	final PlayTypeFirstReachScoreLinearLayout layout;
	private final Context context;

	FirstReachScoreNeither20Listener(PlayTypeFirstReachScoreLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeThirdBet(context, 3, false);
	}
}
