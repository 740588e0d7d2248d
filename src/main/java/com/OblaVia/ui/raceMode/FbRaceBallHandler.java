/*
 * Drives the follow-option sequence from messages. Message 1 shows the option FbRaceBallStepTask
 * just advanced to and restarts a 200 ms countdown timer. Message 2 marks the sequence finished by
 * setting firstLoad and hiding the follow panel. Message 3 cancels both timers and clears their
 * fields. Message 5 asks the activity to request match info.
 */
package com.OblaVia.ui.raceMode;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.OblaVia.protocal.betting.model.OrderItem;

import java.util.Timer;

class FbRaceBallHandler extends Handler
{

    final FbRaceBallSingleMatchActivity activity;

    FbRaceBallHandler(FbRaceBallSingleMatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 1:
            // show the next option and start the flashing countdown
            activity.selectedOption = (OrderItem)activity.optionList.get(activity.selectedIndex - 1);
            activity.followText.setText(activity.selectedOption.title);
            activity.followLayout.setVisibility(View.VISIBLE);
            // Number of ticks FbRaceBallCountdownRunnable flashes before it sends message 3.
            activity.defaultCode = 17;
            activity.pendingCount = 0;
            // the previous option's flashing countdown may still be running
            if(activity.bettingTimer != null)
            {
                activity.bettingTimer.cancel();
            }
            activity.bettingTimer = null;
            // A cancelled java.util.Timer can never schedule again, so a fresh Timer is built for
            // every option.
            activity.bettingTimer = new Timer();
            activity.bettingTimer.schedule(activity.createRefreshTask(), 200L, 200L);
            break;

        case 2:
            activity.firstLoad = true;
            activity.followLayout.setVisibility(View.GONE);
            break;

        case 3:
            if(activity.bettingTimer != null)
            {
                activity.bettingTimer.cancel();
                activity.bettingTimer = null;
            }
            if(activity.betTimerTask != null)
            {
                activity.betTimerTask.cancel();
                activity.betTimerTask = null;
            }
            break;

        case 5:
            activity.requestMatchInfo();
            break;

        default:
            break;
        }
    }
}
