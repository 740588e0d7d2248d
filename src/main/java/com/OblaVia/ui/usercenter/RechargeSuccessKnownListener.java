/*
 * Second click listener for the MyPrizeTelRechargeSuccess screen; it also just closes the screen.
 */
package com.OblaVia.ui.usercenter;

import android.view.View;

class RechargeSuccessKnownListener implements View.OnClickListener {
	final MyPrizeTelRechargeSuccess activity;

	RechargeSuccessKnownListener(MyPrizeTelRechargeSuccess activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
