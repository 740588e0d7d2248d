/*
 * Listens for screen state changes. Screen-on and user-present events are only logged, while
 * screen-off tears down both engine connections and the refresh timer and task held by the
 * activity.
 */
package com.OblaVia.ui;

import android.util.Log;

import com.OblaVia.utils.ScreenListener;

class BkScreenListener implements ScreenListener.ScreenStateListener {

    final BkHomePageActivity activity;

    BkScreenListener(BkHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserPresent() {
        Log.e("onUserPresent", "onUserPresent");
    }

    @Override
    public void onScreenOn() {
        Log.e("onScreenOn", "onScreenOn");
    }

    @Override
    public void onScreenOff() {
        Log.e("onScreenOff", "onScreenOff");
        // Each resource is closed or cancelled and then set to null, so a second screen-off skips
        // it and the activity keeps no reference to a stopped object.
        if (activity.primaryEngine != null) {
            activity.primaryEngine.closeConnection();
            activity.primaryEngine = null;
        }
        if (activity.secondaryEngine != null) {
            activity.secondaryEngine.closeConnection();
            activity.secondaryEngine = null;
        }
        // Cancelling the timer stops future ticks, so no more what 1 refresh messages reach the
        // handler until a new timer is set up.
        if (activity.refreshTimer != null) {
            activity.refreshTimer.cancel();
            activity.refreshTimer = null;
        }
        if (activity.refreshTask != null) {
            activity.refreshTask.cancel();
            activity.refreshTask = null;
        }
    }
}
