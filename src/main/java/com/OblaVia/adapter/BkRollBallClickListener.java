/*
 * Opens RollBallSingleMatchActivity for the first entry of the adapter's rollBallMatches, passing
 * its matchId under "matchId".
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.rollBall.RollBallSingleMatchActivity;

class BkRollBallClickListener implements View.OnClickListener {
    final HomePageBkMatchListAdapter owner;

    BkRollBallClickListener(HomePageBkMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, RollBallSingleMatchActivity.class);
        // If rollBallMatches is empty at click time, get(0) throws.
        intent.putExtra("matchId", owner.matchData.rollBallMatches.get(0).item.matchId);
        owner.context.startActivity(intent);
    }
}
