/*
 * Advances the follow-option sequence from the Timer's thread. While selectedIndex is below
 * optionList.size(), it increments the index and sends message 1, otherwise message 2. Both go to
 * the activity's handler, which changes the views on its own thread.
 */
package com.OblaVia.ui.raceMode;

import android.os.Message;

import java.util.TimerTask;

class RaceBallStepTask extends TimerTask
{

    final RaceBallSingleMatchActivity activity;

    RaceBallStepTask(RaceBallSingleMatchActivity proxy)
    {
        activity = proxy;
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
        activity.handler.sendMessage(activity.pendingMessage);
    }
}
