/*
 * Account settings screen: each row opens a data-change screen or about-us, and one row flips the
 * push subscription. pushType holds the shown state and starts at "1", which is shown as on. An
 * AccountResponse with code "0000" and a non-empty pushType overwrites it. A toggle sends request
 * 100801 with the new value and saves that value in requestedPushType; pushType changes only when
 * a CommonOnlyResponse with code "0000" comes back. Clicks, resume and pause each report an event
 * through EventReporter.
 */
package com.OblaVia.ui.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.AccountResponse;
import com.OblaVia.protocal.message.CommonOnlyResponse;
import com.OblaVia.protocal.message.NoteBean;
import com.OblaVia.ui.datachange.DataPasswordChangeActivity;
import com.OblaVia.ui.datachange.DataTelephoneChange1Activity;
import com.OblaVia.ui.datachange.DataUserNameChangeActivity;
import com.QuareRo.collecter.EventReporter;
import com.umeng.analytics.MobclickAgent;

/**
 * 账户设置: the way to the data-change screens, about us and the push setting.
 */
public class UserCountSettingActivity extends BaseActivity implements View.OnClickListener, ProtocalCallback {
	private ImageView subscribeImage;
	private TextView subscribeStateText;
	/**
	 * "1" is shown as subscribed; any other value is shown as off.
	 */
	private String pushType = "1";
	/**
	 * Value sent by the latest setPushType; it is copied into pushType when the server confirms.
	 */
	private String requestedPushType = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_count_setting);

		findViewById(R.id.user_count_betting_back).setOnClickListener(this);
		findViewById(R.id.item1).setOnClickListener(this);
		findViewById(R.id.item2).setOnClickListener(this);
		findViewById(R.id.item3).setOnClickListener(this);
		findViewById(R.id.item4).setOnClickListener(this);
		findViewById(R.id.item11).setOnClickListener(this);
		subscribeImage = (ImageView) findViewById(R.id.img11);
		subscribeStateText = (TextView) findViewById(R.id.scrop_state);
		// The icon shows the default on state until a reply changes pushType.
		showPushType();
		refreshUserInfo();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.user_count_betting_back:
			EventReporter.addEvent(UserCountSettingActivity.this, Application.channelId, "", "", "");
			finish();
			break;
		case R.id.item1:
			EventReporter.addEvent(UserCountSettingActivity.this, Application.channelId, "", "", "");
			startActivityForResult(new Intent(UserCountSettingActivity.this, DataUserNameChangeActivity.class), 130);
			break;
		case R.id.item2:
			EventReporter.addEvent(UserCountSettingActivity.this, Application.channelId, "", "", "");
			startActivity(new Intent(UserCountSettingActivity.this, DataPasswordChangeActivity.class));
			break;
		case R.id.item3:
			EventReporter.addEvent(UserCountSettingActivity.this, Application.channelId, "", "", "");
			startActivityForResult(new Intent(UserCountSettingActivity.this, DataTelephoneChange1Activity.class), 1500);
			break;
		case R.id.item4:
			EventReporter.addEvent(UserCountSettingActivity.this, Application.channelId, "", "", "");
			startActivity(new Intent(UserCountSettingActivity.this, AboutUsActivity.class));
			break;
		case R.id.item11:
			EventReporter.addEvent(UserCountSettingActivity.this, Application.channelId, "", "", "");
			// Asks for the opposite of what is shown: "1" asks for "0", and any other value asks
			// for "1".
			setPushType(pushType.equals("1") ? "0" : "1");
			break;
		}
	}

	public void setPushType(String type) {
		// Stored before sending, because the success reply is applied from this field. Two taps
		// before a reply both see the old pushType, so if it is "1" both taps send "0".
		requestedPushType = type;
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		NoteBean param = new NoteBean();
		param.text = type;
		// The new value travels as NoteBean.text under request code 100801.
		engine.startRequest(100801, param);
	}

	private void showPushType() {
		if (pushType.equals("1")) {
			subscribeImage.setImageResource(R.drawable.setting_subscribe_on);
			subscribeStateText.setText(getString(R.string.subcribe_001));
		} else {
			subscribeImage.setImageResource(R.drawable.setting_subscribe_off);
			subscribeStateText.setText(getString(R.string.subcribe_002));
		}
	}

	@Override
	public void onResult2(Object result) {
		// An AccountResponse updates the state only when the code is "0000" and pushType is
		// non-empty, so an empty value keeps the shown state.
		if (result != null && result instanceof AccountResponse) {
			AccountResponse accountResponse = (AccountResponse) result;
			if (accountResponse.header.code.equals("0000") && accountResponse.pushType.length() > 0) {
				pushType = accountResponse.pushType;
				showPushType();
			}
		}
		if (result != null && result instanceof CommonOnlyResponse) {
			CommonOnlyResponse response = (CommonOnlyResponse) result;
			if (response.commonData.code.equals("0000")) {
				pushType = requestedPushType;
				showPushType();
			} else {
				// On failure the server's message is toasted and pushType stays, so the icon still
				// shows the old state.
				Toast.makeText(this, response.commonData.message, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onStatus2(int statusCode) {
		// Any status only shows the generic toast; pushType and requestedPushType stay as they
		// were.
		Toast.makeText(this, getString(R.string.activity_text012), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Failures are ignored: there is no toast, and the icon keeps its state.
	 */
	@Override
	public void onFailure2(int errorCode) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// The analytics session starts here and is paired with MobclickAgent.onPause in onPause.
		MobclickAgent.onResume(this);
		EventReporter.addEvent(UserCountSettingActivity.this, Application.channelId, "", "", "");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		EventReporter.addEvent(UserCountSettingActivity.this, Application.channelId, "", "", "");
	}
}
