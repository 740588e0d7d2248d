/*
 * Each click calls selectSide on the held layout with the stored Context, side code 2 and false;
 * the guest listener here sends 1.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.view.View;

class DXFHostClickListener implements View.OnClickListener {
	final PlayTypeCommonDXFLinearLayout layout;
	private final Context context;

	DXFHostClickListener(PlayTypeCommonDXFLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectSide(context, 2, false);
	}
}
