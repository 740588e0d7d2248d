/*
 * Each click calls selectOption on the held layout with the stored Context, option code 2 and
 * false; the guest listener for this layout sends 1.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class FtbtsHostClickListener implements View.OnClickListener {
	final PlayTypeCommonFTBTSLinearLayout layout;
	private final Context context;

	FtbtsHostClickListener(PlayTypeCommonFTBTSLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectOption(context, 2, false);
	}
}
