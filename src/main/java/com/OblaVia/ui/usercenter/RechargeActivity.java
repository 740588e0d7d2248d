/*
 * A menu for choosing a recharge method. The phone-bill line opens RechargeBillActivity and waits
 * for its result, the card line opens RechargeCardActivity without one, and back finishes the
 * screen. When the bill screen returns result code 10087, that code is passed up to whatever
 * started this screen and this screen closes too, so both screens close together.
 */
package com.OblaVia.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.umeng.analytics.MobclickAgent;

public class RechargeActivity extends Activity implements View.OnClickListener {

	TextView telLine;
	TextView cardLine;
	TextView extraLine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge);

		telLine = (TextView) findViewById(R.id.rechargetelline);
		cardLine = (TextView) findViewById(R.id.rechargecardline);

		telLine.setOnClickListener(this);
		cardLine.setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
			case R.id.rechargetelline:{
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				intent = new Intent(this, RechargeBillActivity.class);
				// Request code 10086 is set here, but onActivityResult checks only the result
				// code.
				startActivityForResult(intent, 10086);
				break;
			}
			case R.id.rechargecardline:{
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				intent = new Intent(this, RechargeCardActivity.class);
				// No result is asked for, so the card screen cannot close this menu when it
				// returns.
				startActivity(intent);
				break;
			}
			case R.id.back:{
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				finish();
				break;
			}
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Pass the result on to the caller and close
		if(resultCode==10087){
			// An empty Intent goes back with the code; any other result code leaves this menu
			// open.
			setResult(10087, new Intent());
			finish();
		}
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
