/*
 * Forwards the screen-on, screen-off and user-present broadcasts to one ScreenStateListener
 * through a receiver registered on the given Context. Call register before unregister, since
 * unregistering a receiver that is not registered throws.
 */
package com.OblaVia.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a listener when the screen is turned on or off and when the user unlocks it.
 */
public class ScreenListener {
	private final Context context;
	private final ScreenBroadcastReceiver receiver = new ScreenBroadcastReceiver();
	private ScreenStateListener listener;

	public ScreenListener(Context context) {
		this.context = context;
	}

	public void register(ScreenStateListener listener) {
		this.listener = listener;
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		// The screen on and off broadcasts reach only receivers registered in code like this one,
		// not receivers declared in the manifest.
		context.registerReceiver(receiver, filter);
	}

	public void unregister() {
		context.unregisterReceiver(receiver);
	}

	private class ScreenBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Each of the three actions maps to exactly one listener method, and any other action
			// is ignored.
			if (Intent.ACTION_SCREEN_ON.equals(action)) {
				listener.onScreenOn();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
				listener.onScreenOff();
			} else if (Intent.ACTION_USER_PRESENT.equals(action)) {
				listener.onUserPresent();
			}
		}
	}

	public interface ScreenStateListener {
		void onUserPresent();

		void onScreenOn();

		void onScreenOff();
	}
}
