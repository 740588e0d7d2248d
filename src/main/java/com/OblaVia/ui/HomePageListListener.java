/*
 * Pull-to-refresh listener for the main home page list: each refresh requests data sets 1 and then
 * 3, and load-more does nothing.
 */
package com.OblaVia.ui;

import com.OblaVia.views.XListView;

class HomePageListListener implements XListView.XListViewRefreshListener {

    final HomePageActivity activity;

    HomePageListListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestData(1);
        activity.requestData(3);
    }

    @Override
    public void onLoadMore() {
    }
}
