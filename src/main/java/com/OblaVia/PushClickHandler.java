/*
 * Handles taps on push notifications. launchApp parses the message's custom JSON, does nothing
 * when type is "0", and turns the page field into an int that selects a screen. If no running task
 * from package com.OblaVia has both its top and its base activity in that package, it opens
 * HomePageActivity instead and passes the page and matchId along. Any exception during parsing or
 * launching is logged and falls back to the superclass's default launchApp. openActivity only
 * shows a toast, while openUrl and dealWithCustomAction do nothing.
 */
package com.OblaVia;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.OblaVia.ui.HomePageActivity;
import com.OblaVia.ui.beforeMatch.BeforeSingleMatchActivity;
import com.OblaVia.ui.beforeMatch.FbBeforeSingleMatchActivity;
import com.OblaVia.ui.raceMode.FbRaceBallSingleMatchActivity;
import com.OblaVia.ui.raceMode.RaceBallSingleMatchActivity;
import com.OblaVia.ui.rollBall.FbRollBallSingleMatchActivity;
import com.OblaVia.ui.rollBall.RollBallSingleMatchActivity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Activities are started from the Application context rather than from an Activity, so Android
 * requires FLAG_ACTIVITY_NEW_TASK on every Intent here.
 */
class PushClickHandler extends UmengNotificationClickHandler {
	final Application app;
	
	PushClickHandler( Application application) {
		this.app = application;
	}

	@Override
	public void launchApp(Context application, UMessage msg) {
		try {
			// The custom string must be a JSON object. getString throws when type, page or matchId
			// is missing, and that exception leads to the default launch in the catch block.
			JSONObject jb = new JSONObject(msg.custom);
			if(jb != null) {
				String type = jb.getString("type");
				String page = jb.getString("page");
				String matchId = jb.getString("matchId");

				// The two optional fields stay null when they are absent from the payload.
				String registFee = null;
				if(jb.has("registFee")) {
					registFee = jb.getString("registFee");
				}
				String userStatus = null;
				if(jb.has("userStatus")) {
					userStatus = jb.getString("userStatus");
				}
				
				// A type of "0" returns before page is parsed, so no screen opens and the default
				// launch is not called either.
				if(type.equals("0")) return;
				
				// The value is trimmed before parsing, so " 4 " gives 4. A non-numeric page such
				// as "x" throws NumberFormatException, which ends in the default launch.
				int pageIndex=Integer.parseInt(page.trim());
				
				ActivityManager am = (ActivityManager)application
    					.getSystemService(Context.ACTIVITY_SERVICE);
    			// Checks at most 100 running tasks. The loop does not break on a match, so it
    			// always scans the whole list.
    			List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
    			boolean isForground = false;
    			Iterator<ActivityManager.RunningTaskInfo> iter = taskList.iterator();
				while(iter.hasNext()){
    				ActivityManager.RunningTaskInfo n = iter.next();
    				if(n.topActivity.getPackageName().equals("com.OblaVia")
    						&&n.baseActivity.getPackageName().equals("com.OblaVia")){
    					isForground=true;
    					
    				}
				}
				// 应用不在前台时先打开首页
				if(!isForground){
					// When the app is not in front, HomePageActivity is opened with the push, page
					// and matchId extras instead of the target screen.
					Intent intent = new Intent(application, HomePageActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("push", true);
					intent.putExtra("page", pageIndex);
					intent.putExtra("matchId", matchId);
		            app.startActivity(intent);
		            return;
				}
				
		    	// Pages 0 and 2 open ShoppingDetailActivity for ZQZD in mode 1 and mode 4, and
		    	// pages 1 and 3 do the same for LQZD. Pages 4 to 11 open match screens and pass
		    	// matchId; pages 4 and 8 both open FbRaceBallSingleMatchActivity, and pages 5 and
		    	// 11 both open RaceBallSingleMatchActivity. Any other number matches no case and
		    	// opens nothing.
		    	switch(pageIndex){
					case 0:
						Intent intent = new Intent(application, ShoppingDetailActivity.class);
		                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                intent.putExtra("sport", "ZQZD");
		                intent.putExtra("mode", "1");
    					intent.putExtra("type", "1");
						app.startActivity(intent);
						break;
					case 1:
						Intent intent_lqzd = new Intent(application, ShoppingDetailActivity.class);
		                intent_lqzd.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                intent_lqzd.putExtra("sport", "LQZD");
		                intent_lqzd.putExtra("mode", "1");
    					intent_lqzd.putExtra("type", "1");
						app.startActivity(intent_lqzd);
						break;
					case 2:
						Intent intent_zqjn = new Intent(application, ShoppingDetailActivity.class);
		                intent_zqjn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                intent_zqjn.putExtra("sport", "ZQZD");
		                intent_zqjn.putExtra("mode", "4");
    					intent_zqjn.putExtra("type", "1");
						app.startActivity(intent_zqjn);
						break;
					case 3:

						Intent intent_lqrjjn = new Intent(application, ShoppingDetailActivity.class);
						intent_lqrjjn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent_lqrjjn.putExtra("sport", "LQZD");
						intent_lqrjjn.putExtra("mode", "4");
    					intent_lqrjjn.putExtra("type", "1");
    					app.startActivity(intent_lqrjjn);
						break;
					case 4:
						Intent intent_zqpl = new Intent(application, FbRaceBallSingleMatchActivity.class);
						intent_zqpl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent_zqpl.putExtra("matchId", matchId);
						app.startActivity(intent_zqpl);
						break;
					case 5:
						Intent intent_lqpl = new Intent(application, RaceBallSingleMatchActivity.class);
						intent_lqpl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent_lqpl.putExtra("matchId", matchId);
						app.startActivity(intent_lqpl);
						break;
					case 6:
						Intent intent_zqbls = new Intent(application, FbBeforeSingleMatchActivity.class);
						intent_zqbls.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent_zqbls.putExtra("matchId", matchId);
						app.startActivity(intent_zqbls);
						break;
					case 7:
						Intent intent_zqss = new Intent(application, FbRollBallSingleMatchActivity.class);
						intent_zqss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent_zqss.putExtra("matchId", matchId);
						app.startActivity(intent_zqss);
						break;
					case 8:
						Intent intent_zqzs = new Intent(application, FbRaceBallSingleMatchActivity.class);
						intent_zqzs.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent_zqzs.putExtra("matchId", matchId);
						app.startActivity(intent_zqzs);
						break;
					case 9:

						Intent intent_lqbls = new Intent(application, BeforeSingleMatchActivity.class);
						intent_lqbls.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent_lqbls.putExtra("matchId", matchId);

						app.startActivity(intent_lqbls);

						break;
					case 10:
						Intent intent_lqss = new Intent(application, RollBallSingleMatchActivity.class);
						intent_lqss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent_lqss.putExtra("matchId", matchId);
						app.startActivity(intent_lqss);
						break;
					case 11:
						Intent intent_lqzs = new Intent(application, RaceBallSingleMatchActivity.class);
						intent_lqzs.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent_lqzs.putExtra("matchId", matchId);
						app.startActivity(intent_lqzs);
						break;
				}
			}
		} catch(Exception e) {
			Log.e("PushClickHandler", "push click handling failed", e);
			super.launchApp(application, msg);
		}
	}

	@Override
	public void openActivity(Context context, UMessage message) {
		// Shows the raw custom payload in a long toast.
		Toast.makeText(context, "打开页面" + message.custom, Toast.LENGTH_LONG).show();
		try {
			JSONObject jb = new JSONObject(message.custom);
		} catch(Exception e) {}
	}

	@Override
	public void openUrl(Context context, UMessage message) {}

	@Override
	public void dealWithCustomAction(Context context, UMessage message) {}
}
