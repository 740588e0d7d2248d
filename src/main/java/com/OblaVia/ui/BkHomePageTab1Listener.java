/*
 * Pull-to-refresh listener for page 1 of the Bk home page: a refresh reloads that page's data, and
 * load-more does nothing.
 */
package com.OblaVia.ui;

import com.OblaVia.views.XExpandableListView;

class BkHomePageTab1Listener implements XExpandableListView.ExpandableListRefreshListener {

    final BkHomePageActivity activity;

    BkHomePageTab1Listener(BkHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestData(1);

    }

    @Override
    public void onLoadMore() {

    }
}
