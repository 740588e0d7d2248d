/*
 * Gates DataPasswordChangeActivity's send-code button on the telephone field alone: empty text
 * disables it with the first background, and any text enables it with the second. The same
 * emptiness test shows or hides the delete-username button.
 */
package com.OblaVia.ui.datachange;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.OblaVia.R;

class PasswordSingleFieldWatcher implements TextWatcher {
	final DataPasswordChangeActivity activity;

	PasswordSingleFieldWatcher(DataPasswordChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Despite the variable name, this holds the telephone field's text; TextUtils.isEmpty is
		// false for a single space, so that already enables the button.
		String verificationCode = activity.telephoneEdit.getText().toString();
		if (TextUtils.isEmpty(verificationCode)) {
			activity.sendCodeButton
					.setBackgroundResource(R.drawable.loginbtn_background1);
			activity.sendCodeButton.setEnabled(false);
		} else {
			activity.sendCodeButton
					.setBackgroundResource(R.drawable.loginbtn_background2);
			activity.sendCodeButton.setEnabled(true);
		}
		if (TextUtils.isEmpty(verificationCode) || verificationCode.length() <= 0) {
			activity.deleteUsernameButton.setVisibility(View.GONE);
		} else {
			activity.deleteUsernameButton.setVisibility(View.VISIBLE);
		}
	}

}
