/*
 * Closes the race sign-up dialog and starts a race screen for the match with
 * startActivityForResult and request code 1400, passing matchId and userStatus as extras; the
 * Context must be an Activity.
 */
package com.OblaVia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.OblaVia.adapter.HomePageFbMatchListAdapter;
import com.OblaVia.ui.FBHomePageActivity;
import com.OblaVia.ui.raceMode.FbRaceBallSingleMatchActivity;
import com.OblaVia.ui.raceMode.RaceBallSingleMatchActivity;

/**
 * The race sign-up dialog's OK button: enters the race, the football or the basketball race
 * screen after the list the dialog was opened from.
 */
class NotBetOkClickListener implements View.OnClickListener {
	private final Context context;
	private final String matchId;
	private final String userStatus;

	NotBetOkClickListener(String type, Context context, String matchId, String sportId, String reverse, String period) {
		this.context = context;
		this.matchId = matchId;
		// The constructor's reverse argument is what goes out as the userStatus extra.
		this.userStatus = reverse;
	}

	@Override
	public void onClick(View v) {
		BettingDialogs.notBetDialog.dismiss();
		// The football race screen is chosen when the Context is FBHomePageActivity or the shared
		// adapter is a HomePageFbMatchListAdapter; otherwise RaceBallSingleMatchActivity starts.
		boolean football = context instanceof FBHomePageActivity
				|| BettingDialogs.adapter instanceof HomePageFbMatchListAdapter;
		Intent intent = new Intent(context,
				football ? FbRaceBallSingleMatchActivity.class : RaceBallSingleMatchActivity.class);
		intent.putExtra("matchId", matchId);
		intent.putExtra("userStatus", userStatus);
		((Activity) context).startActivityForResult(intent, 1400);
	}
}
