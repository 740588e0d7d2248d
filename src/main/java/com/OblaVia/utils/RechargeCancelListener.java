package com.OblaVia.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.OblaVia.ui.usercenter.RechargeBillActivity;

/**
 * When the recharge dialog is cancelled no recharge tier stays selected.
 */
class RechargeCancelListener implements DialogInterface.OnCancelListener {
	private final Context context;

	RechargeCancelListener(Context context) {
		this.context = context;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		((RechargeBillActivity) context).resetItemSelection();
	}
}
