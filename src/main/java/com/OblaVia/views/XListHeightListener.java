/*
 * After the first global layout, stores the f view's height in the XListView's h field and removes
 * itself, so it runs only once.
 */
package com.OblaVia.views;

import android.view.ViewTreeObserver;

class XListHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final XListView listView;

    XListHeightListener(XListView listView) {
        this.listView = listView;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        listView.h = listView.f.getHeight();
        listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
