/*
 * Runs on the timer thread. It wraps the adapter's timeRecords map in a Message and posts it to
 * the adapter's handler, which updates the views on its own thread.
 */
package com.OblaVia.adapter_fb;

import android.os.Message;

import java.util.TimerTask;

class OddsRefreshTask extends TimerTask {
	final MatchListAdapter owner;

	OddsRefreshTask(MatchListAdapter owner) {
		this.owner = owner;
	}

	public void run() {
		// The Message is kept in the adapter's shared message field, and each run replaces it.
		this.owner.message = Message.obtain();
		this.owner.message.obj = this.owner.timeRecords;
		this.owner.handler.sendMessage(this.owner.message);
	}
}
