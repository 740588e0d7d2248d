package com.OblaVia.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.OblaVia.Launcher;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.websocket.WebSocketClient;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The football and basketball list screens' jobs, with the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

	private static WebSocketClient socket(WsProtocalEngine engine) throws Exception {
		Field f = WsProtocalEngine.class.getDeclaredField("socketClient");
		f.setAccessible(true);
		return (WebSocketClient) f.get(engine);
	}

	@Test
	public void screenOffClosesSockets() throws Exception {
		Launcher.useServer();
		FBHomePageActivity fb = Robolectric.buildActivity(FBHomePageActivity.class).setup().get();
		BkHomePageActivity bk = Robolectric.buildActivity(BkHomePageActivity.class).setup().get();
		Launcher.run(1500);
		WebSocketClient[] open = { socket(fb.beforeMatchEngine), socket(bk.primaryEngine), socket(bk.secondaryEngine) };
		for (WebSocketClient s : open) assertTrue(s.isConnected());

		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		Launcher.run(500);
		assertNull(fb.beforeMatchEngine);
		assertNull(bk.primaryEngine);
		for (WebSocketClient s : open) assertFalse(s.isConnected());
	}
}
