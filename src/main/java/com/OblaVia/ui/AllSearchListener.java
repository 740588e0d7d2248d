/*
 * Forwards pull-to-refresh on the search screen's expandable list to
 * AllSearchBackHomeActivity.requestData. Load-more does nothing.
 */
package com.OblaVia.ui;

import com.OblaVia.views.XExpandableListView;

class AllSearchListener implements XExpandableListView.ExpandableListRefreshListener {

    final AllSearchBackHomeActivity activity;

    AllSearchListener(AllSearchBackHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestData();
    }

    @Override
    public void onLoadMore() {
    }
}
