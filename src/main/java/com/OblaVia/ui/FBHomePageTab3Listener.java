/*
 * Pull-to-refresh listener for tab 3 of the FB home page: a refresh reloads that tab's data, and
 * load-more does nothing.
 */
package com.OblaVia.ui;

import com.OblaVia.views.XExpandableListView;

class FBHomePageTab3Listener implements XExpandableListView.ExpandableListRefreshListener {

    final FBHomePageActivity activity;

    FBHomePageTab3Listener(FBHomePageActivity activity) {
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
