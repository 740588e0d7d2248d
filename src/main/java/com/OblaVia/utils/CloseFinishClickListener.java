/*
 * Dismisses the race result dialog passed to its constructor, with the same effect as that
 * dialog's cancel button.
 */
package com.OblaVia.utils;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the race result dialog.
 */
class CloseFinishClickListener implements View.OnClickListener {
	private final Dialog dialog;

	CloseFinishClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
