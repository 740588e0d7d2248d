/*
 * Background ticker for DataPasswordChangeActivity's countdown: each pass decrements the shared
 * field, posts a PasswordCountdownTextUpdater to the UI thread and sleeps one second.
 */
package com.OblaVia.ui.datachange;

import android.os.SystemClock;

class PasswordCountdownThread extends Thread {
	final DataPasswordChangeActivity activity;

	PasswordCountdownThread(DataPasswordChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// If the field starts at N, the posted updates see N-1 down to -1, N+1 updates in all; the
		// pass that reads -1 exits and leaves the field at -2.
		do {

			// stops once the value before decrementing is already negative
			if (activity.countdown-- < 0) {
				break;
			}
			activity.runOnUiThread(new PasswordCountdownTextUpdater(this));
			SystemClock.sleep(1000);
		} while (true);
	}
}
