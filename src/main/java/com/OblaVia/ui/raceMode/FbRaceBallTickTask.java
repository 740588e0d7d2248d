/*
 * Periodic TimerTask that only posts message 3 to the activity's statusHandler, leaving all work
 * to that handler's thread.
 */
package com.OblaVia.ui.raceMode;

import android.os.Message;

import java.util.TimerTask;

class FbRaceBallTickTask extends TimerTask
{

    final FbRaceBallSingleMatchActivity activity;

    FbRaceBallTickTask(FbRaceBallSingleMatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        Message message = Message.obtain();
        message.what = 3;
        activity.statusHandler.sendMessage(message);
    }
}
