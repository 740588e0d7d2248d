/*
 * Background ticker for DataTelephoneChange2Activity: each pass decrements the shared countdown,
 * posts a Telephone2CountdownTextUpdater to the UI thread and sleeps one second.
 */
package com.OblaVia.ui.datachange;

import android.os.SystemClock;

class Telephone2CountdownThread extends Thread {
	final DataTelephoneChange2Activity activity;

	Telephone2CountdownThread(DataTelephoneChange2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// From the 61 set by startCountdown, the updates see 60, 59 … 0, -1, which is 62 updates
		// about a second apart; the pass that reads -1 exits and leaves the field at -2.
		do {

			// stops once the value before decrementing is already negative
			if (activity.countdown-- < 0) {
				break;
			}
			activity.runOnUiThread(new Telephone2CountdownTextUpdater(this));
			SystemClock.sleep(1000);
		} while (true);
	}
}
