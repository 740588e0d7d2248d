/*
 * Shows the user's account hub: name, phone, balance and a cart-count badge, plus entry points to
 * orders, prizes, settings, help and recharge. Account info is requested in onCreate and again in
 * every onResume, so a first start sends two account requests, and the cart count is requested
 * once through the inherited requestCartCount. Both replies come back through onResult2, which
 * tells them apart by type: AccountResponse fills the text fields, BetRange updates
 * appState.cartCount and the badge. Logout clears stored preference entries and the shared
 * appState fields before opening the login screen and finishing.
 */
package com.OblaVia.ui.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.AccountResponse;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.win888.WIN888ProtocalActivity;
import com.QuareRo.collecter.EventReporter;
import com.umeng.analytics.MobclickAgent;

public class UserCenterActivity extends BaseActivity implements View.OnClickListener, ProtocalCallback{
	private TextView numberBadgeText;
	private TextView myMoneyText;
	private TextView userNameText;
	private TextView userTelephoneText;
	private ProgressBar loadingBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_center);
        
        ((RelativeLayout) findViewById(R.id.user_center_back)).setOnClickListener(this);
        numberBadgeText = (TextView) findViewById(R.id.imageIconNum);
        findViewById(R.id.shoppingCart).setOnClickListener(this);
        findViewById(R.id.help).setOnClickListener(this);
        findViewById(R.id.refresh).setOnClickListener(this);
        findViewById(R.id.myPresent).setOnClickListener(this);
        findViewById(R.id.buyDetail).setOnClickListener(this);
        findViewById(R.id.competition_result).setOnClickListener(this);
        findViewById(R.id.userCountDetail).setOnClickListener(this);
        findViewById(R.id.userCountSetting).setOnClickListener(this);
        findViewById(R.id.exitLogin).setOnClickListener(this);
        findViewById(R.id.telephone).setOnClickListener(this);
        findViewById(R.id.recharge).setOnClickListener(this);
        
        myMoneyText = (TextView) findViewById(R.id.myMoney);
        userNameText = (TextView) findViewById(R.id.userName);
        userTelephoneText = (TextView) findViewById(R.id.userTelephone);
        loadingBar = (ProgressBar) findViewById(R.id.progressbar);
        // Account request uses the inherited engine flow; its reply is handled in onResult2.
        requestUserInfo();
        
        requestCartCount("");
    }
    
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.telephone:
			BettingDialogs.showPhoneTipDialog(this);
			break;
		case R.id.exitLogin:
			EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
			// Logout writes both preference changes and commits synchronously before resetting the
			// shared login fields on appState, so the cleared state is stored before the login
			// screen starts.
			editor.putBoolean("", false);
			editor.putString("", "");
			editor.commit();
			appState.isLoggedIn = false;
			appState.userId = "";
			appState.token = "";
			appState.userName = "";
			appState.sessionActive = false;
			appState.accountReady = false;
			BettingDialogs.dismissAllDialogs();
			Intent intent=new Intent(UserCenterActivity.this ,LoginActivity.class);
			startActivity(intent);
			// Finishing removes this screen from the back stack, so Back from the login screen
			// does not return here.
			this.finish();
			break;
		case R.id.user_center_back:
			EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
			finish();
			break;
		case R.id.shoppingCart:
			EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
			Intent carArt=new Intent(UserCenterActivity.this ,ShoppingDetailActivity.class);
			carArt.putExtra("", "");
			startActivity(carArt);
			break;
		case R.id.help:
			EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
			Intent helpItnt=new Intent(UserCenterActivity.this ,WIN888ProtocalActivity.class);
			helpItnt.putExtra("", "");
			startActivity(helpItnt);
			break;
		// Refresh is the only click that neither reports an event nor opens another screen.
		case R.id.refresh:
			refreshUserInfo();
			break;
		case R.id.myPresent:
			EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
			Intent presentIntent = new Intent(UserCenterActivity.this, MyPrize.class);
			startActivity(presentIntent);
			break;
		case R.id.buyDetail:
			EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
			Intent buyDetailIntent=new Intent(UserCenterActivity.this ,ShoppingDetailActivity.class);
			buyDetailIntent.putExtra("", "");
			startActivity(buyDetailIntent);
			break;
		case R.id.competition_result:
			EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
			Intent competitionResultIntent = new Intent(UserCenterActivity.this, ShoppingDetailActivity.class);
			competitionResultIntent.putExtra("", "");
			competitionResultIntent.putExtra("", "");
			startActivity(competitionResultIntent);
			break;
		case R.id.userCountDetail:
			EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
			Intent userCountDetail=new Intent(UserCenterActivity.this ,ShoppingDetailActivity.class);
			userCountDetail.putExtra("", "");
			startActivity(userCountDetail);
			break;
		case R.id.userCountSetting:
			EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
			Intent userCount=new Intent(UserCenterActivity.this ,UserCountSettingActivity.class);
			startActivity(userCount);
			break;
		case R.id.recharge:
			Intent wIntentIn=new Intent(UserCenterActivity.this ,WIN888ProtocalActivity.class);
			wIntentIn.putExtra("", "");
			startActivity(wIntentIn);
			break;
		}
	}
    
    /**
     * Hides the balance and shows the progress bar; the AccountResponse branch of onResult2
     * reverses both when a reply arrives.
     */
    public void refreshUserInfo() {
    	myMoneyText.setVisibility(View.INVISIBLE);
    	loadingBar.setVisibility(View.VISIBLE);
		requestUserInfo();
	}
    
	public void requestUserInfo() {
	    ProtocalEngine engine = new ProtocalEngine(this);
	    engine.setObserver(this);
	    engine.startRequest(100116, null);
	}
	
	@Override
	public void onResult2(Object result) {
		// The base class sees every result first, then this class handles the two types it knows.
		super.onResult2(result);
		if(result!= null) {
			if(result instanceof AccountResponse) {
				// Balance and progress bar are restored whatever the header code, so a refresh
				// stops spinning on an error reply too.
				myMoneyText.setVisibility(View.VISIBLE);
				loadingBar.setVisibility(View.INVISIBLE);
				AccountResponse accountResponse = ((AccountResponse) result);
				// Only "0000" fills the fields; any other code shows the header message and keeps
				// the old text.
				if (accountResponse.header.code.equals("0000")) {
                    userNameText.setText(accountResponse.userName);
                    userTelephoneText.setText(accountResponse.phone);
                    myMoneyText.setText(accountResponse.balance);
                } else {
                    Toast.makeText(this, accountResponse.header.message, Toast.LENGTH_SHORT).show();
                }
			}
		}
		if (result != null) {		
			if (result instanceof BetRange) {
				BetRange mBetRange = (BetRange) result;
				// Cart replies are accepted with an empty or "0000" header code. An empty count
				// becomes 0; otherwise the count is parsed as an int.
				if(mBetRange.header.code.equals("")
						|| mBetRange.header.code.equals("0000")) {
					if (TextUtils.isEmpty(mBetRange.count)) {
						appState.cartCount = 0;
					}else{
						appState.cartCount = Integer.parseInt(mBetRange.count);
					}
					// Counts below 10 get one badge background and larger counts the other, e.g. 9
					// uses title_bar_yellow_point2 and 12 uses title_bar_yellow_point1.
					if(appState.cartCount<10){
						this.numberBadgeText.setBackgroundResource(R.drawable.title_bar_yellow_point2);
					}else{
						this.numberBadgeText.setBackgroundResource(R.drawable.title_bar_yellow_point1);
					}
					// A count of -1 still sets the background but leaves the badge text as it was.
					if(appState.cartCount!=-1){
						this.numberBadgeText.setText(String.valueOf(appState.cartCount));
					}
            	}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
    
	@Override
	public void onStatus2(int statusCode) {}
	@Override
	public void onFailure2(int errorCode) {}
    @Override
	public void onResume() {
		super.onResume();
		// Account info is requested on every return to this screen, so the balance reflects
		// changes made on screens opened from here.
		requestUserInfo();
		MobclickAgent.onResume(this);
		EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		EventReporter.addEvent(UserCenterActivity.this, Application.channelId, "", "", "");
	}
}
