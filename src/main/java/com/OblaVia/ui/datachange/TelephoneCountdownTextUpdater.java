/*
 * Runs on the UI thread for each tick of TelephoneCountdownThread, labelling the send-code button
 * with the resend text plus the countdown value read at that moment. Once the value is zero or
 * below, it makes the button clickable, blanks its text and sets the second background.
 */
package com.OblaVia.ui.datachange;

import com.OblaVia.R;

class TelephoneCountdownTextUpdater implements Runnable {
	final TelephoneCountdownThread countdownThread;

	TelephoneCountdownTextUpdater(TelephoneCountdownThread countdownThread) {
		this.countdownThread = countdownThread;
	}

	@Override
	public void run() {
		countdownThread.activity.sendCodeButton.setText("再次发送验证码("
				+ countdownThread.activity.countdown + "");
		if (countdownThread.activity.countdown <= 0) {
			countdownThread.activity.sendCodeButton.setClickable(true);
			countdownThread.activity.sendCodeButton.setText("");
			countdownThread.activity.sendCodeButton
					.setBackgroundResource(R.drawable.loginbtn_background2);
		}
	}
}
