/*
 * Each click calls selectOption on the held layout with the stored Context, option code 1 and
 * false; the host listener for this layout sends 2.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class FtbtsGuestClickListener implements View.OnClickListener {
	final PlayTypeCommonFTBTSLinearLayout layout;
	private final Context context;

	FtbtsGuestClickListener(PlayTypeCommonFTBTSLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectOption(context, 1, false);
	}
}
