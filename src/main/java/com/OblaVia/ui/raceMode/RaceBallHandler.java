/*
 * Drives the follow-option sequence from messages, matching the 1 and 2 that RaceBallStepTask
 * sends. Message 1 shows the chosen option and restarts a 200 ms countdown timer. Message 2 sets
 * timerPending and hides the follow panel. Message 3 cancels bettingTimer and refreshTask and
 * clears both fields. Message 5 asks the activity to request match info.
 */
package com.OblaVia.ui.raceMode;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.OblaVia.protocal.betting.model.OrderItem;

import java.util.Timer;

class RaceBallHandler extends Handler
{

    final RaceBallSingleMatchActivity activity;

    RaceBallHandler(RaceBallSingleMatchActivity activity)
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
            activity.selectedItem = (OrderItem)activity.optionList.get(activity.selectedIndex - 1);
            activity.followView.setText(activity.selectedItem.title);
            activity.followLayout.setVisibility(View.VISIBLE);
            // countdown and flashStep are reset here so every new option starts its flash from the
            // beginning.
            activity.countdown = 17;
            activity.flashStep = 0;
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
            activity.timerPending = true;
            activity.followLayout.setVisibility(View.GONE);
            break;

        case 3:
            if(activity.bettingTimer != null)
            {
                activity.bettingTimer.cancel();
                activity.bettingTimer = null;
            }
            if(activity.refreshTask != null)
            {
                activity.refreshTask.cancel();
                activity.refreshTask = null;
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
