/*
 * Runs on the UI thread for each tick of Telephone2CountdownThread, labelling the resend button
 * with the resend text plus the countdown value read at that moment. At zero or below, it makes
 * the button clickable again, clears its text and restores the second background.
 */
package com.OblaVia.ui.datachange;

import com.OblaVia.R;

class Telephone2CountdownTextUpdater implements Runnable {
	final Telephone2CountdownThread countdownThread;

	Telephone2CountdownTextUpdater(Telephone2CountdownThread countdownThread) {
		this.countdownThread = countdownThread;
	}

	@Override
	public void run() {
		countdownThread.activity.sendAgainButton.setText("再次发送验证码("
				+ countdownThread.activity.countdown + "");
		if (countdownThread.activity.countdown <= 0) {
			countdownThread.activity.sendAgainButton.setClickable(true);
			countdownThread.activity.sendAgainButton.setText("");
			countdownThread.activity.sendAgainButton
					.setBackgroundResource(R.drawable.loginbtn_background2);
		}
	}
}
