/*
 * Gates RefreshHandler by scroll state. An idle list sets dataPending, and touch scrolling or a
 * fling clears it. Because idle sets the flag even when nothing was merged, the next tick then
 * pushes whatever pendingData holds. onScroll does nothing.
 */
package com.OblaVia.ui.rollBall;

import android.widget.AbsListView;

class ScrollListener implements AbsListView.OnScrollListener{

	final  RollBallSingleMatchActivity activity;
	ScrollListener(RollBallSingleMatchActivity activity){
		this.activity = activity;
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			activity.dataPending = true;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			activity.dataPending = false;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			activity.dataPending = false;
			break;
		default:
			break;
		}
	}

}
