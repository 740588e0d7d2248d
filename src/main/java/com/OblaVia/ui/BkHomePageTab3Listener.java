/*
 * Pull-to-refresh listener for page 3 of the Bk home page: a refresh reloads that page's data, and
 * load-more does nothing.
 */
package com.OblaVia.ui;

import com.OblaVia.views.XExpandableListView;

class BkHomePageTab3Listener implements XExpandableListView.ExpandableListRefreshListener {

    final BkHomePageActivity activity;

    BkHomePageTab3Listener(BkHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestData(3);
    }

    @Override
    public void onLoadMore() {

    }
}
