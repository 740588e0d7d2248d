/*
 * Closes the login reward dialog at once and sends request 100129 with no body to claim the
 * reward.
 */
package com.OblaVia.utils;

import android.content.Context;
import android.view.View;

import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;

/**
 * The login reward dialog's button: claims the reward (request 100129) and closes the dialog.
 */
class LoginOkClickListener implements View.OnClickListener, ProtocalCallback {
	private final Context context;

	LoginOkClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		BettingDialogs.continueLoginDialog.dismiss();
		ProtocalEngine engine = new ProtocalEngine(context);
		engine.setObserver(this);
		engine.startRequest(100129, null);
	}

	/**
	 * The reply, failure and status callbacks are all empty, so this class shows nothing about how
	 * the claim ended.
	 */
	@Override
	public void onResult2(Object data) {
	}

	@Override
	public void onFailure2(int code) {
	}

	@Override
	public void onStatus2(int code) {
	}
}
