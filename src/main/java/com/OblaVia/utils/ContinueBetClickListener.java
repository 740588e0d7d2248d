package com.OblaVia.utils;

import android.content.Context;
import android.view.View;

import com.OblaVia.protocal.bettype.BetSlip.BetItem;

/**
 * The continue dialog's button: closes the dialog so the user can go on betting.
 */
class ContinueBetClickListener implements View.OnClickListener {

	ContinueBetClickListener(BetItem betItem, Context context) {
	}

	@Override
	public void onClick(View v) {
		BettingDialogs.continueBettingDialog.cancel();
	}
}
