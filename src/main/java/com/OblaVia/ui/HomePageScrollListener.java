package com.OblaVia.ui;

import com.ab.view.listener.AbOnScrollListener;

/**
 * Told when the home page's banner slides to another page; the home page takes no action then.
 */
class HomePageScrollListener implements AbOnScrollListener {

    final HomePageActivity activity;

    HomePageScrollListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int page) {
    }
}
