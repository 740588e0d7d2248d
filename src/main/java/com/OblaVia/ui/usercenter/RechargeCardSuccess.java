/*
 * Confirms a finished card recharge: it reads the coin and p_channel extras sent by
 * RechargeCardActivity, turns channel "0", "1" or "2" into an operator string, and writes one
 * summary line. Both the button and the back area simply finish.
 */
package com.OblaVia.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.OblaVia.R;
import com.umeng.analytics.MobclickAgent;

public class RechargeCardSuccess extends Activity {
	Button rechargeButton;
	RelativeLayout backLayout;
	TextView accountText;
	String channelText = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telcardrechargesuccess);
		backLayout = (RelativeLayout)findViewById(R.id.back);
		accountText = (TextView)findViewById(R.id.alipayaccount);
		Intent intent = getIntent();
		String rechargePassword = intent.getStringExtra("");
		String rechargeCoin = intent.getStringExtra("coin");
		String rechargeType = intent.getStringExtra("p_channel");
		// "0".equals puts the constant first, so a missing extra is safe; a missing or unmatched
		// channel leaves channelText empty.
		if("0".equals(rechargeType)){
			channelText = getString(R.string.recharge_card_success_001);
		}else if("1".equals(rechargeType)){
			channelText = getString(R.string.recharge_card_success_002);
		}else if("2".equals(rechargeType)){
			channelText = getString(R.string.recharge_card_success_003);
		}
		// A null coin extra is written as the text "null" by string concatenation.
		accountText.setText(getString(R.string.recharge_card_success_004) + rechargeCoin + "," + 
				getString(R.string.recharge_card_success_005) + rechargePassword + "(" + channelText
				+ getString(R.string.recharge_card_success_006) + ")");
		
		rechargeButton = (Button)findViewById(R.id.rechargecardbtn);
		rechargeButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				finish();
			}
		});
		backLayout.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				finish();
			}
		});
	}
	@Override
	public void onResume() {
		super.onResume();
		// The analytics agent's resume and pause calls are paired to time this screen.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
