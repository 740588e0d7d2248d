package com.OblaVia.utils;

import android.content.DialogInterface;

/**
 * When the betting dialog is cancelled the stake typed into it is dropped.
 */
class BettingCancelListener implements DialogInterface.OnCancelListener {

	@Override
	public void onCancel(DialogInterface dialog) {
		BettingDialogs.currentInput = "";
	}
}
