package com.OblaVia.utils;

import android.content.Context;
import android.view.View;

/**
 * The OK button of the dialog that encourages a player who ran out of chips.
 */
class BrokenOkClickListener implements View.OnClickListener {

	BrokenOkClickListener(Context context) {
	}

	@Override
	public void onClick(View v) {
		BettingDialogs.brokenEncourageDialog.dismiss();
	}
}
