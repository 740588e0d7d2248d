/*
 * Opens the in-play single-match screen for the adapter's matchData when clicked. It does what
 * CountdownClickListener does, but holds the adapter directly.
 */
package com.OblaVia.adapter_fb;

import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.rollBall.FbRollBallSingleMatchActivity;

class RollBallClickListener implements View.OnClickListener {
	final FbBeforeMatchAdapter owner;

	RollBallClickListener(FbBeforeMatchAdapter owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		Intent intent = new Intent(this.owner.context, FbRollBallSingleMatchActivity.class);
		// The id is read at click time, so it follows the adapter's current matchData.
		intent.putExtra("matchId", this.owner.matchData.matchId);
		this.owner.context.startActivity(intent);
	}
}
