/*
 * Changes the user's password in two server round trips through ProtocalEngine. The send button
 * issues request 100103 with the phone field's text. A 0000 BetPayload reply stores its body as
 * serverCode, resets countdown and starts a countdown thread that holds this activity. The finish
 * button compares the typed code with serverCode on the device and, only on a match, shows the
 * dialog and sends request 100113 with the old password, the new password and the code. A 0000
 * ConfirmRequest reply closes the screen, and transport errors arrive in onStatus2.
 */
package com.OblaVia.ui.datachange;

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
import com.OblaVia.protocal.bet.ConfirmRequest;
import com.OblaVia.protocal.bet.MatchInfo;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.utils.BettingDialogs;
import com.umeng.analytics.MobclickAgent;

/**
  * @Description 修改密码
 */
public class DataPasswordChangeActivity extends BaseActivity implements View.OnClickListener, ProtocalCallback {

	
	/**
	 * Package-private, so the watcher and countdown classes of this package, each given this
	 * activity, can reach these fields.
	 */
	EditText oldPasswordEdit;
	EditText newPasswordEdit;
	EditText telephoneEdit;
	EditText codeEdit;
	Button sendCodeButton;
	ImageButton deleteOldPasswordButton, deleteNewPasswordButton, deleteUsernameButton, deleteCodeButton;
	Button finishButton;
	
	/**
	 * Each field gets its own watcher type, and every watcher is built with this activity.
	 */
	TextWatcher oldPasswordWatcher = new PasswordFormWatcher(this);	
	TextWatcher newPasswordWatcher = new PasswordSecondClearWatcher(this);
	TextWatcher telephoneWatcher = new PasswordSingleFieldWatcher(this);
	TextWatcher codeWatcher = new PasswordThirdClearWatcher(this);
	
	/**
	 * startCountdown sets this back to 61 before each new countdown thread starts.
	 */
	int countdown = 61;
	
	/**
	 * Replaced on each 0000 code reply, so asking again makes only the newest code match; before
	 * any reply it keeps its initial value.
	 */
	private String serverCode = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password);
		
		((RelativeLayout)findViewById(R.id.register2_back)).setOnClickListener(this);
		
		oldPasswordEdit = (EditText) findViewById(R.id.oldPassword);
		newPasswordEdit = (EditText) findViewById(R.id.newPassword);
		telephoneEdit = (EditText) findViewById(R.id.telephoneNumber);
		codeEdit = (EditText) findViewById(R.id.register2_word);
		
		oldPasswordEdit.addTextChangedListener(oldPasswordWatcher);
		newPasswordEdit.addTextChangedListener(newPasswordWatcher);
		telephoneEdit.addTextChangedListener(telephoneWatcher);
		codeEdit.addTextChangedListener(codeWatcher);
		
		
		sendCodeButton = (Button) findViewById(R.id.sendAgain);
		sendCodeButton.setOnClickListener(this);
		
		deleteOldPasswordButton = (ImageButton) findViewById(R.id.delete_oldPassword);
		deleteNewPasswordButton = (ImageButton) findViewById(R.id.delete_newPassword);
		deleteUsernameButton = (ImageButton) findViewById(R.id.delete_username);
		deleteCodeButton = (ImageButton) findViewById(R.id.delete_word);
		
		deleteOldPasswordButton.setOnClickListener(this);
		deleteNewPasswordButton.setOnClickListener(this);
		deleteUsernameButton.setOnClickListener(this);
		deleteCodeButton.setOnClickListener(this);
		
		finishButton = (Button) findViewById(R.id.register2_finish);
		finishButton.setOnClickListener(this);
		// Starts disabled; no line in this class enables it.
		finishButton.setEnabled(false);
		
		findViewById(R.id.telephone).setOnClickListener(this);
	}
	
	
	
	/**
	 * Reads the phone field at tap time and sends it as minValue of a RangeOption; each tap builds
	 * a new engine.
	 */
	public void sendVerificationCode() {
		
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		RangeOption codeMsg = new RangeOption();
		codeMsg.minValue = telephoneEdit.getText().toString();
		codeMsg.maxValue = "";
		engine.startRequest(100103, codeMsg);
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register2_back:
			EventReporter.addEvent(DataPasswordChangeActivity.this, Application.channelId, "", "", "");
			finish();
			break;
		case R.id.delete_oldPassword:
			// Each clear button empties its own field and hides itself.
			oldPasswordEdit.setText("");
			deleteOldPasswordButton.setVisibility(View.GONE);
			break;
		case R.id.delete_newPassword:
			newPasswordEdit.setText("");
			deleteNewPasswordButton.setVisibility(View.GONE);
			break;
		case R.id.delete_username:
			telephoneEdit.setText("");
			deleteUsernameButton.setVisibility(View.GONE);
			break;
		case R.id.sendAgain:
			sendVerificationCode();
			break;
		case R.id.delete_word:
			codeEdit.setText("");
			deleteCodeButton.setVisibility(View.GONE);
			break;
		case R.id.register2_finish:
			checkCodeAndSubmit();
			break;
		case R.id.telephone:
			// The telephone view only opens the phone tip dialog and sends nothing.
			BettingDialogs.showPhoneTipDialog(this);
			break;
		}
	}



	private void checkCodeAndSubmit() {
		String code = codeEdit.getText().toString();
		// Exact string match, spaces included: with serverCode "4821", typing "4821" submits,
		// while "4821 " only shows activity_text010 and sends nothing.
		if (!code.equals(serverCode)) {
			Toast.makeText(this, getString(R.string.activity_text010), Toast.LENGTH_SHORT).show();
			return;
		}
		else {
			// The dialog opened here is closed by the ConfirmRequest branch of onResult2 or by
			// onStatus2.
			showProgressDialog();
			submitPasswordChange();
		}
			
	}



	private void submitPasswordChange() {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		MatchInfo info = new MatchInfo();
		// The fields carry other values than their names say: matchId holds the old password,
		// matchName the new one and matchTime the typed code.
		info.matchId = oldPasswordEdit.getText().toString();
		info.matchName = newPasswordEdit.getText().toString();
		info.matchTime = codeEdit.getText().toString();
		engine.startRequest(100113, info);
	}



	private void startCountdown() {
		// Making the button unclickable blocks further code requests while the countdown thread
		// runs.
		sendCodeButton.setClickable(false);
		sendCodeButton.setBackgroundResource(R.drawable.loginbtn_background1);
		countdown = 61;
		new PasswordCountdownThread(this).start();
	}
	
	@Override
	public void onResult2(Object msg) {
		// The two reply types are told apart by class, and separate ifs test each one on every
		// message.
		if (msg != null && msg instanceof BetPayload) {
			BetPayload result = (BetPayload)msg;
			// On 0000 the body is stored as the code to match; any other result shows the server's
			// resultMessage and leaves serverCode and the button unchanged.
			if (result.header.resultCode.equals("0000")) {
				serverCode = result.body;
				Toast.makeText(this, getString(R.string.activity_text011), Toast.LENGTH_SHORT).show();
				
				startCountdown();
			}
			else
				Toast.makeText(this, result.header.resultMessage, Toast.LENGTH_SHORT).show();
		}
		
		if (msg != null && msg instanceof ConfirmRequest) {
			// Only this reply type follows showProgressDialog, so only this branch dismisses it.
			dismissLoading();
			ConfirmRequest result = (ConfirmRequest) msg;
			if (result.header.resultCode.equals("0000")) {
				Toast.makeText(this, getString(R.string.activity_text016), Toast.LENGTH_SHORT).show();
				EventReporter.addEvent(DataPasswordChangeActivity.this, Application.channelId, "", "", "");

				finish();
			}
			else
				Toast.makeText(this, result.header.resultMessage, Toast.LENGTH_SHORT).show();
		}
		
	}



	@Override
	public void onStatus2(int errorCode) {
		// Any status report ends the wait for either request and shows activity_text012.
		dismissLoading();
		Toast.makeText(this, getString(R.string.activity_text012), Toast.LENGTH_SHORT).show();
	}



	@Override
	public void onFailure2(int errorCode) {
		
	}
	@Override
	public void onResume() {
		super.onResume();
		// Umeng's onResume and onPause calls come in pairs so the visit to this screen can be
		// timed.
		MobclickAgent.onResume(this);
		EventReporter.addEvent(DataPasswordChangeActivity.this, Application.channelId, "", "", "");
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		EventReporter.addEvent(DataPasswordChangeActivity.this, Application.channelId, "", "", "");	}
}
