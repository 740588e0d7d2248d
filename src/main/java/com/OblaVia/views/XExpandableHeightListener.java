/*
 * Once layout has run, copies the height of the list's f view into its h field, then unregisters
 * itself so the copy happens only once.
 */
package com.OblaVia.views;

import android.view.ViewTreeObserver;

class XExpandableHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final XExpandableListView listView;

    XExpandableHeightListener(XExpandableListView listView) {
        this.listView = listView;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        listView.h = listView.f.getHeight();
        listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
