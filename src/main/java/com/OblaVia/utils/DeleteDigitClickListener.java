/*
 * Clears the whole stake at once, emptying both the field and BettingDialogs.currentInput so the
 * two stay equal.
 */
package com.OblaVia.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The keypad's delete key: clears the whole stake.
 */
class DeleteDigitClickListener implements View.OnClickListener {
	private final EditText stakeEdit;
	private final TextView winView;
	private final Context context;

	DeleteDigitClickListener(EditText stakeEdit, TextView winView, Context context) {
		this.stakeEdit = stakeEdit;
		this.winView = winView;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		stakeEdit.setText("");
		BettingDialogs.currentInput = "";
		// No odds are passed: showWinnings parses them only for a non-empty stake, so an empty
		// stake yields an empty win amount.
		DigitKeyClickListener.showWinnings("", null, winView, context);
	}
}
