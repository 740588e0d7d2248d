/*
 * Copies the phone field's text into DataTelephoneChange1Activity.phoneNumber on every edit. It
 * then enables the send-code button and shows the phone delete button only when that copy is
 * non-empty.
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
class Telephone1InputWatcher implements TextWatcher {
	final DataTelephoneChange1Activity activity;

	Telephone1InputWatcher(DataTelephoneChange1Activity activity) {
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
		// This assignment keeps phoneNumber current for Telephone1CodeWatcher; the next button is
		// not touched here, so clearing the phone leaves that button in its last state.
		activity.phoneNumber = activity.phoneEdit.getText().toString();
		if (TextUtils.isEmpty(activity.phoneNumber)) {
			activity.sendCodeButton
					.setBackgroundResource(R.drawable.loginbtn_background1);
			activity.sendCodeButton.setEnabled(false);
		} else {
			activity.sendCodeButton
					.setBackgroundResource(R.drawable.loginbtn_background2);
			activity.sendCodeButton.setEnabled(true);
		}
		if (TextUtils.isEmpty(activity.phoneNumber)
				|| activity.phoneNumber.length() <= 0) {
			activity.deletePhoneButton.setVisibility(View.GONE);
		} else {
			activity.deletePhoneButton.setVisibility(View.VISIBLE);
		}
	}

}
