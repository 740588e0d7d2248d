/*
 * Shows one match's bet lists, loaded by a websocket request for matchId. Each OrderDetailResponse
 * reply in onResult is merged by bet type into pendingData and flagged in dataPending. A Timer
 * ticks every 2 s through RefreshTask into RefreshHandler, which pushes the buffer into
 * listAdapter only while the flag is set. ScrollListener clears the flag during touch scrolling
 * and flings and sets it when the list is idle, so redraws wait for scrolling to stop. A failed
 * request closes the engine and retries after 2 s until the screen is finishing, and the title bar
 * shows login state and a cart count taken from onResult2.
 */
package com.OblaVia.ui.rollBall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.adapter.MatchListAdapter;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalObserver;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.protocal.message.OrderDetailResponse;
import com.OblaVia.protocal.message.TripleStringBean;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeF10611;
import com.OblaVia.protocal.betting.model.BetTypeF15610;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.registerAndLogin.Register1Activity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.ui.usercenter.UserCenterActivity;
import com.OblaVia.views.PinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class RollBallSingleMatchActivity extends BaseActivity implements
		View.OnClickListener,ProtocalObserver {
	private TextView userNameText;// 顶部用户名
	private TextView messageText;// 顶部购物车消息个数
	private TextView loginText;
	private TextView registerText;

	private RelativeLayout cartLayout;
	private ImageView userIconView;

	private LinearLayout backLayout;
	private WsProtocalEngine protocolEngine;
	/**
	 * The empty response the adapter starts with; later data reaches the adapter only through
	 * pendingData and RefreshHandler.
	 */
	private OrderDetailResponse initialData = new OrderDetailResponse();
	/**
	 * Replaced in onCreate by the intent extra, which is null when the caller did not put that
	 * extra.
	 */
	private String matchId = "";
	/**
	 * Package-private so RefreshHandler can call setData and notifyDataSetChanged on it.
	 */
	MatchListAdapter listAdapter;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.roll_ball_single_match);
		initProgressDialog();
		setProgressMessage("");
		showProgressDialog();
		Intent intent = getIntent();
		matchId = intent.getStringExtra("");
		// Must run before refreshLoginState, which touches the header views, and before any timer
		// tick, because RefreshHandler uses listAdapter.
		bindViews();
		refreshLoginState();
		// The first tick comes 2000 ms after scheduling and then every 2000 ms, until onDestroy
		// cancels the timer.
		refreshTimer.schedule(refreshTask, 2000, 2000);
		requestMatchData();
	}

	private void bindViews() {
		messageText = (TextView) findViewById(R.id.imageIconNum);
		cartLayout = (RelativeLayout) findViewById(R.id.shoppingCart);
		userIconView = (ImageView) findViewById(R.id.userIcon);
		cartLayout.setOnClickListener(this);

		userNameText = (TextView) findViewById(R.id.userName);
		loginText = (TextView) findViewById(R.id.home_login);
		registerText = (TextView) findViewById(R.id.home_register);
		loginText.setOnClickListener(this);
		registerText.setOnClickListener(this);

		findViewById(R.id.userCenter).setOnClickListener(this);

		backLayout = (LinearLayout) findViewById(R.id.single_match_back);
		backLayout.setOnClickListener(this);

		// The layout's view is a PinnedSectionListView, but it is kept only as a plain ListView.
		listView = (PinnedSectionListView) findViewById(R.id.psListView);
		listAdapter = new MatchListAdapter(this, initialData);
		listView.setAdapter(listAdapter);
		// ScrollListener writes dataPending, so scrolling holds back the timer-driven redraws.
		listView.setOnScrollListener(new ScrollListener(this));
	}

	/**
	 * Called from both onCreate and onResume, so coming back from the login or register screen
	 * updates the header. The cart-count request is sent only when logged in.
	 */
	private void refreshLoginState() {
		if (appState.isLoggedIn) {
			cartLayout.setVisibility(View.VISIBLE);
			userIconView.setVisibility(View.VISIBLE);
			userNameText.setVisibility(View.VISIBLE);
			loginText.setVisibility(View.GONE);
			registerText.setVisibility(View.GONE);
			userNameText.setText(appState.userName);
			refreshUserInfo();
			requestCartCount("");
		} else {
			cartLayout.setVisibility(View.GONE);
			userIconView.setVisibility(View.GONE);
			userNameText.setVisibility(View.GONE);
			loginText.setVisibility(View.VISIBLE);
			registerText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Each call builds a new engine and registers this activity as its observer. retryRequest
	 * relies on this to start over after releaseEngine closed the old connection.
	 */
	private void requestMatchData() {
		protocolEngine = new WsProtocalEngine(this);
		protocolEngine.setObserver(this);
		TripleStringBean model = new TripleStringBean();
		model.first = matchId;
		model.second = "all";
		model.third = "";
		protocolEngine.startWebSocketRequest(200202, model);
	}
	/**
	 * Returns result code 1200 with an empty intent to the caller before closing.
	 */
	public void finishWithResult(){
		setResult(1200,new Intent());
		finish();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.single_match_back:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			finishWithResult();
			
			break;
		case R.id.home_register:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			Intent regIntent = new Intent(this, Register1Activity.class);
			startActivityForResult(regIntent, 142);
			break;
		case R.id.home_login:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			Intent loginIntent = new Intent(this, LoginActivity.class);
			startActivityForResult(loginIntent, 122);
			break;
		case R.id.userCenter:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			startActivity(new Intent(this, UserCenterActivity.class));
			break;
		case R.id.shoppingCart:// 购物车
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			Intent intent = new Intent(this, ShoppingDetailActivity.class);
			intent.putExtra("", "");
			startActivity(intent);
			break;
		}
	}
	/**
	 * The merge buffer shared with RefreshHandler, which takes it and swaps in a new one on each
	 * push.
	 */
	OrderDetailResponse pendingData = new OrderDetailResponse();
	/**
	 * Set by onResult after a merge and by ScrollListener when the list goes idle. Cleared by
	 * RefreshHandler after a push and by ScrollListener while scrolling.
	 */
	boolean dataPending = false;
	@Override
	public void onResult(Object obj){
		if(obj != null && obj instanceof OrderDetailResponse){
			OrderDetailResponse response = (OrderDetailResponse) obj;
			if(response.commonData.meta.equals("")){
				// A reply whose item has state 0 shows the toast and closes the screen instead of
				// merging.
				if(response.item!=null && response.item.state == 0 ){
					Toast.makeText(RollBallSingleMatchActivity.this, getString(R.string.activity_007), Toast.LENGTH_LONG).show();
					finishWithResult();
				}else{
				mergeMatchData(response);
				// The flag is raised after the merge, so the next timer tick can show the merged
				// data unless a scroll clears it first.
				dataPending = true;
				}
			}
		}
	}
	// 按玩法类型合并新数据：同类型的旧数据被替换，否则追加
	private void mergeMatchData(OrderDetailResponse data){
		// item and status are overwritten only when the reply carries them, so a reply without
		// them keeps the earlier values.
		if(data != null){
			if(data.item != null){
				pendingData.item = data.item;
			}
			if(data.status != null){
				pendingData.status = data.status;
			}
			// detail
			if(data.detail != null && data.detail.bets!=null && data.detail.bets.size() > 0){
				// For each new bet, the inner loop looks for an old bet of the same class. For
				// example, old [Sf602 a, Dxf603 b] and new [Sf602 c] become [b, c], because the
				// replacement is removed and appended at the end.
				Iterator<Object> iterator1 = data.detail.bets.iterator();
				while(iterator1.hasNext()){
					Object item = iterator1.next();
					Iterator<Object> iterator2 = pendingData.detail.bets.iterator();
					boolean flag = true;
					while(iterator2.hasNext()){
						Object item2 = iterator2.next();
						if(item instanceof BetTypeSf602 && item2 instanceof BetTypeSf602){
							flag = false;
							// The list is changed while iterator2 is still open, so the break
							// right after the add is needed. Without it, the next iterator2.next()
							// would throw ConcurrentModificationException.
							pendingData.detail.bets.remove(item2);
							pendingData.detail.bets.add(item);
							break;
						}
						if(item instanceof BetTypeRfsf601 && item2 instanceof BetTypeRfsf601){
							flag = false;
							pendingData.detail.bets.remove(item2);
							pendingData.detail.bets.add(item);
							break;
						}
						if(item instanceof BetTypeDxf603 && item2 instanceof BetTypeDxf603){
							flag = false;
							pendingData.detail.bets.remove(item2);
							pendingData.detail.bets.add(item);
							break;
						}
						if(item instanceof BetTypeFjo605 && item2 instanceof BetTypeFjo605){
							flag = false;
							pendingData.detail.bets.remove(item2);
							pendingData.detail.bets.add(item);
							break;
						}
						if(item instanceof BetTypeZfjo604 && item2 instanceof BetTypeZfjo604){
							flag = false;
							pendingData.detail.bets.remove(item2);
							pendingData.detail.bets.add(item);
							break;
						}
						if(item instanceof BetTypeMt612 && item2 instanceof BetTypeMt612){
							flag = false;
							pendingData.detail.bets.remove(item2);
							pendingData.detail.bets.add(item);
							break;
						}
					}
					// A bet whose class matches no old entry, or is not one of the six checked
					// classes, is appended. Bets of an unchecked class are therefore added again
					// on every reply.
					if(flag){
						pendingData.detail.bets.add(item);
					}
				}
			}
			// info
			if(data.info != null && data.info.betList!=null && data.info.betList.size() > 0){
				// The info list checks only five classes and not BetTypeMt612, so Mt612 bets here
				// are always appended.
				Iterator<Object> iterator1 = data.info.betList.iterator();
				while(iterator1.hasNext()){
					Object item = iterator1.next();
					Iterator<Object> iterator2 = pendingData.info.betList.iterator();
					boolean flag = true;
					while(iterator2.hasNext()){
						Object item2 = iterator2.next();
						if(item instanceof BetTypeSf602 && item2 instanceof BetTypeSf602){
							flag = false;
							pendingData.info.betList.remove(item2);
							pendingData.info.betList.add(item);
							break;
						}
						if(item instanceof BetTypeRfsf601 && item2 instanceof BetTypeRfsf601){
							flag = false;
							pendingData.info.betList.remove(item2);
							pendingData.info.betList.add(item);
							break;
						}
						if(item instanceof BetTypeDxf603 && item2 instanceof BetTypeDxf603){
							flag = false;
							pendingData.info.betList.remove(item2);
							pendingData.info.betList.add(item);
							break;
						}
						if(item instanceof BetTypeFjo605 && item2 instanceof BetTypeFjo605){
							flag = false;
							pendingData.info.betList.remove(item2);
							pendingData.info.betList.add(item);
							break;
						}
						if(item instanceof BetTypeZfjo604 && item2 instanceof BetTypeZfjo604){
							flag = false;
							pendingData.info.betList.remove(item2);
							pendingData.info.betList.add(item);
							break;
						}
					}
					if(flag){
						pendingData.info.betList.add(item);
					}
				}
			}
			// meta
			if(data.meta != null && data.meta.betList!=null && data.meta.betList.size() > 0){
				// The meta list checks eight classes, adding the F10611, F15610 and F20609 types
				// to the five used for info.
				Iterator<Object> iterator1 = data.meta.betList.iterator();
				while(iterator1.hasNext()){
					Object item = iterator1.next();
					Iterator<Object> iterator2 = pendingData.meta.betList.iterator();
					boolean flag = true;
					while(iterator2.hasNext()){
						Object item2 = iterator2.next();
						if(item instanceof BetTypeSf602 && item2 instanceof BetTypeSf602){
							flag = false;
							pendingData.meta.betList.remove(item2);
							pendingData.meta.betList.add(item);
							break;
						}
						if(item instanceof BetTypeRfsf601 && item2 instanceof BetTypeRfsf601){
							flag = false;
							pendingData.meta.betList.remove(item2);
							pendingData.meta.betList.add(item);
							break;
						}
						if(item instanceof BetTypeDxf603 && item2 instanceof BetTypeDxf603){
							flag = false;
							pendingData.meta.betList.remove(item2);
							pendingData.meta.betList.add(item);
							break;
						}
						if(item instanceof BetTypeFjo605 && item2 instanceof BetTypeFjo605){
							flag = false;
							pendingData.meta.betList.remove(item2);
							pendingData.meta.betList.add(item);
							break;
						}
						if(item instanceof BetTypeZfjo604 && item2 instanceof BetTypeZfjo604){
							flag = false;
							pendingData.meta.betList.remove(item2);
							pendingData.meta.betList.add(item);
							break;
						}
						if(item instanceof BetTypeF10611 && item2 instanceof BetTypeF10611){
							flag = false;
							pendingData.meta.betList.remove(item2);
							pendingData.meta.betList.add(item);
							break;
						}
						if(item instanceof BetTypeF15610 && item2 instanceof BetTypeF15610){
							flag = false;
							pendingData.meta.betList.remove(item2);
							pendingData.meta.betList.add(item);
							break;
						}
						if(item instanceof BetTypeF20609 && item2 instanceof BetTypeF20609){
							flag = false;
							pendingData.meta.betList.remove(item2);
							pendingData.meta.betList.add(item);
							break;
						}
					}
					if(flag){
						pendingData.meta.betList.add(item);
					}
				}
			}
		}
	}
	
	
	@Override
	public void onResult2(Object obj) {
		super.onResult2(obj);
		if(obj != null && obj instanceof BetRange){
			BetRange model = (BetRange) obj;
			if(model.header.meta.equals("") || model.header.meta.equals("0000")){
				if(TextUtils.isEmpty(model.minCount)){
					messageText.setText("");
				}else{
					// The badge background depends on the text length, so "7" gets
					// title_bar_yellow_point2 and "12" gets title_bar_yellow_point1.
					if(model.minCount.length() < 2){
						messageText.setBackgroundResource(R.drawable.title_bar_yellow_point2);
					}else{
						messageText.setBackgroundResource(R.drawable.title_bar_yellow_point1);
					}
					messageText.setText(model.minCount);
				}
			}
		}
	}
	
	@Override
	public void onStatus(int status) {
	}

	@Override
	public void onFailure(int code) {
		releaseEngine(); // after a bad or empty reply the socket is still open
		if (!isFinishing()) { // asks again after 2 s, not at once, and a closed screen asks no more
			refreshHandler.postDelayed(retryRequest, 2000);
		}
		dismissLoading();
	}
	
	/**
	 * It is posted on refreshHandler, which was created during activity construction on the main
	 * thread, so the retry runs there and onDestroy can remove it.
	 */
	private final Runnable retryRequest = new Runnable() {
		@Override
		public void run() {
			requestMatchData();
		}
	};

	/**
	 * Closes the connection but keeps the reference. requestMatchData replaces it on the next
	 * attempt.
	 */
	public void releaseEngine(){
		if(protocolEngine!=null){
			protocolEngine.closeConnection();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		refreshLoginState();
		// Redraws the current adapter data, for example after returning from another screen.
		listAdapter.notifyDataSetChanged();
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the pending retry first stops a delayed requestMatchData from opening a new
		// connection after the screen is gone.
		refreshHandler.removeCallbacks(retryRequest);
		listAdapter.firstRender = true;
		listAdapter.clockTimer.cancel();
		// A cancelled Timer cannot be scheduled again, so this activity instance gets no more
		// ticks.
		refreshTimer.cancel();
		if (protocolEngine != null) {
			protocolEngine.closeConnection();
			protocolEngine = null;
		}
	}
	/**
	 * Field initializers run before onCreate, so all three exist when onCreate schedules the task.
	 */
	Timer refreshTimer = new Timer();
	/**
	 * RefreshTask reads refreshHandler only when it runs, so the declaration order of these fields
	 * does not matter.
	 */
	TimerTask refreshTask = new RefreshTask(this);
	/**
	 * Created without a Looper argument during activity construction on the main thread, so the
	 * adapter updates in RefreshHandler run on the UI thread.
	 */
	Handler refreshHandler = new RefreshHandler(this);
}
