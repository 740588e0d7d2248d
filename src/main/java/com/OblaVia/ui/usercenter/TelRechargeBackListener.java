/*
 * Click listener that closes the MyPrizeTelRecharge screen on any click.
 */
package com.OblaVia.ui.usercenter;

import android.view.View;

class TelRechargeBackListener implements View.OnClickListener {
	final MyPrizeTelRecharge activity;

	TelRechargeBackListener(MyPrizeTelRecharge activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
