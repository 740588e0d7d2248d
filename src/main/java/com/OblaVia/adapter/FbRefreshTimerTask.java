/*
 * On each timer run, posts the adapter's clickInfos map to its handler in a new Message, so the
 * label updates run on the handler's thread.
 */
package com.OblaVia.adapter;

import android.os.Message;

import java.util.TimerTask;

class FbRefreshTimerTask extends TimerTask {
    final HomePageFbMatchListAdapter owner;

    FbRefreshTimerTask(HomePageFbMatchListAdapter adapter) {
        super();
        owner = adapter;
    }

    @Override
    public void run() {
        owner.message = Message.obtain();
        owner.message.obj = owner.clickInfos;
        owner.handler.sendMessage(owner.message);
    }
}
