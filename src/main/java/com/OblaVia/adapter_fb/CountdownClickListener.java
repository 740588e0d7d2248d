/*
 * CountdownHandler attaches this click handler once a countdown reaches zero. It reaches through
 * the handler to its adapter and opens the in-play single-match screen for that adapter's match.
 */
package com.OblaVia.adapter_fb;

import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.rollBall.FbRollBallSingleMatchActivity;

class CountdownClickListener implements View.OnClickListener {
	final CountdownHandler owner;

	CountdownClickListener(CountdownHandler owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
        Intent intent = new Intent(this.owner.owner.context, FbRollBallSingleMatchActivity.class);
        // matchData is read at click time, not when the listener was built.
        intent.putExtra("matchId", this.owner.owner.matchData.matchId);
        this.owner.owner.context.startActivity(intent);
	}
}
