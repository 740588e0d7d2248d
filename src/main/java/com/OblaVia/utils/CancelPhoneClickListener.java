package com.OblaVia.utils;

import android.content.DialogInterface;

/**
 * The phone tip dialog's cancel button.
 */
class CancelPhoneClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
