/*
 * First step of a flow that requests a verification code for a telephone number and then hands off
 * to FindPassword2Activity. UserNameInputWatcher enables the get-code and delete buttons only
 * while the field has text, and onClick then requires exactly 11 characters after trimming before
 * calling requestCode. A successful BetPayload reply passes the number and the code from its body
 * to FindPassword2Activity under request code 130. When that screen answers 130, this one also
 * returns 130 and closes.
 */
package com.OblaVia.ui.datachange;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.ui.registerAndLogin.FindPassword2Activity;
import com.OblaVia.utils.BettingDialogs;
import com.norvivel.core.util.Logger;

public class DataUserNameChangeActivity extends BaseActivity implements
		View.OnClickListener, ProtocalCallback {

	EditText phoneInput;
	ImageButton deleteButton;
	Button getCodeButton;

	private String phone;
	private String validateCode;

	TextWatcher phoneWatcher = new UserNameInputWatcher(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_username1);

		((RelativeLayout) findViewById(R.id.findPassword1_back)).setOnClickListener(this);

		phoneInput = (EditText) findViewById(R.id.findPasswrod1_phone_number);
		phoneInput.addTextChangedListener(phoneWatcher);

		deleteButton = (ImageButton) findViewById(R.id.delete);
		deleteButton.setOnClickListener(this);

		getCodeButton = (Button) findViewById(R.id.findPasswrod1_getCode);
		getCodeButton.setOnClickListener(this);

		findViewById(R.id.telephone_register1).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.findPassword1_back:
			finish();
			break;

		case R.id.delete:
			phoneInput.setText("");
			deleteButton.setVisibility(View.GONE);
			break;
		case R.id.findPasswrod1_getCode:
			// The length test uses the trimmed text, while phone keeps the text as typed,
			// surrounding spaces included.
			if (phoneInput.getText().toString().trim().length() != 11) {
				Toast.makeText(DataUserNameChangeActivity.this, getString(R.string.activity_text001),
						Toast.LENGTH_SHORT).show();
			} else {
				phone = phoneInput.getText().toString();
				requestCode();
			}
			break;
		case R.id.telephone_register1:
			BettingDialogs.showPhoneTipDialog(this);
			break;
		default:
			break;
		}
	}

	/**
	 * Sends request 100103 with phone as minValue and an empty maxValue; the reply arrives in
	 * onResult2 because this activity is the observer.
	 */
	public void requestCode() {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		RangeOption param = new RangeOption();
		param.minValue = phone;
		param.maxValue = "";
		engine.startRequest(100103, param);
	}

	/**
	 * Only BetPayload replies are handled; on resultCode "0000" the body is forwarded as the
	 * "resultvalidateCode" extra alongside "telephone", and any other code shows the server's
	 * message.
	 */
	@Override
	public void onResult2(Object response) {
		if (null != response && response instanceof BetPayload) {

			BetPayload respose = (BetPayload) response;

			if (respose.header.resultCode.equals("0000")) {
				Toast.makeText(DataUserNameChangeActivity.this,
						getString(R.string.activity_text011), Toast.LENGTH_SHORT).show();
				validateCode = respose.body;
				Intent intent = new Intent(DataUserNameChangeActivity.this,
						FindPassword2Activity.class);
				intent.putExtra("telephone", phone);
				intent.putExtra("resultvalidateCode", validateCode);
				startActivityForResult(intent, 130);
			} else {
				Toast.makeText(DataUserNameChangeActivity.this,
						respose.header.resultMessage, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Every status callback shows the same toast regardless of status.
	 */
	@Override
	public void onStatus2(int status) {
		Toast.makeText(this,getString(R.string.activity_text012) ,
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure2(int failure) {

	}

	/**
	 * Both the request code and the result code must be 130; any other answer, such as a cancelled
	 * result from FindPassword2Activity, leaves this screen open.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.i("onActivityResult  resultCode:" + resultCode + " -->"
				+ requestCode);
		if (requestCode == 130 && resultCode == 130) {
			setResult(130, new Intent());
			finish();
		}

	}
}
