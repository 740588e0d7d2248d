/*
 * Click listener that closes the MyPrize screen on any click.
 */
package com.OblaVia.ui.usercenter;

import android.view.View;

class MyPrizeBackListener implements View.OnClickListener {
	final MyPrize activity;

	MyPrizeBackListener(MyPrize activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
