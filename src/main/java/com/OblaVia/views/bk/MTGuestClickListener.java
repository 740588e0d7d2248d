/*
 * Each click calls selectSide on the held layout with the stored Context, side code 1 and false;
 * the host listener here sends 2.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class MTGuestClickListener implements View.OnClickListener {
	final PlayTypeCommonMTLinearLayout layout;
	private final Context context;

	MTGuestClickListener(PlayTypeCommonMTLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectSide(context, 1, false);
	}
}
