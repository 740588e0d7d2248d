package com.OblaVia.utils;

import android.content.Context;
import android.view.View;

/**
 * A tap on the betting dialog's empty area cancels the dialog.
 */
class DismissTouchListener implements View.OnClickListener {
	DismissTouchListener(Context context) {
	}

	@Override
	public void onClick(View v) {
		BettingDialogs.bettingDialog.cancel();
	}
}
