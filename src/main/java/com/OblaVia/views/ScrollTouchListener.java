package com.OblaVia.views;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Touch listener of a horizontal strip: while it is dragged, the host's end arrows follow the
 * scroll position (0 at the left end, 2 at the right end, 1 in between).
 */
class ScrollTouchListener implements View.OnTouchListener {
    final HorizonScollView scoreView;
    final FbSingleMatchItem2LinearLayout eventView;

    ScrollTouchListener(HorizonScollView scoreView) {
        this.scoreView = scoreView;
        this.eventView = null;
    }

    ScrollTouchListener(FbSingleMatchItem2LinearLayout eventView) {
        this.scoreView = null;
        this.eventView = eventView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            int scrollX = v.getScrollX();
            int contentWidth = ((ViewGroup) v).getChildAt(0).getMeasuredWidth();
            int mode;
            if (scrollX <= 0) {
                mode = 0;
            } else if (scrollX + v.getWidth() >= contentWidth) {
                mode = 2;
            } else {
                mode = 1;
            }
            if (scoreView != null) {
                scoreView.setBarImageDisplay(mode);
            } else {
                eventView.setBarImageDisplay(mode);
            }
        }
        // the strip still scrolls itself
        return false;
    }
}
