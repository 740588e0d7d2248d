/*
 * Each click calls selectSide on the held layout with the stored Context, side code 1 and false;
 * the guest listener here sends 2.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class RFSFHostClickListener implements View.OnClickListener {
	final PlayTypeCommonRFSFLinearLayout layout;
	private final Context context;

	RFSFHostClickListener(PlayTypeCommonRFSFLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectSide(context, 1, false);
	}
}
