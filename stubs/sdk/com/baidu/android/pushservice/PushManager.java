/*
 * Stand-in for the Baidu push SDK's PushManager, written from the app's callers; no push service
 * is contacted.
 */
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {

	/** Starts push work for the app with the given login type and api key; nothing to start here. */
	public static void startWork(Context context, int loginType, String apiKey) {
	}
}
