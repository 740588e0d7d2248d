/*
 * Runs on the Timer's background thread and only posts a what-1 message to refreshHandler, so the
 * list update happens on that handler's looper.
 */
package com.OblaVia.ui.rollBall;

import android.os.Message;

import java.util.TimerTask;

class RefreshTask extends TimerTask{
	final RollBallSingleMatchActivity activity;
	RefreshTask(RollBallSingleMatchActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		Message msg = Message.obtain();
		msg.what = 1;
		activity.refreshHandler.sendMessage(msg);
	}
	
}
