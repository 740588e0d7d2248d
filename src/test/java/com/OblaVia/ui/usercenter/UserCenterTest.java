/*
 * Drives the user center and the account-setting screens under Robolectric against the replacement
 * server, reusing the login helpers of RegisterAndLoginTest. Each test starts from a logged-in
 * user whose name and phone come from loggedIn. It follows each screen change by clicking a view,
 * taking the started intent from the shadow and building the next activity from it. A result from
 * a second screen reaches the first only through an explicit receiveResult call, so each test
 * hands it over itself. Password and phone changes are checked against the server directly, not
 * through the screens.
 */
package com.OblaVia.ui.usercenter;

import static com.OblaVia.ui.registerAndLogin.RegisterAndLoginTest.call;
import static com.OblaVia.ui.registerAndLogin.RegisterAndLoginTest.click;
import static com.OblaVia.ui.registerAndLogin.RegisterAndLoginTest.loggedIn;
import static com.OblaVia.ui.registerAndLogin.RegisterAndLoginTest.toast;
import static com.OblaVia.ui.registerAndLogin.RegisterAndLoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.OblaVia.Application;
import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.protocal.bet.AccountResponse;
import com.OblaVia.protocal.bet.Credential;
import com.OblaVia.protocal.bet.LoginRequest;
import com.OblaVia.ui.datachange.DataPasswordChangeActivity;
import com.OblaVia.ui.datachange.DataTelephoneChange1Activity;
import com.OblaVia.ui.datachange.DataTelephoneChange2Activity;
import com.OblaVia.ui.datachange.DataUserNameChangeActivity;
import com.OblaVia.ui.registerAndLogin.FindPassword2Activity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;

/** The user center and the account settings with their data-change screens, with the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

	/**
	 * Reads the current text of the view with this id under root; the cast fails if the id names a
	 * view that is not a TextView.
	 */
	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the class name of the activity the click started; getNextStartedActivity takes that
	 * intent off the shadow's queue, so each call sees a later start, and a click that starts
	 * nothing leaves null and makes getComponent throw.
	 */
	static String started(Activity from, int id) throws Exception {
		click(from, id);
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Asserts the click started exactly this type, then builds and sets up that activity with the
	 * very same intent, so any extras the caller put in it reach the new screen.
	 */
	static <T extends Activity> T open(Activity from, int id, Class<T> type) throws Exception {
		click(from, id);
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/**
	 * A freshly built and set-up settings screen; item1, item2 and item3 lead to the user name,
	 * password and phone screens in the tests below.
	 */
	static UserCountSettingActivity settings() {
		return Robolectric.buildActivity(UserCountSettingActivity.class).setup().get();
	}

	/**
	 * Logs in by calling the server with request 100102, bypassing the login screen, so a test can
	 * see which password the server now accepts; a result code of "0000" counts as success.
	 */
	static boolean logsIn(String name, String password) throws Exception {
		Credential login = new Credential();
		login.username = name;
		login.password = password;
		return ((LoginRequest) call(100102, login)).header.resultCode.equals("0000");
	}

	@Test
	public void userCenterShowsAccountAndLogsOut() throws Exception {
		String[] user = loggedIn();
		// The view is read only after Launcher.run, so that the account data has reached the
		// screen.
		UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		Launcher.run(800);
		View root = center.getWindow().getDecorView();
		assertEquals(user[0], text(root, R.id.userName));
		assertEquals(user[1], text(root, R.id.userTelephone));
		// Right after the refresh click the balance is hidden, and it is visible again, showing
		// 1000, only after Launcher.run lets the reply through.
		center.findViewById(R.id.refresh).performClick();
		assertEquals(View.INVISIBLE, center.findViewById(R.id.myMoney).getVisibility());
		Launcher.run(800);
		assertEquals(View.VISIBLE, center.findViewById(R.id.myMoney).getVisibility());
		assertEquals("1000", text(root, R.id.myMoney));

		assertEquals(MyPrize.class.getName(), started(center, R.id.myPresent));
		assertEquals(ShoppingDetailActivity.class.getName(), started(center, R.id.buyDetail));
		assertEquals(UserCountSettingActivity.class.getName(), started(center, R.id.userCountSetting));
		// This one click starts the login screen, clears the login flag and the user name, and
		// finishes the center.
		assertEquals(LoginActivity.class.getName(), started(center, R.id.exitLogin));
		assertFalse(Application.getInstance().isLoggedIn);
		assertEquals("", Application.getInstance().userName);
		assertTrue(center.isFinishing());
	}

	@Test
	public void changePasswordFromSettings() throws Exception {
		String[] user = loggedIn();
		DataPasswordChangeActivity screen = open(settings(), R.id.item2, DataPasswordChangeActivity.class);
		type(screen, R.id.oldPassword, "pass123");
		type(screen, R.id.newPassword, "newpass1");
		type(screen, R.id.telephoneNumber, user[1]);
		// The code is requested before any code is entered, and the toast for the request is
		// checked first.
		click(screen, R.id.sendAgain);
		assertEquals(screen.getString(R.string.activity_text011), toast());
		// A wrong code such as "x" is refused with its own toast and the screen stays open; the
		// accepted code is the one the server issued for this phone.
		type(screen, R.id.register2_word, "x");
		click(screen, R.id.register2_finish);
		assertEquals(screen.getString(R.string.activity_text010), toast());
		type(screen, R.id.register2_word, Launcher.useServer().smsCode(user[1]));
		click(screen, R.id.register2_finish);
		assertEquals(screen.getString(R.string.activity_text016), toast());
		assertTrue(screen.isFinishing());
		// The old password must now fail and the new one succeed, which proves the change reached
		// the server and not just the screen.
		assertFalse(logsIn(user[0], "pass123"));
		assertTrue(logsIn(user[0], "newpass1"));
	}

	@Test
	public void changePhoneFromSettings() throws Exception {
		String[] user = loggedIn();
		ReplacementServer server = Launcher.useServer();
		DataTelephoneChange1Activity first = open(settings(), R.id.item3, DataTelephoneChange1Activity.class);
		// The current phone goes into the field named newPassword, and a code for it is requested
		// and entered before the next screen can open.
		type(first, R.id.newPassword, user[1]);
		click(first, R.id.sendAgain);
		type(first, R.id.register2_word, server.smsCode(user[1]));
		DataTelephoneChange2Activity second = open(first, R.id.register2_finish, DataTelephoneChange2Activity.class);
		// The new number keeps everything after the first three characters and takes 137 in front,
		// e.g. 13912345678 becomes 13712345678.
		String phone = "137" + user[1].substring(3);
		type(second, R.id.telephoneNumber, phone);
		click(second, R.id.sendAgain);
		type(second, R.id.register2_word, server.smsCode(phone));
		click(second, R.id.register2_finish);
		assertEquals(second.getString(R.string.activity_text015), toast());
		assertTrue(second.isFinishing());
		// Passing the second screen's result code back to the first makes the first finish as
		// well.
		shadowOf(first).receiveResult(second.getIntent(), shadowOf(second).getResultCode(), null);
		assertTrue(first.isFinishing());
		// The account fetched with request 100116 shows the server now holds the new phone.
		assertEquals(phone, ((AccountResponse) call(100116, null)).phone);
	}

	@Test
	public void changeUserNameResetsPasswordFromSettings() throws Exception {
		String[] user = loggedIn();
		DataUserNameChangeActivity first = open(settings(), R.id.item1, DataUserNameChangeActivity.class);
		// A phone of only "139" is refused with a toast and no screen is started; the real phone
		// then opens the reset screen.
		type(first, R.id.findPasswrod1_phone_number, "139");
		click(first, R.id.findPasswrod1_getCode);
		assertEquals(first.getString(R.string.activity_text001), toast());
		type(first, R.id.findPasswrod1_phone_number, user[1]);
		FindPassword2Activity second = open(first, R.id.findPasswrod1_getCode, FindPassword2Activity.class);
		type(second, R.id.findPassword2_et_verfiCode, Launcher.useServer().smsCode(user[1]));
		type(second, R.id.findPassword2_et_newPassword, "newpass2");
		// Mismatched new passwords (newpass2 and newpass3) are refused with a toast; once they
		// match, a dialog appears, and only its OK button finishes the reset screen.
		type(second, R.id.findPassword2_et_newPassword2, "newpass3");
		click(second, R.id.findPasswrod2_confirm);
		assertEquals(second.getString(R.string.activity_text006), toast());
		type(second, R.id.findPassword2_et_newPassword2, "newpass2");
		click(second, R.id.findPasswrod2_confirm);
		Dialog done = ShadowDialog.getLatestDialog();
		assertEquals(second.getString(R.string.activity_text007), text(done.getWindow().getDecorView(), R.id.dialogTitle));
		done.findViewById(R.id.dialogOk).performClick();
		assertTrue(second.isFinishing());
		// The result of the finished reset screen makes the user name screen finish too, and the
		// server then accepts newpass2.
		shadowOf(first).receiveResult(second.getIntent(), shadowOf(second).getResultCode(), null);
		assertTrue(first.isFinishing());
		assertTrue(logsIn(user[0], "newpass2"));
	}

	@Test
	public void backingOutOfTheResetKeepsTheUserNameScreen() throws Exception {
		String[] user = loggedIn();
		DataUserNameChangeActivity first = open(settings(), R.id.item1, DataUserNameChangeActivity.class);
		type(first, R.id.findPasswrod1_phone_number, user[1]);
		FindPassword2Activity second = open(first, R.id.findPasswrod1_getCode, FindPassword2Activity.class);
		// Leaving through back gives a result code with which the first screen must stay open,
		// unlike the completed reset above.
		click(second, R.id.findPassword2_back);
		shadowOf(first).receiveResult(second.getIntent(), shadowOf(second).getResultCode(), null);
		assertFalse(first.isFinishing());
	}

	@Test
	public void backingOutOfTheNewPhoneKeepsTheFirstPhoneScreen() throws Exception {
		String[] user = loggedIn();
		DataTelephoneChange1Activity first = open(settings(), R.id.item3, DataTelephoneChange1Activity.class);
		type(first, R.id.newPassword, user[1]);
		click(first, R.id.sendAgain);
		type(first, R.id.register2_word, Launcher.useServer().smsCode(user[1]));
		DataTelephoneChange2Activity second = open(first, R.id.register2_finish, DataTelephoneChange2Activity.class);
		// As with the reset, backing out of the new-phone screen must leave the first phone screen
		// open.
		click(second, R.id.register2_back);
		shadowOf(first).receiveResult(second.getIntent(), shadowOf(second).getResultCode(), null);
		assertFalse(first.isFinishing());
	}
}
