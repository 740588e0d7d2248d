/*
 * Dismisses the coins dialog it was given; unlike that dialog's OK button, it opens no recharge
 * screen.
 */
package com.OblaVia.utils;

import android.app.Dialog;
import android.view.View;

/**
 * The coins dialog's cancel button.
 */
class CancelCoinsClickListener implements View.OnClickListener {
	private final Dialog dialog;

	CancelCoinsClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
