/*
 * Drives a once-per-tick countdown label for the adapter. Each message either shows the remaining
 * time and then subtracts one second from the adapter's remainingMillis, or, once that reaches
 * zero or less, stops the adapter's Timer and TimerTask, shows the finished text and makes the
 * label clickable.
 */
package com.OblaVia.adapter_fb;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;

import com.OblaVia.R;

class CountdownHandler extends Handler {
	final FbBeforeMatchAdapter owner;

	CountdownHandler(FbBeforeMatchAdapter owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		{
			// Messages that arrive while the adapter has no countdown view do nothing.
			if (this.owner.countdownView != null) {
				if (this.owner.remainingMillis <= 0L) {
					// Both the Timer and its task are cancelled and set to null so no further
					// ticks are posted. The null checks let a message that was queued before
					// cancellation run this branch again without error.
					if (this.owner.timer != null) {
						this.owner.timer.cancel();
						this.owner.timer = null;
					}
					if (this.owner.timerTask != null) {
						this.owner.timerTask.cancel();
						this.owner.timerTask = null;
					}

					this.owner.countdownView.setText(this.owner.context
							.getString(R.string.basketballSingleMatch007));
					this.owner.countdownView.setBackgroundColor(Color
							.parseColor(""));
					this.owner.countdownView.setTextColor(Color.WHITE);
					this.owner.countdownView.setPadding(10, 0, 10, 0);
					this.owner.countdownView
							.setOnClickListener(new CountdownClickListener(this));
				} else {
					String showStr = this.owner.context
							.getString(R.string.basketballSingleMatch009)
							+ "<font size=1 color =#f25336>"
							+ this.owner.secondsToTimeStr(this.owner.remainingMillis)
							+ "</font>";

					this.owner.countdownView.setText(Html
							.fromHtml(showStr.trim()));

					this.owner.countdownView.setBackgroundColor(Color
							.parseColor(""));

					FbBeforeMatchAdapter adapter = this.owner;
					// The decrement comes after the display. With 3000 ms the label shows 3000,
					// 2000 and 1000 ms on three ticks, and the fourth tick finds 0 and takes the
					// finished branch.
					adapter.remainingMillis = (adapter.remainingMillis - 1000L);
				}
			}
		}
	}
}
