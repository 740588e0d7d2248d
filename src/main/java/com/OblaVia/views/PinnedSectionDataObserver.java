/*
 * Sends both adapter notifications, content change and invalidation, to b() on the owning
 * PinnedSectionListView, so both take the same path.
 */
package com.OblaVia.views;

import android.database.DataSetObserver;

class PinnedSectionDataObserver extends DataSetObserver {
    final PinnedSectionListView listView;

    PinnedSectionDataObserver(PinnedSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        listView.b();
    }

    @Override
    public void onInvalidated() {
        listView.b();
    }

}
