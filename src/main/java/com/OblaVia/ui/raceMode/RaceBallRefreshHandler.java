/*
 * Applies buffered order data to the list when message 3 arrives, but only if the scroll listener
 * has marked the list idle. After setting it, it swaps in an empty FullOrderResponse and clears
 * refreshEnabled, so later message 3s are ignored until scrolling stops again.
 */
package com.OblaVia.ui.raceMode;

import android.os.Handler;
import android.os.Message;

import com.OblaVia.protocal.message.FullOrderResponse;

class RaceBallRefreshHandler extends Handler
{

    final RaceBallSingleMatchActivity activity;

    RaceBallRefreshHandler(RaceBallSingleMatchActivity activity)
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
                activity.adapter.setMatchData(activity.orderResponse);
                activity.adapter.notifyDataSetChanged();
                activity.orderResponse = new FullOrderResponse();
                activity.refreshEnabled = false;
            }
            break;

        default:
            break;
        }
    }
}
