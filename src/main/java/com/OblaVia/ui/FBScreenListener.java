/*
 * Listens for screen state changes. Screen-on and user-present events are only logged, while
 * screen-off tears down the before-match and roll engine connections and the activity's timer and
 * task.
 */
package com.OblaVia.ui;

import android.util.Log;

import com.OblaVia.utils.ScreenListener;

class FBScreenListener implements ScreenListener.ScreenStateListener {

    final FBHomePageActivity activity;

    FBScreenListener(FBHomePageActivity activity) {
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
        if (activity.beforeMatchEngine != null) {
            activity.beforeMatchEngine.closeConnection();
            activity.beforeMatchEngine = null;
        }
        if (activity.rollEngine != null) {
            activity.rollEngine.closeConnection();
            activity.rollEngine = null;
        }
        // Cancelling the timer stops future ticks, so no more what 1 refresh messages are posted
        // until a new timer is set up.
        if (activity.timer != null) {
            activity.timer.cancel();
            activity.timer = null;
        }
        if (activity.timerTask != null) {
            activity.timerTask.cancel();
            activity.timerTask = null;
        }
    }
}
