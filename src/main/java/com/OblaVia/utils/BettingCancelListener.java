package com.OblaVia.utils;

import android.content.DialogInterface;

/**
 * When the betting dialog is cancelled the stake typed into it is dropped and the odds cell is
 * unselected, as after a placed bet, so that the next tap on it opens the dialog again.
 */
class BettingCancelListener implements DialogInterface.OnCancelListener {

	@Override
	public void onCancel(DialogInterface dialog) {
		BettingDialogs.currentInput = "";
		BettingDialogs.clearSelection();
		new ContinueCancelListener(null).onCancel(dialog);
	}
}
