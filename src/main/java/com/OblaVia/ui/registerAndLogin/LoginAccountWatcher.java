/*
 * Keeps the login screen's button and username clear button in step with the inputs: on each edit
 * it reads both the username and the password fields from the activity, so the login button is
 * enabled only when neither is empty, whichever field changed. The clear button follows the
 * username text alone.
 */
package com.OblaVia.ui.registerAndLogin;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.OblaVia.R;

class LoginAccountWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginAccountWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        String accountText = activity.usernameInput.getText().toString();
        String passwordText = activity.passwordInput.getText().toString();
        if (TextUtils.isEmpty(accountText) || TextUtils.isEmpty(passwordText)) {

            activity.loginButton.setBackgroundResource(R.drawable.loginbtn_background1);
            activity.loginButton.setEnabled(false);
        }
        else {
            activity.loginButton.setBackgroundResource(R.drawable.loginbtn_background2);
            activity.loginButton.setEnabled(true);
        }
        // Hidden when the username is empty and visible otherwise; the password has no effect on
        // it.
        if (TextUtils.isEmpty(accountText) || (accountText.length() <= 0)) {
            activity.clearUsernameButton.setVisibility(View.GONE);
        }
        else {
            activity.clearUsernameButton.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
