/*
 * Pull-to-refresh handler for the football list. It repeats the type 0 and type 3 requests that
 * onCreate sends; load-more does nothing.
 */
package com.OblaVia.ui;

import com.OblaVia.views.XListView;

class HomePageRefreshListener implements XListView.XListViewRefreshListener {

    final HomePageActivity activity;

    HomePageRefreshListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestData(0);
        activity.requestData(3);
    }

    @Override
    public void onLoadMore() {

    }
}
