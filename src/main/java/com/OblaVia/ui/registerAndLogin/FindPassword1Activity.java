/*
 * First step of password recovery. It checks that the phone input has 11 characters, then asks the
 * server for a validation code with request 100103. On a "0000" reply it opens
 * FindPassword2Activity for result 130. The click handler stores the phone before the request
 * starts, so onResult2 can pass that phone on to the next step. When step two returns 130, this
 * screen passes 130 to its own caller and closes, so both screens leave together.
 */
package com.OblaVia.ui.registerAndLogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.utils.BettingDialogs;
import com.norvivel.core.util.Logger;

public class FindPassword1Activity extends BaseActivity implements
		View.OnClickListener, ProtocalCallback {

	TextWatcher phoneWatcher = new FindPassword1Watcher(this);

	EditText phoneInput;

	ImageButton clearPhoneButton;

	Button getCodeButton;

	/** 手机号 */
	private String phone;

	/** 验证码 */
	private String validateCode;

	/**
	 * A new engine is built per request with this activity as observer, so the reply arrives in
	 * onResult2, onStatus2 or onFailure2. RangeOption's minValue carries the phone and maxValue is
	 * left empty.
	 */
	public void requestValidateCode() {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);

		// 请求获取验证码
		RangeOption param = new RangeOption();
		param.minValue = this.phone;
		param.maxValue = "";
		engine.startRequest(100103, param);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.findpassword1);

		RelativeLayout backButton = (RelativeLayout) findViewById(R.id.findPassword1_back);
		backButton.setOnClickListener(this);

		Button prefixView = (Button) findViewById(R.id.prefix);
		prefixView.setOnClickListener(this);

		phoneInput = (EditText) findViewById(R.id.findPasswrod1_phone_number);
		phoneInput.addTextChangedListener(phoneWatcher);

		clearPhoneButton = (ImageButton) findViewById(R.id.delete);
		clearPhoneButton.setOnClickListener(this);

		getCodeButton = (Button) findViewById(R.id.findPasswrod1_getCode);
		getCodeButton.setOnClickListener(this);

		
		 // The telephone_register1 view is routed to onClick, which opens the phone tip dialog.
		 View btn = findViewById(R.id.telephone_register1); btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.findPassword1_back:
			EventReporter.addEvent(this, Application.channelId,
					"", "", "");
			finish();
			break;
		case R.id.delete:
			phoneInput.setText("");
			clearPhoneButton.setVisibility(View.GONE);
			break;
		case R.id.prefix:
			// The picker gets the tapped prefix button itself.
			BettingDialogs.showPhonePrefixPicker(this, (Button) v);
			break;
		case R.id.findPasswrod1_getCode:
			String phone = phoneInput.getText().toString().trim();
			// Only exactly 11 characters after trimming pass; any other length shows a toast and
			// sends no request.
			if (phone.length() != 11) {
				Toast.makeText(this, getString(R.string.activity_text001),
						Toast.LENGTH_SHORT).show();
			} else {
				this.phone = phoneInput.getText().toString();
				requestValidateCode();
			}
			break;
			
	 case R.id.telephone_register1:
			BettingDialogs.showPhoneTipDialog(this); 
		 break;
		 
		default:
			break;
		}

	}

	@Override
	public void onResult2(Object resultValue) {

		if (null != resultValue) {

			if (resultValue instanceof BetPayload) {

				BetPayload payload = (BetPayload) resultValue;

				// Only "0000" counts as success, and the reply body is kept as the expected code;
				// any other result code shows the server's resultMsg instead.
				if (payload.header.resultCode.equals("0000")) {
					Toast.makeText(this, getString(R.string.activity_text011),
							Toast.LENGTH_SHORT).show();
					validateCode = payload.body;

					// 启动找回密码的第二步
					EventReporter.addEvent(this, Application.channelId,
							"", "", "");
					Intent intent = new Intent(this, FindPassword2Activity.class);
					intent.putExtra("", this.phone);
					intent.putExtra("", this.validateCode);
					// Request code 130 is matched in onActivityResult below.
					this.startActivityForResult(intent, 130);
				} else {
					Toast.makeText(FindPassword1Activity.this,
							payload.header.resultMsg, Toast.LENGTH_SHORT)
							.show();
				}

			}

		}

	}

	@Override
	public void onStatus2(int code) {
		// Every status callback shows the same toast, whatever its code.
		Toast.makeText(this,getString(R.string.activity_text012), Toast.LENGTH_SHORT)
		.show();
	}

	@Override
	public void onFailure2(int code) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.i("" + resultCode + "" + requestCode);

		switch (requestCode) {

		case 130:
			// Any result code other than 130 leaves this screen open.
			if (resultCode == 130) {
				setResult(130, new Intent());
				this.finish();
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventReporter.addEvent(this, Application.channelId,
				"", "", "");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventReporter.addEvent(this, Application.channelId,
				"", "", "");
	}
}
