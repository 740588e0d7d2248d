/*
 * Tracks the list's scroll state for the activity: refreshEnabled turns true when the list goes
 * idle (state 0, SCROLL_STATE_IDLE) and false while it is touch-scrolled (1) or flinging (2). That
 * flag gates when FbRaceBallRefreshHandler may redraw the list.
 */
package com.OblaVia.ui.raceMode;

import android.widget.AbsListView;

class FbRaceBallScrollListener
    implements AbsListView.OnScrollListener
{

    final FbRaceBallSingleMatchActivity activity;

    FbRaceBallScrollListener(FbRaceBallSingleMatchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        switch(i)
        {
        case 0:
            activity.refreshEnabled = true;
            break;

        case 1:
            activity.refreshEnabled = false;
            break;

        case 2:
            activity.refreshEnabled = false;
            break;

        default:
            break;
        }
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
    }
}
