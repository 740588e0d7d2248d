/*
 * Runs on a background thread and lowers the registration screen's countdownSeconds once per
 * second, posting a CountdownTickTask to the UI thread for each tick until the count goes
 * negative.
 */
package com.OblaVia.ui.registerAndLogin;

import android.os.SystemClock;

class CountdownThread extends Thread {
    final Register2Activity activity;

    CountdownThread(Register2Activity paramRegister2Activity) {
        this.activity = paramRegister2Activity;
    }

    public void run() {
        while (true) {
            // decrement first, stop once the previous value has dropped below zero
            int seconds = this.activity.countdownSeconds;
            this.activity.countdownSeconds = seconds - 1;
            if (seconds < 0)
                return;
            // Each tick is posted with the already lowered value, so the task shows the count
            // after this decrement.
            this.activity.runOnUiThread(new CountdownTickTask(this));
            SystemClock.sleep(1000L);
        }
    }
}
