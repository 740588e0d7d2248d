/*
 * Calls b() on the given PinnedSectionListView when run, so that call can be handed around as a
 * Runnable.
 */
package com.OblaVia.views;

class PinnedSectionRefreshRunnable implements Runnable {
    final PinnedSectionListView listView;

    PinnedSectionRefreshRunnable(PinnedSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.b();
    }
}
