/*
 * Login screen. It checks the username and password lengths, then sends request 100102 with a
 * Credential. On a "0000" LoginRequest reply it saves the logged-in flag and username through
 * editor and sets appState. It then calls refreshUserInfo and syncLoginState and returns result
 * 120. editor, appState and both of those methods are not declared here, so they are inherited
 * from BaseActivity. Password recovery is started for result 130, and a 130 result is passed back
 * to the caller; registration replaces this screen instead.
 */
package com.OblaVia.ui.registerAndLogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.OblaVia.protocal.bet.Credential;
import com.OblaVia.protocal.bet.LoginRequest;
import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.utils.BettingDialogs;
import com.norvivel.core.util.Logger;

public class LoginActivity extends BaseActivity implements View.OnClickListener,
		ProtocalCallback {

	/** 帐号输入框的监听器 */
	TextWatcher usernameWatcher = new LoginAccountWatcher(this);

	/** 密码输入框的监听器 */
	TextWatcher passwordWatcher = new LoginPasswordWatcher(this);

	/** 帐号输入框 */
	EditText usernameInput;

	/** 密码输入框 */
	EditText passwordInput;

	/** 清除帐号的按钮 */
	ImageButton clearUsernameButton;

	/** 清除密码的按钮 */
	ImageButton clearPasswordButton;
	
	/** 服务电话 */
	private TextView serviceTelephoneView;

	/** 登录按钮 */
	Button loginButton;

	/** 用户名 */
	private String username;

	/** 密码 */
	private String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.login);

		RelativeLayout backButton = (RelativeLayout) findViewById(R.id.login_back);

		// 注册的文字信息
		TextView registerText = (TextView) findViewById(R.id.login_register);

		backButton.setOnClickListener(this);

		registerText.setOnClickListener(this);

		// 清除username和password的按钮
		clearUsernameButton = (ImageButton) findViewById(R.id.delete1);
		clearUsernameButton.setOnClickListener(this);

		clearPasswordButton = (ImageButton) findViewById(R.id.delete2);
		clearPasswordButton.setOnClickListener(this);

		usernameInput = (EditText) findViewById(R.id.login_username);
		passwordInput = (EditText) findViewById(R.id.login_password);

		// 设置登录按钮的状态为不可用
		loginButton = (Button) findViewById(R.id.login);
		// Nothing in this class enables the button again.
		loginButton.setEnabled(false);
		loginButton.setOnClickListener(this);

		// 注册监听器
		usernameInput.addTextChangedListener(usernameWatcher);
		passwordInput.addTextChangedListener(passwordWatcher);
		
		serviceTelephoneView = (TextView) findViewById(R.id.telephone);
		serviceTelephoneView.setOnClickListener(this);
		
		RelativeLayout findPasswordLayout = (RelativeLayout)
				findViewById(R.id.login_findPassword);
		findPasswordLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.telephone:
			BettingDialogs.showPhoneTipDialog(this);
			break;
			
		// 返回键
		case R.id.login_back:
			EventReporter.addEvent(this, Application.channelId,
					"", "", "");
			finish();
			break;

		// 注册
		case R.id.login_register:
			EventReporter.addEvent(this, Application.channelId,
					"", "", "");
			// finish runs right after the launch, so pressing back from Register1Activity does not
			// return to this screen.
			startActivity(new Intent(this, Register1Activity.class));
			finish();
			break;

		// 删除用户名
		case R.id.delete1:
			usernameInput.setText("");
			clearUsernameButton.setVisibility(View.GONE);
			break;

		// 删除密码
		case R.id.delete2:
			passwordInput.setText("");
			clearPasswordButton.setVisibility(View.GONE);
			break;

		// 登录
		case R.id.login:
			attemptLogin();
			break;

		// 找回密码
		case R.id.login_findPassword:
			EventReporter.addEvent(this, Application.channelId,
					"", "", "");
			Intent intent = new Intent(this, FindPassword1Activity.class);
			// Request code 130 is matched in onActivityResult.
			this.startActivityForResult(intent, 130);
			break;

		default:
			break;
		}
	}

	/**
	 * 此处判断帐号和密码长度是否正确，正确则发起登录请求
	 */
	private void attemptLogin() {
		username = usernameInput.getText().toString();
		password = passwordInput.getText().toString();

		// Checks stop at the first failure: the username needs a com.ab.c.i.d value from 3 to 20
		// and the password from 6 to 20, bounds inclusive. Each failure shows a toast and focuses
		// the offending field.
		if (com.ab.c.i.d(username) < 3) {
			Toast
					.makeText(this, R.string.error_name_lengthMin,
							Toast.LENGTH_SHORT).show();
			usernameInput.setFocusable(true);
			usernameInput.requestFocus();
		} else if (com.ab.c.i.d(username) > 20) {
			Toast
					.makeText(this, R.string.error_name_lengthMax,
							Toast.LENGTH_SHORT).show();
			usernameInput.setFocusable(true);
			usernameInput.requestFocus();
		} else if (com.ab.c.i.d(password) < 6) {
			Toast
					.makeText(this, R.string.error_pwd_lengthMin,
							Toast.LENGTH_SHORT).show();
			passwordInput.setFocusable(true);
			passwordInput.requestFocus();
		} else if (com.ab.c.i.d(password) > 20) {
			Toast
					.makeText(this, R.string.error_pwd_lengthMax,
							Toast.LENGTH_SHORT).show();
			passwordInput.setFocusable(true);
			passwordInput.requestFocus();
		} else {
			// A new engine is built per attempt with this activity as observer, and the soft
			// keyboard is hidden after the request starts.
			ProtocalEngine engine = new ProtocalEngine(this);
			engine.setObserver(this);

			Credential param = new Credential();
			// 帐号
			param.username = username;
			// 密码
			param.password = password;
			engine.startRequest(100102, param);

			InputMethodManager imm = (InputMethodManager) getSystemService("");
			imm
					.hideSoftInputFromWindow(this.getCurrentFocus()
							.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onResult2(Object resultValue) {
		// BaseActivity's onResult2 runs first, before this class handles the reply.
		super.onResult2(resultValue);
		if (null != resultValue) {

			if (resultValue instanceof LoginRequest) {
				LoginRequest payload = (LoginRequest) resultValue;
				ResponseCommonData header = payload.header;

				// On success the preference writes are committed and appState is updated before
				// refreshUserInfo and syncLoginState run. Only then is result 120 set and the
				// screen closed.
				if (header.resultCode.equals("0000")) {

					// 登陆成功后 保存登录状态和用户名
					editor.putBoolean("", true);
					editor.putString("", this.username);
					editor.commit();
					
					appState.isLoggedIn = true;
					appState.userName = this.username;
					
					refreshUserInfo();
					syncLoginState();

					setResult(120, new Intent());
					finish();

				} else if (header.resultCode.equals("")) {
					// Every non-success code, whichever branch takes it, shows the server's
					// resultMsg in a short toast.
					Toast.makeText(this, header.resultMsg, Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(this, header.resultMsg, Toast.LENGTH_SHORT)
							.show();
				}

			}

		}

	}

	@Override
	public void onStatus2(int code) {

	}

	@Override
	public void onFailure2(int code) {
		code++;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.i("" + resultCode + "" + requestCode);

		switch (requestCode) {

		case 130:
			// A 130 from password recovery is passed on as 130 and closes login; any other code
			// from that request leaves login open.
			if (resultCode == 130) {
				setResult(130, new Intent());
				this.finish();
			}
			break;

		case 140:
			// Request code 140 sets result 140 and closes this screen, whatever resultCode came
			// back.
			setResult(140, new Intent());
			this.finish();
			break;
			
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A usage event with Application.channelId is recorded on each resume, and another on each
		// pause.
		EventReporter.addEvent(this, Application.channelId, "",
				"", "");

	}

	@Override
	protected void onPause() {
		super.onPause();
		EventReporter.addEvent(this, Application.channelId,
				"", "", "");
	}
	
}
