/*
 * Each click calls placeThirdBet on the layout with the stored Context, side code 1 and false;
 * guest and neither listeners for this method send 2 and 3.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class FirstReachScoreHost20Listener implements View.OnClickListener {
	final PlayTypeFirstReachScoreLinearLayout layout;
	private final Context context;

	FirstReachScoreHost20Listener(PlayTypeFirstReachScoreLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.placeThirdBet(context, 1, false);
	}
}
