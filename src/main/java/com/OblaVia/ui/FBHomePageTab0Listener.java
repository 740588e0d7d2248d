/*
 * Pull-to-refresh listener for tab 0 of the FB home page: a refresh reloads that tab's data, and
 * load-more does nothing.
 */
package com.OblaVia.ui;

import com.OblaVia.views.XExpandableListView;

class FBHomePageTab0Listener implements XExpandableListView.ExpandableListRefreshListener {

    final FBHomePageActivity activity;

    FBHomePageTab0Listener(FBHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestData(0);

    }

    @Override
    public void onLoadMore() {

    }
}
