/*
 * Checks where a tap on a push notification takes the user. A message whose custom JSON names a
 * page is handed to the push agent's click handler, and the activity it starts is read from the
 * application's shadow. With no running task, the click opens the home page, which then starts the
 * in-play match screen with the pushed match id. Once a task with the home page is registered, the
 * click opens the record page directly in its web view.
 */
package com.OblaVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.OblaVia.ui.HomePageActivity;
import com.OblaVia.ui.rollBall.FbRollBallSingleMatchActivity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

	@Test
	public void clickedMessageOpensItsScreenThroughHomeOrDirectly() throws Exception {
		// Points the app at the shared replacement server before any screen loads data.
		Launcher.useServer();
		Context app = RuntimeEnvironment.getApplication();
		// app not in front: the home page opens, then the in-play screen of the pushed match
		Intent home = click(app, "7");
		assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
		Activity shown = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
		Intent screen = shadowOf(shown).getNextStartedActivity();
		assertEquals(FbRollBallSingleMatchActivity.class.getName(), screen.getComponent().getClassName());
		assertEquals("F1004", screen.getStringExtra("matchId"));

		// app in front: the football records open directly
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// One task, with the home page as both its top and its base activity, is handed to the
		// shadow activity manager before the second click.
		task.topActivity = task.baseActivity = new ComponentName(app, HomePageActivity.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(task));
		Intent records = click(app, "0");
		shown = Robolectric.buildActivity(ShoppingDetailActivity.class, records).setup().get();
		// The record page is checked through the URL its web view loaded last.
		String url = shadowOf((WebView) shown.findViewById(R.id.webview_wap)).getLastLoadedUrl();
		assertTrue(url, url.contains("/record.html?") && url.contains("sport=ZQZD"));
	}

	private static Intent click(Context app, String page) {
		UMessage msg = new UMessage();
		// The custom payload is JSON text with type, page and matchId. Only page changes between
		// the two clicks: "7" is expected to end at the in-play screen and "0" at the record page.
		msg.custom = "{\"type\":\"1\",\"page\":\"" + page + "\",\"matchId\":\"F1004\"}";
		PushAgent.getInstance(app).handleClick(app, msg);
		// getNextStartedActivity takes the oldest unread start off the queue, so each click is
		// read straight after it; otherwise a later call would return an earlier intent.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
