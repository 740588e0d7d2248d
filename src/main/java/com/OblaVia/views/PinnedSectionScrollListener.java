/*
 * Scroll listener for PinnedSectionListView. It first forwards both callbacks to the list's a
 * field when that is set. On each scroll it then picks either the list's a() call or its a(int,
 * int, int) call, depending on whether the first visible item's view type passes the static
 * a(adapter, type) check.
 */
package com.OblaVia.views;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

class PinnedSectionScrollListener implements AbsListView.OnScrollListener {
    final PinnedSectionListView listView;

    PinnedSectionScrollListener(PinnedSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A null a field only skips forwarding; the list's own handling below still runs.
        if (listView.a != null)
            listView.a.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listView.a != null)
            listView.a.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || visibleItemCount == 0)
            return; // nothing to do

        // The check takes the view type of the first visible item, not its position.
        final boolean isFirstVisibleItemSection = PinnedSectionListView.a(adapter, adapter.getItemViewType(firstVisibleItem));

        if (isFirstVisibleItemSection) { // scroll title
            View sectionView = listView.getChildAt(0);
            // An equal top and top padding means the first child sits exactly at the list's upper
            // edge.
            if (sectionView.getTop() == listView.getPaddingTop()) { // stop on top
                listView.a();
            } else { // switching
                listView.a(firstVisibleItem, firstVisibleItem, visibleItemCount);
            }
        } else { // regular scroll
            // b(firstVisibleItem) returns a position, and any negative result takes the a()
            // branch.
            int sectionPosition = listView.b(firstVisibleItem);
            if (sectionPosition > -1) {
                // we have section title
                listView.a(sectionPosition, firstVisibleItem, visibleItemCount);
            } else { // there is no title at this position
                listView.a();
            }
        }
    }
}
