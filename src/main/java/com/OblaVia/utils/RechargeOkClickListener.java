package com.OblaVia.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.OblaVia.ui.usercenter.RechargeBillActivity;

/**
 * The recharge dialog's "recharge now" button: starts the payment of the chosen amount.
 */
class RechargeOkClickListener implements View.OnClickListener {
	private final Context context;
	private final String money;
	private final Dialog dialog;

	RechargeOkClickListener(Context context, String money, Dialog dialog) {
		this.context = context;
		this.money = money;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		((RechargeBillActivity) context).startSinpayRecharge(money);
	}
}
