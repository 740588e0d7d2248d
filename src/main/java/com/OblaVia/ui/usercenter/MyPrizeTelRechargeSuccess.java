/*
 * Shows the result of a phone top-up. It reads the number and the amount from the starting Intent,
 * puts the amount in numberView, and puts a sentence built from the number, a string resource and
 * the amount in messageView. The known and back buttons each get their own listener class.
 */
package com.OblaVia.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.umeng.analytics.MobclickAgent;

public class MyPrizeTelRechargeSuccess extends Activity {
	TextView numberView;
	TextView messageView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telrechargesuccess);
		findViewById(R.id.telrechageknown).setOnClickListener(new RechargeSuccessKnownListener(this));
		RelativeLayout back = (RelativeLayout) findViewById(R.id.my_prize_back);
		back.setOnClickListener(new RechargeSuccessBackListener(this));
		numberView = (TextView) findViewById(R.id.telrechagesuccessnum);
		Intent gain = getIntent();
		String num = gain.getStringExtra("");
		// MyPrizeTelRecharge fills the "sum" key from prize.detail.value.
		String sum = gain.getStringExtra("sum");
		numberView.setText(sum);
		messageView = (TextView) findViewById(R.id.telrechagesuccess);
		messageView.setText(num + " " + getString( R.string.my_prize_activity001)
				+ sum + "");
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
