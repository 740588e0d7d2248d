/*
 * Sends each click on its view to f() on the owning XListView.
 */
package com.OblaVia.views;

import android.view.View;

class XListClickListener implements View.OnClickListener {
    final XListView listView;

    XListClickListener(XListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        listView.f();
    }
}
