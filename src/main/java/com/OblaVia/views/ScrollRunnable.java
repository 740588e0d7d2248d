package com.OblaVia.views;

import android.view.View;

/**
 * Scrolls the score strip of a HorizonScollView to its right end, where the later sections are,
 * and leaves only the back arrow shown.
 */
class ScrollRunnable implements Runnable {
    final HorizonScollView scoreView;

    ScrollRunnable(HorizonScollView scoreView) {
        this.scoreView = scoreView;
    }

    @Override
    public void run() {
        scoreView.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
        scoreView.setBarImageDisplay(2);
    }
}
