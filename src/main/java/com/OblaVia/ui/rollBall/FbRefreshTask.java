/*
 * Runs on the Timer's background thread and only posts a what-1 message to the activity's
 * uiHandler, which does the refresh on its own looper.
 */
package com.OblaVia.ui.rollBall;

import android.os.Message;

import java.util.TimerTask;

class FbRefreshTask extends TimerTask{
	final FbRollBallSingleMatchActivity activity;
	FbRefreshTask(FbRollBallSingleMatchActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		Message msg = Message.obtain();
		msg.what = 1;
		activity.uiHandler.sendMessage(msg);
	}
	
}
