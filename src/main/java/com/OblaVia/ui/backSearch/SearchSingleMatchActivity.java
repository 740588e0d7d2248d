/*
 * Shows the play types for one match named in the launching Intent, using MatchPlayTypeAdapter,
 * and switches the title bar between login/register buttons and user/cart controls. onCreate reads
 * the extras, binds the views and sends a SingleStringBean request for the match, while onResume
 * redraws the login state and requests the cart count again. Replies reach onResult2, which sorts
 * them by type. An OrderListResponse fills the adapter and, for basketball, triggers another
 * request. A BetRange sets the cart badge, and a VersionedItemsResponse can open a dialog.
 */
package com.OblaVia.ui.backSearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.adapter.MatchPlayTypeAdapter;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BetConfig;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.protocal.message.ColoredStringBean;
import com.OblaVia.protocal.message.OrderListResponse;
import com.OblaVia.protocal.message.SingleStringBean;
import com.OblaVia.protocal.message.VersionedItemsResponse;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.registerAndLogin.Register1Activity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.ui.usercenter.UserCenterActivity;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.views.PinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts as click listener for the title bar and as observer of each ProtocalEngine it creates, so
 * every request's reply lands in onResult2.
 */
public class SearchSingleMatchActivity extends BaseActivity implements View.OnClickListener, ProtocalCallback {

	/**
	 * 列表父对象
	 */
	private ListView listView;
	/**
	 * 适配器
	 */
	private MatchPlayTypeAdapter adapter;

	/**
	 * 比赛编号
	 */
	private String matchId = "";

	/**
	 * Cart badge: filled from appState.cartCount for football in updateLoginState, and from the
	 * BetRange reply for basketball.
	 */
	private TextView cartBadgeView;
	private TextView titleView;
	/**
	 * Shown only when logged in, together with the user icon and name.
	 */
	private RelativeLayout shoppingCartLayout;
	private TextView userIconView;
	private TextView userNameView;
	private TextView loginView;
	private TextView registerView;

	/**
	 * 是否为篮球
	 */
	private boolean isBasketball = false;
	private LinearLayout backLayout;

	/**
	 * 来源
	 */
	public String sourceTag = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_single_match);
		// A missing extra leaves matchId null, and the requests below send it unchanged.
		matchId = getIntent().getStringExtra("");
		if (getIntent().hasExtra(""))
			isBasketball = getIntent().getBooleanExtra("", false);

		if (getIntent().hasExtra("")) {
			sourceTag = getIntent().getStringExtra("");
		}
		showProgressDialog();
		// Has to come before requestData and titleView.setText, because it creates titleView and
		// the adapter that onResult2 fills. It also hands isBasketball to the adapter, so the flag
		// is read first.
		bindViews();
		requestData(1);
		// The framework calls onResume after onCreate, and updateLoginState there repeats this
		// cart request, so it is sent twice on a logged-in start.
		if (appState.isLoggedIn) {
			if (isBasketball) {// 篮球球类时，购物车数量由请求获取
				requestData(2); // 获取购物车数量请求
				titleView.setText(getString(R.string.basketball009));
			} else {
				requestCartCount("");
			}
		}
	}

	/**
	 * 数据请求
	 * 
	 * @param i
	 *            请求类型
	 */
	private void requestData(int i) {
		// Every case creates a fresh engine observed by this activity. Type 1 fetches the match's
		// play data, type 2 fetches the BetRange shown as the badge, and type 3 is sent after a
		// basketball match reply. Other values do nothing.
		switch (i) {
		case 1:
			ProtocalEngine engine = new ProtocalEngine(this);
			engine.setObserver(this);
			SingleStringBean findAllPriceRequest = new SingleStringBean();
			findAllPriceRequest.matchId = matchId;
			engine.startRequest(200402, findAllPriceRequest);
			break;
		case 2:
			ProtocalEngine betRangeGetEngine = new ProtocalEngine(this);
			betRangeGetEngine.setObserver(this);
			BetConfig betRangeRequest = new BetConfig();
			betRangeRequest.betType = "";
			betRangeRequest.playTypeId = "";
			betRangeRequest.optionId = "";
			// The bet-range request puts the match id in its channel field.
			betRangeRequest.channel = matchId;
			betRangeRequest.period = "";
			betRangeGetEngine.startRequest(100127, betRangeRequest);
			break;
		case 3:
			ProtocalEngine idsEngine = new ProtocalEngine(this);
			idsEngine.setObserver(this);
			ColoredStringBean idsRequest = new ColoredStringBean();
			idsRequest.first = matchId;
			idsRequest.playTypeId = "";
			idsRequest.period = "";
			idsEngine.startRequest(200303, idsRequest);
			break;
		}
	}

	/**
	 * 绑定View
	 */
	private void bindViews() {
		cartBadgeView = (TextView) findViewById(R.id.imageIconNum);
		titleView = (TextView) findViewById(R.id.title);
		shoppingCartLayout = (RelativeLayout) findViewById(R.id.shoppingCart);
		userIconView = (TextView) findViewById(R.id.userIcon);
		shoppingCartLayout.setOnClickListener(this);
		userNameView = (TextView) findViewById(R.id.userName);
		loginView = (TextView) findViewById(R.id.home_login);
		registerView = (TextView) findViewById(R.id.home_register);
		loginView.setOnClickListener(this);
		registerView.setOnClickListener(this);

		findViewById(R.id.userCenter).setOnClickListener(this);

		backLayout = (LinearLayout) findViewById(R.id.single_match_back);
		backLayout.setOnClickListener(this);

		// Cast to PinnedSectionListView, so the layout's psListView must be that type.
		listView = (PinnedSectionListView) findViewById(R.id.psListView);
		// 实例化适配器，并设置是否为篮球
		adapter = new MatchPlayTypeAdapter(this, isBasketball);
		// 把适配器 adapter 添加到 listview
		listView.setAdapter(adapter);
	}

	/**
	 * 显示登录与注册或显示用户中心与购物车
	 */
	private void updateLoginState() {
		// Called from onResume, so a login or registration completed in the activities opened by
		// onClick shows up on return.
		if (appState.isLoggedIn) {// 已登录
			shoppingCartLayout.setVisibility(View.VISIBLE);
			userIconView.setVisibility(View.VISIBLE);
			userNameView.setVisibility(View.VISIBLE);
			loginView.setVisibility(View.GONE);
			registerView.setVisibility(View.GONE);
			userNameView.setText(appState.userName); // 设置用户名显示
			refreshUserInfo();
			if (isBasketball) {// 篮球，请求购物车数量
				requestData(2);
			} else {
				requestCartCount("");
			}

			// Football uses the cached count directly: under 10 picks point2 (e.g. 3), and 10 or
			// more picks point1 (e.g. 15). A value of -1 changes only the background and keeps the
			// previous text.
			if (isBasketball == false) {// 足球取本地变量
				if (appState.cartCount < 10)
					cartBadgeView.setBackgroundResource(R.drawable.title_bar_yellow_point2);
				else
					cartBadgeView.setBackgroundResource(R.drawable.title_bar_yellow_point1);
				if (appState.cartCount != -1) {
					cartBadgeView.setText(String.valueOf(appState.cartCount));
				}
			}
		} else {// 未登录
			shoppingCartLayout.setVisibility(View.GONE);
			userIconView.setVisibility(View.GONE);
			userNameView.setVisibility(View.GONE);
			loginView.setVisibility(View.VISIBLE);
			registerView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Unlike the other buttons, going back logs no event.
		case R.id.single_match_back:
			finish();
			break;
		case R.id.home_register:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			Intent regIntent = new Intent(this, Register1Activity.class);
			startActivityForResult(regIntent, 142);
			break;
		case R.id.home_login:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			Intent loginIntent = new Intent(SearchSingleMatchActivity.this, LoginActivity.class);
			startActivityForResult(loginIntent, 122);
			break;
		case R.id.userCenter:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			startActivity(new Intent(this, UserCenterActivity.class));
			break;
		case R.id.shoppingCart:// 打开购物车
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			Intent intent = new Intent(this, ShoppingDetailActivity.class);
			// Only basketball adds the match id to the cart Intent; both sports add the final
			// extra.
			if (isBasketball) {
				intent.putExtra("", matchId);
				intent.putExtra("", "");
			}
			intent.putExtra("", "");
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onResult2(Object result) {
		super.onResult2(result);
		// The type checks do not exclude each other, and replies of any other type pass through
		// with only the super call.
		if (result != null && result instanceof OrderListResponse) {
			// 获取指定比赛的数据
			OrderListResponse response = (OrderListResponse) result;
			if (response.header.resultCode.equals("0000") || response.header.resultCode.equals("")) {
				if (isBasketball) {// 此为篮球
					// Sent before the adapter is filled; its reply is delivered through this same
					// method later.
					requestData(3);
				}
				adapter.setData(response);
				adapter.notifyDataSetChanged();
			} else {
				// On any other result code the server message is shown and the adapter is left
				// unchanged.
				Toast.makeText(this, response.header.resultMsg, Toast.LENGTH_SHORT).show();
			}
		}

		if (result != null && result instanceof BetRange) {
			BetRange response = (BetRange) result;
			if (response.header.resultCode.equals("") || response.header.resultCode.equals("0000")) {
				// An empty or null minCount clears the badge. One character (e.g. "8") uses point2
				// and two or more (e.g. "10") use point1, the same split as the under-10 test
				// above.
				if (TextUtils.isEmpty(response.minCount)) {
					cartBadgeView.setText("");
				} else {
					if (response.minCount.length() < 2) {
						cartBadgeView.setBackgroundResource(R.drawable.title_bar_yellow_point2);
					} else {
						cartBadgeView.setBackgroundResource(R.drawable.title_bar_yellow_point1);
					}
					cartBadgeView.setText(response.minCount);
				}
			}
		}

		if (result != null && result instanceof VersionedItemsResponse) {
			VersionedItemsResponse response = (VersionedItemsResponse) result;
			if (response.header.resultCode.equals("") || response.header.resultCode.equals("0000")) {
				if (response.state.equals("")) {
					// Requires the adapter to hold a matchInfo; all open betting dialogs are
					// dismissed before this one is shown.
					if (adapter.matchInfo != null) {
						BettingDialogs.dismissAllDialogs();
						BettingDialogs.showNotBetDialog(this, response.tipTitle, response.tipContent, "", "");
					}
				}
			}
		}
	}

	@Override
	public void onStatus2(int status) {
		// The same toast appears for every status value.
		Toast.makeText(this, getString(R.string.activity_005), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure2(int status) {
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Re-reads login state and re-requests the cart count on each return to the foreground,
		// then logs the view event.
		updateLoginState();
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}

}
