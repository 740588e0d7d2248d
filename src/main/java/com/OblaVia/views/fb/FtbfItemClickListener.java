/*
 * Each click calls selectOption on the held layout with the stored Context, option code 1 and
 * false, ignoring which view was clicked.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class FtbfItemClickListener implements View.OnClickListener {
	final PlayTypeCommonFTBFLinearLayout layout;
	private final Context context;

	FtbfItemClickListener(PlayTypeCommonFTBFLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectOption(context, 1, false);
	}
}
