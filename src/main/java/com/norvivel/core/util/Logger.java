/*
 * Sends debug, info and error messages to android.util.Log, every one under the fixed tag
 * norvivel; the two-argument e also logs the throwable's stack trace.
 */
package com.norvivel.core.util;

import android.util.Log;

/**
 * Static logging on android.util.Log under one tag.
 */
public class Logger {
	private static final String TAG = "norvivel";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(String msg, Throwable tr) {
		Log.e(TAG, msg, tr);
	}
}
