/*
 * Pull-to-refresh listener for tab 1 of the FB home page: a refresh reloads that tab's data, and
 * load-more does nothing.
 */
package com.OblaVia.ui;

import com.OblaVia.views.XExpandableListView;

class FBHomePageTab1Listener implements XExpandableListView.ExpandableListRefreshListener {

    final FBHomePageActivity activity;

    FBHomePageTab1Listener(FBHomePageActivity activity) {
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
