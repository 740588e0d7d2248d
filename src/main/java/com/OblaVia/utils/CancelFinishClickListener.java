/*
 * Dismisses the race result dialog passed to its constructor; unlike that dialog's OK button, it
 * opens no ranking screen.
 */
package com.OblaVia.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The race result dialog's cancel button.
 */
class CancelFinishClickListener implements View.OnClickListener {
	private final Dialog dialog;

	CancelFinishClickListener(Context context, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
