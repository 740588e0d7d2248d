/*
 * Each click calls selectItem on the layout with the stored Context, code 7 and false; host
 * listener n sends 2n − 1, so n = 4 gives 7.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class HostOdds4Listener implements View.OnClickListener {
	final PlayTypeLostAndWin14LinearLayout layout;
	private final Context context;

	HostOdds4Listener(PlayTypeLostAndWin14LinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectItem(context, 7, false);
	}
}
