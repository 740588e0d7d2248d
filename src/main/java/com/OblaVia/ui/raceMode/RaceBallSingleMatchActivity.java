/*
 * Shows the betting options of one match, taken from the intent extras, and opens follow and bet
 * dialogs for the option the user picked. onCreate builds the views and sends an odds request over
 * a WebSocket engine (event 200302) and a config request over a one-shot engine (event 100127). It
 * also starts a 2-second tick timer. Replies come back through onResult, which merges play data
 * into the cached orderResponse and starts a 10-second countdown timer, and through onResult2,
 * which updates the stored status and the cart badge. The helper handlers and timer tasks are
 * built with this activity, and onDestroy cancels every timer and closes the connection.
 */
package com.OblaVia.ui.raceMode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.OblaVia.adapter.BasketballMatchAdapter;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.ProtocalObserver;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.protocal.message.FullOrderResponse;
import com.OblaVia.protocal.message.TripleStringBean;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeF10611;
import com.OblaVia.protocal.betting.model.BetTypeF15610;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.OrderItem;
import com.OblaVia.protocal.bet.BetConfig;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.protocal.bet.OrderStatus;
import com.OblaVia.protocal.bet.SportKind;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.registerAndLogin.Register1Activity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.ui.usercenter.UserCenterActivity;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.views.PinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each engine this activity creates gets the activity both as its constructor argument and as its
 * observer, so replies reach the overrides below, both the plain and the 2-suffixed ones.
 */
public class RaceBallSingleMatchActivity extends BaseActivity implements View.OnClickListener, ProtocalCallback, ProtocalObserver {
	/**
	 * Becomes secondaryFlashView in initViews, so that alias stays null until initViews has run.
	 */
	RelativeLayout wholeTitleLayout;
	RelativeLayout followLayout;
	// 网络请求
	private WsProtocalEngine wsEngine;
	// 玩法参数
	private String playKey;
	private String playTitle;
	private String playDetail;
	
	private LinearLayout backLayout; // 返回
	private ListView listView; // 内容展示
	BasketballMatchAdapter adapter; // 列表适配器
	private TextView cartCountView; // 购物车数量
	private TextView userNameView; // 用户名
	private TextView loginView; // 登录
	private TextView registerView; // 注册
	TextView followView; // 跟单
	/**
	 * Aliases of followView and wholeTitleLayout, assigned in initViews.
	 */
	View primaryFlashView, secondaryFlashView;
	private RelativeLayout cartLayout; // 购物车
	private ImageView userIconView;
	/**
	 * Only onResult tests this flag here: while it is true, the next non-empty batch of entries
	 * reschedules countdownTask and then clears it.
	 */
	boolean timerPending = true; // 计时器是否尚未启动
	int selectedIndex = 0;
    /**
     * Must be non-null when openFollowDialog runs, because that method reads its fields from the
     * first lines on.
     */
    OrderItem selectedItem = null;
    /**
     * Replaced by the adapter's matchInfo each time openFollowDialog runs, so it reflects the
     * adapter's data at the moment of the tap.
     */
    private MatchInfo matchInfo = new MatchInfo();
	// 投注项
	public BetSlip.BetItem betItem = null;
    private BetType betType = new BetType();
    /**
     * onResult only appends to this list; entries from every successful reply accumulate here.
     */
    ArrayList<OrderItem> optionList = new ArrayList<OrderItem>();
	private String matchId = "";
	private String sportType = "";
	/**
	 * Makes sure the delayed message with what = 5 is posted only once, after the first
	 * FullOrderResponse.
	 */
	private boolean firstMessage = true;

    /**
     * Cache that mergeMatchData updates in place; its detail, info and meta play lists must
     * already exist whenever a reply carrying plays arrives, because the merge iterates them
     * without a null test.
     */
    FullOrderResponse orderResponse = new FullOrderResponse();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The progress dialog is shown before any request goes out; onStatus2 later calls
		// dismissLoading.
		setContentView(R.layout.race_ball_single_match);
		showProgressDialog();

		// matchId is sent with the odds, config and match-info requests and passed on to the cart
		// screen; sportType is passed to the adapter and gates the follow click.
		matchId = getIntent().getStringExtra("");
		sportType = getIntent().getStringExtra("");
		// 数据网络请求类
		wsEngine = new WsProtocalEngine(this);
		// The engine must exist before requestOdds below, which sends through it without a null
		// test.
		wsEngine.setObserver(this);
		// Views are bound first because updateLoginState and the adapter setup use them.
		initViews();
		updateLoginState();
		requestOdds();
		requestBetConfig();
		// The tick task first runs 2000 ms after creation and then every 2000 ms, until onDestroy
		// cancels stepTimer.
		stepTimer.schedule(tickTask, 2000, 2000);
	}

	// 获取比赛数据
	public void requestMatchInfo() {
		// Each call creates its own engine with this activity as observer, so the reply comes back
		// through the callback overrides.
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		SportKind sportKind = new SportKind();
		// The match id travels in the sportName field of the request bean.
		sportKind.sportName = matchId;
		sportKind.sportCode = "";
		engine.startRequest(100117, sportKind);
	}
	
	// 请求配置信息
	public void requestBetConfig(){
		// A new engine is created on every call; this runs from onCreate, onResume and onStatus2,
		// so returning to the screen refreshes the config.
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		BetConfig betConfig = new BetConfig();
		betConfig.mode = "";
		betConfig.version = "";
		betConfig.platform = "";
		// The match id travels in the channel field of the config request.
		betConfig.channel = matchId;
		betConfig.betType = "";
		engine.startRequest(100127, betConfig);
	}
	
	private void initViews() {
		cartCountView = (TextView) findViewById(R.id.imageIconNum);
		cartLayout = (RelativeLayout) findViewById(R.id.shoppingCart);
		userIconView = (ImageView) findViewById(R.id.userIcon);
		cartLayout.setOnClickListener(this);
		userNameView = (TextView) findViewById(R.id.userName);
		loginView = (TextView) findViewById(R.id.home_login);
		followView = (TextView) findViewById(R.id.follow_text);
		registerView = (TextView) findViewById(R.id.home_register);
		wholeTitleLayout = (RelativeLayout) findViewById(R.id.wholeTitle);
		primaryFlashView = followView;
		secondaryFlashView = wholeTitleLayout;
		followLayout = (RelativeLayout) findViewById(R.id.follow_RL);
		loginView.setOnClickListener(this);
		registerView.setOnClickListener(this);
		followView.setOnClickListener(this);
		findViewById(R.id.userCenter).setOnClickListener(this);
		backLayout = (LinearLayout) findViewById(R.id.single_match_back);
		backLayout.setOnClickListener(this);
		cartCountView.setText("");

		// The layout element is a PinnedSectionListView, held through its ListView base type.
		listView = (PinnedSectionListView) findViewById(R.id.psListView);
		// The adapter receives sportType at construction, so sportType has to be read from the
		// intent before initViews runs.
		adapter = new BasketballMatchAdapter(this, sportType);
		listView.setAdapter(adapter);
		// The scroll listener is built with this activity.
		listView.setOnScrollListener(new RaceBallScrollListener(this));
	}

	/**
	 * 根据当前登录状态来调整界面
	 */
	private void updateLoginState() {
		// appState comes from the base class; this runs again in onResume, so a login finished on
		// another screen is reflected when the user comes back.
		if (appState.isLoggedIn) {
			cartLayout.setVisibility(View.VISIBLE);
			userIconView.setVisibility(View.VISIBLE);
			userNameView.setVisibility(View.VISIBLE);
			loginView.setVisibility(View.GONE);
			registerView.setVisibility(View.GONE);
			userNameView.setText(appState.userName);
		} else {
			cartLayout.setVisibility(View.GONE);
			userIconView.setVisibility(View.GONE);
			userNameView.setVisibility(View.GONE);
			loginView.setVisibility(View.VISIBLE);
			registerView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Asks the WebSocket engine for odds of this match with "all" in the second field;
	 * retryRequest calls this again after failures.
	 */
	private void requestOdds() {
		TripleStringBean request = new TripleStringBean();
		request.first = matchId;
		request.second = "all";
		request.third = "";
		wsEngine.startWebSocketRequest(200302, request);
	}

	public void finishWithResult() {
		// Result code 1400 with an empty Intent is what the calling screen receives when this
		// screen closes through back, user center or a finished match.
		setResult(1400, new Intent());
		finish();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.single_match_back:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			finishWithResult();
			break;
		case R.id.home_register:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			// Register opens with request code 142 and login with request code 122, so any
			// onActivityResult handling has to match these numbers.
			startActivityForResult(new Intent(this, Register1Activity.class), 142);
			break;
		case R.id.home_login:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			startActivityForResult(new Intent(this, LoginActivity.class), 122);
			break;
		case R.id.userCenter:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			// The user center opens as a new screen and this one then closes with result 1400.
			startActivity(new Intent(this, UserCenterActivity.class));
			finishWithResult();
			break;
		case R.id.shoppingCart:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			Intent intent = new Intent(this, ShoppingDetailActivity.class);
			intent.putExtra("", matchId);
			intent.putExtra("", "");
			intent.putExtra("", "");
			startActivity(intent);
			break;
		case R.id.follow_text:
			// When sportType is empty, a tap on the follow view does nothing.
			if(!sportType.equals("")){
				openFollowDialog();
			}
			break;
		}
	}
	
	// 跟单弹窗：根据所选投注项组装玩法标题与内容
	private void openFollowDialog(){
		// Shared by all status-based branches below and starts at 0, so a missing status leaves
		// the title unshifted.
		int statusIndex = 0;
		matchInfo = adapter.matchInfo;
		betItem = new BetSlip().new BetItem();
    	String leagueName = selectedItem.leagueName;
    	playDetail = "";
    	// hostName actually holds the selected item's odds, and that value is what the follow
    	// dialog receives in the hostName position.
    	String hostName = selectedItem.odds;
    	String matchName = selectedItem.matchName;
    	playTitle = "";
    	// 投注项信息
    	betItem.matchId = selectedItem.playType;
    	betItem.matchName = selectedItem.matchName;
    	betItem.hostName = "";
    	betItem.count = "";
    	betItem.optionCode = matchInfo.optionCode;
    	betItem.playCode = matchInfo.playCode;
    	betItem.oddsType = selectedItem.oddsType;
    	if(selectedItem.oddsType.equals("")){
    		betItem.handicap = "";
    	}else if(selectedItem.oddsType.equals("")){
    		betItem.oddsType = "";
    		if(!matchInfo.handicap.equals("") && !matchInfo.handicap.equals("")){
    			betItem.handicap = "";
    		}
    	}else{
    		betItem.handicap = matchInfo.handicap;
    	}
    	// scoreA keeps the 1-based option index and scoreB the odds seen at selection time;
    	// openBettingDialog compares scoreB with the latest odds.
    	betItem.scoreA = selectedItem.optionIndex;
    	betItem.scoreB = selectedItem.odds;
    	playKey = "";
    	if(selectedItem !=null){
			// Defaults to 1 when optionIndex is empty, so an item with no index is treated as the
			// first option; a non-numeric index throws NumberFormatException.
			int t = 1;
			if(!TextUtils.isEmpty(selectedItem.optionIndex)){
				t = Integer.parseInt(selectedItem.optionIndex);
			}
            if(selectedItem.oddsType.equals("")){
            	if(selectedItem.playType.equals("")){
            		playKey = "";
            		playTitle = adapter.otherPlayTypeNames[0];
            		if(t == 1){
            			playDetail = matchInfo.homeName + getString(R.string.activity_playType001);
                	}
                	else{
                		playDetail = matchInfo.awayName + getString(R.string.activity_playType001);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
            		playTitle = adapter.otherPlayTypeNames2[0];
                	if(t == 1){
                		playDetail = matchInfo.homeName + betType.ratio + getString(R.string.activity_playType001);
                	}
                	else{
                		// Negating the ratio shows the away side's handicap with the opposite
                		// sign, for example 3.5 becomes -3.5.
                		playDetail = matchInfo.awayName + (-betType.ratio) + getString(R.string.activity_playType001);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
            		playTitle = adapter.dxfPlayTypeNames[0];
        			betType = adapter.oddsByKey.get(playKey);
            		if(t == 1){
                		playDetail = betType.ratio + " " + getString(R.string.activity_playType002);
                	}
                	else{
                		playDetail = betType.ratio + " " + getString(R.string.activity_playType003);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
            		playTitle = adapter.zfjoPlayTypeNames[0];
        			betType = adapter.oddsByKey.get(playKey);
            		if(t == 1){
            			playDetail = getString(R.string.activity_playType011);
                	}
                	else{
                		playDetail = getString(R.string.activity_playType012);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
            		playTitle = getString(R.string.activity_playType010);
            		if(t == 1){
            			playDetail = getString(R.string.activity_playType013);
            		}else{
            			playDetail = getString(R.string.activity_playType014);
            		}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
            		playTitle = adapter.oddEvenPlayTypeNames[0];
        			// The values 1 to 4 cover the two teams times two outcome strings; any other t
        			// leaves playDetail as set at the start of the method.
        			switch(t){
        			case 1:
        				playDetail = matchInfo.homeName + " " + getString(R.string.activity_playType011);
        				break;
        			case 2:
        				playDetail = matchInfo.homeName + " " + getString(R.string.activity_playType012);
        				break;
        			case 3:
        				playDetail = matchInfo.awayName + " " + getString(R.string.activity_playType011);
        				break;
        			case 4:
        				playDetail = matchInfo.awayName + " " + getString(R.string.activity_playType012);
        				break;
        			default:
        				break;
        			}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
            		playTitle = getString(R.string.basketballPlayType000);
        			// Six outcome strings map to t values 1 to 6; any other value keeps the
        			// earlier playDetail.
        			switch(t){
        			case 1:
        				playDetail = getString(R.string.basketballPlayType003);
        				break;
        			case 2:
        				playDetail = getString(R.string.basketballPlayType004);
        				break;
        			case 3:
        				playDetail = getString(R.string.basketballPlayType005);
        				break;
        			case 4:
        				playDetail = getString(R.string.basketballPlayType006);
        				break;
        			case 5:
        				playDetail = getString(R.string.basketballPlayType007);
        				break;
        			case 6:
        				playDetail = getString(R.string.basketballPlayType008);
        				break;
        			default:
        				break;
        			}
            	}
            }
            else if(selectedItem.oddsType.equals("")){
            	if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
            		// In this oddsType group the title is taken from slot 1 or slot 2 of the
            		// adapter's name array, depending on the looked-up betType's enabled value.
            		if(betType.enabled.equals("")){
                		playTitle = adapter.otherPlayTypeNames[1];
            		}else{
            			playTitle = adapter.otherPlayTypeNames[2];
            		}
            		if(t == 1){
            			playDetail = matchInfo.homeName + getString(R.string.activity_playType001);
                	}
                	else{
                		playDetail = matchInfo.awayName + getString(R.string.activity_playType001);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
            		if(betType.enabled.equals("")){
            			playTitle = adapter.otherPlayTypeNames2[1];
            		}else{
            			playTitle = adapter.otherPlayTypeNames2[2];
            		}
                	if(t == 1){
                		playDetail = matchInfo.homeName + betType.ratio + getString(R.string.activity_playType001);
                	}
                	else{
                		playDetail = matchInfo.awayName + (-betType.ratio) + getString(R.string.activity_playType001);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
            		if(betType.enabled.equals("")){
                		playTitle = adapter.dxfPlayTypeNames[1];
            		}else{
            			playTitle = adapter.dxfPlayTypeNames[2];
            		}
            		if(t == 1){
                		playDetail = betType.ratio + " " + getString(R.string.activity_playType002);
                	}
                	else{
                		playDetail = betType.ratio + " " + getString(R.string.activity_playType003);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
            		if(betType.enabled.equals("")){
                		playTitle = adapter.zfjoPlayTypeNames[1];
            		}else{
            			playTitle = adapter.zfjoPlayTypeNames[2];
            		}
            		if(t == 1){
            			playDetail = getString(R.string.activity_playType011);
                	}
                	else{
                		playDetail = getString(R.string.activity_playType012);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
            		if(betType.enabled.equals("")){
                		playTitle = adapter.oddEvenPlayTypeNames[1];
            		}else{
            			playTitle = adapter.oddEvenPlayTypeNames[2];
            		}
        			switch(t){
        			case 1:
        				playDetail = matchInfo.homeName + " " + getString(R.string.activity_playType011);
        				break;
        			case 2:
        				playDetail = matchInfo.homeName + " " + getString(R.string.activity_playType012);
        				break;
        			case 3:
        				playDetail = matchInfo.awayName + " " + getString(R.string.activity_playType011);
        				break;
        			case 4:
        				playDetail = matchInfo.awayName + " " + getString(R.string.activity_playType012);
        				break;
        			default:
        				break;
        			}
            	}
            }
            else{
            	// 状态值大于0时，偏移2后取对应的玩法名
            	if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
        			if(!TextUtils.isEmpty(betType.status)){
        				statusIndex = Integer.parseInt(betType.status);
        			}
        			if(statusIndex > 0){
        				statusIndex += 2;
        				playTitle = adapter.otherPlayTypeNames[statusIndex];
        			}
            		if(t == 1){
            			playDetail = matchInfo.homeName + getString(R.string.activity_playType001);
                	}
                	else{
                		playDetail = matchInfo.awayName + getString(R.string.activity_playType001);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
        			if(!TextUtils.isEmpty(betType.status)){
        				statusIndex = Integer.parseInt(betType.status);
        			}
        			if(statusIndex > 0){
        				statusIndex += 2;
        				playTitle = adapter.otherPlayTypeNames2[statusIndex];
        			}
                	if(t == 1){
                		playDetail = matchInfo.homeName + betType.ratio + getString(R.string.activity_playType001);
                	}
                	else{
                		playDetail = matchInfo.awayName + (-betType.ratio) + getString(R.string.activity_playType001);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
        			if(!TextUtils.isEmpty(betType.status)){
        				statusIndex = Integer.parseInt(betType.status);
        			}
        			if(statusIndex > 0){
        				statusIndex += 2;
        				playTitle = adapter.dxfPlayTypeNames[statusIndex];
        			}
            		if(t == 1){
                		playDetail = betType.ratio + " " + getString(R.string.activity_playType002);
                	}
                	else{
                		playDetail = betType.ratio + " " + getString(R.string.activity_playType003);
                	}
            	}else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
        			if(!TextUtils.isEmpty(betType.status)){
        				statusIndex = Integer.parseInt(betType.status);
        			}
        			if(statusIndex > 0){
        				statusIndex += 2;
        				playTitle = adapter.zfjoPlayTypeNames[statusIndex];
        			}
            		if(t == 1){
                		playDetail = getString(R.string.activity_playType011);
                	}
                	else{
                		playDetail = getString(R.string.activity_playType012);
                	}
            	}
            	else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
        			if(!TextUtils.isEmpty(betType.status)){
        				statusIndex = Integer.parseInt(betType.status);
        			}
        			if(statusIndex > 0){
        				statusIndex += 2;
        				playTitle = adapter.oddEvenPlayTypeNames[statusIndex];
        			}
            		switch(t){
        			case 1:
        				playDetail = matchInfo.homeName + " " + getString(R.string.activity_playType011);
        				break;
        			case 2:
        				playDetail = matchInfo.homeName + " " + getString(R.string.activity_playType012);
        				break;
        			case 3:
        				playDetail = matchInfo.awayName + " " + getString(R.string.activity_playType011);
        				break;
        			case 4:
        				playDetail = matchInfo.awayName + " " + getString(R.string.activity_playType012);
        				break;
        			default:
        				break;
        			}
            	}
            	else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
        			// The title joins the adapter's text for betType.status with a fixed suffix; t
        			// 1 and 2 name the home and away teams, and t 3 uses a third outcome string.
        			playTitle = adapter.getScoreFormText(betType.status) + getString(R.string.basketballPlayTypeFA014);
        			switch(t){
        			case 1:
        				playDetail = matchInfo.homeName; 
        				break;
        			case 2:
        				playDetail = matchInfo.awayName; 
        				break;
        			case 3:
        				playDetail = getString(R.string.basketballPlayType002);
        				break;
        			default:
        				break;
        			}
            	}
            	else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
        			playTitle = adapter.getScoreFormText(betType.status) + getString(R.string.basketballPlayTypeFA015);
        			switch(t){
        			case 1:
        				playDetail = matchInfo.homeName; 
        				break;
        			case 2:
        				playDetail = matchInfo.awayName; 
        				break;
        			case 3:
        				playDetail = getString(R.string.basketballPlayType002);
        				break;
        			default:
        				break;
        			}
            	}
            	else if(selectedItem.playType.equals("")){
            		playKey = "";
        			betType = adapter.oddsByKey.get(playKey);
        			playTitle = adapter.getScoreFormText(betType.status) + getString(R.string.basketballPlayTypeFA016);
        			switch(t){
        			case 1:
        				playDetail = matchInfo.homeName; 
        				break;
        			case 2:
        				playDetail = matchInfo.awayName; 
        				break;
        			case 3:
        				playDetail = getString(R.string.basketballPlayType002);
        				break;
        			default:
        				break;
        			}
            	}
            }
    	}
    	// itemId, league, teams and the texts built above go to the follow dialog; the last two
    	// arguments are fixed.
    	BettingDialogs.showFollowBettingDialog(this, selectedItem.itemId, leagueName, playDetail, hostName, matchName, playTitle, "", "");
	}
	/**
	 * 弹窗投注
	 */
	public void openBettingDialog() {
		betType = adapter.oddsByKey.get(playKey);
		if (!playKey.equals("") && !playKey.equals("")
				&& !playKey.equals("") && !playKey.equals("") 
				&& !playKey.equals("") && !playKey.equals("")) {
			betItem.extra = null;
		}else{
			betItem.extra = String.valueOf(betType.ratio);
		}
		boolean betItemChanged = false;
		// 选项赔率有变化时更新为最新值
		if(!TextUtils.isEmpty(betItem.scoreA)){
			// The guard keeps the 1-based index inside the list: it must be above 0 and no larger
			// than the number of options.
			if (betType.options !=null && Integer.parseInt(betItem.scoreA) > 0
					&& betType.options.size() > Integer.parseInt(betItem.scoreA) - 1) {
				if (!betType.options.get(Integer.parseInt(betItem.scoreA) - 1).equals(betItem.scoreB)) {
					betItem.scoreB = betType.options.get(Integer.parseInt(betItem.scoreA) - 1);
					betItemChanged = true;
				}
			}
		}
		BettingDialogs.showBettingDialog(this, playTitle, playDetail, betItem, betItemChanged, true);
	}

	@Override
	public void onResult(Object result) {
		if (result != null && result instanceof FullOrderResponse) {
			FullOrderResponse response = (FullOrderResponse) result;
			if(response.commonData.code.equals("")){
				if (response.entries != null && response.entries.size() > 0) {
					// 首次收到投注项时开启定时, and again after it ran out of options (RaceBallHandler
					// case 2): a TimerTask is scheduled only once, so the old one is cancelled
					optionList.addAll(response.entries);
					if (timerPending) {
						countdownTask.cancel();
						countdownTask = new RaceBallStepTask(this);
						// The countdown task first runs 10 s after scheduling and then every 10 s.
						countdownTimer.schedule(countdownTask, 10000, 10000);
						timerPending = false;
					}
				}
				if(response.item!=null){
					// Returning here skips the merge, the refreshEnabled update and the one-time
					// message post.
					if(response.item.state == 0){
						Toast.makeText(RaceBallSingleMatchActivity.this, getString(R.string.activity_002), Toast.LENGTH_LONG).show();
						finishWithResult();
						return;
					}
				}
				mergeMatchData(response);
				refreshEnabled = true;
			}
			if(firstMessage){
				Message message = Message.obtain();
				message.what = 5;
				// The handler receives message 5 one second later; firstMessage ensures it is sent
				// only once.
				handler.sendMessageDelayed(message, 1000);
				firstMessage = false;
			}
		}
	}

	// 把新数据合并到缓存：同类玩法替换，否则追加
	private void mergeMatchData(FullOrderResponse fullOrerResponse) {
		if (fullOrerResponse == null)
			return;
		// item and status are overwritten only when the reply carries them, so a partial reply
		// keeps the cached values.
		if (fullOrerResponse.item != null)
			orderResponse.item = fullOrerResponse.item;
		if (fullOrerResponse.status != null)
			orderResponse.status = fullOrerResponse.status;

		if (fullOrerResponse.detail != null
				&& fullOrerResponse.detail.plays != null
				&& fullOrerResponse.detail.plays.size() > 0)
			for (Object playBean : fullOrerResponse.detail.plays) {
				boolean pushBack = true;
				for (Object item2 : orderResponse.detail.plays) {
					if (playBean instanceof BetTypeSf602
							&& item2 instanceof BetTypeSf602) {
						orderResponse.detail.plays.remove(item2);
						orderResponse.detail.plays.add(playBean);
						pushBack = false;
						// Breaking right after changing the list ends the for-each before its
						// iterator advances over the modified list again.
						break;
					}
					if (playBean instanceof BetTypeRfsf601
							&& item2 instanceof BetTypeRfsf601) {
						orderResponse.detail.plays.remove(item2);
						orderResponse.detail.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeDxf603
							&& item2 instanceof BetTypeDxf603) {
						orderResponse.detail.plays.remove(item2);
						orderResponse.detail.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeFjo605
							&& item2 instanceof BetTypeFjo605) {
						orderResponse.detail.plays.remove(item2);
						orderResponse.detail.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeZfjo604
							&& item2 instanceof BetTypeZfjo604) {
						orderResponse.detail.plays.remove(item2);
						orderResponse.detail.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeMt612
							&& item2 instanceof BetTypeMt612) {
						orderResponse.detail.plays.remove(item2);
						orderResponse.detail.plays.add(playBean);
						pushBack = false;
						break;
					}
				}
				if (pushBack)
					orderResponse.detail.plays.add(playBean);
			}

		if (fullOrerResponse.info != null
				&& fullOrerResponse.info.plays != null
				&& fullOrerResponse.info.plays.size() > 0)
			for (Object playBean : fullOrerResponse.info.plays) {
				boolean pushBack = true;
				for (Object item2 : orderResponse.info.plays) {
					if (playBean instanceof BetTypeSf602
							&& item2 instanceof BetTypeSf602) {
						orderResponse.info.plays.remove(item2);
						orderResponse.info.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeRfsf601
							&& item2 instanceof BetTypeRfsf601) {
						orderResponse.info.plays.remove(item2);
						orderResponse.info.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeDxf603
							&& item2 instanceof BetTypeDxf603) {
						orderResponse.info.plays.remove(item2);
						orderResponse.info.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeFjo605
							&& item2 instanceof BetTypeFjo605) {
						orderResponse.info.plays.remove(item2);
						orderResponse.info.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeZfjo604
							&& item2 instanceof BetTypeZfjo604) {
						orderResponse.info.plays.remove(item2);
						orderResponse.info.plays.add(playBean);
						pushBack = false;
						break;
					}
				}
				if (pushBack)
					orderResponse.info.plays.add(playBean);
			}

		if (fullOrerResponse.meta != null
				&& fullOrerResponse.meta.plays != null
				&& fullOrerResponse.meta.plays.size() > 0)
			for (Object playBean : fullOrerResponse.meta.plays) {
				boolean pushBack = true;
				for (Object item2 : orderResponse.meta.plays) {
					if (playBean instanceof BetTypeSf602
							&& item2 instanceof BetTypeSf602) {
						orderResponse.meta.plays.remove(item2);
						orderResponse.meta.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeRfsf601
							&& item2 instanceof BetTypeRfsf601) {
						orderResponse.meta.plays.remove(item2);
						orderResponse.meta.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeDxf603
							&& item2 instanceof BetTypeDxf603) {
						orderResponse.meta.plays.remove(item2);
						orderResponse.meta.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeFjo605
							&& item2 instanceof BetTypeFjo605) {
						orderResponse.meta.plays.remove(item2);
						orderResponse.meta.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeZfjo604
							&& item2 instanceof BetTypeZfjo604) {
						orderResponse.meta.plays.remove(item2);
						orderResponse.meta.plays.add(playBean);
						pushBack = false;
						break;
					}
					// Only the meta section matches these three classes, and only the detail
					// section matches BetTypeMt612.
					if (playBean instanceof BetTypeF10611
							&& item2 instanceof BetTypeF10611) {
						orderResponse.meta.plays.remove(item2);
						orderResponse.meta.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeF15610
							&& item2 instanceof BetTypeF15610) {
						orderResponse.meta.plays.remove(item2);
						orderResponse.meta.plays.add(playBean);
						pushBack = false;
						break;
					}
					if (playBean instanceof BetTypeF20609
							&& item2 instanceof BetTypeF20609) {
						orderResponse.meta.plays.remove(item2);
						orderResponse.meta.plays.add(playBean);
						pushBack = false;
						break;
					}
				}
				if (pushBack)
					orderResponse.meta.plays.add(playBean);
			}
	}

	TimerTask refreshTask = null;
	Timer bettingTimer = null;
	int flashStep = 0;
	/**
	 * Builds a new task on every call, because a TimerTask that has been scheduled cannot be
	 * scheduled again.
	 */
	final TimerTask createRefreshTask() {
		refreshTask = null;
		refreshTask = new RaceBallCountdownTask(this);
		return refreshTask;
	}
	
	/**
	 * Posts retryRequest after failures; onDestroy removes that pending post.
	 */
	Handler refreshHandler = new RaceBallRefreshHandler(this);

	/**
	 * The event number is ignored: every failure leads to the same odds retry, so a connection
	 * that keeps failing is retried every 2 s until the screen is finishing.
	 */
	@Override
	public void onFailure(int event) {
		if (!isFinishing()) { // asks again after 2 s, not at once, and a closed screen asks no more
			refreshHandler.postDelayed(retryRequest, 2000);
		}
	}

	/**
	 * A single instance is kept so that onDestroy can remove exactly the pending retry with
	 * removeCallbacks.
	 */
	private final Runnable retryRequest = new Runnable() {
		@Override
		public void run() {
			requestOdds();
		}
	};

	@Override
	public void onStatus(int event) {
		int next = event + 1;
	}

	// 关闭长连接
	public void releaseEngine() {
		if (wsEngine != null) {
			wsEngine.closeConnection();
			wsEngine = null;
		}
	}
	
	/**
	 * This first instance is cancelled and replaced in onResult before the countdown timer
	 * schedules anything.
	 */
	TimerTask countdownTask = new RaceBallStepTask(this);
	
	Timer countdownTimer = new Timer();
	
	int countdown = 17;

	Message pendingMessage =null;
	
	/**
	 * Receives the message with what = 5 that onResult posts once.
	 */
	Handler handler = new RaceBallHandler(this);

	@Override
	public void onResult2(Object result) {
		if(result!=null && result instanceof OrderStatus){
			OrderStatus orderStatus = (OrderStatus) result;
			if(orderStatus.header.code.equals("")){
				appState.selectedSport = orderStatus.status;
				if (sportType.equals("")) {
					if(showTip){
						showTip =false;
						String status = orderStatus.status.trim().equals("")?"":orderStatus.status;
						String str = getString(R.string.dialogOther034) + status + getString(R.string.dialogOther035) + getString(R.string.dialogOther036);
						BettingDialogs.showBrokenEncourageDialog("", this, getString(R.string.dialogOther014), str, getString(R.string.dialogOther016));
					}
				}
			}else{
				Toast.makeText(this, orderStatus.header.message, Toast.LENGTH_SHORT).show();
			}
		}
		if(result!=null && result instanceof BetRange){
			BetRange betRange = (BetRange)result;
			// Two different header codes both count as success for the cart badge.
			if(betRange.header.code.equals("") || betRange.header.code.equals("0000")){
				if(TextUtils.isEmpty(betRange.minCount)){
					cartCountView.setText("");
				}else{
					if(betRange.minCount.length()<2){
						cartCountView.setBackgroundResource(R.drawable.title_bar_yellow_point2);
					}else{
						cartCountView.setBackgroundResource(R.drawable.title_bar_yellow_point1);
					}
					cartCountView.setText(betRange.minCount);
				}
			}
		}
	}
	/**
	 * Scheduled in onCreate to run every 2 s and cancelled in onDestroy; a cancelled Timer cannot
	 * be scheduled again.
	 */
	TimerTask tickTask = new RaceBallTickTask(this);
	Timer stepTimer = new Timer();
	/**
	 * One-shot flag: once the dialog in onResult2 has been shown, it is not shown again for the
	 * life of this screen.
	 */
	private boolean showTip = true;
	@Override
	public void onStatus2(int event) {
		requestBetConfig();
		dismissLoading();
	}

	@Override
	public void onFailure2(int event) {
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		refreshHandler.removeCallbacks(retryRequest);
		adapter.timerPending = true;
		adapter.timer.cancel();
		stepTimer.cancel();
		countdownTimer.cancel();
		if (bettingTimer != null) {
			bettingTimer.cancel();
		}
		if (wsEngine != null) {
			wsEngine.closeConnection();
			wsEngine = null;
		}
	}

	/**
	 * Stays false until the first successful reply has been merged, and is set to true after each
	 * one.
	 */
	boolean refreshEnabled = false;
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		requestBetConfig();
		updateLoginState();
		adapter.notifyDataSetChanged();
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}
}
