/*
 * On each timer tick, posts a message with what 1 to the activity's handler, so the refresh runs
 * on the handler's thread instead of the timer thread.
 */
package com.OblaVia.ui;

import android.os.Message;

import java.util.TimerTask;

class FBHomePageTimerTask extends TimerTask {

    final FBHomePageActivity activity;

    FBHomePageTimerTask(FBHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = Message.obtain();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
