/*
 * One tick of the race screen's countdown, run for a RaceBallCountdownTask against its activity's
 * shared fields: countdown, flashStep, handler and the two flash views. Each run spends one count.
 * While counts remain, it advances flashStep and recolours both views for that step. Once the
 * count it reads is zero or below, it sends message 3 to the activity's handler instead.
 */
package com.OblaVia.ui.raceMode;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

class RaceBallCountdownRunnable implements Runnable {
	final RaceBallCountdownTask task;

	RaceBallCountdownRunnable(RaceBallCountdownTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		// The value read here decides the branch, not the decremented one. With countdown 2, runs
		// one and two flash (leaving 1, then 0), and run three reads 0, stores -1 and sends
		// message 3.
		int remaining = this.task.activity.countdown;
		RaceBallSingleMatchActivity activity = this.task.activity;
		// The decrement happens on every run, including after the end, so countdown keeps going
		// negative and each later run sends message 3 again.
		activity.countdown = (remaining - 1);
		// 计数用完后发送消息 3，否则按步数切换两块视图的背景色
		if (remaining <= 0) {
			Message message = Message.obtain();
			message.what = 3;
			this.task.activity.handler.sendMessage(message);
		} else {
			RaceBallSingleMatchActivity matchActivity = this.task.activity;
			// flashStep is raised before the switch, so the step used is the old value plus one;
			// case 0 is reached only when the old value was -1.
			matchActivity.flashStep = (matchActivity.flashStep + 1);
			// primaryFlashView is made visible on every flashing run, before its colour is set.
			this.task.activity.primaryFlashView.setVisibility(View.VISIBLE);
			switch (this.task.activity.flashStep) {
			case 0:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 1:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 2:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 3:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 4:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 5:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 6:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 7:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 8:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 9:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 10:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 11:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 12:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 13:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 14:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 15:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			case 16:
				this.task.activity.primaryFlashView.setBackgroundColor(Color.parseColor(""));
				this.task.activity.secondaryFlashView.setBackgroundColor(Color.parseColor(""));
				return;
			// Steps above 16 or below 0 leave both colours as they were; the primary view stays
			// visible and the run ends.
			default:
				return;
			}
		}
	}
}
