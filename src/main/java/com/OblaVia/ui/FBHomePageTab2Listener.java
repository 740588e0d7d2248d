/*
 * Pull-to-refresh listener for tab 2, a plain list rather than an expandable one: a refresh
 * reloads tab 2, and load-more does nothing.
 */
package com.OblaVia.ui;

import com.OblaVia.views.XListView;

class FBHomePageTab2Listener implements XListView.XListViewRefreshListener {

    final FBHomePageActivity activity;

    FBHomePageTab2Listener(FBHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestData(2);

    }

    @Override
    public void onLoadMore() {

    }
}
