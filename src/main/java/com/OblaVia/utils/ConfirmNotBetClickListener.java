package com.OblaVia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The leave dialog's confirm button: closes the dialog and leaves the screen.
 */
class ConfirmNotBetClickListener implements View.OnClickListener {
	private final Context context;
	private final Dialog dialog;

	ConfirmNotBetClickListener(Context context, Dialog dialog) {
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		((Activity) context).finish();
	}
}
