package com.norvivel.core.ui;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * Toast that stays on screen for a given number of milliseconds. It is shown again every
 * SHOW_INTERVAL until the time is up and then cancelled.
 */
public class CustomToast {
	private static final int SHOW_INTERVAL = 2000;

	private Toast toast;
	private Handler handler;
	private long endTime;

	public CustomToast(Context context, String msg) {
		toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		handler = new Handler(context.getMainLooper());
	}

	/**
	 * @param duration display time in milliseconds
	 */
	public void showToast(int duration) {
		endTime = System.currentTimeMillis() + duration;
		handler.post(new Runnable() {
			public void run() {
				long left = endTime - System.currentTimeMillis();
				if (left > 0) {
					toast.show();
					handler.postDelayed(this, Math.min(left, SHOW_INTERVAL));
				} else {
					toast.cancel();
				}
			}
		});
	}
}
