/*
 * Another variant of the form check: the finish button is enabled with the second background only
 * when the code, old-password and new-password fields all have text. The code field's delete
 * button is shown only while the code is non-empty.
 */
package com.OblaVia.ui.datachange;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.OblaVia.R;

class PasswordThirdClearWatcher implements TextWatcher {
	final DataPasswordChangeActivity activity;

	PasswordThirdClearWatcher(DataPasswordChangeActivity activity) {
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
		// The fields are read directly instead of using s, so pasting into or clearing any one of
		// them gives the same form-wide result.
		String verificationCode = activity.codeEdit.getText().toString();
		String password1String = activity.oldPasswordEdit.getText().toString();
		String password2String = activity.newPasswordEdit.getText().toString();
		if (TextUtils.isEmpty(verificationCode)
				|| TextUtils.isEmpty(password2String)
				|| TextUtils.isEmpty(password1String)) {
			activity.finishButton
					.setBackgroundResource(R.drawable.loginbtn_background1);
			activity.finishButton.setEnabled(false);
		} else {
			activity.finishButton
					.setBackgroundResource(R.drawable.loginbtn_background2);
			activity.finishButton.setEnabled(true);
		}
		if (TextUtils.isEmpty(verificationCode) || verificationCode.length() <= 0) {
			activity.deleteCodeButton.setVisibility(View.GONE);
		} else {
			activity.deleteCodeButton.setVisibility(View.VISIBLE);
		}
	}

}
