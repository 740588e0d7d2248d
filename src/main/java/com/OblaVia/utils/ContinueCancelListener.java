package com.OblaVia.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;

/**
 * When the continue dialog closes, the list redraws so that the cell of the bet just placed is no
 * longer shown as selected.
 */
class ContinueCancelListener implements DialogInterface.OnCancelListener {

	ContinueCancelListener(Context context) {
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (BettingDialogs.adapter instanceof BaseAdapter) {
			((BaseAdapter) BettingDialogs.adapter).notifyDataSetChanged();
		} else if (BettingDialogs.adapter instanceof BaseExpandableListAdapter) {
			((BaseExpandableListAdapter) BettingDialogs.adapter).notifyDataSetChanged();
		}
	}
}
