/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent, written from the app's callers: the screens
 * report their resume and pause; no analytics service is contacted and nothing is recorded.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
