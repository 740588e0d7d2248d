/*
 * Shows the about-us screen and sends taps on its four items, four text rows and back button
 * through one onClick switch. Seven of the eight rows record an event and open
 * WIN888ProtocalActivity. The text4 row shows a phone tip dialog instead. The back button records
 * an event and finishes the screen. onResume and onPause each pass the lifecycle step to the
 * analytics agent and record an event.
 */
package com.OblaVia.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.win888.WIN888ProtocalActivity;
import com.umeng.analytics.MobclickAgent;

public class AboutUsActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us_activity);

		// Every listener is this activity, so in onClick the view id alone chooses the branch.
		findViewById(R.id.item1).setOnClickListener(this);
		findViewById(R.id.item2).setOnClickListener(this);
		findViewById(R.id.item3).setOnClickListener(this);
		findViewById(R.id.item4).setOnClickListener(this);

		findViewById(R.id.text1).setOnClickListener(this);
		findViewById(R.id.text2).setOnClickListener(this);
		findViewById(R.id.text3).setOnClickListener(this);
		findViewById(R.id.text4).setOnClickListener(this);

		findViewById(R.id.forback).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// The seven protocol cases are identical: each records an event, then starts
		// WIN888ProtocalActivity with one extra, leaving this screen on the back stack.
		switch (v.getId()) {
			case R.id.item1:{
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				intent = new Intent(this, WIN888ProtocalActivity.class);
				intent.putExtra("", "");
				startActivity(intent);
				break;
			}
			case R.id.item2:{
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				intent = new Intent(this, WIN888ProtocalActivity.class);
				intent.putExtra("", "");
				startActivity(intent);
				break;
			}
			case R.id.item3:{
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				intent = new Intent(this, WIN888ProtocalActivity.class);
				intent.putExtra("", "");
				startActivity(intent);
				break;
			}
			case R.id.item4:{
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				intent = new Intent(this, WIN888ProtocalActivity.class);
				intent.putExtra("", "");
				startActivity(intent);
				break;
			}
			case R.id.text1:{
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				intent = new Intent(this, WIN888ProtocalActivity.class);
				intent.putExtra("", "");
				startActivity(intent);
				break;

			}
			case R.id.text2:{
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				intent = new Intent(this, WIN888ProtocalActivity.class);
				intent.putExtra("", "");
				startActivity(intent);
				break;

			}
			case R.id.text3:{
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				intent = new Intent(this, WIN888ProtocalActivity.class);
				intent.putExtra("", "");
				startActivity(intent);
				break;

			}
			case R.id.text4:{
				// Unlike the other rows, this one stays on this screen and records no event.
				BettingDialogs.showPhoneTipDialog(this);
				break;

			}
			case R.id.forback: {
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				finish();
			}
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// This pairs with MobclickAgent.onPause in onPause, and each resume or pause also records
		// an event.
		MobclickAgent.onResume(this);
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}

	@Override
	public void onPause() {
		super.onPause();
		// The analytics call comes after super.onPause, the same order as in onResume.
		MobclickAgent.onPause(this);
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}

}
