/*
 * Enables DataTelephoneChange1Activity's next button only when the code field has text and the
 * activity's phoneNumber is non-empty. It also shows the code delete button while the code has
 * text.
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
 * 
 */
class Telephone1CodeWatcher implements TextWatcher {
	final DataTelephoneChange1Activity activity;

	Telephone1CodeWatcher(DataTelephoneChange1Activity activity) {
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
		String code = activity.codeEdit.getText().toString();
		// phoneNumber is written by Telephone1InputWatcher, not read from the phone field here; a
		// phone edit does not rerun this check, so the next button updates only when the code is
		// edited.
		if (TextUtils.isEmpty(code) || TextUtils.isEmpty(activity.phoneNumber)) {
			activity.nextButton
					.setBackgroundResource(R.drawable.loginbtn_background1);
			activity.nextButton.setEnabled(false);
		} else {
			activity.nextButton
					.setBackgroundResource(R.drawable.loginbtn_background2);
			activity.nextButton.setEnabled(true);
		}
		if (TextUtils.isEmpty(code) || code.length() <= 0) {
			activity.deleteCodeButton.setVisibility(View.GONE);
		} else {
			activity.deleteCodeButton.setVisibility(View.VISIBLE);
		}
	}

}
