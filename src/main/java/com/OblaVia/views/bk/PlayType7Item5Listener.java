/*
 * Each click calls selectItem on the layout with the stored Context, item code 5 and false; the
 * seven listeners of this layout send codes 1 to 7.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class PlayType7Item5Listener implements View.OnClickListener {
	final PlayTypeLostAndWin7LinearLayout layout;
	private final Context context;

	PlayType7Item5Listener(PlayTypeLostAndWin7LinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectItem(context, 5, false);
	}
}
