package com.OblaVia.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.OblaVia.Application;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.OddsInfo;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.utils.BettingDialogs;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** Registers a new user through the engines as Register2Activity does and sets the app's login state as it does. */
public class TestLogin {
	private static int count;

	public static String register() throws Exception {
		String name = "keypad" + (++count), phone = "1390000" + String.format("%04d", count);
		RangeOption codeRequest = new RangeOption();
		codeRequest.minValue = phone;
		OddsInfo register = new OddsInfo();
		register.oddsId = name;
		register.oddsValue = "pass123";
		register.oddsName = phone;
		register.oddsType = ((BetPayload) call(100103, codeRequest)).body;
		call(100101, register);
		Application.getInstance().isLoggedIn = true;
		Application.getInstance().userName = name;
		freshDialogs();
		return name;
	}

	public static void freshDialogs() throws Exception {
		// BettingDialogs keeps the Application it first saw, and its dialogs, in statics: in a JVM
		// that runs many Robolectric tests those belong to an earlier test's app
		Field app = BettingDialogs.class.getDeclaredField("appConfig");
		app.setAccessible(true);
		app.set(null, Application.getInstance());
		BettingDialogs.dismissAllDialogs();
	}

	private static Object call(int code, Object param) throws Exception {
		final Object[] box = new Object[1];
		ProtocalEngine engine = new ProtocalEngine(RuntimeEnvironment.getApplication());
		engine.setObserver(new ProtocalCallback() {
			public void onResult2(Object data) { box[0] = data; }
			public void onFailure2(int status) { box[0] = status; }
			public void onStatus2(int status) { box[0] = status; }
		});
		engine.startRequest(code, param);
		for (int i = 0; i < 1500 && box[0] == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return box[0];
	}
}
