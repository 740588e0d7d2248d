/*
 * TimerTask whose each firing happens on the Timer's own thread and hands a new
 * RaceBallCountdownRunnable to the activity's UI thread, where views may be changed.
 */
package com.OblaVia.ui.raceMode;

import java.util.TimerTask;

class RaceBallCountdownTask extends TimerTask
{

    final RaceBallSingleMatchActivity activity;

    RaceBallCountdownTask(RaceBallSingleMatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.runOnUiThread(new RaceBallCountdownRunnable(this));
    }
}
