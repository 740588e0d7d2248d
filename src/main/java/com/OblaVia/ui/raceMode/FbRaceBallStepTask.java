/*
 * Advances the follow-option sequence from the Timer's thread. While selectedIndex is below
 * optionList.size(), it increments the index and sends message 1; once the index reaches the size,
 * it sends message 2. Both go to the activity's refreshHandler, so the views are changed on the
 * handler's thread.
 */
package com.OblaVia.ui.raceMode;

import android.os.Message;

import java.util.TimerTask;

class FbRaceBallStepTask extends TimerTask
{

    final FbRaceBallSingleMatchActivity activity;

    FbRaceBallStepTask(FbRaceBallSingleMatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.pendingMessage = Message.obtain();
        if(activity.optionList.size() > activity.selectedIndex)
        {
            activity.selectedIndex = activity.selectedIndex + 1;
            activity.pendingMessage.what = 1;
        } else
        {
            activity.pendingMessage.what = 2;
        }
        activity.refreshHandler.sendMessage(activity.pendingMessage);
    }
}
