/*
 * Background ticker for DataTelephoneChange1Activity's countdown: each pass decrements the shared
 * field, posts a TelephoneCountdownTextUpdater to the UI thread and sleeps one second.
 */
package com.OblaVia.ui.datachange;

import android.os.SystemClock;

class TelephoneCountdownThread extends Thread {
	final DataTelephoneChange1Activity activity;

	TelephoneCountdownThread(DataTelephoneChange1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Starting from N, the posted updates see N-1 down to -1, N+1 in all; the pass that reads
		// -1 exits, leaving the field at -2.
		do {

			// stops once the value before decrementing is already negative
			if (activity.countdown-- < 0) {
				break;
			}
			activity.runOnUiThread(new TelephoneCountdownTextUpdater(this));
			SystemClock.sleep(1000);
		} while (true);
	}
}
