/*
 * Click listener that hands the recharge submission to MyPrizeTelRecharge.submitRecharge.
 */
package com.OblaVia.ui.usercenter;

import android.view.View;

class TelRechargeSubmitListener implements View.OnClickListener {
	final MyPrizeTelRecharge activity;

	TelRechargeSubmitListener(MyPrizeTelRecharge activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitRecharge();
	}
}
