/*
 * Screen where the user types a telephone number, asks for a verification code, then submits the
 * number together with that code. Telephone2InputWatcher copies the telephone field into the
 * telephone field of this class and gates the resend button, while Telephone2CodeWatcher gates the
 * finish button. A successful BetPayload reply stores the code from its body and starts
 * Telephone2CountdownThread, which shares the countdown field with Telephone2CountdownTextUpdater
 * to lock and relabel the resend button. Finishing compares the typed code with the stored one
 * before sending a UserPair request, and a successful HistoryRequest reply returns result 1500 and
 * closes the screen.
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

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.HistoryRequest;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.protocal.bet.UserPair;
import com.OblaVia.utils.BettingDialogs;
import com.umeng.analytics.MobclickAgent;

public class DataTelephoneChange2Activity extends BaseActivity implements
		View.OnClickListener, ProtocalCallback {

	EditText telephoneInput;
	EditText codeInput;
	Button sendAgainButton;
	ImageButton deleteTelephoneButton;
	ImageButton deleteCodeButton;
	Button finishButton;

	/**
	 * Kept equal to the telephone field's text by Telephone2InputWatcher and read by
	 * requestValidateCode, submitPhoneChange and Telephone2CodeWatcher; it starts empty, so the
	 * finish button stays disabled until a number is typed.
	 */
	String telephone = "";

	private String passedValue = "";

	TextWatcher phoneWatcher = new Telephone2InputWatcher(this);
	TextWatcher codeWatcher = new Telephone2CodeWatcher(this);

	/**
	 * Seconds left before resend is allowed; startCountdown resets it to 61,
	 * Telephone2CountdownThread decrements it on its own thread, and
	 * Telephone2CountdownTextUpdater reads it on the UI thread.
	 */
	int countdown = 61;

	/**
	 * Code taken from the body of the last successful BetPayload reply; each later successful
	 * reply overwrites it.
	 */
	private String expectedCode = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_telephone2);

		passedValue = getIntent().getStringExtra("");

		((RelativeLayout) findViewById(R.id.register2_back)).setOnClickListener(this);

		telephoneInput = (EditText) findViewById(R.id.telephoneNumber);
		codeInput = (EditText) findViewById(R.id.register2_word);

		telephoneInput.addTextChangedListener(phoneWatcher);

		codeInput.addTextChangedListener(codeWatcher);

		sendAgainButton = (Button) findViewById(R.id.sendAgain);
		sendAgainButton.setOnClickListener(this);

		deleteTelephoneButton = (ImageButton) findViewById(R.id.delete_username);
		deleteCodeButton = (ImageButton) findViewById(R.id.delete_word);

		deleteTelephoneButton.setOnClickListener(this);

		deleteCodeButton.setOnClickListener(this);

		finishButton = (Button) findViewById(R.id.register2_finish);
		finishButton.setOnClickListener(this);
		// Stays disabled until Telephone2CodeWatcher sees both a typed code and a non-empty
		// telephone.
		finishButton.setEnabled(false);

		findViewById(R.id.telephone).setOnClickListener(this);
	}

	/**
	 * Sends request 100103 with the current telephone as minValue and an empty maxValue; because
	 * this activity is the observer, the reply arrives in onResult2.
	 */
	public void requestValidateCode() {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		RangeOption r = new RangeOption();
		r.minValue = telephone;
		r.maxValue = "";
		engine.startRequest(100103, r);
	}

	/**
	 * Back logs an event before finishing; each delete button clears its field and hides itself,
	 * and the resulting empty text also makes the matching watcher hide it.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.register2_back:
			EventReporter.addEvent(DataTelephoneChange2Activity.this,
					Application.channelId, "", "", "");
			finish();
			break;

		case R.id.delete_username:
			telephoneInput.setText("");
			deleteTelephoneButton.setVisibility(View.GONE);
			break;
		case R.id.sendAgain:
			requestValidateCode();
			break;

		case R.id.delete_word:
			codeInput.setText("");
			deleteCodeButton.setVisibility(View.GONE);

			break;

		case R.id.register2_finish:
			submitPhoneChange();

			break;
		case R.id.telephone:
			BettingDialogs.showPhoneTipDialog(this);
			break;
		default:
			break;

		}
	}

	/**
	 * The typed code is checked against expectedCode before any network call; only on a match is
	 * request 100112 sent, with telephone in userId and the code in userName, otherwise only a
	 * toast is shown.
	 */
	private void submitPhoneChange() {

		String password = codeInput.getText().toString();
		if (password.equals(expectedCode)) {
			ProtocalEngine engine = new ProtocalEngine(this);
			engine.setObserver(this);
			UserPair r = new UserPair();
			r.userId = telephone;
			r.userName = password;
			engine.startRequest(100112, r);
		} else {
			Toast.makeText(
					DataTelephoneChange2Activity.this,
					this.getString(R.string.activity_text010),
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Locks the resend button and resets the count to 61 before the thread starts, so the thread's
	 * first update shows 60.
	 */
	private void startCountdown() {
		sendAgainButton.setClickable(false);
		sendAgainButton
				.setBackgroundResource(R.drawable.loginbtn_background1);
		countdown = 61;
		new Telephone2CountdownThread(this).start();

	}

	/**
	 * Dispatches on the runtime type of the reply rather than on which request was sent; the
	 * instanceof checks also reject null, "0000" in the header counts as success, and any other
	 * code shows the server's resultMessage.
	 */
	@Override
	public void onResult2(Object response) {
		if (null != response && response instanceof BetPayload) {
			BetPayload respose = (BetPayload) response;
			if (respose.header.resultCode.equals("0000")) {
				expectedCode = respose.body;
				Toast.makeText(DataTelephoneChange2Activity.this,
						getString(R.string.activity_text011), Toast.LENGTH_SHORT)
						.show();
				startCountdown();
			} else {
				Toast.makeText(DataTelephoneChange2Activity.this,
						respose.header.resultMessage, Toast.LENGTH_SHORT).show();
			}
		}

		if (null != response && response instanceof HistoryRequest) {
			HistoryRequest respose = (HistoryRequest) response;
			if (respose.header.resultCode.equals("0000")) {
				Toast.makeText(DataTelephoneChange2Activity.this,
						getString(R.string.activity_text015), Toast.LENGTH_SHORT)
						.show();

				// Hands result code 1500 and an empty Intent back to the caller before closing.
				setResult(1500, new Intent());
				EventReporter.addEvent(DataTelephoneChange2Activity.this,
						Application.channelId, "", "", "");
				finish();
			} else {
				Toast.makeText(DataTelephoneChange2Activity.this,
						respose.header.resultMessage, Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * Every status callback shows the same toast, whatever its value.
	 */
	@Override
	public void onStatus2(int status) {
		Toast.makeText(this, getString(R.string.activity_text012),
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure2(int failure) {

	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		EventReporter.addEvent(DataTelephoneChange2Activity.this,
				Application.channelId, "", "", "");
	}

	@Override
	public void onPause() {
		super.onPause();
		// umeng统计
		MobclickAgent.onPause(this);
		EventReporter.addEvent(DataTelephoneChange2Activity.this,
				Application.channelId, "", "", "");
	}

}
