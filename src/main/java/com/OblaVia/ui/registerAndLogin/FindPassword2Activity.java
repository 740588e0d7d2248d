/*
 * Second step of password recovery. It shows the phone number taken from the launching intent and
 * compares the typed code with the expected code from that intent. It also checks the new
 * password's length and its confirmation, then sends request 100104 with the code and the new
 * password. A "0000" QueryRequest reply opens a success dialog whose OK button is handled by
 * FindPassword2DialogListener. validateAndSubmit stores newPassword before calling
 * requestPasswordReset, which sends whatever value was last stored there.
 */
package com.OblaVia.ui.registerAndLogin;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.QueryRequest;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.protocal.bet.ScorePair;
import com.OblaVia.utils.BettingDialogs;

public class FindPassword2Activity extends BaseActivity implements
		View.OnClickListener, ProtocalCallback {

	/** 验证码输入框 */
	EditText codeInput;

	/** 新密码输入框 */
	EditText newPasswordInput;

	/** 确认新密码输入框 */
	EditText confirmPasswordInput;

	/** 清除验证码按钮 */
	ImageButton clearCodeButton;

	/** 清除第一次输入密码按钮 */
	ImageButton clearPassword1Button;

	/** 清除第二次输入密码按钮 */
	ImageButton clearPassword2Button;

	/** 确认按钮 */
	Button confirmButton;

	/** 验证码 */
	private String validateCode = "";

	/** 手机号码 */
	private String telephone = "";

	/** 验证码输入框的监听器 */
	TextWatcher codeWatcher = new FindPassword2CodeWatcher(this);

	/** 密码输入框的监听器 */
	TextWatcher newPasswordWatcher = new FindPassword2UsernameWatcher(this);

	/** 密码输入框的监听器 */
	TextWatcher confirmPasswordWatcher = new FindPassword2PasswordWatcher(this);

	/** 新密码 */
	private String newPassword = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.findpassword2);

		// 获取上一个activity传过来的手机号码和验证码
		this.telephone = this.getIntent().getStringExtra("telephone");
		// getStringExtra returns null when a key is absent, and that null replaces the field's
		// empty default.
		this.validateCode = this.getIntent().getStringExtra("resultvalidateCode");

		// 返回键
		RelativeLayout backButton = (RelativeLayout) findViewById(R.id.findPassword2_back);
		backButton.setOnClickListener(this);

		TextView text = (TextView) findViewById(R.id.findPassword2_text);
		// The phone number sits between two string resources, with a space before it.
		text.setText(getString(R.string.activity_text002) + " " + telephone
				+ getString(R.string.activity_text003));

		codeInput = (EditText) findViewById(R.id.findPassword2_et_verfiCode);
		newPasswordInput = (EditText) findViewById(R.id.findPassword2_et_newPassword);
		confirmPasswordInput = (EditText) findViewById(R.id.findPassword2_et_newPassword2);

		// 注册监听器
		codeInput.addTextChangedListener(codeWatcher);
		newPasswordInput.addTextChangedListener(newPasswordWatcher);
		confirmPasswordInput.addTextChangedListener(confirmPasswordWatcher);

		clearCodeButton = (ImageButton) findViewById(R.id.delete_code);
		clearPassword1Button = (ImageButton) findViewById(R.id.delete_password1);
		clearPassword2Button = (ImageButton) findViewById(R.id.delete_password2);

		clearCodeButton.setOnClickListener(this);

		clearPassword1Button.setOnClickListener(this);

		clearPassword2Button.setOnClickListener(this);

		// 确认按钮
		confirmButton = (Button) findViewById(R.id.findPasswrod2_confirm);
		confirmButton.setOnClickListener(this);
		
		// The telephone view opens the phone tip dialog through onClick.
		View btn = findViewById(R.id.telephone); btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		 case R.id.telephone:
			 BettingDialogs.showPhoneTipDialog(this); break;
			 
		case R.id.findPassword2_back:
			EventReporter.addEvent(this, Application.channelId,
					"", "", "");
			finish();
			break;
		// Each clear button empties its own field and hides itself.
		case R.id.delete_code:
			codeInput.setText("");
			clearCodeButton.setVisibility(View.GONE);
			break;
		case R.id.delete_password1:
			newPasswordInput.setText("");
			clearPassword1Button.setVisibility(View.GONE);
			break;
		case R.id.delete_password2:
			confirmPasswordInput.setText("");
			clearPassword2Button.setVisibility(View.GONE);
			break;
		case R.id.findPasswrod2_confirm:
			validateAndSubmit();
			break;
		default:
			break;
		}
	}

	/**
	 * 此处判断两次输入的密码是否符合要求，符合要求则进行找回密码操作
	 */
	private void validateAndSubmit() {
		newPassword = newPasswordInput.getText().toString();

		String confirmPassword = confirmPasswordInput.getText().toString();
		// Checks run in order and stop at the first failure: code match, minimum length, maximum
		// length, then confirmation. The trimmed code input must equal the expected code exactly.
		if (!codeInput.getText().toString().trim().equals(validateCode)) {
			Toast.makeText(this, R.string.error_name_veriCodeError,
					Toast.LENGTH_SHORT).show();
			codeInput.setFocusable(true);
			codeInput.requestFocus();
		} else if (com.ab.c.i.d(newPassword) < 6) {
			// A value below 6 or above 20 from com.ab.c.i.d rejects the password, so 6 through 20
			// inclusive pass. A failure focuses the password field.
			Toast.makeText(this, R.string.error_pwd_lengthMin,
					Toast.LENGTH_SHORT).show();
			newPasswordInput.setFocusable(true);
			newPasswordInput.requestFocus();
		} else if (com.ab.c.i.d(newPassword) > 20) {
			Toast.makeText(this, R.string.error_pwd_lengthMax,
					Toast.LENGTH_SHORT).show();
			newPasswordInput.setFocusable(true);
			newPasswordInput.requestFocus();
		} else if (!newPassword.equals(confirmPassword)) {// 两次输入的新密码不一致
			// The confirmation must match character for character; unlike the checks above, this
			// one moves no focus.
			Toast.makeText(FindPassword2Activity.this,
					getString(R.string.activity_text006), Toast.LENGTH_SHORT)
					.show();
		} else {
			// 向服务器发送请求
			requestPasswordReset();
		}
	}

	/**
	 * ScorePair's scoreHome carries the trimmed code and scoreAway the stored new password.
	 * onResult2 acts only on a QueryRequest reply.
	 */
	public void requestPasswordReset() {

		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);

		ScorePair param = new ScorePair();
		/** 验证码 */
		param.scoreHome = codeInput.getText().toString().trim();

		/** 新密码 */
		param.scoreAway = newPassword;

		engine.startRequest(100104, param);

	}

	/**
	 * 显示服务器返回密码重置成功后，弹出的确认窗口
	 */
	private void showResetSuccessDialog() {
		// setCanceledOnTouchOutside(false) keeps touches outside the dialog from dismissing it.
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		View view = View.inflate(this, R.layout.dialog_password_reset_finish,
				null);
		dialog.setContentView(view);
		TextView title = (TextView) view.findViewById(R.id.dialogTitle);
		TextView okButton = (TextView) view.findViewById(R.id.dialogOk);
		title.setText(getString(R.string.activity_text007));

		// The listener receives the dialog so it can act on this exact instance.
		okButton.setOnClickListener(new FindPassword2DialogListener(this,
				dialog));

		dialog.setCanceledOnTouchOutside(false);

		dialog.show();
	}

	/**
	 * Sends the same request 100103 as step one, built from the telephone extra. Its reply also
	 * reaches onResult2, which ignores any result that is not a QueryRequest.
	 */
	public void resendValidateCode() {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);

		// 请求获取验证码
		RangeOption param = new RangeOption();
		param.minValue = this.telephone;
		param.maxValue = "";
		engine.startRequest(100103, param);
	}

	@Override
	public void onResult2(Object resultValue) {
	
		if (null != resultValue) {

			if (resultValue instanceof QueryRequest) {

				QueryRequest payload = (QueryRequest) resultValue;

				// Only "0000" opens the success dialog; any other code shows the server's
				// resultMsg.
				if (payload.header.resultCode.equals("0000")) {

					showResetSuccessDialog();
				} else {
					Toast.makeText(FindPassword2Activity.this,
							payload.header.resultMsg, Toast.LENGTH_SHORT)
							.show();
				}

			}

		}

	}

	/**
	 * Status and failure callbacks are empty, so neither shows any message.
	 */
	@Override
	public void onStatus2(int code) {

	}

	@Override
	public void onFailure2(int code) {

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
