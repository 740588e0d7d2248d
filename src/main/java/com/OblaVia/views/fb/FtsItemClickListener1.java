/*
 * Each click calls selectItem on the held layout with the stored Context, item code 1 and false;
 * the clicked view argument is not used.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.view.View;

class FtsItemClickListener1 implements View.OnClickListener {
	final PlayTypeSectionFTSLinearLayout layout;
	private final Context context;

	FtsItemClickListener1(PlayTypeSectionFTSLinearLayout layout, Context context) {
		this.layout = layout;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		layout.selectItem(context, 1, false);
	}
}
