/*
 * Runs the second registration step: it receives the phone number and token from the first step,
 * starts a resend countdown at once, and lets three watchers enable the finish button only when
 * code, username and password are all filled. Tapping finish compares the code with the stored
 * token and checks the username and password lengths before sending request 100101, while resend
 * sends request 100103 again. Both answers reach onResult2 and are told apart by type: a
 * successful BetPayload refreshes the token and restarts the countdown, and a successful
 * BalanceRequest saves the login, sets result 140 and finishes.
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
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BalanceRequest;
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.OddsInfo;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.utils.BettingDialogs;

public class Register2Activity
        extends BaseActivity
        implements View.OnClickListener, ProtocalCallback {

     /**
      * Package-visible, like the delete buttons and finishButton, so the three Register2 watchers
      * can read and change them.
      */
     EditText codeInput;
     EditText usernameInput;
     EditText passwordInput;


    Button resendButton;

     ImageButton deleteCodeButton;
     ImageButton deleteUsernameButton;
     ImageButton deletePasswordButton;

     Button finishButton;


    /**
     * Starts as the token passed from the first step and is replaced by each successful resend;
     * validateInput compares the typed code against it.
     */
    private String sessionToken = "";

    private String phone = "";
    /**
     * Set only after validation passes, then sent by submitRegistration and saved on success.
     */
    private String username = "";
    private String password = "";

    TextWatcher codeWatcher = new Register2CodeWatcher(this);
    TextWatcher usernameWatcher = new Register2UsernameWatcher(this);
    TextWatcher passwordWatcher = new Register2PasswordWatcher(this);

    /**
     * Reset to 61 in startCountdown before each CountdownThread starts; this class never reads it
     * again.
     */
    int countdownSeconds = 61;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register2);

        phone = getIntent().getStringExtra("");
        sessionToken = getIntent().getStringExtra("");

        final RelativeLayout backButton = (RelativeLayout) findViewById(R.id.register2_back);
        final TextView loginButton = (TextView) findViewById(R.id.register2_login);
        backButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);

        codeInput = (EditText) findViewById(R.id.register2_verifCode);
        usernameInput = (EditText) findViewById(R.id.register2_username);
        passwordInput = (EditText) findViewById(R.id.register2_password);

        // Each watcher re-checks all three fields, so attaching one per field keeps the finish
        // button correct whichever field changes.
        codeInput.addTextChangedListener(codeWatcher);
        usernameInput.addTextChangedListener(usernameWatcher);
        passwordInput.addTextChangedListener(passwordWatcher);

        resendButton = (Button) findViewById(R.id.sendAgain);
        resendButton.setOnClickListener(this);

        deleteCodeButton = (ImageButton) findViewById(R.id.delete_code);
        deleteUsernameButton = (ImageButton) findViewById(R.id.delete_username);
        deletePasswordButton = (ImageButton) findViewById(R.id.delete_password);
        deleteCodeButton.setOnClickListener(this);
        deleteUsernameButton.setOnClickListener(this);
        deletePasswordButton.setOnClickListener(this);

        // startCountdown uses resendButton, so this call must stay after the sendAgain lookup
        // above.
        startCountdown();

        finishButton = (Button) findViewById(R.id.register2_finish);
        finishButton.setOnClickListener(this);
        // Disabled until the watchers see all three fields filled.
        finishButton.setEnabled(false);

        findViewById(R.id.telephone).setOnClickListener(this);

    }

    /**
     * Resends a code for the phone from the first step as request 100103 with a new engine; a
     * successful reply replaces sessionToken and restarts the countdown in onResult2.
     */
    public void requestCode() {
        ProtocalEngine engine = new ProtocalEngine(this);
        engine.setObserver(this);
        RangeOption input = new RangeOption();
        input.minValue = phone;
        input.maxValue = "";
        engine.startRequest(100103, input);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.register2_back:
            EventReporter.addEvent(this, Application.channelId, "", "", "");
                finish();
                break;
            case R.id.register2_login:
            EventReporter.addEvent(this, Application.channelId, "", "", "");
                Intent it = new Intent(this, LoginActivity.class);
                startActivity(it);
                finish();
                break;

            case R.id.telephone:
                BettingDialogs.showPhoneTipDialog(this);
                break;
            case R.id.delete_code:
                codeInput.setText("");
                deleteCodeButton.setVisibility(View.GONE);
                break;
            case R.id.delete_username:
                usernameInput.setText("");
                deleteUsernameButton.setVisibility(View.GONE);
                break;
            case R.id.delete_password:
                passwordInput.setText("");
                deletePasswordButton.setVisibility(View.GONE);
                break;
            case R.id.sendAgain:
                requestCode();
                break;
            case R.id.register2_finish:
                validateInput();
                break;
            default:
                break;
        }
    }

    private void validateInput() {
        // The entered code must match the one returned by the server
        String code = codeInput.getText().toString();
        // A mismatch shows the toast and returns before any length check, so no request is sent.
        if (!code.equals(sessionToken)) {
            Toast.makeText(this, getString(R.string.activity_text010),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String username1 = usernameInput.getText().toString();
        String password1 = passwordInput.getText().toString();
        // The values com.ab.c.i.d returns for the username and the password are checked in order
        // against 3..20 and 6..20. The first failure shows its toast, focuses that field and
        // stops, so a username value of 2 reports only the username minimum even when the password
        // value is 4.
        if (com.ab.c.i.d(username1) < 3) {
            Toast.makeText(this, R.string.error_name_lengthMin,
                    Toast.LENGTH_SHORT).show();
            usernameInput.setFocusable(true);
            usernameInput.requestFocus();
        } else if (com.ab.c.i.d(username1) > 20) {
            Toast.makeText(this, R.string.error_name_lengthMax,
                    Toast.LENGTH_SHORT).show();
            usernameInput.setFocusable(true);
            usernameInput.requestFocus();
        } else if (com.ab.c.i.d(password1) < 6) {
            Toast.makeText(this, R.string.error_pwd_lengthMin,
                    Toast.LENGTH_SHORT).show();
            passwordInput.setFocusable(true);
            passwordInput.requestFocus();
        } else if (com.ab.c.i.d(password1) > 20) {
            Toast.makeText(this, R.string.error_pwd_lengthMax,
                    Toast.LENGTH_SHORT).show();
            passwordInput.setFocusable(true);
            passwordInput.requestFocus();
        } else {
            // The fields are copied only here, so username and password hold the values that
            // passed validation and are later sent and saved.
            username = usernameInput.getText().toString();
            password = passwordInput.getText().toString();
            submitRegistration();
        }
    }

    /**
     * Sends request 100101 with the phone, the typed code, the username and the password packed
     * into an OddsInfo's fields; the reply arrives in onResult2.
     */
    private void submitRegistration() {

        ProtocalEngine engine = new ProtocalEngine(this);
        engine.setObserver(this);
        OddsInfo input = new OddsInfo();
        input.oddsName = phone;
        input.oddsType = codeInput.getText().toString();
        input.oddsId = username;
        input.oddsValue = password;
        engine.startRequest(100101, input);
    }



    private void startCountdown() {

        // Made unclickable and given the disabled background before the thread starts, so the
        // button cannot be tapped from this point.
        resendButton.setClickable(false);
        resendButton.setBackgroundResource(R.drawable.loginbtn_background1);
        countdownSeconds = 61;

       CountdownThread  countdownThread = new CountdownThread(this);
        countdownThread.start();
    }

    @Override
    public void onResult2(final Object data) {
        // Two independent checks rather than else-if; the reply's type decides which branch runs.
        if(data != null && (data instanceof BetPayload)) {
            BetPayload body = (BetPayload) data;
            if (body.header.code.equals("0000")) {
                // A fresh code reply replaces the token that validateInput compares against.
                sessionToken = body.body;
                Toast.makeText(this, getString(R.string.activity_text011),
                        Toast.LENGTH_SHORT).show();
                startCountdown();
            } else {
                Toast.makeText(this, body.header.message, Toast.LENGTH_SHORT)
                        .show();
            }
        }
        if (data != null && (data instanceof BalanceRequest)) {
            BalanceRequest body = (BalanceRequest) data;
            if (body.header.code.equals("0000")) {
                Toast.makeText(this, getString(R.string.activity_text013),
                        Toast.LENGTH_SHORT).show();
                // Stores a flag and the username through the inherited editor and commits them
                // before the in-memory state is updated and the screen finishes.
                editor.putBoolean("", true);
                editor.putString("", username);
                editor.commit();

                appState.isLoggedIn =true;
                appState.userName =username;
                refreshUserInfo();
                Intent it = new Intent();
                // Result 140 tells Register1Activity, which started this screen with request 140,
                // to finish as well.
                setResult(140, it);
                finish();
            } else {
                Toast.makeText(this, body.header.message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onStatus2(final int status) {
        // A status report only shows one fixed toast; the status value is not read.
        Toast.makeText(this, getString(R.string.activity_text012),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure2(final int errorMessage) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventReporter.addEvent(this, Application.channelId, "", "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventReporter.addEvent(this, Application.channelId, "", "", "");
    }
}
