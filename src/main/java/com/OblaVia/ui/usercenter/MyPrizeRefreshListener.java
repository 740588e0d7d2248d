/*
 * Pull-to-refresh sets page 0 and pageNumber 1 and asks for page one. Load-more sets page 1 and
 * asks for the next number; for example, pageNumber 1 becomes 2.
 */
package com.OblaVia.ui.usercenter;

import com.OblaVia.views.XListView;

class MyPrizeRefreshListener implements XListView.XListViewRefreshListener {
	final MyPrize activity;

	MyPrizeRefreshListener(MyPrize activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.page = 0;
		activity.pageNumber = 1;
		activity.requestPrizes(String.valueOf(activity.pageNumber));
	}

	@Override
	public void onLoadMore() {
		activity.page = 1;
		activity.pageNumber++;
		activity.requestPrizes(String.valueOf(activity.pageNumber));
	}
}
