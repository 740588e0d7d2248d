/*
 * Periodic TimerTask that only posts message 3 to the activity's refreshHandler, leaving all work
 * to that handler's thread.
 */
package com.OblaVia.ui.raceMode;

import android.os.Message;

import java.util.TimerTask;

class RaceBallTickTask extends TimerTask
{

    final RaceBallSingleMatchActivity activity;

    RaceBallTickTask(RaceBallSingleMatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        Message message = Message.obtain();
        message.what = 3;
        activity.refreshHandler.sendMessage(message);
    }
}
