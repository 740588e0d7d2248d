package com.OblaVia.adapter_fb;

import android.os.Message;

import java.util.TimerTask;

/**
 * Posts FbMatchAdapter's snapshots to its handler on every timer tick.
 */
class MatchRefreshTask extends TimerTask {
	final FbMatchAdapter owner;

	MatchRefreshTask(FbMatchAdapter owner) {
		this.owner = owner;
	}

	public void run() {
		this.owner.message = Message.obtain();
		this.owner.message.obj = this.owner.snapshots;
		this.owner.handler.sendMessage(this.owner.message);
	}
}
