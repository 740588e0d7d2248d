/*
 * Tests the football and basketball list screens and their adapters under Robolectric. It checks
 * that destroyed screens cancel their timers and that a screen-off broadcast drops the engines and
 * disconnects their sockets. It also checks that adapters merge repeated updates by matchId, and
 * that the back key leaves refresh timers unset. Other tests reuse the public statics reply and
 * cancelled. reply opens its own WsProtocalEngine, waits for the first result and closes it.
 * cancelled probes a Timer by scheduling a dummy task. socket reads an engine's private
 * socketClient by reflection so connection state can be checked after the engine is gone.
 */
package com.OblaVia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.adapter.RaceBallListAdapter;
import com.OblaVia.adapter_fb.FbRaceBallListAdapter;
import com.OblaVia.adapter_fb.FbRollBallListAdapter;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.protocal.betting.model.LoginResponse;
import com.OblaVia.protocal.message.NamedDualListResponse;
import com.OblaVia.protocal.message.NamedListResponse;
import com.OblaVia.protocal.message.PageParamsResponse;
import com.OblaVia.adapter.RollBallListAdapter;
import com.OblaVia.protocal.ProtocalObserver;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.protocal.message.ItemListResponse;
import com.OblaVia.websocket.WebSocketClient;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The football and basketball list screens' jobs, with the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

	/**
	 * Returns the engine's private socketClient through reflection, so a test can keep the client
	 * and call isConnected on it even after the page has dropped the engine.
	 */
	private static WebSocketClient socket(WsProtocalEngine engine) throws Exception {
		Field f = WsProtocalEngine.class.getDeclaredField("socketClient");
		f.setAccessible(true);
		return (WebSocketClient) f.get(engine);
	}

	/** The server's WebSocket reply to a request. */
	public static Object reply(int code, Object param) throws Exception {
		// A one-slot array lets the anonymous observer hand its result out. Only onResult fills
		// it, so a failure or status code leaves it null and the wait below runs to its limit.
		final Object[] box = new Object[1];
		WsProtocalEngine ws = new WsProtocalEngine(RuntimeEnvironment.getApplication());
		ws.setObserver(new ProtocalObserver() {
			public void onResult(Object d) { box[0] = d; }
			public void onFailure(int c) { }
			public void onStatus(int c) { }
		});
		ws.startWebSocketRequest(code, param);
		// Waits at most 100 rounds of Launcher.run(100) and stops at the first result; if none
		// arrives the method returns null.
		for (int i = 0; i < 100 && box[0] == null; i++) Launcher.run(100);
		// The connection is closed whether or not a reply came, so each call leaves no socket of
		// its own open.
		ws.closeConnection();
		return box[0];
	}

	/** A cancelled java.util.Timer takes no new task. */
	public static boolean cancelled(Timer timer) {
		try {
			// The 60-second delay makes this only a probe. On a live timer the task is accepted
			// and false is returned, while Timer.schedule throws IllegalStateException once the
			// timer is cancelled.
			timer.schedule(new TimerTask() { public void run() { } }, 60000);
			return false;
		} catch (IllegalStateException e) {
			return true;
		}
	}

	/**
	 * Both home pages are torn down through pause, stop and destroy, and then every adapter timer
	 * they own must refuse new tasks.
	 */
	@Test
	public void closedListScreensStopTheirClocks() throws Exception {
		Launcher.useServer();
		ActivityController<BkHomePageActivity> bk = Robolectric.buildActivity(BkHomePageActivity.class).setup();
		RollBallListAdapter rollBall = bk.get().rollBallAdapter;
		// The roll-ball adapter is fed the server's 200201 reply so that it has a row to draw.
		rollBall.setData((ItemListResponse) reply(200201, null));
		try {
			// Drawing child 0 of group 0 is what starts the adapter's timer, so the cancel check
			// after destroy has a running timer to look at.
			rollBall.getChildView(0, 0, false, null, new FrameLayout(bk.get()));
		} catch (StringIndexOutOfBoundsException blankedColour) {
			// the row's colours are blanked (Color.parseColor("")); the clock is started before them
		}
		bk.pause().stop().destroy();
		assertTrue(cancelled(rollBall.timer));
		assertTrue(cancelled(bk.get().raceBallAdapter.timer));

		// The football page needs no data: it is destroyed straight after setup, and both of its
		// adapter timers are checked.
		FBHomePageActivity fb = Robolectric.buildActivity(FBHomePageActivity.class).setup().pause().stop().destroy().get();
		assertTrue(cancelled(fb.rollBallAdapter.refreshTimer));
		assertTrue(cancelled(fb.raceBallAdapter.timer));
	}

	@Test
	public void screenOffClosesSockets() throws Exception {
		Launcher.useServer();
		FBHomePageActivity fb = Robolectric.buildActivity(FBHomePageActivity.class).setup().get();
		BkHomePageActivity bk = Robolectric.buildActivity(BkHomePageActivity.class).setup().get();
		// Gives both pages 1.5 s to open their sockets before the three clients are captured.
		Launcher.run(1500);
		// The clients are captured before the broadcast because afterwards the engine fields may
		// be null and the sockets could no longer be reached through them.
		WebSocketClient[] open = { socket(fb.beforeMatchEngine), socket(bk.primaryEngine), socket(bk.secondaryEngine) };
		for (WebSocketClient s : open) assertTrue(s.isConnected());

		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		Launcher.run(500);
		assertNull(fb.beforeMatchEngine);
		assertNull(bk.primaryEngine);
		// The captured clients are checked directly, so the secondary engine's socket must be
		// closed too, even though only two engine fields are asserted null.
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

	/**
	 * Builds a race-list entry whose only set fields are matchId R1 and the two score strings.
	 * Each call makes new objects, so two entries built here share no state.
	 */
	private static LoginResponse raceMatch(String host, String guest) {
		LoginResponse match = new LoginResponse();
		match.detail = new MatchInfo();
		match.detail.matchId = "R1";
		match.detail.score[0] = host;
		match.detail.score[1] = guest;
		return match;
	}

	@Test
	public void raceListsTakeOneSidedScore() {
		RaceBallListAdapter bk = new RaceBallListAdapter(RuntimeEnvironment.getApplication());
		FbRaceBallListAdapter fb = new FbRaceBallListAdapter(RuntimeEnvironment.getApplication());
		NamedListResponse bkList = new NamedListResponse();
		NamedDualListResponse fbList = new NamedDualListResponse();
		LoginResponse bkShown = raceMatch("0", "0"), fbShown = raceMatch("0", "0");
		bkList.firstItems.add(bkShown);
		fbList.firstItems.add(fbShown);
		bk.setSourceList(bkList);
		fb.setData(fbList);
		bkList.firstItems.set(0, raceMatch("1", "0"));
		fbList.firstItems.set(0, raceMatch("1", "0"));
		bk.setSourceList(bkList);
		fb.setData(fbList);
		assertEquals("1 : 0", bkShown.detail.score[0] + " : " + bkShown.detail.score[1]);
		assertEquals("1 : 0", fbShown.detail.scores[0] + " : " + fbShown.detail.scores[1]);
	}

	@Test
	public void raceListShowsSecondSectionAndEmptyRow() {
		RaceBallListAdapter bk = new RaceBallListAdapter(RuntimeEnvironment.getApplication());
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		NamedListResponse list = new NamedListResponse();
		list.secondItems.add(raceMatch("2", "1"));
		bk.setSourceList(list);
		assertEquals(2, bk.getCount()); // the section separator, then the match
		assertEquals("2 : 1", ((TextView) bk.getView(1, null, parent).findViewById(R.id.liveScore)).getText().toString());
		// Stops the adapter's timer before the list is emptied and handed in again.
		bk.timer.cancel();
		list.secondItems.clear();
		bk.setSourceList(list);
		// With no matches the adapter still reports one row, the empty placeholder that holds
		// no_data_image.
		assertEquals(1, bk.getCount());
		assertTrue(bk.getView(0, null, parent).findViewById(R.id.no_data_image) != null);
	}

	@Test
	public void backKeyDoesNotRunResume() throws Exception {
		Launcher.useServer();
		FBHomePageActivity fb = Robolectric.buildActivity(FBHomePageActivity.class).setup().get();
		BkHomePageActivity bk = Robolectric.buildActivity(BkHomePageActivity.class).setup().get();
		// onBackPressed is called directly, without a pause and resume cycle, so the assertions
		// see only what the back press itself does.
		fb.onBackPressed();
		bk.onBackPressed();
		assertNull(fb.timer); // the refresh timer starts only in a later onResume
		assertNull(bk.refreshTimer);
	}
}
