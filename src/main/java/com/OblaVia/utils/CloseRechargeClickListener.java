package com.OblaVia.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The recharge dialog's close button: closes it the way a cancel does.
 */
class CloseRechargeClickListener implements View.OnClickListener {
	private final Dialog dialog;

	CloseRechargeClickListener(Context context, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
