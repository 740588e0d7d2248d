/*
 * Stand-in for the Umeng push SDK's notification click handler, written from the app's callers; no
 * push service is contacted. PushAgent hands a clicked message to the method its after_open names;
 * the app's subclass overrides them.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

	public void launchApp(Context context, UMessage msg) {
	}

	public void openUrl(Context context, UMessage msg) {
	}

	public void openActivity(Context context, UMessage msg) {
	}

	public void dealWithCustomAction(Context context, UMessage msg) {
	}
}
