/*
 * Opens FbRollBallSingleMatchActivity for the first entry of the adapter's rollBallMatches,
 * sending its matchId under "matchId".
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.rollBall.FbRollBallSingleMatchActivity;

class FbRollBallClickListener implements View.OnClickListener {
    final HomePageFbMatchListAdapter owner;

    FbRollBallClickListener(HomePageFbMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
	public void onClick(View view) {
        Intent intent = new Intent(owner.context, FbRollBallSingleMatchActivity.class);
        // If rollBallMatches is empty, get(0) throws when the click fires.
        intent.putExtra("matchId", owner.matchResponse.rollBallMatches.get(0).item.matchId);
        owner.context.startActivity(intent);
	}
}
