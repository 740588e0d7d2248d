package com.OblaVia.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.OblaVia.R;

/**
 * A digit key of the betting keypad: appends the digit to the stake and shows what the stake
 * would win at the given odds.
 */
class DigitKeyClickListener implements View.OnClickListener {
	private final int digit;
	private final EditText stakeEdit;
	private final String odds;
	private final TextView winView;
	private final Context context;

	DigitKeyClickListener(int digit, EditText stakeEdit, String odds, TextView winView, Context context) {
		this.digit = digit;
		this.stakeEdit = stakeEdit;
		this.odds = odds;
		this.winView = winView;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		String stake = stakeEdit.getText().toString() + digit;
		// a stake does not start with 0
		if (stake.equals("0")) {
			return;
		}
		stakeEdit.setText(stake);
		BettingDialogs.currentInput = stake;
		showWinnings(stake, odds, winView, context);
	}

	static void showWinnings(String stake, String odds, TextView winView, Context context) {
		String win = TextUtils.isEmpty(stake) ? "" : String.valueOf(Double.parseDouble(odds) * Double.parseDouble(stake));
		winView.setText(context.getString(R.string.dialogBetting004) + " " + BettingDialogs.formatMoney(win));
	}
}
