/*
 * Drives the phone step of password recovery: after each edit of the field it is attached to, it
 * reads the activity's phone input and switches the get-code button between enabled with one
 * background and disabled with the other. It then shows the clear-phone button only while text is
 * present, and it keeps no state beyond the activity reference.
 */
package com.OblaVia.ui.registerAndLogin;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.OblaVia.R;

class FindPassword1Watcher implements TextWatcher {
    final FindPassword1Activity activity;
    FindPassword1Watcher(FindPassword1Activity activity) {
        this.activity = activity;
    }
    @Override
    public void afterTextChanged(final Editable s) {
        // The text is read from the activity's field rather than from the Editable argument, so
        // the outcome depends only on the phone input's current content.
        String phone1 =activity.phoneInput.getText().toString();
        if (!TextUtils.isEmpty(phone1)) {
            activity.getCodeButton.setBackgroundResource(R.drawable.loginbtn_background2);
            activity.getCodeButton.setEnabled(true);
        } else {
            activity.getCodeButton.setBackgroundResource(R.drawable.loginbtn_background1);
            activity.getCodeButton.setEnabled(false);
        }
        if (!TextUtils.isEmpty(phone1) && (phone1.length() > 0)) {
            activity.clearPhoneButton.setVisibility(View.VISIBLE);
        }
        else {
            activity.clearPhoneButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
                                  final int count) {
    }
}
