/*
 * Applies buffered match data to the list when message 3 arrives, but only if the scroll listener
 * has marked the list idle. After merging, it swaps in an empty LabeledItemsResponse and clears
 * refreshEnabled, so later message 3s are ignored until scrolling stops again.
 */
package com.OblaVia.ui.raceMode;

import android.os.Handler;
import android.os.Message;

import com.OblaVia.protocal.message.LabeledItemsResponse;

class FbRaceBallRefreshHandler extends Handler
{

    final FbRaceBallSingleMatchActivity activity;

    FbRaceBallRefreshHandler(FbRaceBallSingleMatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 3:
            // only apply pending data while the list is idle
            if(activity.refreshEnabled)
            {
                activity.matchAdapter.mergeMatchData(activity.matchData);
                activity.matchAdapter.notifyDataSetChanged();
                activity.matchData = new LabeledItemsResponse();
                activity.refreshEnabled = false;
            }
            break;

        default:
            break;
        }
    }
}
