/*
 * Attached to the countdown label once time runs out. Opens RollBallSingleMatchActivity for the
 * adapter's matchInfo, reaching the adapter through the handler's owner field.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.rollBall.RollBallSingleMatchActivity;

class CountdownOpenMatchClickListener implements View.OnClickListener {
    final CountdownHandler owner;

    CountdownOpenMatchClickListener(CountdownHandler countdownHandler) {
        owner = countdownHandler;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.owner.context, RollBallSingleMatchActivity.class);
        // matchId is read at click time, so it reflects whatever matchInfo the adapter holds then.
        intent.putExtra("matchId", owner.owner.matchInfo.matchId);
        owner.owner.context.startActivity(intent);
    }
}
