/*
 * Click listener that closes the MyPrizeTelRechargeSuccess screen on any click.
 */
package com.OblaVia.ui.usercenter;

import android.view.View;

class RechargeSuccessBackListener implements View.OnClickListener {
	final MyPrizeTelRechargeSuccess activity;

	RechargeSuccessBackListener(MyPrizeTelRechargeSuccess activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
