/*
 * Gates the confirm button of the second recovery step: after each edit it reads the code,
 * new-password and confirm-password inputs from the activity and enables the button only when all
 * three are non-empty. Each second-step watcher repeats this test, which keeps the button state
 * consistent whichever field changed last. This watcher also toggles the clear-code button from
 * the code text alone.
 */
package com.OblaVia.ui.registerAndLogin;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.OblaVia.R;

class FindPassword2CodeWatcher implements TextWatcher {
    final FindPassword2Activity activity;
    FindPassword2CodeWatcher(FindPassword2Activity activity) {
        this.activity = activity;
    }
    @Override
    public void afterTextChanged(final Editable s) {
        String code = activity.codeInput.getText().toString();
        String password1 = activity.newPasswordInput.getText().toString();
        String password2 = activity.confirmPasswordInput.getText().toString();
        // Example: a typed code and new password with an empty confirm field give a disabled
        // button with the first background.
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(password1)
                && !TextUtils.isEmpty(password2)) {
            activity.confirmButton.setBackgroundResource(R.drawable.loginbtn_background2);
            activity.confirmButton.setEnabled(true);
        } else {
            activity.confirmButton.setBackgroundResource(R.drawable.loginbtn_background1);
            activity.confirmButton.setEnabled(false);
        }

        if (!TextUtils.isEmpty(code) && (code.length() > 0)) {
            activity.clearCodeButton.setVisibility(View.VISIBLE);
        } else {
            activity.clearCodeButton.setVisibility(View.GONE);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
