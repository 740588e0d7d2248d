/*
 * Runnable that makes the activity's WebView visible; onCreate posts it one second after starting
 * the page load.
 */
package com.OblaVia.win888;

import android.view.View;

class ShowWebViewRunnable implements Runnable {
    final WIN888ProtocalActivity activity;

    ShowWebViewRunnable(final WIN888ProtocalActivity activity) {
        this.activity = activity;
    }

    public void run() {
        (this.activity.webView).setVisibility(View.VISIBLE);
    }
}
