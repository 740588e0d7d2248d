/*
 * Pull-to-refresh listener for page 2, a plain list rather than an expandable one: a refresh
 * reloads page 2, and load-more does nothing.
 */
package com.OblaVia.ui;

import com.OblaVia.views.XListView;

class BkHomePageTab2Listener implements XListView.XListViewRefreshListener {

    final BkHomePageActivity activity;

    BkHomePageTab2Listener(BkHomePageActivity activity) {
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
