package com.OblaVia.utils;

import android.content.Context;
import android.view.View;

/**
 * The race sign-up dialog's cancel button: the user does not enter the race now.
 */
class NotBetCancelClickListener implements View.OnClickListener {

	NotBetCancelClickListener(String type, Context context, String matchId, String reverse, String sportId) {
	}

	@Override
	public void onClick(View v) {
		BettingDialogs.notBetDialog.dismiss();
	}
}
