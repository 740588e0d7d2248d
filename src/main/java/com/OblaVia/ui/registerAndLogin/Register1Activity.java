/*
 * Runs the first registration step: the user enters a phone number, a watcher keeps the get-code
 * button usable only while the field has text, and a tap checks for 11 trimmed characters before
 * sending request 100103 through a new protocol engine. The engine answers through onResult2 or
 * onStatus2, and both re-enable the button. A success response stores the returned token and opens
 * the second step for a result, and when that step returns 140 this screen passes 140 on and
 * finishes.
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
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.utils.BettingDialogs;
import com.norvivel.core.util.Logger;

/**
 * Serves as the click listener for the views wired in onCreate and as the callback for the engine
 * it creates for each request.
 */
public class Register1Activity
        extends BaseActivity
        implements View.OnClickListener, ProtocalCallback {

     /**
      * Package-visible so Register1PhoneWatcher can read the phone text and change codeButton and
      * clearButton directly.
      */
     EditText phoneInput;
     Button codeButton;
     ImageButton clearButton;

    /**
     * Holds body.body from the last successful code response and is handed to the second step.
     */
    private String sessionToken = "";

    /**
     * Created during field initialisation, before any view exists; it can only run once attached
     * to phoneInput in onCreate.
     */
    TextWatcher phoneWatcher = new Register1PhoneWatcher(this);

    private TextView registerButton;
    private TextView emptyHint;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_1);


        final RelativeLayout backButton = (RelativeLayout) findViewById(R.id.register1_back);
        final TextView loginButton = (TextView) findViewById(R.id.register1_login);
        registerButton = (TextView) findViewById(R.id.register_btn);
        emptyHint = (TextView) findViewById(R.id.text0);

        // The hint is visible only when getStoredValue, inherited from the base class, returns an
        // empty string; any other value, including null, hides it.
        if ("".equals(getStoredValue())) {
            emptyHint.setVisibility(View.VISIBLE);
        }else {
            emptyHint.setVisibility(View.GONE);
        }

        backButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);

        clearButton = (ImageButton) findViewById(R.id.delete);
        clearButton.setOnClickListener(this);
        findViewById(R.id.telephone_register1).setOnClickListener(this);
        phoneInput = (EditText) findViewById(R.id.register1_phone_number);
        phoneInput.addTextChangedListener(phoneWatcher);

        codeButton = (Button) findViewById(R.id.register1_verification_code);
        codeButton.setEnabled(false);
        codeButton.setOnClickListener(this);

        findViewById(R.id.register1_userAgreement).setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.register1_back:
            	EventReporter.addEvent(this, Application.channelId, "", "", "");
                finish();
                break;
            case R.id.register1_login:
            	EventReporter.addEvent(this, Application.channelId, "", "", "");
                Intent it = new Intent(this, LoginActivity.class);
                startActivity(it);
                finish();
                break;
            case R.id.telephone_register1:
                BettingDialogs.showPhoneTipDialog(this);
                break;
            case R.id.delete:
                phoneInput.setText("");
                clearButton.setVisibility(View.GONE);
                break;
            case R.id.register1_verification_code:
                // Disabled before validation so a second tap cannot send another request.
                // onResult2 or onStatus2 re-enables it, but after a failed length check it stays
                // disabled until the phone text changes and the watcher enables it again.
                codeButton.setEnabled(false);

                String phone = phoneInput.getText().toString().trim();
                // Length is measured after trim, so surrounding spaces do not count; 10 or 12
                // characters show the error toast and send nothing.
                if (phone.length() != 11) {
                    Toast.makeText(this, getString(R.string.activity_text001),
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    requestCode();
                }
                break;
            case R.id.register1_userAgreement:
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh engine for each request with this activity as observer, puts the trimmed
     * phone in minValue and sends request 100103.
     */
    public void requestCode() {
        ProtocalEngine engine = new ProtocalEngine(this);
        engine.setObserver(this);
        RangeOption input = new RangeOption();
        input.minValue = phoneInput.getText().toString()
                .trim();
        input.maxValue = "";
        engine.startRequest(100103, input);
    }

    @Override
    public void onResult2(Object data) {
        codeButton.setEnabled(true);

        if(data != null && (data instanceof BetPayload)) {
            BetPayload body = (BetPayload) data;
            // "0000" selects the success path; any other code falls to the message branch.
            if(body.header.code.equals("0000")) {
                sessionToken = body.body;
                Toast.makeText(this, getString(R.string.activity_text011), Toast.LENGTH_SHORT)
                        .show();
                EventReporter.addEvent(this, Application.channelId, "", "", "");
                Intent it = new Intent(this, Register2Activity.class);
                it.putExtra("", phoneInput.getText().toString().trim());
                it.putExtra("", sessionToken);
                startActivityForResult(it,  140);
            }else {
                // One server message is replaced by a localised text; any other message is shown
                // verbatim.
                if(body.header.message.equals(getString(R.string.activity_text018))) {
                    Toast.makeText(this, getString(R.string.activity_text019),
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(this, body.header.message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onStatus2(final int status) {
        // A status report re-enables the button and shows one fixed toast; the status value is not
        // read.
        codeButton.setEnabled(true);

        Toast.makeText(this, getString(R.string.activity_text012),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure2(final int errorMessage) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i(resultCode + "" + requestCode);
        // Only result 140 for request 140 closes this screen and passes 140 on; leaving the second
        // step with its back button calls finish without setResult, so the result is cancelled and
        // this screen stays open.
        if (requestCode == 140 && resultCode == 140) {
            Intent it = new Intent();
            setResult(140, it);
            finish();
        }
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
