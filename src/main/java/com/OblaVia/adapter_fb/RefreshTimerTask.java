/*
 * Posts an empty Message from the timer thread to the adapter's handler on each run, turning timer
 * ticks into handler calls on the handler's thread.
 */
package com.OblaVia.adapter_fb;

import android.os.Message;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
	final FbBeforeMatchAdapter owner;

	RefreshTimerTask(FbBeforeMatchAdapter owner) {
		this.owner = owner;
	}

	public void run() {
		Message message = Message.obtain();
		this.owner.handler.sendMessage(message);
	}
}
