/*
 * Updates the resend button on the UI thread for one countdown tick, showing the label with the
 * current count and, once it reaches zero or below, making the button clickable again with a new
 * label and background.
 */
package com.OblaVia.ui.registerAndLogin;

import com.OblaVia.R;

class CountdownTickTask implements Runnable {
    final CountdownThread thread;

    CountdownTickTask(CountdownThread paramCountdownThread) {
        this.thread = paramCountdownThread;
    }

    public void run() {
        thread.activity.resendButton.setText(thread.activity.getString(R.string.getVeriCode001) + "(" + thread.activity.countdownSeconds + "");
        // At zero or below, the countdown label set just above is replaced in the same call.
        if (thread.activity.countdownSeconds <= 0) {
            thread.activity.resendButton.setClickable(true);
            thread.activity.resendButton.setText(this.thread.activity.getString(R.string.getVeriCode002));
            thread.activity.resendButton.setBackgroundResource(R.drawable.loginbtn_background2);
        }
    }
}
