package com.OblaVia.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.OblaVia.R;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bettype.BetOrder;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.protocal.bettype.BetSlip.BetItem;

/**
 * The betting dialog's confirm button: places the bet with the typed stake (request 101055).
 * When the server accepts it the betting dialog gives way to the continue dialog; a refusal for too
 * low a balance (2005) opens the coins dialog, which leads to recharge; otherwise the server's
 * message is shown.
 */
class ConfirmBetClickListener implements View.OnClickListener, ProtocalCallback {
	private final EditText stakeEdit;
	private final BetItem betItem;
	private final Context context;
	private final String playTypeName;
	private final String playName;

	ConfirmBetClickListener(EditText stakeEdit, BetItem betItem, Context context, String odds, TextView winView,
			String playTypeName, String playName) {
		this.stakeEdit = stakeEdit;
		this.betItem = betItem;
		this.context = context;
		this.playTypeName = playTypeName;
		this.playName = playName;
	}

	@Override
	public void onClick(View v) {
		String stake = stakeEdit.getText().toString();
		if (TextUtils.isEmpty(stake)) {
			return;
		}
		betItem.matchName = stake;
		betItem.buildKey();

		BetSlip betSlip = new BetSlip();
		// count "1" is a bet with the account's points, another count a race bet
		betSlip.version = betItem.count;
		betSlip.pageSize = stake;
		betSlip.items.add(betItem);

		ProtocalEngine engine = new ProtocalEngine(context);
		engine.setObserver(this);
		engine.startRequest(101055, betSlip);
	}

	@Override
	public void onResult2(Object data) {
		if (data instanceof BetOrder) {
			BetOrder order = (BetOrder) data;
			String code = order.header.resultCode;
			if (code.equals("0000") || code.equals("0001") || code.equals("0")) {
				BettingDialogs.bettingDialog.dismiss();
				BettingDialogs.currentInput = "";
				BettingDialogs.showContinueBettingDialog(context, betItem, playTypeName, playName);
			} else if (code.equals("2005")) {
				BettingDialogs.showCoinsDialog(context);
			} else {
				Toast.makeText(context, order.header.resultMsg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onFailure2(int code) {
		Toast.makeText(context, context.getString(R.string.activity_text012), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onStatus2(int code) {
		Toast.makeText(context, context.getString(R.string.activity_text012), Toast.LENGTH_SHORT).show();
	}
}
