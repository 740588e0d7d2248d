/*
 * Runs a four-page football match screen, with pages for before-match, rolling-ball, race and
 * search lists, under a header that shows login state, a cart badge and a marquee. requestData(id)
 * sends a request through a protocol engine that has this activity as its observer. Responses come
 * back through onResult and onResult2, which fill the matching list adapter and stop its
 * pull-to-refresh spinner. The shared field currentTab decides tab styling, which adapter a league
 * filter applies to, which analytics event is logged and which adapter BettingDialogs uses.
 * onDestroy closes the two websocket engines and cancels every timer started here or by the
 * adapters.
 */
package com.OblaVia.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.adapter_fb.FbBeforeMatchListAdapter;
import com.OblaVia.adapter_fb.FbRaceBallListAdapter;
import com.OblaVia.adapter_fb.FbRollBallListAdapter;
import com.OblaVia.adapter_fb.FbSearchBackAdapter;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.ProtocalObserver;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.protocal.mainpage.UpdateInfo;
import com.OblaVia.protocal.message.NamedDualListResponse;
import com.OblaVia.protocal.message.PageParamsListResponse;
import com.OblaVia.protocal.message.PageParamsResponse;
import com.OblaVia.protocal.message.TypedCountedResponse;
import com.OblaVia.protocal.bet.BetConfig;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.ui.raceMode.FbRaceBallSingleMatchActivity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.registerAndLogin.Register1Activity;
import com.OblaVia.ui.select.MatchForSelectActivity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.ui.usercenter.UserCenterActivity;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.utils.ScreenListener;
import com.OblaVia.views.FocusedTextView;
import com.OblaVia.views.XExpandableListView;
import com.OblaVia.views.XListView;
import com.OblaVia.win888.WIN888ProtocalActivity;
import com.norvivel.core.util.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

public class FBHomePageActivity extends BaseActivity implements
		android.view.View.OnClickListener, ProtocalCallback, ProtocalObserver {
	/**
	 * Marquee banner above the lists. refreshTabs hides it on tab 3, and tapping it opens
	 * WIN888ProtocalActivity.
	 */
	private RelativeLayout raceMarqueLayout;
	private TextView userIcon;
	private TextView userName;
	private TextView loginButton;
	private TextView registerButton;

	private FocusedTextView marqueeText;
	private TextView marqueeSubText;
	private XExpandableListView beforeMatchList;
	private XExpandableListView rollBallList;
	private XListView raceBallList;
	private XExpandableListView searchList;
	FbRollBallListAdapter rollBallAdapter;
	FbRaceBallListAdapter raceBallAdapter;
	private FbSearchBackAdapter searchAdapter;
	/**
	 * Created lazily by requestData(0) and kept for later before-match requests; onDestroy closes
	 * its connection. rollEngine below follows the same pattern for case 1.
	 */
	WsProtocalEngine beforeMatchEngine;
	WsProtocalEngine rollEngine;
	/**
	 * Also installed as BettingDialogs.adapter by initLists, and again by onResume when tab 0 is
	 * current.
	 */
	public FbBeforeMatchListAdapter beforeMatchAdapter;

	private ViewPager viewPager;
	private TextView rollTab;
	private TextView beforeTab;
	private TextView searchTab;
	private TextView raceTab;
	private PageAdapter pagerAdapter;
	/**
	 * The four list views in page order: 0 before-match, 1 rolling, 2 race, 3 search. That index
	 * is the same one used by currentTab, requestData, refreshTabs and the tab click cases, so the
	 * order in which initLists adds them must not change.
	 */
	private ArrayList<View> pageViews;
	/**
	 * One indicator per tab; refreshTabs makes only the current tab's indicator visible.
	 */
	private TextView redBadge1;
	private TextView redBadge2;
	private TextView redBadge3;
	private TextView redBadge4;
	private TextView cartCountText;
	private RelativeLayout cartLayout;
	/**
	 * Index of the visible page, 0 to 3. This class assigns it only in onCreate, from an optional
	 * intent extra. Its other methods read it to choose styling, adapter, analytics event and
	 * BettingDialogs adapter.
	 */
	int currentTab = 0;

	/**
	 * onCreate already calls updateLoginState and requestData(0), so the first onResume skips its
	 * reload rather than sending the same requests twice.
	 */
	private boolean skipResume = true;
	private boolean showDialog = false;

	/**
	 * Stored by onResult2. showUpdateDialog dereferences it, so that dialog can only be built
	 * after a response has set this field.
	 */
	UpdateInfo updateInfo = null;
	/**
	 * Created by startRefreshTimer on resumes after the first one, and cancelled and nulled in
	 * onDestroy.
	 */
	Timer timer = null;
	TimerTask timerTask = null;

	/**
	 * onResult2 sends message 2 to this handler after it accepts an UpdateInfo.
	 */
	Handler handler = new FBHomePageHandler(FBHomePageActivity.this);
	/**
	 * Set just before a before-match request so the next successful response clears the old
	 * matches before merging the new ones. onFailure resets it, so a later response is merged
	 * without wiping the list. refreshRollBall plays the same role for rolling-ball data.
	 */
	private boolean refreshBeforeMatch = false;
	private boolean refreshRollBall = false;
	/**
	 * League ids chosen in MatchForSelectActivity. One set is shared by all tabs: it is sent with
	 * every filter launch, replaced by the returned set, and applied only to the current tab's
	 * adapter.
	 */
	HashSet<String> selectedIds = new HashSet();
	/**
	 * Registered in onCreate through initScreenListener and unregistered in onDestroy.
	 */
	private ScreenListener screenListener = new ScreenListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fb_homepage);
		showProgressDialog();

		// An optional extra chooses the starting page; without it, page 0 is used.
		if (getIntent().hasExtra("")) {
			this.currentTab = getIntent().getIntExtra("", 0);
		}

		this.rollTab = ((TextView) findViewById(R.id.roll_ball_roll));
		this.beforeTab = ((TextView) findViewById(R.id.roll_ball_before));
		this.searchTab = ((TextView) findViewById(R.id.roll_ball_search));
		this.raceTab = ((TextView) findViewById(R.id.roll_ball_race));
		this.cartCountText = ((TextView) findViewById(R.id.imageIconNum));
		this.cartLayout = ((RelativeLayout) findViewById(R.id.shoppingCart));
		this.raceMarqueLayout = ((RelativeLayout) findViewById(R.id.race_marque));
		this.marqueeText = ((FocusedTextView) findViewById(R.id.marque_text1));
		this.marqueeSubText = ((TextView) findViewById(R.id.marque_text2));
		this.userIcon = ((TextView) findViewById(R.id.userIcon));
		this.userName = ((TextView) findViewById(R.id.userName));
		this.loginButton = ((TextView) findViewById(R.id.home_login));
		this.registerButton = ((TextView) findViewById(R.id.home_register));

		this.loginButton.setOnClickListener(this);
		this.registerButton.setOnClickListener(this);
		findViewById(R.id.userCenter).setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.for_select).setOnClickListener(this);
		this.raceMarqueLayout.setOnClickListener(this);

		this.redBadge1 = ((TextView) findViewById(R.id.red1));
		this.redBadge2 = ((TextView) findViewById(R.id.red2));
		this.redBadge3 = ((TextView) findViewById(R.id.red3));
		this.redBadge4 = ((TextView) findViewById(R.id.red4));
		this.rollTab.setOnClickListener(this);
		this.beforeTab.setOnClickListener(this);
		this.searchTab.setOnClickListener(this);
		this.raceTab.setOnClickListener(this);
		this.cartLayout.setOnClickListener(this);
		this.viewPager = ((ViewPager) findViewById(R.id.viewPager));
		// Order matters here. initLists creates pagerAdapter, which refreshTabs calls
		// notifyDataSetChanged on. The adapters also have to exist before initBeforeMatchEngine
		// sends the first request whose response fills them.
		initPageListener();
		initLists();
		refreshTabs();
		// The before-match list is always requested here, even when another tab is the starting
		// page.
		initBeforeMatchEngine();

		// When logged in, this also sends the cart-count and bet-range requests.
		updateLoginState();
		initScreenListener();

		// The pager adapter is already attached, so this jumps straight to the tab taken from the
		// intent. refreshTabs has already styled that tab.
		this.viewPager.setCurrentItem(this.currentTab);
		// An optional extra asks for a match prompt on arrival. matchId, playId and matchDetail
		// stay empty when their extras are absent.
		if (getIntent().hasExtra("")) {
			this.showDialog = getIntent().getBooleanExtra("", false);
			if (this.showDialog) {
				String matchId = "";
				String playId = "";
				String matchDetail = "";

				if (getIntent().hasExtra("")) {
					matchId = getIntent().getStringExtra("");
				}
				if (getIntent().hasExtra("")) {
					playId = getIntent().getStringExtra("");
				}
				if (getIntent().hasExtra("")) {
					matchDetail = getIntent().getStringExtra("");
				}
				if ("".equals(playId)) {
					// Open betting dialogs are dismissed first so the new prompt is the only one
					// showing. Its message is matchId placed between two string resources.
					BettingDialogs.dismissAllDialogs();
					BettingDialogs.showRaceNotBetDialog("", this,
							getString(R.string.dialogOther045),
							getString(R.string.dialogOther046) + matchId
									+ getString(R.string.dialogOther047),
							getString(R.string.dialogOther048),
							getString(R.string.dialogOther049), matchDetail,
							playId, matchId, "");
				} else if ("".equals(playId)) {
					EventReporter.addEvent(this, Application.channelId, "", "", "");

					Intent intent = new Intent(this,
							FbRaceBallSingleMatchActivity.class);
					intent.putExtra("", matchDetail);
					intent.putExtra("", playId);

					// Request code 1400 has no branch in onActivityResult, so nothing here reacts
					// when that screen returns.
					startActivityForResult(intent, 1400);

					onRaceMatchStarted();
				} else {
					BettingDialogs.dismissAllDialogs();
					BettingDialogs.showRaceNotBetDialog("", this,
							getString(R.string.dialogOther045),
							getString(R.string.dialogOther046) + matchId
									+ getString(R.string.dialogOther047),
							getString(R.string.dialogOther048),
							getString(R.string.dialogOther049), matchDetail,
							playId, matchId, "");
				}
			}
		}
	}

	/**
	 * Switches the header between the user-info view (cart, icon, name) and the login/register
	 * buttons. In the logged-in case it also refreshes the cart count and the BetRange data that
	 * onResult2 writes into the cart badge.
	 */
	private void updateLoginState() {
		if (appState.isLoggedIn) {
			this.cartLayout.setVisibility(View.VISIBLE);
			this.userIcon.setVisibility(View.VISIBLE);
			this.userName.setVisibility(View.VISIBLE);
			this.loginButton.setVisibility(View.GONE);
			this.registerButton.setVisibility(View.GONE);
			this.userName.setText(appState.userName);

			refreshUserInfo();

			requestCartCount("");
			requestData(4);
		} else {
			this.cartLayout.setVisibility(View.GONE);
			this.userIcon.setVisibility(View.GONE);
			this.userName.setVisibility(View.GONE);
			this.loginButton.setVisibility(View.VISIBLE);
			this.registerButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Safe to call on every resume. The timer is reused and the task is scheduled only once, so
	 * repeated resumes don't stack minute refreshes. onDestroy nulls both after cancelling, so a
	 * cancelled Timer, which would throw on schedule, is never reused.
	 */
	private void startRefreshTimer() {
		if (this.timer == null) {
			this.timer = new Timer();
		}
		if (this.timerTask == null) {
			this.timerTask = new FBHomePageTimerTask(
					FBHomePageActivity.this);

			// first run after one minute, then every minute
			this.timer.schedule(this.timerTask, 60000L, 60000L);
		}
	}

	/**
	 * Builds the update prompt from updateInfo's version and description. A touch outside the
	 * dialog does not close it. The OK listener gets the activity, and the cancel listener gets
	 * this dialog so it can close it.
	 */
	final void showUpdateDialog() {
		Dialog bettingDialog = new Dialog(FBHomePageActivity.this,
				R.style.MyDialog);
		View view = View.inflate(FBHomePageActivity.this,
				R.layout.v4_update_dialog, null);
		bettingDialog.setContentView(view);

		TextView dialogTitle = (TextView) view.findViewById(R.id.dialogTitle);
		TextView dialogDesc = (TextView) view.findViewById(R.id.dialogDesc);
		TextView dialogOk = (TextView) view.findViewById(R.id.dialogOk);
		TextView dialogCancel = (TextView) view.findViewById(R.id.dialogCancel);

		dialogTitle
				.setText(getString(R.string.update_dialog_004) + this.updateInfo.version);
		dialogDesc.setText(this.updateInfo.description);

		dialogOk.setOnClickListener(new UpdateDialogOkListener(this));
		dialogCancel.setOnClickListener(new FBDismissDialogClickListener(this,
				bettingDialog));

		bettingDialog.setCanceledOnTouchOutside(false);
		bettingDialog.show();
	}

	/**
	 * Creates the before-match engine up front with this activity as observer, then loads page 0.
	 */
	private void initBeforeMatchEngine() {
		this.beforeMatchEngine = new WsProtocalEngine(this);
		this.beforeMatchEngine.setObserver(this);
		requestData(0);
	}

	/**
	 * Sends the request for an id. Ids 0 and 1 reuse their websocket engines and set a refresh
	 * flag so the next response replaces the list. Ids 2, 3 and 4 build a new ProtocalEngine on
	 * each call. Any other id matches no case and sends nothing. onResume passes currentTab here,
	 * so returning to page 3 reloads the search list.
	 */
	public void requestData(int id) {
		switch (id) {
		case 0:
			if (this.beforeMatchEngine == null) {
				this.beforeMatchEngine = new WsProtocalEngine(this);
				this.beforeMatchEngine.setObserver(this);
			}
			this.refreshBeforeMatch = true;
			this.beforeMatchEngine.startWebSocketRequest(300101, null);
			break;
		case 1:
			if (rollEngine == null) {
				rollEngine = new WsProtocalEngine(this);
				rollEngine.setObserver(this);
			}
			refreshRollBall = true;
			rollEngine.startWebSocketRequest(300201, null);
			break;
		case 2:
			ProtocalEngine raceEngine = new ProtocalEngine(this);
			raceEngine.setObserver(this);
			raceEngine.startRequest(300301, null);
			break;
		case 3:
			ProtocalEngine searchEngine = new ProtocalEngine(this);
			searchEngine.setObserver(this);
			searchEngine.startRequest(300401, null);
			break;
		case 4:
			ProtocalEngine betRangeEngine = new ProtocalEngine(this);
			betRangeEngine.setObserver(this);

			BetConfig betConfig = new BetConfig();
			betConfig.mode = "";
			// Only the BetConfig version depends on the page: the race tab, 2, sends a different
			// version from the others.
			if (this.currentTab == 2) {
				betConfig.version = "";
			} else {
				betConfig.version = "";
			}
			betConfig.platform = "";

			betRangeEngine.startRequest(100127, betConfig);
		}
	}

	/**
	 * Dispatches header and tab clicks by view id. Most actions log an analytics event chosen by
	 * currentTab and then navigate. The login and register request codes, 140 and 120, are the
	 * ones onActivityResult checks in order to refresh user info.
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.home_login:
			switch (this.currentTab) {
			case 0:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 1:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 2:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 3:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
			}

			startActivityForResult(
					new Intent(FBHomePageActivity.this, LoginActivity.class), 140);
			break;
		case R.id.home_register:
			switch (this.currentTab) {
			case 0:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 1:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 2:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 3:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
			}

			startActivityForResult(new Intent(FBHomePageActivity.this,
					Register1Activity.class), 120);
			break;
		// The current tab's league list is put into the intent with selectedIds. When that list is
		// empty, a toast is shown and nothing is launched. Tab 1 sends the rolling adapter's
		// leagueIds, while the other tabs send leagueNames.
		case R.id.for_select:
			intent = new Intent(FBHomePageActivity.this,
					MatchForSelectActivity.class);
			switch (this.currentTab) {
			case 0:
				intent.putExtra("", this.beforeMatchAdapter.leagueNames);
				intent.putExtra("", this.selectedIds);
				intent.putExtra("", "");
				if (this.beforeMatchAdapter.leagueNames.size() == 0) {
					Toast.makeText(this,
							getString(R.string.for_select_006),
							Toast.LENGTH_SHORT).show();
					return;
				}
				break;
			case 1:
				intent.putExtra("", this.rollBallAdapter.leagueIds);
				intent.putExtra("", this.selectedIds);
				intent.putExtra("", "");
				if (this.rollBallAdapter.leagueIds.size() == 0) {
					Toast.makeText(this,
							getString(R.string.for_select_006),
							Toast.LENGTH_SHORT).show();
					return;
				}
				break;
			case 2:
				intent.putExtra("", this.raceBallAdapter.leagueNames);
				intent.putExtra("", this.selectedIds);
				intent.putExtra("", "");
				if (this.raceBallAdapter.leagueNames.size() == 0) {
					Toast.makeText(this,
							getString(R.string.for_select_006),
							Toast.LENGTH_SHORT).show();
					return;
				}
				break;
			case 3:
				intent.putExtra("", this.searchAdapter.leagueNames);
				intent.putExtra("", this.selectedIds);
				intent.putExtra("", "");
				if (this.searchAdapter.leagueNames.size() == 0) {
					Toast.makeText(this,
							getString(R.string.for_select_006),
							Toast.LENGTH_SHORT).show();
					return;
				}
				break;
			}

			startActivityForResult(intent, 1600);
			break;
		case R.id.userCenter:
			switch (this.currentTab) {
			case 0:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 1:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 2:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 3:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
			}

			startActivity(new Intent(FBHomePageActivity.this,
					UserCenterActivity.class));
			break;
		case R.id.shoppingCart:
			switch (this.currentTab) {
			case 0:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 1:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 2:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 3:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
			}

			intent = new Intent(this, ShoppingDetailActivity.class);
			// The cart screen gets an extra extra only when it is opened from the race tab.
			if (this.currentTab == 2) {
				intent.putExtra("", "");
			}
			intent.putExtra("", "");
			startActivity(intent);
			break;
		case R.id.back:
			switch (this.currentTab) {
			case 0:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 1:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 2:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 3:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
			}

			finish();
			break;
		// Tab header clicks only move the pager. Nothing in this method changes currentTab or
		// restyles the tabs.
		case R.id.roll_ball_before:
			this.viewPager.setCurrentItem(0);
			break;
		case R.id.roll_ball_roll:
			this.viewPager.setCurrentItem(1);
			break;
		case R.id.roll_ball_race:
			this.viewPager.setCurrentItem(2);
			break;
		case R.id.roll_ball_search:
			this.viewPager.setCurrentItem(3);
			break;
		// This case logs events only for tabs 0 to 2. On tab 3 refreshTabs sets the marquee to
		// GONE, so it can't be tapped there.
		case R.id.race_marque:
			switch (this.currentTab) {
			case 0:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 1:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
				break;
			case 2:
				EventReporter.addEvent(this, Application.channelId, "", "", "");
			}

			Intent message = new Intent(FBHomePageActivity.this,
					WIN888ProtocalActivity.class);
			if (this.currentTab == 2) {
				message.putExtra("", "");
			} else {
				message.putExtra("", "");
			}
			startActivity(message);
		}
	}

	/**
	 * Resets all badges to invisible and the marquee to visible, then styles the current tab. That
	 * tab gets its badge, 20-point text against 16 for the others, and its marquee texts. Tab 2
	 * sets only the subtext here, because onResult2 fills the main text from the race response.
	 */
	final void refreshTabs() {
		this.redBadge1.setVisibility(View.INVISIBLE);
		this.redBadge2.setVisibility(View.INVISIBLE);
		this.redBadge3.setVisibility(View.INVISIBLE);
		this.redBadge4.setVisibility(View.INVISIBLE);
		this.raceMarqueLayout.setVisibility(View.VISIBLE);

		Drawable notice = getResources()
				.getDrawable(R.drawable.notice_icon);

		// setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
		// from its minimum size.
		notice.setBounds(0, 0, notice.getMinimumWidth(),
				notice.getMinimumHeight());

		switch (this.currentTab) {
		case 0:
			this.marqueeText.setCompoundDrawables(notice, null, null, null);
			this.marqueeText.setText(getString(R.string.playTypeIntroduce001));
			this.marqueeSubText
					.setText(getString(R.string.playTypeIntroduce003));
			this.redBadge1.setVisibility(View.VISIBLE);
			this.beforeTab.setTextSize(20.0F);
			this.rollTab.setTextSize(16.0F);
			this.raceTab.setTextSize(16.0F);
			this.searchTab.setTextSize(16.0F);
			break;
		case 1:
			this.marqueeText.setCompoundDrawables(notice, null, null, null);
			this.marqueeText.setText(getString(R.string.playTypeIntroduce002));
			this.marqueeSubText
					.setText(getString(R.string.playTypeIntroduce003));
			this.redBadge2.setVisibility(View.VISIBLE);
			this.rollTab.setTextSize(20.0F);
			this.beforeTab.setTextSize(16.0F);
			this.raceTab.setTextSize(16.0F);
			this.searchTab.setTextSize(16.0F);
			break;
		case 2:
			this.marqueeText.setCompoundDrawables(notice, null, null, null);
			this.marqueeSubText.setText(getString(R.string.race_mode011));
			this.redBadge3.setVisibility(View.VISIBLE);
			this.searchTab.setTextSize(16.0F);
			this.rollTab.setTextSize(16.0F);
			this.beforeTab.setTextSize(16.0F);
			this.raceTab.setTextSize(20.0F);
			break;
		case 3:
			this.raceMarqueLayout.setVisibility(View.GONE);
			this.redBadge4.setVisibility(View.VISIBLE);
			this.searchTab.setTextSize(20.0F);
			this.rollTab.setTextSize(16.0F);
			this.beforeTab.setTextSize(16.0F);
			this.raceTab.setTextSize(16.0F);
		}

		this.pagerAdapter.notifyDataSetChanged();
	}

	/**
	 * Builds the four pull-to-refresh pages with load-more turned off and adds them in page order.
	 * Only the race page is a plain XListView, so it gets no group indicator. Each list then gets
	 * its adapter and a listener object bound to this activity.
	 */
	private void initLists() {
		this.pageViews = new ArrayList();

		this.beforeMatchList = new XExpandableListView(this);
		this.beforeMatchList.setPullLoadEnable(false);
		this.beforeMatchList.setPullRefreshEnable(true);
		this.beforeMatchList.setSelector(R.drawable.transparent);
		this.beforeMatchList.setDividerHeight(0);
		this.beforeMatchList.setGroupIndicator(null);
		this.pageViews.add(this.beforeMatchList);

		this.rollBallList = new XExpandableListView(this);
		this.rollBallList.setPullLoadEnable(false);
		this.rollBallList.setPullRefreshEnable(true);
		this.rollBallList.setSelector(R.drawable.transparent);
		this.rollBallList.setDividerHeight(0);
		this.rollBallList.setGroupIndicator(null);
		this.pageViews.add(this.rollBallList);

		this.raceBallList = new XListView(this);
		this.raceBallList.setPullLoadEnable(false);
		this.raceBallList.setPullRefreshEnable(true);
		this.raceBallList.setSelector(R.drawable.transparent);
		this.raceBallList.setDividerHeight(0);
		this.pageViews.add(this.raceBallList);

		this.searchList = new XExpandableListView(this);
		this.searchList.setPullLoadEnable(false);
		this.searchList.setPullRefreshEnable(true);
		this.searchList.setSelector(R.drawable.transparent);
		this.searchList.setDividerHeight(0);
		this.searchList.setGroupIndicator(null);
		this.pageViews.add(this.searchList);

		this.pagerAdapter = new PageAdapter();
		this.viewPager.setAdapter(this.pagerAdapter);

		this.beforeMatchAdapter = new FbBeforeMatchListAdapter(this);
		this.rollBallAdapter = new FbRollBallListAdapter(this);
		this.raceBallAdapter = new FbRaceBallListAdapter(this);
		this.searchAdapter = new FbSearchBackAdapter(this);

		this.beforeMatchList.setAdapter(this.beforeMatchAdapter);
		this.rollBallList.setAdapter(this.rollBallAdapter);
		this.raceBallList.setAdapter(this.raceBallAdapter);
		this.searchList.setAdapter(this.searchAdapter);

		this.beforeMatchList
				.setXListViewListener(new FBHomePageTab0Listener(this));

		this.rollBallList.setXListViewListener(new FBHomePageTab1Listener(this));

		this.raceBallList.setXListViewListener(new FBHomePageTab2Listener(this));

		this.searchList.setXListViewListener(new FBHomePageTab3Listener(this));

		// BettingDialogs starts with the before-match adapter. onResume switches it for tabs 0 to
		// 2 and leaves it unchanged on tab 3.
		BettingDialogs.adapter = this.beforeMatchAdapter;
	}

	protected void initPageListener() {
		this.viewPager
				.setOnPageChangeListener(new FBHomePagePageChangeListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The two type checks are independent, and a null result fails both. The matching list's
	 * spinner stops whatever the result code is. Only a response with the expected code can clear
	 * the list (when the refresh flag is set), merge new data and expand the first group. The
	 * loading dialog is dismissed only by the before-match response.
	 */
	@Override
	public void onResult(Object result) {
		if ((result != null)
				&& ((result instanceof PageParamsListResponse))) {
			dismissLoading();
			this.beforeMatchList.stopRefresh();
			this.beforeMatchList.setRefreshTime("");
			PageParamsListResponse response = (PageParamsListResponse) result;

			if (response.commonData.resultCode.equals("")) {
				if (this.refreshBeforeMatch) {
					this.beforeMatchAdapter.allMatches.clear();
					this.refreshBeforeMatch = false;
				}
				this.beforeMatchAdapter.setMatchList(response);
				this.beforeMatchAdapter.notifyDataSetChanged();

				this.beforeMatchList.expandGroup(0);
			}
		}
		if ((result != null)
				&& ((result instanceof PageParamsResponse))) {
			this.rollBallList.stopRefresh();
			this.rollBallList.setRefreshTime("");
			PageParamsResponse response = (PageParamsResponse) result;
			if (response.commonData.resultCode.equals("")) {
				if (this.refreshRollBall) {
					this.rollBallAdapter.matches.clear();
					this.refreshRollBall = false;
				}
				this.rollBallAdapter.setMatchData(response);
				this.rollBallAdapter.notifyDataSetChanged();

				this.rollBallList.expandGroup(0);
			}
		}
	}

	/**
	 * operationId is not checked, so both refresh flags are cleared and both spinners stopped on
	 * any failure. The next response is then merged rather than treated as a refresh.
	 */
	@Override
	public void onFailure(int operationId) {
		dismissLoading();
		this.refreshBeforeMatch = false;
		this.refreshRollBall = false;
		this.beforeMatchList.stopRefresh();
		this.rollBallList.stopRefresh();
	}

	@Override
	public void onStatus(int status) {
	}

	/**
	 * Appends the count to the tab label; for example, count 12 gives the label string followed by
	 * 12. Only tabs 0 and 1 are labelled, and other values are ignored.
	 */
	public void setTabCount(int currentTab, int count) {
		switch (currentTab) {
		case 0:
			this.beforeTab.setText(getString(R.string.basketball003)
					+ String.valueOf(count));
			break;
		case 1:
			this.rollTab.setText(getString(R.string.basketball002)
					+ String.valueOf(count));
		}
	}

	public void onRaceMatchStarted() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.i("" + resultCode + "" + requestCode);
		// returned from registration
		if ((requestCode == 120) && (appState.isLoggedIn)) {
			this.userName.setText(appState.userName);

			refreshUserInfo();
			// Header visibility is not switched here. The onResume that follows the returning
			// screen calls updateLoginState, because skipResume has already been cleared by then.
			requestData(4);
		}
		// returned from login
		if ((requestCode == 140) && (appState.isLoggedIn)) {
			this.userName.setText(appState.userName);

			refreshUserInfo();
			requestData(4);
		}
		// returned from the match filter with a new selection
		if ((requestCode == 1600) && (resultCode == 150)) {
			this.selectedIds.clear();
			this.selectedIds = ((HashSet) data.getExtras().get(""));
			// Only the visible tab's adapter gets the new filter. Other tabs keep their previous
			// filter until a selection is applied while they are current.
			applySelection();
		}
	}

	/**
	 * Each adapter has its own method names for the same three steps: store the filter ids,
	 * rebuild the visible rows, then notify the list.
	 */
	private void applySelection() {
		switch (this.currentTab) {
		case 0:
			this.beforeMatchAdapter.setFilterLeagues(this.selectedIds);
			this.beforeMatchAdapter.refresh();
			this.beforeMatchAdapter.notifyDataSetChanged();
			break;
		case 1:
			this.rollBallAdapter.setFilterIds(this.selectedIds);
			this.rollBallAdapter.refreshList();
			this.rollBallAdapter.notifyDataSetChanged();
			break;
		case 2:
			this.raceBallAdapter.setFilterIds(this.selectedIds);
			this.raceBallAdapter.rebuild();
			this.raceBallAdapter.notifyDataSetChanged();
			break;
		case 3:
			this.searchAdapter.setFilterIds(this.selectedIds);
			this.searchAdapter.refresh();
			this.searchAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Handles four response types with independent checks, and accepts either of two result codes
	 * as success. Race data replaces the marquee's main text only while the race tab is visible,
	 * but it always reaches raceBallAdapter.
	 */
	@Override
	public void onResult2(Object object) {
		super.onResult2(object);
		if ((object != null)
				&& ((object instanceof NamedDualListResponse))) {
			this.raceBallList.stopRefresh();
			this.raceBallList.setRefreshTime("");
			NamedDualListResponse response = (NamedDualListResponse) object;
			if ((response.commonData.resultCode.equals(""))
					|| (response.commonData.resultCode
							.equals("0000"))) {
				if (this.currentTab == 2) {
					this.marqueeText.setText(response.name);
				}
				this.raceBallAdapter.setData(response);
				this.raceBallAdapter.notifyDataSetChanged();
			}
		}
		if ((object != null)
				&& ((object instanceof TypedCountedResponse))) {
			this.searchList.stopRefresh();
			this.searchList.setRefreshTime("");
			TypedCountedResponse response = (TypedCountedResponse) object;
			if ((response.commonData.resultCode.equals(""))
					|| (response.commonData.resultCode
							.equals("0000"))) {
				this.searchAdapter.setData(response);
				this.searchAdapter.notifyDataSetChanged();
				this.searchList.expandGroup(0);
			}
		}
		if ((object instanceof BetRange)) {
			BetRange bean = (BetRange) object;
			if ((bean.header.resultCode.equals(""))
					|| (bean.header.resultCode
							.equals("0000"))) {
				// The badge background depends on text length. For example, a minCount of "7" gets
				// title_bar_yellow_point2, while "12" gets title_bar_yellow_point1.
				if (bean.minCount.length() < 2) {
					this.cartCountText
							.setBackgroundResource(R.drawable.title_bar_yellow_point2);
				} else {
					this.cartCountText
							.setBackgroundResource(R.drawable.title_bar_yellow_point1);
				}
				this.cartCountText.setText(bean.minCount);
			}
		}
		if ((object instanceof UpdateInfo)) {
			// The update info is stored even when it is rejected. Only one whose result code and
			// version pass the checks triggers message 2.
			this.updateInfo = ((UpdateInfo) object);
			if (((this.updateInfo.commonData.resultCode.equals("0000")) || (this.updateInfo.commonData.resultCode
					.equals("")))
					&& (!this.updateInfo.version.equals(""))) {
				this.handler
						.sendEmptyMessage(2);
			}
		}
	}

	/**
	 * Any status stops the spinners on both the race and search lists.
	 */
	@Override
	public void onStatus2(int status) {
		this.raceBallList.stopRefresh();
		this.searchList.stopRefresh();
	}

	@Override
	public void onFailure2(int errorCode) {
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Closes both websocket connections, cancels the timer and its task, stops the adapters' own
	 * timers and unregisters the screen listener, all before the superclass teardown.
	 */
	@Override
	protected void onDestroy() {
		if (this.beforeMatchEngine != null) {
			this.beforeMatchEngine.closeConnection();
			this.beforeMatchEngine = null;
		}
		if (this.rollEngine != null) {
			this.rollEngine.closeConnection();
			this.rollEngine = null;
		}
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
		if (this.timerTask != null) {
			this.timerTask.cancel();
			this.timerTask = null;
		}
		// the adapters' clock refresh, started at the first row each binds
		this.rollBallAdapter.refreshTimer.cancel();
		this.raceBallAdapter.timer.cancel();
		this.screenListener.unregister();

		super.onDestroy();
	}

	/**
	 * The registered callback object is given this activity.
	 */
	private void initScreenListener() {
		this.screenListener
				.register(new FBScreenListener(FBHomePageActivity.this));
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		super.onResume();
		// the first resume right after onCreate does not reload
		if (this.skipResume) {
			this.skipResume = false;
		} else {
			String pageName = "";
			// Starts the minute refresh only on resumes after the first one, so the timer does not
			// run until the user has returned to this screen once.
			startRefreshTimer();
			updateLoginState();
			// Reloads the visible page, and when logged in also refreshes the header state and
			// cart data.
			requestData(this.currentTab);
			switch (this.currentTab) {
			case 0:
				// Points BettingDialogs at the adapter of the visible page and redraws it. Tab 3
				// keeps whichever adapter was set before.
				BettingDialogs.adapter = this.beforeMatchAdapter;
				this.beforeMatchAdapter.notifyDataSetChanged();
				pageName = "";
				break;
			case 1:
				BettingDialogs.adapter = this.rollBallAdapter;
				this.rollBallAdapter.notifyDataSetChanged();
				pageName = "";
				break;
			case 2:
				BettingDialogs.adapter = this.raceBallAdapter;
				this.raceBallAdapter.notifyDataSetChanged();
				pageName = "";
				break;
			case 3:
				pageName = "";
			}

			EventReporter.addEvent(this, Application.channelId, "",
					pageName, "");
		}
	}

	/**
	 * Logs a leave event with a page name chosen by currentTab, mirroring the event onResume logs.
	 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		String pageName = "";
		switch (this.currentTab) {
		case 0:
			pageName = "";
			break;
		case 1:
			pageName = "";
			break;
		case 2:
			pageName = "";
			break;
		case 3:
			pageName = "";
		}

		EventReporter.addEvent(this, Application.channelId, "", pageName,
				"");
	}

	/**
	 * Serves the fixed views from pageViews instead of inflating pages. A paged-out list is only
	 * removed from the container and kept in the list, so its adapter and data survive until it is
	 * added back.
	 */
	private class PageAdapter extends PagerAdapter {
		private PageAdapter() {
		}

		@Override
		public int getCount() {
			return FBHomePageActivity.this.pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself as the key, so an identity check is
			// enough.
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container
					.removeView((View) FBHomePageActivity.this.pageViews
							.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page = (View) FBHomePageActivity.this.pageViews
					.get(position);
			container.addView(page);
			return page;
		}
	}
}
