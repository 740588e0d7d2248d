package com.OblaVia.utils;

import android.app.Dialog;
import android.view.View;

/**
 * The leave dialog's cancel button: the user stays.
 */
class CloseNotBetClickListener implements View.OnClickListener {
	private final Dialog dialog;

	CloseNotBetClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
