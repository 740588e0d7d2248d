/*
 * Runs on the timer thread. It posts the adapter's timeInfoMap to the adapter's handler on each
 * run, so RaceBallUpdateHandler can redraw match clocks on the handler's thread; the Message is
 * kept in the adapter's shared message field.
 */
package com.OblaVia.adapter_fb;

import android.os.Message;

import java.util.TimerTask;

class RaceBallRefreshTask extends TimerTask {
	final FbRaceBallListAdapter adapter;

	RaceBallRefreshTask(FbRaceBallListAdapter adapter) {
		this.adapter = adapter;
	}

	public void run() {
		adapter.message = Message.obtain();
		adapter.message.obj = adapter.timeInfoMap;
		adapter.handler.sendMessage(adapter.message);
	}
}
