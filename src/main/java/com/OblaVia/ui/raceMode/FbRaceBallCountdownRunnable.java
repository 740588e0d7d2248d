/*
 * Performs one tick of the follow-option flash on the UI thread. Each run decrements the
 * activity's defaultCode counter. While the counter was still positive, it bumps pendingCount and
 * paints followText and wholeTitleLayout with the colour pair for that step. Once the counter runs
 * out, it posts message 3 to the activity's refreshHandler instead, which is the code
 * FbRaceBallHandler uses to cancel the flashing timer. The counters live on the activity, so
 * FbRaceBallHandler must reset defaultCode and pendingCount before each new countdown.
 */
package com.OblaVia.ui.raceMode;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

class FbRaceBallCountdownRunnable
    implements Runnable
{

    /**
     * The task that posted this runnable; it is used only to reach the activity whose views and
     * counters change.
     */
    final FbRaceBallCountdownTask timerTask;

    FbRaceBallCountdownRunnable(FbRaceBallCountdownTask fbrac)
    {
        timerTask = fbrac;
    }

    @Override
    public void run()
    {
        FbRaceBallSingleMatchActivity fbrac = timerTask.activity;
        // Post-decrement, so i holds the value from before the step. After a reset to 17, ticks
        // see i = 17, 16, ..., 1 and flash, then the eighteenth tick sees 0 and ends the
        // countdown; with a 200 ms period that is about 3.6 s after scheduling.
        int i=fbrac.defaultCode--;
        if(i>0)
		{
			fbrac = timerTask.activity;
			fbrac.pendingCount++;
			// Touching views here is allowed because FbRaceBallCountdownTask hands this runnable
			// to runOnUiThread.
			timerTask.activity.followText.setVisibility(View.VISIBLE);
			// change the colours on each tick of the countdown
			switch(timerTask.activity.pendingCount)
			{
			// pendingCount is incremented before the switch, so after a reset to 0 the steps run 1
			// to 17, and step 17 falls to default, keeping the last colours.
			case 0:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 1:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 2:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 3:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 4:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 5:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 6:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 7:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 8:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 9:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 10:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 11:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 12:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 13:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 14:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 15:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			case 16:
				timerTask.activity.followText.setBackgroundColor(Color.parseColor(""));
				timerTask.activity.wholeTitleLayout.setBackgroundColor(Color.parseColor(""));
				break;

			default:
				break;
			}
        }
        else
        {
            // The counter is used up. defaultCode keeps falling below zero, so every tick that
            // still arrives before the timer is cancelled sends another message 3.
            Message msg = Message.obtain();
            msg.what = 3;
            timerTask.activity.refreshHandler.sendMessage(msg);
        }
    }
}
