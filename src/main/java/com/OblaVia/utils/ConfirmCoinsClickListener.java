package com.OblaVia.utils;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.usercenter.RechargeActivity;

/**
 * The coins dialog's OK button: opens the recharge screen where coins are bought.
 */
class ConfirmCoinsClickListener implements View.OnClickListener {
	private final Dialog dialog;

	ConfirmCoinsClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		dialog.getContext().startActivity(new Intent(dialog.getContext(), RechargeActivity.class));
	}
}
