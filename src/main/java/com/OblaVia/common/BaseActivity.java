package com.OblaVia.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.OblaVia.Application;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.ServerUrls;
import com.OblaVia.protocal.bet.BetConfig;
import com.OblaVia.protocal.message.LabeledItem;
import com.OblaVia.protocal.parser.RequestBuilder;

/**
 * Base of the app's screens. It gives them the login state (kept in the Application, so every
 * screen sees the same one), the editor of the login preferences, a loading dialog and the
 * requests several screens make. The replies come to the screen's onResult2.
 */
public class BaseActivity extends Activity implements ProtocalCallback {

	/** The signed-in user's state: login flag (isLoggedIn), userName, chips, cart count. */
	protected Application appState = Application.getInstance();

	protected SharedPreferences.Editor editor;

	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		editor = RequestBuilder.getPreferences(this).edit();
	}

	@Override
	public void onResult2(Object data) {
	}

	@Override
	public void onFailure2(int code) {
	}

	@Override
	public void onStatus2(int code) {
	}

	public void initProgressDialog() {
		progressDialog = new ProgressDialog(this);
	}

	public void setProgressMessage(String message) {
		progressDialog.setMessage(message);
	}

	public void showProgressDialog() {
		if (progressDialog == null) {
			initProgressDialog();
		}
		progressDialog.show();
	}

	public void dismissLoading() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/** The adapters call these once their first row is shown: the loading dialog goes. */
	public void onContentLoaded() {
		dismissLoading();
	}

	public void onContentShown() {
		dismissLoading();
	}

	public void onFirstItemShown() {
		dismissLoading();
	}

	public void onListFirstShown() {
		dismissLoading();
	}

	public void onListShown() {
		dismissLoading();
	}

	/** Reloads the signed-in user's account (request 100116, reply AccountResponse). */
	public void refreshUserInfo() {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		engine.startRequest(100116, null);
	}

	/** Copies the session that the last reply stored (uid, jsessionId) into the login state. */
	public void syncLoginState() {
		SharedPreferences preferences = RequestBuilder.getPreferences(this);
		appState.userId = preferences.getString("uid", "");
		appState.token = preferences.getString("jsessionId", "");
		appState.sessionActive = true;
	}

	/** Asks for the user's unsettled orders of both sports (request 100127, no sport filter); minCount of the BetRange reply is the cart badge. */
	public void requestCartCount(String mode) {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		BetConfig betConfig = new BetConfig();
		betConfig.mode = mode;
		betConfig.betType = "";
		engine.startRequest(100127, betConfig);
	}

	/** Asks whether a newer version exists (request 150002, reply UpdateInfo). */
	public void checkForUpdate() {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		engine.startRequest(150002, null);
	}

	/** Turns the alarm for a match on or off (request 100601). */
	public void sendAlarm(String type, String sport, String matchId, String subType) {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		LabeledItem item = new LabeledItem();
		item.id = matchId;
		item.name = type;
		item.type = sport;
		item.value = subType;
		engine.startRequest(100601, item);
	}

	/** The football lists' name for sendAlarm. */
	public void postRequest(String type, String sport, String matchId, String subType) {
		sendAlarm(type, sport, matchId, subType);
	}

	/** The URL of a team logo; icon is its path under the static data folder. */
	public String getImageUrl(String icon) {
		return ServerUrls.local(ServerUrls.STATIC_DATA_URL + icon);
	}

	/** The uid stored at the last login, "" when nobody has logged in on this device. */
	public String getStoredValue() {
		return RequestBuilder.getUid(this);
	}
}
