/*
 * Timer task that sends an empty message to the adapter's refreshHandler on each run; the handler
 * does all the countdown work on its own thread.
 */
package com.OblaVia.adapter;

import android.os.Message;

import java.util.TimerTask;

class CountdownTickTask extends TimerTask {
    final BettingListAdapter owner;
    CountdownTickTask(BettingListAdapter bettingListAdapter) {
        super();
        owner = bettingListAdapter;
    }

    @Override
    public void run() {
        Message message = Message.obtain();
        owner.refreshHandler.sendMessage(message);
    }
}
