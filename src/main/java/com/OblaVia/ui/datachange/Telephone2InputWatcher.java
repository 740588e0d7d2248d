/*
 * Copies the telephone field into DataTelephoneChange2Activity.telephone on each edit;
 * requestValidateCode and submitPhoneChange later send that value. The resend button and the
 * telephone delete button are gated on the value being non-empty.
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
class Telephone2InputWatcher implements TextWatcher {
	final DataTelephoneChange2Activity activity;

	Telephone2InputWatcher(DataTelephoneChange2Activity activity) {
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
		activity.telephone = activity.telephoneInput.getText().toString();
		if (TextUtils.isEmpty(activity.telephone)) {
			activity.sendAgainButton
					.setBackgroundResource(R.drawable.loginbtn_background1);
			// Enabled and clickable are separate flags, so this call does not undo the
			// setClickable(false) applied by startCountdown during a countdown.
			activity.sendAgainButton.setEnabled(false);
		} else {
			activity.sendAgainButton
					.setBackgroundResource(R.drawable.loginbtn_background2);
			activity.sendAgainButton.setEnabled(true);
		}
		if (TextUtils.isEmpty(activity.telephone)
				|| activity.telephone.length() <= 0) {
			activity.deleteTelephoneButton.setVisibility(View.GONE);
		} else {
			activity.deleteTelephoneButton.setVisibility(View.VISIBLE);
		}
	}

}
