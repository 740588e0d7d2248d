package com.OblaVia.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.norvivel.core.util.AppUtil;

/**
 * The phone tip dialog's call button: opens the dialer for the customer service line.
 */
class CallPhoneClickListener implements DialogInterface.OnClickListener {
	private final Context context;

	CallPhoneClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUtil.callPhone(context, "");
	}
}
