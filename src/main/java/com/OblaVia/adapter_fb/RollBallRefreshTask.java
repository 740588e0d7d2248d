/*
 * Runs on the timer thread. It posts the adapter's clockByMatchId map to the adapter's handler on
 * each run so RollBallUpdateHandler can redraw clocks; the Message is kept in the adapter's shared
 * message field.
 */
package com.OblaVia.adapter_fb;

import android.os.Message;

import java.util.TimerTask;

class RollBallRefreshTask extends TimerTask {
	final FbRollBallListAdapter adapter;

	RollBallRefreshTask(FbRollBallListAdapter adapter) {
		this.adapter = adapter;
	}

	public void run() {
		adapter.message = Message.obtain();
		adapter.message.obj = adapter.clockByMatchId;
		adapter.handler.sendMessage(adapter.message);
	}
}
