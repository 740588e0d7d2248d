/*
 * Tests FbBeforeSingleMatchActivity and, through arrays of screen classes and field names, the
 * other match screens. openPage registers a user, opens the page from the home page's detail link,
 * and stores the fetched reply and the adapter in fields that the tests read later. Other tests
 * reach engines and timers by reflection on named fields. The helpers find, text and bet walk the
 * view tree, read a TextView, and place a stake through the keypad, then wait 1.5 s for the
 * server.
 */
package com.OblaVia.ui.beforeMatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.adapter_fb.FbBeforeMatchAdapter;
import com.OblaVia.protocal.ProtocalObserver;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.protocal.message.ItemWithInfoResponse;
import com.OblaVia.protocal.message.TextBean;
import com.OblaVia.ui.ListScreensTest;
import com.OblaVia.ui.TestLogin;
import com.OblaVia.ui.raceMode.FbRaceBallSingleMatchActivity;
import com.OblaVia.ui.raceMode.RaceBallSingleMatchActivity;
import com.OblaVia.ui.rollBall.RollBallSingleMatchActivity;
import com.OblaVia.ui.rollBall.FbRollBallSingleMatchActivity;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.websocket.WebSocketClient;
import com.OblaVia.views.fb.PlayTypeCommonFTBFLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTSPFLinearLayout;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The pre-match page opened from the home page's "Details". Its own load is blocked by blanked
 * literals (the matchId extra key and the result-code check in onResult), so the test fetches the
 * page's reply (300102) for the same match and hands it to the page's adapter as onResult does.
 * The socket and timer cases also open the other match screens, which release them the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class FbBeforeSingleMatchTest {

	/**
	 * Set by openPage; correctScoreRowLabelsAndPicksTheScores feeds it back to the adapter as an
	 * odds update.
	 */
	private ItemWithInfoResponse reply;
	private FbBeforeMatchAdapter adapter;
	/**
	 * Kept so that a test can cycle pause and resume on the page.
	 */
	private ActivityController<FbBeforeSingleMatchActivity> controller;

	private FbBeforeSingleMatchActivity openPage() throws Exception {
		Launcher.useServer();
		Activity home = Launcher.launch(4000);
		TestLogin.register();
		// ll_goDetail on the home page starts the pre-match page, and its intent is taken from the
		// shadow so the page is built with the same extras.
		home.findViewById(R.id.ll_goDetail).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		controller = Robolectric.buildActivity(FbBeforeSingleMatchActivity.class, intent).setup();
		FbBeforeSingleMatchActivity page = controller.get();
		final Object[] box = new Object[1];
		WsProtocalEngine ws = new WsProtocalEngine(page);
		ws.setObserver(new ProtocalObserver() {
			public void onResult(Object data) { box[0] = data; }
			public void onFailure(int code) { }
			public void onStatus(int code) { }
		});
		TextBean id = new TextBean();
		// The id comes from that intent's matchId extra, so the fetched reply is for the match the
		// page was opened on.
		id.text = intent.getStringExtra("matchId");
		ws.startWebSocketRequest(300102, id);
		// Waits up to 1500 rounds of idling the main looper with a 10 ms sleep, roughly 15 s, and
		// ends at the first result.
		for (int i = 0; i < 1500 && box[0] == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		ws.closeConnection();
		reply = (ItemWithInfoResponse) box[0];
		// the per-second tick towards kick-off (adapter_fb/CountdownHandler) stops at its blanked
		// Color.parseColor(""), so the page is shown as at kick-off
		reply.item.remainTime = 0;
		adapter = (FbBeforeMatchAdapter) ((ListView) page.findViewById(R.id.psListView)).getAdapter();
		adapter.setData(reply);
		// The list is notified after setData so that it redraws with the reply during the short
		// run that follows.
		adapter.notifyDataSetChanged();
		Launcher.run(300);
		return page;
	}

	/**
	 * A depth-first search that returns the first view, the root included, that is an instance of
	 * type, or null when there is none.
	 */
	private static View find(View view, Class<?> type) {
		if (type.isInstance(view)) return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) return found;
		}
		return null;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Each stake character picks a key by its digit value, so stake must contain decimal digits
	 * only; for example, "100" presses num1, num0, num0.
	 */
	private static void bet(View cell, String stake) throws Exception {
		cell.performClick();
		View keypad = BettingDialogs.bettingDialog.getWindow().getDecorView();
		int[] keys = { R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9 };
		for (char c : stake.toCharArray()) keypad.findViewById(keys[c - '0']).performClick();
		keypad.findViewById(R.id.confirmBetting).performClick();
		Launcher.run(1500);
	}

	@Test
	public void placedBetShowsContinueDialogAndCountsInTheCartBadge() throws Exception {
		FbBeforeSingleMatchActivity page = openPage();
		// The first SPF row in the list is used, and its odds1 text is read before betting to
		// compute the expected return.
		View spf = find(page.findViewById(R.id.psListView), PlayTypeCommonFTSPFLinearLayout.class);
		String odds = text(spf, R.id.odds1);

		bet(spf.findViewById(R.id.rl_item1), "100");
		// After confirmation the keypad must be closed, and a separate result dialog must be
		// showing.
		assertFalse(BettingDialogs.bettingDialog.isShowing());
		Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(shown.isShowing());
		View done = shown.getWindow().getDecorView();
		assertEquals(page.getString(R.string.dialogBetting011) + "100", text(done, R.id.betting_score));
		// BigDecimal keeps the expected return exact: odds of 2.15 times 100 give 215.00. Odds
		// with more than two decimals would make setScale(2) throw, because no rounding mode is
		// given.
		assertEquals(page.getString(R.string.dialogBetting004) + " " + new BigDecimal(odds).multiply(new BigDecimal(100)).setScale(2),
				text(done, R.id.forBackScore));
		done.findViewById(R.id.continueBetting).performClick();

		// the football order is one unsettled order in the cart badge
		controller.pause().resume();
		Launcher.run(1000);
		assertEquals("1", text(page.getWindow().getDecorView(), R.id.imageIconNum));
	}

	/** The socket of the page's current engine, kept in the named field. */
	static WebSocketClient socket(Object page, String field) throws Exception {
		// Reads the page's engine field, then that engine's socketClient. The engine must be
		// non-null or the second get throws.
		Field e = page.getClass().getDeclaredField(field);
		e.setAccessible(true);
		Field s = WsProtocalEngine.class.getDeclaredField("socketClient");
		s.setAccessible(true);
		return (WebSocketClient) s.get(e.get(page));
	}

	@Test
	public void failedRequestClosesItsSocketBeforeAskingAgain() throws Exception {
		Launcher.useServer();
		// Each row pairs a screen class with the name of the field that holds its
		// WsProtocalEngine.
		Object[][] screens = { { FbBeforeSingleMatchActivity.class, "engine" }, { BeforeSingleMatchActivity.class, "engine" },
				{ RollBallSingleMatchActivity.class, "protocolEngine" }, { FbRollBallSingleMatchActivity.class, "wsEngine" } };
		for (Object[] screen : screens) {
			ProtocalObserver page = (ProtocalObserver) Robolectric.buildActivity((Class<? extends Activity>) screen[0],
					new Intent().putExtra("matchId", "F1001")).setup().get();
			Launcher.run(1000);
			WebSocketClient first = socket(page, (String) screen[1]);
			assertTrue(first.isConnected());
			// Reports a bad reply to the page directly, as its engine would. The page must
			// disconnect at once and reconnect only after a delay.
			page.onFailure(ProtocalObserver.FAILURE_BAD_REPLY);
			Launcher.run(1000);
			assertFalse(screen[0].toString(), first.isConnected());
			assertTrue(socket(page, (String) screen[1]) == first); // asked again only after 2 s
			Launcher.run(1500);
			// 2.5 s after the failure, a connected socket must be stored again.
			assertTrue(socket(page, (String) screen[1]).isConnected());
		}
	}

	@Test
	public void closedMatchScreensAskNoMoreAfterAFailure() throws Exception {
		Launcher.useServer();
		Object[][] screens = { { FbBeforeSingleMatchActivity.class, "engine" }, { BeforeSingleMatchActivity.class, "engine" },
				{ RollBallSingleMatchActivity.class, "protocolEngine" }, { FbRollBallSingleMatchActivity.class, "wsEngine" },
				{ RaceBallSingleMatchActivity.class, "wsEngine" } };
		for (Object[] screen : screens) {
			// Each screen is finished and destroyed before the failure arrives. After 2.5 s, past
			// the retry delay seen in the previous test, its engine field must still be null.
			ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) screen[0], new Intent()).setup();
			c.get().finish();
			c.pause().stop().destroy();
			((ProtocalObserver) c.get()).onFailure(ProtocalObserver.FAILURE_CANNOT_CONNECT);
			Launcher.run(2500);
			Field engine = ((Class<?>) screen[0]).getDeclaredField((String) screen[1]);
			engine.setAccessible(true);
			assertTrue(screen[0].toString(), engine.get(c.get()) == null);
		}
	}

	@Test
	public void closedMatchScreensStopTheirTimers() throws Exception {
		Launcher.useServer();
		// Each row lists a screen class followed by the dotted field paths of its timers; for
		// example, adapter.timer means the screen's adapter field, then that object's timer field.
		Object[][] screens = { { FbRaceBallSingleMatchActivity.class, "statusTimer", "pollTimer", "matchAdapter.timer" },
				{ RaceBallSingleMatchActivity.class, "stepTimer", "countdownTimer", "adapter.timer" },
				{ FbRollBallSingleMatchActivity.class, "refreshTimer", "matchAdapter.timer" },
				{ RollBallSingleMatchActivity.class, "refreshTimer", "listAdapter.clockTimer" },
				{ BeforeSingleMatchActivity.class, "adapter.countdownTimer" } };
		for (Object[] screen : screens) {
			Activity page = Robolectric.buildActivity((Class<? extends Activity>) screen[0], new Intent()).setup().pause().stop().destroy().get();
			for (int i = 1; i < screen.length; i++) {
				Object timer = page;
				for (String name : ((String) screen[i]).split("\\.")) {
					// getDeclaredField looks only at the runtime class itself, so each name must
					// be declared there rather than inherited.
					Field field = timer.getClass().getDeclaredField(name);
					field.setAccessible(true);
					timer = field.get(timer);
				}
				assertTrue(screen[0] + " " + screen[i], ListScreensTest.cancelled((Timer) timer));
			}
		}
	}

	@Test
	public void kickoffCountdownAtZeroBecomesInPlayButton() throws Exception {
		FbBeforeSingleMatchActivity page = openPage();
		TextView state = (TextView) page.findViewById(R.id.state);
		// With remainTime 0 the state label shows basketballSingleMatch007 and acts as a button
		// into live play, carrying the same matchId.
		assertEquals(page.getString(R.string.basketballSingleMatch007), state.getText().toString());
		state.performClick();
		Intent inPlay = shadowOf(page).getNextStartedActivity();
		assertEquals(FbRollBallSingleMatchActivity.class.getName(), inPlay.getComponent().getClassName());
		assertEquals(reply.item.matchId, inPlay.getStringExtra("matchId"));
	}

	@Test
	public void correctScoreRowLabelsAndPicksTheScores() throws Exception {
		ListView list = (ListView) openPage().findViewById(R.id.psListView);
		View score = null;
		// Scans rows until one contains the correct-score layout; the text6 labels on both sides
		// must read 5.
		for (int i = 0; score == null; i++) score = find(adapter.getView(i, null, list), PlayTypeCommonFTBFLinearLayout.class);
		assertEquals("5", text(score, R.id.hostName_text6));
		assertEquals("5", text(score, R.id.guestName_text6));
		PlayTypeCommonFTBFLinearLayout row = (PlayTypeCommonFTBFLinearLayout) score;
		// The test pins one mapping: host progress 45 and guest progress 105 must display as 2:5.
		row.hostBar.setProgress(45);
		row.guestBar.setProgress(105);
		assertEquals("2:5", row.score.getText().toString());

		// a picked score (option 14 of 36) and then an odds update, which compares every play at
		// that option: the two- and three-way plays have fewer options and are skipped
		row.guestBar.setProgress(25);
		// Tapping the item opens the keypad and records the picked option in the adapter's
		// subOrderIndex.
		row.itemLayout.performClick();
		assertTrue(BettingDialogs.bettingDialog.isShowing());
		assertEquals(14, adapter.subOrderIndex);
		// Replaying the stored reply is the odds update, and it must not throw while the keypad is
		// open.
		adapter.setData(reply);
		// The keypad is held statically by BettingDialogs, so it is dismissed to keep it from
		// outlasting this test.
		BettingDialogs.dismissAllDialogs();
	}
}
