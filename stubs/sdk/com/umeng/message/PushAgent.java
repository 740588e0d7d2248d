/*
 * Stand-in for the Umeng push SDK's PushAgent, written from the app's callers; no push service is
 * contacted. It keeps the notification click handler the app registers, and handleClick delivers a
 * message whose notification was clicked to it, as the SDK does.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class PushAgent {

	private static PushAgent instance;

	private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
		notificationClickHandler = handler;
	}

	/** Delivers a message whose notification was clicked to the click handler, by its after_open. */
	public void handleClick(Context context, UMessage msg) {
		if ("go_url".equals(msg.after_open)) {
			notificationClickHandler.openUrl(context, msg);
		} else if ("go_activity".equals(msg.after_open)) {
			notificationClickHandler.openActivity(context, msg);
		} else if ("go_custom".equals(msg.after_open)) {
			notificationClickHandler.dealWithCustomAction(context, msg);
		} else {
			notificationClickHandler.launchApp(context, msg);
		}
	}
}
