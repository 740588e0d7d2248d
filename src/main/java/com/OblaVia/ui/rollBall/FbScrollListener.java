/*
 * Gates list refreshes by scroll state. An idle list sets the activity's dataLoaded flag, which
 * FbRefreshHandler checks before pushing data. Touch scrolling or a fling clears it, so new data
 * waits until the list stops moving. onScroll does nothing.
 */
package com.OblaVia.ui.rollBall;

import android.widget.AbsListView;

class FbScrollListener implements AbsListView.OnScrollListener{

	final  FbRollBallSingleMatchActivity activity;
	FbScrollListener(FbRollBallSingleMatchActivity activity){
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
			activity.dataLoaded = true;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			activity.dataLoaded = false;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			activity.dataLoaded = false;
			break;
		default:
			break;
		}
	}

}
