/*
 * Closes the follow dialog, then asks the race screen that opened it to show its betting input;
 * which method is called depends on that screen's class.
 */
package com.OblaVia.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.OblaVia.ui.raceMode.FbRaceBallSingleMatchActivity;
import com.OblaVia.ui.raceMode.RaceBallSingleMatchActivity;

/**
 * The follow dialog's button: opens the betting dialog for the suggested bet.
 */
class FollowBetClickListener implements View.OnClickListener {
	private final Context context;
	private final Dialog dialog;

	FollowBetClickListener(String remark, Context context, Dialog dialog) {
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// Any other Context gets only the dismiss, and no betting input is opened.
		if (context instanceof RaceBallSingleMatchActivity) {
			((RaceBallSingleMatchActivity) context).openBettingDialog();
		} else if (context instanceof FbRaceBallSingleMatchActivity) {
			((FbRaceBallSingleMatchActivity) context).showBetSlip();
		}
	}
}
