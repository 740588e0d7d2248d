package com.OblaVia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.OblaVia.Launcher;
import com.OblaVia.adapter_fb.FbRollBallListAdapter;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.protocal.message.PageParamsResponse;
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

	@Test
	public void liveFootballUpdateReplacesOdds() {
		FbRollBallListAdapter adapter = new FbRollBallListAdapter(RuntimeEnvironment.getApplication());
		BetTypeFtrfsf701 odds = null;
		for (int i = 0; i < 2; i++) {
			PageParamsResponse update = new PageParamsResponse();
			GroupEntry entry = new GroupEntry();
			entry.match = new MatchInfo();
			entry.match.matchId = "F1";
			entry.match.liveFlag = 1;
			entry.match.beginTime = "2024-05-01 20:00:00";
			entry.whole.selections.add(odds = new BetTypeFtrfsf701());
			update.items.add(entry);
			adapter.setMatchData(update);
		}
		assertEquals(1, adapter.matches.get("F1").whole.selections.size());
		assertSame(odds, adapter.matches.get("F1").whole.selections.get(0));
	}
}
