/*
 * Sends every click on the view it is attached to straight to f() on the owning
 * XExpandableListView.
 */
package com.OblaVia.views;

import android.view.View;

class XExpandableClickListener implements android.view.View.OnClickListener {
    final XExpandableListView listView;

    XExpandableClickListener(XExpandableListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        listView.f();
    }
}
