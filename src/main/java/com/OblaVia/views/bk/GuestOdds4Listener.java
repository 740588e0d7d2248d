/*
 * Each click calls selectItem on the layout with the stored Context, code 8 and false; guest
 * listener n sends 2n, so n = 4 gives 8.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class GuestOdds4Listener implements View.OnClickListener {
	final PlayTypeLostAndWin14LinearLayout layout;
	private final Context context;

	GuestOdds4Listener(PlayTypeLostAndWin14LinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectItem(context, 8, false);
	}
}
