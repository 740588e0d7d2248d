/*
 * Walks the prizes list, the bill and card recharge screens, and the about and rules pages, each
 * reached by clicking through the screens that lead to it. call and logIn register a user through
 * the engine. next builds whichever activity the previous screen started, looked up by its
 * component class name. texts collects a screen's visible text for contains checks. Launcher.run
 * follows each click that sends a request, so the reply and any toast arrive before the
 * assertions. Setting the server's cardReply partway through changes how card payments are
 * answered.
 */
package com.OblaVia.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.OddsInfo;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.win888.WIN888ProtocalActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Prizes, recharge and the information pages, reached as the app reaches them, with the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterJobsTest {

	private static Object call(int code, Object param) throws Exception {
		// The same one-slot box as RegisterAndLoginTest.call, but polling up to 100 times 50 ms;
		// the result is null on timeout and an Integer on failure.
		final Object[] box = new Object[1];
		ProtocalEngine engine = new ProtocalEngine(RuntimeEnvironment.getApplication());
		engine.setObserver(new ProtocalCallback() {
			public void onResult2(Object data) { box[0] = data; }
			public void onFailure2(int status) { box[0] = status; }
			public void onStatus2(int status) { box[0] = status; }
		});
		engine.startRequest(code, param);
		for (int i = 0; i < 100 && box[0] == null; i++) Launcher.run(50);
		return box[0];
	}

	/** Registers a user with the server's SMS code; the app keeps the new session. */
	public static void logIn(String name, String phone) throws Exception {
		// The order matters: the server first, then the SMS code from 100103, then registration
		// 100101 carrying that code.
		Launcher.useServer();
		RangeOption sms = new RangeOption();
		sms.minValue = phone;
		OddsInfo user = new OddsInfo();
		user.oddsType = ((BetPayload) call(100103, sms)).body;
		user.oddsId = name;
		user.oddsValue = "pass123";
		user.oddsName = phone;
		call(100101, user);
	}

	static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// Builds the started activity by its class name with the same Intent, so it sees the
			// extras its caller set; an unknown class is rethrown as IllegalStateException.
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static List<String> texts(Activity a) {
		return Launcher.visibleTexts(a.getWindow().getDecorView());
	}

	@Test
	public void myPrizesPullToRefreshAsksTheServer() throws Exception {
		logIn("i9prizes", "13609090201");
		UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		center.findViewById(R.id.myPresent).performClick();
		Activity prizes = next(center);
		Launcher.run(300);
		android.view.View list = prizes.findViewById(R.id.prizexlsitview);
		// The events go straight to onTouchEvent, all at time 0: a 900-pixel pull down from the
		// top that the list treats as pull-to-refresh.
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 900, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 900, 0));
		// The header shows the loading hint while the request is pending and goes back to the
		// normal hint once the reply has arrived.
		assertTrue(texts(prizes).contains(prizes.getString(R.string.xlistview_header_hint_loading)));
		Launcher.run(600);
		assertTrue(texts(prizes).contains(prizes.getString(R.string.xlistview_header_hint_normal)));
	}

	@Test
	public void rechargeShowsServerTiersAndCardPayment() throws Exception {
		Launcher.useServer();
		Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
		recharge.findViewById(R.id.rechargetelline).performClick();
		RechargeBillActivity bill = (RechargeBillActivity) next(recharge);
		Launcher.run(500);
		// The tier text is the bill_recharge004 label, a space, then the amount 1050 that the
		// server returned.
		assertTrue(texts(bill).contains(bill.getString(R.string.bill_recharge004) + " 1050"));
		bill.findViewById(R.id.item3).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
		Launcher.run(800);
		// Confirming item3's dialog ends in the recharge_card007 toast, and no payment screen is
		// started.
		assertEquals(bill.getString(R.string.recharge_card007), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(bill).getNextStartedActivity());
		// 0 is RESULT_CANCELED too: an activity closed without a result is no paid bill
		bill.onActivityResult(10086, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(bill).getNextStartedActivity());

		recharge.findViewById(R.id.rechargecardline).performClick();
		Activity card = next(recharge);
		Launcher.run(500);
		// The card amounts come from the server reply: 5600 on item1 and 60000 on coin3.
		assertTrue(((android.widget.Button) card.findViewById(R.id.item1)).getText().toString().contains("5600"));
		assertTrue(((android.widget.Button) card.findViewById(R.id.coin3)).getText().toString().contains("60000"));
		((EditText) card.findViewById(R.id.rechargecardnum)).setText("12345678901");
		card.findViewById(R.id.rechargecardconfirm).performClick();
		// A card number without a password is rejected locally with recharge_card001.
		assertEquals(card.getString(R.string.recharge_card001), ShadowToast.getTextOfLatestToast());
		((EditText) card.findViewById(R.id.rechargecardpass)).setText("2468");
		card.findViewById(R.id.rechargecardconfirm).performClick();
		Launcher.run(800);
		// With the default reply the payment is refused, a toast shows the server's unpaid
		// message, and no screen starts.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("未支付"));
		assertNull(shadowOf(card).getNextStartedActivity());
		// only a test makes the stand-in answer paid: the success screen gets the coins and the operator
		Launcher.useServer().cardReply = "{\"result\":\"0000\",\"msg\":\"paid\"}";
		card.findViewById(R.id.rechargecardconfirm).performClick();
		Launcher.run(800);
		Intent success = shadowOf(card).getNextStartedActivity();
		assertEquals(RechargeCardSuccess.class.getName(), success.getComponent().getClassName());
		// The success screen receives item1's 5600 coins and channel "0".
		assertEquals("5600", success.getStringExtra("coin"));
		assertEquals("0", success.getStringExtra("p_channel"));
	}

	@Test
	public void aboutUsPhoneDialogAndRechargeRulesPage() throws Exception {
		logIn("i9about", "13609090202");
		UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		center.findViewById(R.id.userCountSetting).performClick();
		Activity setting = next(center);
		setting.findViewById(R.id.item4).performClick();
		Activity about = next(setting);
		about.findViewById(R.id.text4).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The positive button of the phone dialog starts a dial Intent.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Launcher.run(100);
		assertEquals(Intent.ACTION_DIAL, shadowOf(about).getNextStartedActivity().getAction());

		RechargeBillActivity bill = Robolectric.buildActivity(RechargeBillActivity.class).setup().get();
		bill.findViewById(R.id.detailRulls).performClick();
		WIN888ProtocalActivity rules = (WIN888ProtocalActivity) next(bill);
		Launcher.run(1100);
		assertTrue(texts(rules).contains(rules.getString(R.string.about_us_005)));
		WebView page = rules.findViewById(R.id.webview_wap);
		String url = shadowOf(page).getLastLoadedUrl();
		assertEquals(android.view.View.VISIBLE, page.getVisibility());
		assertTrue(rules.getAssets().open(url.substring("file:///android_asset/".length())).available() > 0);
		WIN888ProtocalActivity weibo = Robolectric.buildActivity(WIN888ProtocalActivity.class,
				new Intent().putExtra("type", "9")).setup().get();
		assertTrue(shadowOf((WebView) weibo.findViewById(R.id.webview_wap)).getLastLoadedUrl().startsWith("https://"));
	}
}
