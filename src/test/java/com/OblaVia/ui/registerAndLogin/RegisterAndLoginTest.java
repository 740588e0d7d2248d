/*
 * Exercises login, registration and password recovery by clicking through the screens the app
 * itself opens, and also provides helpers that other tests reuse. call sends one request through a
 * fresh ProtocalEngine and polls Launcher.run until a callback fills its box. newUser chains the
 * SMS-code request 100103 into the register request 100101, and loggedIn then sets the Application
 * session fields. type fills EditTexts, while click also advances time so that replies and toasts
 * land before the next assertion.
 */
package com.OblaVia.ui.registerAndLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.OblaVia.Application;
import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.OddsInfo;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.protocal.parser.RequestBuilder;
import com.OblaVia.ui.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, register and password recovery from the screens that open them, with the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndLoginTest {

	/** One request through the app's engine; waits for its reply. */
	public static Object call(int code, Object param) throws Exception {
		// A one-element array lets the anonymous callback store a value that this method can read
		// afterwards.
		final Object[] box = new Object[1];
		ProtocalEngine engine = new ProtocalEngine(RuntimeEnvironment.getApplication());
		engine.setObserver(new ProtocalCallback() {
			public void onResult2(Object data) { box[0] = data; }
			// A failure or status stores an Integer instead of the reply object, so a caller that
			// casts the result, as newUser does, gets a ClassCastException when the request fails.
			public void onFailure2(int status) { box[0] = status; }
			public void onStatus2(int status) { box[0] = status; }
		});
		engine.startRequest(code, param);
		// Polls at most 50 times 100 ms, or 5000 ms of app time; returns null if no callback fired
		// in that window.
		for (int i = 0; box[0] == null && i < 50; i++) Launcher.run(100);
		return box[0];
	}

	static String newPhone(String prefix) {
		// Appends eight zero-padded random digits: Math.random() of 0.0123 gives 1230000,
		// formatted as "01230000", so the prefix "139" yields "13901230000".
		return String.format(prefix + "%08d", (long) (Math.random() * 1e8));
	}

	/** A new account (100103, 100101) with password pass123; returns {name, phone}. */
	public static String[] newUser() throws Exception {
		Launcher.useServer();
		RangeOption sms = new RangeOption();
		sms.minValue = newPhone("139");
		OddsInfo user = new OddsInfo();
		// The user name is "u" followed by the last eight digits of the phone, so each new phone
		// gives its own name.
		user.oddsId = "u" + sms.minValue.substring(3);
		user.oddsValue = "pass123";
		user.oddsName = sms.minValue;
		// The body of the 100103 reply is the SMS code, which the register request carries in
		// oddsType.
		user.oddsType = ((BetPayload) call(100103, sms)).body;
		call(100101, user);
		return new String[] {user.oddsId, user.oddsName};
	}

	/** A new account, logged in as LoginActivity.onResult2 leaves it (its own path stops at LoginActivity.java:197). */
	public static String[] loggedIn() throws Exception {
		String[] user = newUser();
		// Sets the same session fields a successful login sets, without going through the login
		// screen.
		Application.getInstance().isLoggedIn = true;
		Application.getInstance().userName = user[0];
		return user;
	}

	public static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	public static void click(Activity screen, int id) throws Exception {
		screen.findViewById(id).performClick();
		// 800 ms covers a request round trip, so the toast or the next screen is in place when the
		// caller asserts.
		Launcher.run(800);
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void loginFromHomePageShowsTheUser() throws Exception {
		String name = newUser()[0];
		ActivityController<HomePageActivity> homeScreen = Robolectric.buildActivity(HomePageActivity.class).setup();
		HomePageActivity home = homeScreen.get();
		home.findViewById(R.id.home_login).performClick();
		Intent opened = shadowOf(home).getNextStartedActivity();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
		View button = login.findViewById(R.id.login);

		// The button stays disabled with only a username, and is enabled once a password has been
		// typed as well.
		type(login, R.id.login_username, "ab");
		assertFalse(button.isEnabled());
		type(login, R.id.login_password, "wrong12");
		assertTrue(button.isEnabled());
		click(login, R.id.login);
		// A two-character name is rejected on the device by the minimum-length check, with a
		// toast.
		assertEquals(login.getString(R.string.error_name_lengthMin), toast());

		// Blocked: after sending 100102, LoginActivity.java:197 asks getSystemService("") (a blanked
		// literal), gets null and throws hiding the keyboard; on a device the app stops there.
		type(login, R.id.login_username, name);
		// Gives the screen a focused view, as a user who has just typed the password would leave
		// it.
		shadowOf(login).setCurrentFocus(login.findViewById(R.id.login_password));
		assertThrows(NullPointerException.class, button::performClick);
		Launcher.run(800);
		// A wrong password leaves the login screen open and shows the server's error message.
		assertEquals("用户名或密码错误", toast());
		assertFalse(login.isFinishing());
		type(login, R.id.login_password, "pass123");
		assertThrows(NullPointerException.class, button::performClick);
		Launcher.run(800);
		// The right password finishes the screen, marks the session as logged in, and stores the
		// user id that RequestBuilder reads.
		assertTrue(login.isFinishing());
		assertTrue(Application.getInstance().isLoggedIn);
		assertEquals(RequestBuilder.getUid(login), Application.getInstance().userId);

		// Pause, deliver the login result, then resume: this is the order a real return from
		// LoginActivity takes, so the home screen's result handling and resume refresh both run.
		homeScreen.pause();
		shadowOf(home).receiveResult(opened, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		homeScreen.resume();
		TextView shown = (TextView) home.findViewById(R.id.userName);
		assertEquals(View.VISIBLE, shown.getVisibility());
		assertEquals(name, shown.getText().toString());
		assertEquals(View.GONE, home.findViewById(R.id.home_login).getVisibility());
	}

	@Test
	public void registerFromHomePage() throws Exception {
		Launcher.useServer();
		HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
		home.findViewById(R.id.home_register).performClick();
		Register1Activity first = Robolectric.buildActivity(Register1Activity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		// Ten digits are one short of a phone number, so no code request is sent.
		type(first, R.id.register1_phone_number, "1390000000");
		click(first, R.id.register1_verification_code);
		assertEquals(first.getString(R.string.activity_text001), toast());
		// A fresh random phone keeps registration from colliding with earlier runs.
		String phone = newPhone("138");
		type(first, R.id.register1_phone_number, phone);
		click(first, R.id.register1_verification_code);
		assertEquals(first.getString(R.string.activity_text011), toast());
		ShadowActivity.IntentForResult opened = shadowOf(first).getNextStartedActivityForResult();
		assertEquals(140, opened.requestCode);

		Register2Activity second = Robolectric.buildActivity(Register2Activity.class, opened.intent).setup().get();
		Launcher.run(300); // the host's SystemClock.sleep does not wait: the 61 s countdown has run out
		TextView resend = (TextView) second.findViewById(R.id.sendAgain);
		assertEquals(second.getString(R.string.getVeriCode002), resend.getText().toString());
		assertTrue(resend.isClickable());
		type(second, R.id.register2_verifCode, "x");
		type(second, R.id.register2_username, "ab");
		type(second, R.id.register2_password, "pass123");
		// Code "x" with the name "ab" reports a wrong code, not a short name, so the code is
		// checked before the name.
		click(second, R.id.register2_finish);
		assertEquals(second.getString(R.string.activity_text010), toast());
		// smsCode returns the code the server issued for this phone.
		type(second, R.id.register2_verifCode, Launcher.useServer().smsCode(phone));
		click(second, R.id.register2_finish);
		assertEquals(second.getString(R.string.error_name_lengthMin), toast());
		type(second, R.id.register2_username, "r" + phone.substring(3));
		click(second, R.id.register2_finish);
		// Blocked: Register1Activity.java:137-138 put phone and code both under the blanked key "",
		// so Register2Activity.java:62-63 read the code as the phone and 100101 is refused.
		assertEquals("手机号格式不正确", toast());
	}

	@Test
	public void recoverPasswordFromLogin() throws Exception {
		String[] user = newUser();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.login_findPassword).performClick();
		ShadowActivity.IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
		assertEquals(130, opened.requestCode);
		FindPassword1Activity first = Robolectric.buildActivity(FindPassword1Activity.class, opened.intent).setup().get();
		// Opens the country-prefix dialog and picks its first entry, "+1".
		first.findViewById(R.id.prefix).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).performItemClick(null, 0, 0);
		assertEquals("+1", ((TextView) first.findViewById(R.id.prefix)).getText().toString());
		// "123" is too short to be a phone number, so no code is requested.
		type(first, R.id.findPasswrod1_phone_number, "123");
		click(first, R.id.findPasswrod1_getCode);
		assertEquals(first.getString(R.string.activity_text001), toast());
		type(first, R.id.findPasswrod1_phone_number, user[1]);
		click(first, R.id.findPasswrod1_getCode);
		assertEquals(first.getString(R.string.activity_text011), toast());
		opened = shadowOf(first).getNextStartedActivityForResult();
		assertEquals(130, opened.requestCode);

		// Blocked: FindPassword1Activity.java:128-129 put phone and code under the blanked key "";
		// FindPassword2Activity.java:73-74 read "telephone"/"resultvalidateCode" (null), so the
		// SMS code is refused. The screen's reset runs from the settings (UserCenterTest).
		FindPassword2Activity second = Robolectric.buildActivity(FindPassword2Activity.class, opened.intent).setup().get();
		type(second, R.id.findPassword2_et_verfiCode, Launcher.useServer().smsCode(user[1]));
		type(second, R.id.findPassword2_et_newPassword, "newpass1");
		type(second, R.id.findPassword2_et_newPassword2, "newpass1");
		click(second, R.id.findPasswrod2_confirm);
		assertEquals(second.getString(R.string.error_name_veriCodeError), toast());
	}

	@Test
	public void backingOutOfPasswordRecoveryKeepsTheScreens() throws Exception {
		Launcher.useServer();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.login_findPassword).performClick();
		// A cancelled result from recovery must leave the login screen open.
		shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertFalse(login.isFinishing());
		FindPassword1Activity first = Robolectric.buildActivity(FindPassword1Activity.class).setup().get();
		// Called directly with request code 130, the code the first recovery step uses for its
		// second step.
		first.onActivityResult(130, Activity.RESULT_CANCELED, null); // back from the second step
		assertFalse(first.isFinishing());
	}

	@Test
	public void backingOutOfTheSecondRegisterStepKeepsTheFirst() throws Exception {
		Launcher.useServer();
		Register1Activity first = Robolectric.buildActivity(Register1Activity.class).setup().get();
		// 140 is the request code the first register step uses when it starts the second step.
		first.onActivityResult(140, Activity.RESULT_CANCELED, null); // back from the second step
		assertFalse(first.isFinishing());
	}
}
