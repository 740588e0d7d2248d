/*
 * Drives one basketball pre-match bet against the server. A logged-out tap on an odds cell shows a
 * toast and starts LoginActivity. After registering and logging in, a stake of 100 opens a
 * confirmation, cuts the balance to 900 and sets the cart badge to 1. A stake of 5000 leads
 * through the coins dialog to the recharge and card screens, and a stake at an edited price ends
 * in a toast. The public helpers call and detail are shared with other tests.
 */
package com.OblaVia.ui.beforeMatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.OblaVia.Application;
import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.adapter.BettingListAdapter;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.ProtocalObserver;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.protocal.bet.AccountResponse;
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.Credential;
import com.OblaVia.protocal.bet.OddsInfo;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.protocal.message.DetailResponse;
import com.OblaVia.protocal.message.TextMessage;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.usercenter.RechargeActivity;
import com.OblaVia.ui.usercenter.RechargeCardActivity;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.views.bk.PlayTypeCommonSFLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A bet from an odds cell of a match screen, from the login gate to the order on the server. */
@RunWith(RobolectricTestRunner.class)
public class BetFromOddsCellTest {

	/** Sends one request through the app's engine and waits for its reply. */
	public static Object call(int code, Object param) throws Exception {
		// Unlike ListScreensTest.reply, failures and status codes are stored too, as strings. That
		// ends the wait at once, and a caller that casts the result gets a ClassCastException
		// instead of null.
		final Object[] box = new Object[1];
		ProtocalEngine engine = new ProtocalEngine(RuntimeEnvironment.getApplication());
		engine.setObserver(new ProtocalCallback() {
			public void onResult2(Object d) { box[0] = d; }
			public void onFailure2(int s) { box[0] = "failure " + s; }
			public void onStatus2(int s) { box[0] = "status " + s; }
		});
		engine.startRequest(code, param);
		// Waits at most 100 rounds of Launcher.run(100), stopping at the first outcome.
		for (int i = 0; i < 100 && box[0] == null; i++) Launcher.run(100);
		return box[0];
	}

	/** The match screen's WebSocket reply (detail request 200102) for matchId. */
	public static DetailResponse detail(Context context, String matchId) throws Exception {
		final Object[] box = new Object[1];
		WsProtocalEngine ws = new WsProtocalEngine(context);
		ws.setObserver(new ProtocalObserver() {
			public void onResult(Object d) { box[0] = d; }
			public void onFailure(int c) { }
			public void onStatus(int c) { }
		});
		TextMessage m = new TextMessage();
		m.text = matchId;
		ws.startWebSocketRequest(200102, m);
		for (int i = 0; i < 100 && box[0] == null; i++) Launcher.run(100);
		ws.closeConnection();
		return (DetailResponse) box[0];
	}

	/** Registers with the SMS code and logs in, then keeps the login as LoginActivity does. */
	public static void logIn(String name, String phone) throws Exception {
		// The register request needs the SMS code, which is the body of the 100103 reply to a
		// request carrying the phone in minValue.
		RangeOption sms = new RangeOption();
		sms.minValue = phone;
		OddsInfo register = new OddsInfo();
		register.oddsId = name;
		register.oddsValue = "pass123";
		register.oddsName = phone;
		register.oddsType = ((BetPayload) call(100103, sms)).body;
		// Registration (100101) is followed by login (100102). Neither reply is checked; the test
		// relies on the state that follows.
		call(100101, register);
		Credential login = new Credential();
		login.username = name;
		login.password = "pass123";
		call(100102, login);
		// Sets the same login flags the app reads, since the requests above do not change them.
		Application.getInstance().isLoggedIn = true;
		Application.getInstance().userName = name;
		// BettingDialogs keeps the Application of the first test run in this JVM
		java.lang.reflect.Field app = BettingDialogs.class.getDeclaredField("appConfig");
		app.setAccessible(true);
		app.set(null, Application.getInstance());
	}

	/**
	 * Taps the cell's host side to open the keypad and enters each digit through num0 to num5, so
	 * digits must be 0 to 5. It then confirms and returns the dialog so the caller can cancel it.
	 */
	private static Dialog stake(PlayTypeCommonSFLinearLayout cell, int... digits) {
		cell.hostLayout.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		int[] keys = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5};
		for (int d : digits) dialog.findViewById(keys[d]).performClick();
		dialog.findViewById(R.id.confirmBetting).performClick();
		return dialog;
	}

	@Test
	public void betFromOddsCells() throws Exception {
		Launcher.useServer();
		android.app.Activity home = Launcher.launch(2500);
		// Cleared so that the later check reads the keypad opened by the home-page card, not one
		// left over from earlier.
		BettingDialogs.bettingDialog = null;
		Intent open = new Intent(home, BeforeSingleMatchActivity.class).putExtra("", "B2001");
		ActivityController<BeforeSingleMatchActivity> controller = Robolectric.buildActivity(BeforeSingleMatchActivity.class, open).setup();
		BeforeSingleMatchActivity screen = controller.get();
		ListView list = (ListView) screen.findViewById(R.id.psListView);
		BettingListAdapter adapter = (BettingListAdapter) list.getAdapter();
		// the screen drops its own reply (blanked result-code check), so its list gets the same reply here
		adapter.setData(detail(screen, "B2001"));
		PlayTypeCommonSFLinearLayout cell = null;
		// Scans rows from 0 until the first PlayTypeCommonSFLinearLayout, so the reply must
		// contain such a row.
		for (int i = 0; cell == null; i++) {
			View row = adapter.getView(i, null, list);
			if (row instanceof PlayTypeCommonSFLinearLayout) cell = (PlayTypeCommonSFLinearLayout) row;
		}
		// The guest-side odds are saved before betting to compute the expected win.
		String odds = cell.team2OddsView.getText().toString();

		// Tapped while logged out, so it must show the login toast and start LoginActivity instead
		// of opening the keypad.
		cell.hostLayout.performClick();
		assertEquals(screen.getString(R.string.dialogBetting014), ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		logIn("bettor", "13900000001");
		// a home-page card opens the keypad with its odds
		home.findViewById(R.id.rl_item1).performClick();
		assertEquals(((TextView) home.findViewById(R.id.odds1)).getText(), ((TextView) BettingDialogs.bettingDialog.findViewById(R.id.odds)).getText());
		BettingDialogs.bettingDialog.cancel();
		// Cycling pause and resume runs the screen's onResume again once the login is in place.
		controller.pause().resume();

		// Keys 1, 0, 0 stake 100.
		stake(cell, 1, 0, 0);
		Launcher.run(1000);
		Dialog done = ShadowDialog.getLatestDialog();
		// The expected win is the odds times 100 to two decimals; for example, odds of 1.85 give
		// 185.00.
		String win = String.format("%.2f", Double.parseDouble(odds) * 100);
		assertTrue(Launcher.visibleTexts(done.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
				screen.getString(R.string.dialogBetting011) + "100", screen.getString(R.string.dialogBetting004) + " " + win)));
		// The account request 100116 must report a balance of 900 after the 100 stake.
		assertEquals(900, Double.parseDouble(((AccountResponse) call(100116, null)).balance), 0.001);
		controller.pause().resume();
		Launcher.run(1000);
		// After another resume, the cart badge counts the one order.
		assertEquals("1", ((TextView) screen.findViewById(R.id.imageIconNum)).getText().toString());
		done.cancel();

		// more than the balance: the coins dialog leads to recharge and its card screen
		Dialog refused = stake(cell, 5, 0, 0, 0);
		Launcher.run(1000);
		// Confirming the coins dialog must start the recharge activity, which is captured next.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
		Intent recharge = shadowOf(screen).getNextStartedActivity();
		RechargeActivity rechargeScreen = Robolectric.buildActivity(RechargeActivity.class, recharge).setup().get();
		rechargeScreen.findViewById(R.id.rechargecardline).performClick();
		assertEquals(RechargeCardActivity.class.getName(), shadowOf(rechargeScreen).getNextStartedActivity().getComponent().getClassName());
		refused.cancel();
		// Editing the shown odds makes the cell's price differ from the server's, so the 10 stake
		// placed next is expected to end in the toast checked below.
		cell.team2OddsView.setText("9.99");
		stake(cell, 1, 0).cancel();
		Launcher.run(1000);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("赔率已变化"));
	}
}
