/*
 * First step of changing the phone number: the user requests a code, types it, and moves on to
 * DataTelephoneChange2Activity once it matches. The send button issues request 100103 with the
 * phoneNumber field. A 0000 BetPayload reply stores its body as serverCode, resets countdown and
 * starts a countdown thread that holds this activity. A matching code opens step two for result
 * 1500. When step two answers 1500, this screen returns 1500 to its own caller and closes as well.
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
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.utils.BettingDialogs;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description 修改手机号页面1
 */
public class DataTelephoneChange1Activity extends BaseActivity implements View.OnClickListener, ProtocalCallback {

    EditText phoneEdit, codeEdit;
    Button sendCodeButton;
    ImageButton deletePhoneButton, deleteCodeButton;
    Button nextButton;

    /**
     * sendVerificationCode sends this field rather than phoneEdit's text, so it must hold the
     * number before the send button is tapped. It is package-private, so the watcher classes given
     * this activity can reach it.
     */
    String phoneNumber = "";

    TextWatcher phoneWatcher = new Telephone1InputWatcher(this);
    TextWatcher codeWatcher = new Telephone1CodeWatcher(this);

    /**
     * Set back to 61 by startCountdown before each countdown thread starts.
     */
    int countdown = 61;

    /**
     * Replaced by each 0000 code reply, so only the newest code matches.
     */
    private String serverCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_telephone);

        ((RelativeLayout) findViewById(R.id.register2_back)).setOnClickListener(this);
        findViewById(R.id.callService).setOnClickListener(this);

        // The phone field is bound to the layout's newPassword view, and its clear button to
        // delete_newPassword.
        phoneEdit = (EditText) findViewById(R.id.newPassword);
        codeEdit = (EditText) findViewById(R.id.register2_word);

        phoneEdit.addTextChangedListener(phoneWatcher);
        codeEdit.addTextChangedListener(codeWatcher);

        sendCodeButton = (Button) findViewById(R.id.sendAgain);
        sendCodeButton.setOnClickListener(this);

        deletePhoneButton = (ImageButton) findViewById(R.id.delete_newPassword);
        deleteCodeButton = (ImageButton) findViewById(R.id.delete_word);

        deletePhoneButton.setOnClickListener(this);
        deleteCodeButton.setOnClickListener(this);

        nextButton = (Button) findViewById(R.id.register2_finish);
        nextButton.setOnClickListener(this);
        // Starts disabled; no line in this class enables it.
        nextButton.setEnabled(false);

        findViewById(R.id.telephone).setOnClickListener(this);
    }


    public void sendVerificationCode() {

        // A new engine per tap; its reply comes back through onResult2 or onStatus2 on this
        // activity.
        ProtocalEngine engine = new ProtocalEngine(this);
        engine.setObserver(this);
        RangeOption codeMsg = new RangeOption();
        codeMsg.minValue = phoneNumber;
        codeMsg.maxValue = "";
        engine.startRequest(100103, codeMsg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register2_back:
                EventReporter.addEvent(DataTelephoneChange1Activity.this, Application.channelId, "", "", "");
                finish();
                break;
            case R.id.delete_newPassword:
                phoneEdit.setText("");
                deletePhoneButton.setVisibility(View.GONE);
                break;
            case R.id.sendAgain:
                sendVerificationCode();
                break;
            case R.id.delete_word:
                codeEdit.setText("");
                deleteCodeButton.setVisibility(View.GONE);
                break;
            case R.id.register2_finish:
                verifyCodeAndProceed();
                break;
            case R.id.telephone:
            // Both the telephone view and the call-service view open the same phone tip dialog.
            case R.id.callService:
                BettingDialogs.showPhoneTipDialog(this);
                break;
        }

    }

    private void verifyCodeAndProceed() {
        String code = codeEdit.getText().toString();
        // The check is an exact match against the last code received, made on the device; a
        // mismatch sends nothing and keeps the user on this step.
        if (!code.equals(serverCode)) {
            Toast.makeText(this, getString(R.string.activity_text010), Toast.LENGTH_SHORT).show();
            return;
        }

        EventReporter.addEvent(DataTelephoneChange1Activity.this, Application.channelId, "", "", "");
        Intent intent = new Intent(this, DataTelephoneChange2Activity.class);
        // The matched code travels to step two as an extra.
        intent.putExtra("", code);
        startActivityForResult(intent, 1500);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1500. A back press in step two returns RESULT_CANCELED and leaves the
        // user here, while a success returns 1500 and closes this step too.
        if (requestCode == 1500 && resultCode == 1500) {
            setResult(1500, new Intent());
            finish();
        }
    }

    private void startCountdown() {
        // Making the button unclickable blocks further code requests while the countdown thread
        // runs.
        sendCodeButton.setClickable(false);
        sendCodeButton.setBackgroundResource(R.drawable.loginbtn_background1);
        countdown = 61;
        new TelephoneCountdownThread(this).start();
    }
    @Override
    public void onResult2(Object msg) {
        if (msg != null && msg instanceof BetPayload) {
            BetPayload result = (BetPayload) msg;
            // On 0000 the body becomes the code to match; any other result shows the server's
            // resultMessage and leaves serverCode as it was.
            if (result.header.resultCode.equals("0000")) {
                serverCode = result.body;
                Toast.makeText(this, getString(R.string.activity_text011), Toast.LENGTH_SHORT).show();

                startCountdown();
            } else
                Toast.makeText(this, result.header.resultMessage, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onStatus2(int errorCode) {
        // This screen never calls showProgressDialog, so there is no dialog to dismiss here, only
        // activity_text012 to show.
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
        EventReporter.addEvent(DataTelephoneChange1Activity.this, Application.channelId, "", "", "");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        EventReporter.addEvent(DataTelephoneChange1Activity.this, Application.channelId, "", "", "");
    }
}
