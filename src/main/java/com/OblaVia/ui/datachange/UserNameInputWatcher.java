/*
 * Gates DataUserNameChangeActivity's get-code button on the phone field being non-empty, using the
 * first background when empty and the second otherwise. The delete button is shown only while
 * there is text. No length rule applies here, because onClick checks for 11 characters when the
 * button is pressed.
 */
package com.OblaVia.ui.datachange;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.OblaVia.R;

/**
 * 侦听每个字段的内容，判断是否可以提交
 * 
 */
class UserNameInputWatcher implements TextWatcher {
	final DataUserNameChangeActivity activity;

	UserNameInputWatcher(DataUserNameChangeActivity activity) {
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
		// Read from the field rather than from s; any text, even spaces, enables the button, and
		// the trimmed length is tested only on click.
		String phoneNumber = activity.phoneInput.getText().toString();
		if (TextUtils.isEmpty(phoneNumber)) {
			activity.getCodeButton
					.setBackgroundResource(R.drawable.loginbtn_background1);
			activity.getCodeButton.setEnabled(false);
		} else {
			activity.getCodeButton
					.setBackgroundResource(R.drawable.loginbtn_background2);
			activity.getCodeButton.setEnabled(true);
		}
		if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() <= 0) {
			activity.deleteButton.setVisibility(View.GONE);
		} else {
			activity.deleteButton.setVisibility(View.VISIBLE);
		}
	}

}
