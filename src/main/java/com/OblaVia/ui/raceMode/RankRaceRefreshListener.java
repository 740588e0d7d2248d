/*
 * Passes each pull-to-refresh from an XListView to the rank activity's list request; load-more
 * does nothing.
 */
package com.OblaVia.ui.raceMode;

import com.OblaVia.views.XListView;

class RankRaceRefreshListener implements XListView.XListViewRefreshListener {
	final RankRaceActivity activity;

	RankRaceRefreshListener(RankRaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
		activity.requestRankList();
	}
}
