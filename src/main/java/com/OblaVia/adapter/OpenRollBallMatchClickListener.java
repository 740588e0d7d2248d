/*
 * Opens RollBallSingleMatchActivity for BettingListAdapter's current matchInfo; matchId is read at
 * click time, so a later change to matchInfo is picked up.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.rollBall.RollBallSingleMatchActivity;

class OpenRollBallMatchClickListener implements View.OnClickListener {
    final BettingListAdapter owner;

    OpenRollBallMatchClickListener(BettingListAdapter bettingListAdapter) {
        owner = bettingListAdapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, RollBallSingleMatchActivity.class);
        intent.putExtra("matchId", owner.matchInfo.matchId);
        owner.context.startActivity(intent);
    }
}
