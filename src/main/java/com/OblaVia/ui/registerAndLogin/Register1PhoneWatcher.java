/*
 * Keeps the first registration step's get-code button and clear button in line with the phone
 * field: after each edit it reads the activity's phoneInput, enables codeButton with the second
 * background only when text is present, and shows clearButton under the same condition.
 */
package com.OblaVia.ui.registerAndLogin;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.OblaVia.R;

class Register1PhoneWatcher implements TextWatcher {
    final Register1Activity activity;

    Register1PhoneWatcher(Register1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        String phone =activity.phoneInput.getText().toString();
        // Any non-empty text enables the button, even fewer than 11 characters; the exact length
        // is checked only when it is tapped.
        if (!TextUtils.isEmpty(phone)) {
            activity.codeButton.setBackgroundResource(R.drawable.loginbtn_background2);
            activity.codeButton.setEnabled(true);
        } else {
            activity.codeButton.setBackgroundResource(R.drawable.loginbtn_background1);
            activity.codeButton.setEnabled(false);
        }
        if (!TextUtils.isEmpty(phone) && (phone.length() > 0)) {
            activity.clearButton.setVisibility(View.VISIBLE);
        }
        else {
            activity.clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
