/*
 * Run on each username edit, it applies the same three-field rule to finishButton as the code and
 * password watchers, then shows deleteUsernameButton only while the username holds text.
 */
package com.OblaVia.ui.registerAndLogin;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.OblaVia.R;

class Register2UsernameWatcher implements TextWatcher {
    final Register2Activity activity;

    Register2UsernameWatcher(Register2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        String username = activity.usernameInput.getText().toString();
        String password = activity.passwordInput.getText().toString();
        String codetext = activity.codeInput.getText().toString();

        // Example: clearing the username after all three were filled disables finishButton and
        // restores the first background.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)
                || TextUtils.isEmpty(codetext)) {
            activity.finishButton.setBackgroundResource(R.drawable.loginbtn_background1);
            activity.finishButton.setEnabled(false);
        }
        else {
            activity.finishButton.setBackgroundResource(R.drawable.loginbtn_background2);
            activity.finishButton.setEnabled(true);
        }

        // The delete icon depends only on the username; onClick in the activity also hides it
        // directly after clearing the field.
        if (!TextUtils.isEmpty(username) && (username.length() > 0)) {
            activity.deleteUsernameButton.setVisibility(View.VISIBLE);
        } else {
            activity.deleteUsernameButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
