/*
 * Lets the user send a phone top-up for one prize. The ItemPair in the starting Intent supplies
 * the amount shown in rechargeText and the item value and type that are sent. The button's
 * listener is a TelRechargeSubmitListener, and submitRecharge sends request 100134 with the typed
 * number. When a CommonTextResponse arrives with the matching result code, onResult2 opens
 * MyPrizeTelRechargeSuccess with the number and amount and finishes this screen.
 */
package com.OblaVia.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.message.CommonTextResponse;
import com.OblaVia.protocal.message.ItemPair;
import com.OblaVia.protocal.message.TypedStringBean;
import com.umeng.analytics.MobclickAgent;

public class MyPrizeTelRecharge extends Activity implements ProtocalCallback {

	Button rechargeButton;
	TextView rechargeText;
	EditText phoneInput;
	/**
	 * Set from the starting Intent. Its detail.value is shown and passed on as the amount, and its
	 * item.value and item.type go into the request.
	 */
	ItemPair prize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myprizetelrecharge);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.my_prize_back);
		back.setOnClickListener(new TelRechargeBackListener(this));

		rechargeText = (TextView) findViewById(R.id.telrechage);
		phoneInput = (EditText) findViewById(R.id.telnumber);
		rechargeButton = (Button) findViewById(R.id.telrechagebtn);
		prize = (ItemPair) getIntent()
				.getSerializableExtra("");
		rechargeText.setText(prize.detail.value + "");
		rechargeButton.setOnClickListener(new TelRechargeSubmitListener(this));
	}

	@Override
	public void onResult2(Object obj) {
		if (obj != null && obj instanceof CommonTextResponse) {
			if (((CommonTextResponse) obj).commonData.resultCode.equals("")) {
				// The number and amount go to the success screen so it can show them, and finish
				// keeps this form off the back stack.
				String num = phoneInput.getText().toString();
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				Intent intent = new Intent(this, MyPrizeTelRechargeSuccess.class);
				intent.putExtra("", num);
				intent.putExtra("sum", prize.detail.value);
				startActivity(intent);
				finish();
			}
		}
	}

	@Override
	public void onStatus2(int status) {

	}

	@Override
	public void onFailure2(int statusCode) {

	}

	public void submitRecharge() {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		TypedStringBean t = new TypedStringBean();
		// first holds the typed phone number exactly as entered; no trimming or format check is
		// done here.
		t.first = phoneInput.getText().toString();
		t.second = prize.item.value;
		t.type = prize.item.type;
		engine.startRequest(100134, t);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}
}
