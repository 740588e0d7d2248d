/*
 * TimerTask for the flashing countdown: each firing happens on the Timer's own thread and hands a
 * new FbRaceBallCountdownRunnable to the activity's UI thread, where views may be changed.
 */
package com.OblaVia.ui.raceMode;

import java.util.TimerTask;

class FbRaceBallCountdownTask extends TimerTask
{

    final FbRaceBallSingleMatchActivity activity;

    FbRaceBallCountdownTask(FbRaceBallSingleMatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.runOnUiThread(new FbRaceBallCountdownRunnable(this));
    }
}
