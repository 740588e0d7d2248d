/*
 * Removes the stake's last digit on the keypad's backspace, keeps BettingDialogs.currentInput
 * equal to the field and recomputes the win line through DigitKeyClickListener.showWinnings.
 */
package com.OblaVia.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The keypad's backspace: removes the stake's last digit.
 */
class BackspaceClickListener implements View.OnClickListener {
	private final EditText stakeEdit;
	private final String odds;
	private final TextView winView;
	private final Context context;

	BackspaceClickListener(EditText stakeEdit, String odds, TextView winView, Context context) {
		this.stakeEdit = stakeEdit;
		this.odds = odds;
		this.winView = winView;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		String stake = stakeEdit.getText().toString();
		// An empty stake is left as it is; showWinnings then shows no win amount.
		if (stake.length() > 0) {
			stake = stake.substring(0, stake.length() - 1);
		}
		stakeEdit.setText(stake);
		BettingDialogs.currentInput = stake;
		DigitKeyClickListener.showWinnings(stake, odds, winView, context);
	}
}
