/*
 * Shows one football match's betting options in a pinned-section list and lets the user follow a
 * bet on a chosen option. onCreate reads the match key from the launching intent, asks for match
 * data through a WebSocket request (300302) and for odds over HTTP (100127), and starts a 2-second
 * status timer. onResult merges each accepted LabeledItemsResponse into matchData, replacing
 * entries of the same bet type, starts a 10-second poll on the first non-empty batch, and posts
 * message 5 to refreshHandler after the first response. onResult2 handles order status and the
 * cart badge, and onStatus2 asks for odds again. Tapping follow builds betSlip, betTitle and
 * betDetail from selectedOption and the adapter's match, and onDestroy cancels every timer and
 * closes the socket connection.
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
import com.OblaVia.adapter_fb.MatchListAdapter;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.ProtocalObserver;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.protocal.bet.BetConfig;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.protocal.bet.OrderStatus;
import com.OblaVia.protocal.bet.SportKind;
import com.OblaVia.protocal.message.LabeledItemsResponse;
import com.OblaVia.protocal.message.TripleStringInfo;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeF10611;
import com.OblaVia.protocal.betting.model.BetTypeF15610;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSection002;
import com.OblaVia.protocal.betting.model.BetTypeSection100;
import com.OblaVia.protocal.betting.model.BetTypeSection101;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.OrderItem;
import com.OblaVia.protocal.bettype.BetSlip;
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

public class FbRaceBallSingleMatchActivity extends BaseActivity implements View.OnClickListener, ProtocalCallback,ProtocalObserver
{
	/**
	 * Set in onCreate and set back to null once its connection is closed in releaseEngine or
	 * onDestroy; both methods check for null first, so the second of them to run skips the close.
	 */
	private WsProtocalEngine ws;
	private LinearLayout backLayout;
	private ImageView userIconView;
	private RelativeLayout cartLayout;
	RelativeLayout followLayout,wholeTitleLayout;
	private TextView cartCountText;
	private TextView userNameText;
	private TextView loginText, registerText;
	private ListView matchListView;
	TextView followText;
	/**
	 * Read from the launching intent in onCreate and used as the match key in all three requests
	 * built here, and passed on to the cart screen.
	 */
	private String matchId = "";
	/**
	 * Guards the one-time rescheduling of pollTask in onResult; cleared after the first response
	 * that carries a non-empty labeledItems list.
	 */
	boolean firstLoad = true;
	MatchListAdapter matchAdapter;
	/**
	 * Read from the intent before initViews, because the adapter constructor receives it; it also
	 * decides whether a follow click builds a slip and whether onResult2 may show the order-status
	 * dialog.
	 */
	private String sourceType = "";
	//初始请求的结果是否尚未处理
	private boolean initialRequestPending = true;
	/**
	 * Accumulated copy of the match data: mergeMatchData replaces item and detail whole and
	 * updates the bet lists entry by entry, so each update only has to carry what changed.
	 */
	LabeledItemsResponse matchData = new LabeledItemsResponse();
	int pendingCount = 0;
	/**
	 * Cancelled in onDestroy only when it has been assigned, since it starts out null.
	 */
	Timer bettingTimer = null;
	/**
	 * Replaced by createRefreshTask, which builds a new task on each call.
	 */
	TimerTask betTimerTask = null;
	//数据轮询Timer
	Timer pollTimer = new Timer();
	/**
	 * Created up front so the first onResult can cancel it before scheduling a fresh one;
	 * cancelling a TimerTask that was never scheduled has no effect beyond marking it cancelled.
	 */
	TimerTask pollTask = new FbRaceBallStepTask(this);
	int defaultCode = 17;
	Message pendingMessage = null;
	/**
	 * Receives message 5 one second after the first LabeledItemsResponse arrives.
	 */
	Handler refreshHandler = new FbRaceBallHandler(this);
	/**
	 * Set to true after each successful merge in onResult; nothing here sets it back to false.
	 */
	boolean refreshEnabled = false;
	/**
	 * Runs statusTask after a 2000 ms delay and then every 2000 ms, from onCreate until onDestroy
	 * cancels it.
	 */
	Timer statusTimer = new Timer();
	TimerTask statusTask = new FbRaceBallTickTask(this);
	Handler statusHandler = new FbRaceBallRefreshHandler(this);
	// 提示对话框是否还可以显示
	private boolean dialogShown = true;
	int selectedIndex = 0;
	/**
	 * Read by buildBetSlip, which dereferences it on its first lines, so it must be non-null
	 * before the follow button is tapped.
	 */
	OrderItem selectedOption = null;
	/**
	 * Replaced by the adapter's current match each time buildBetSlip runs.
	 */
	private MatchInfo matchInfo = new MatchInfo();
	/**
	 * Rebuilt by each buildBetSlip call; showBetSlip then adjusts the same object before handing
	 * it to the betting dialog.
	 */
	public BetSlip.BetItem betSlip = null;
	/**
	 * Looked up in matchAdapter.itemsByType by selectedKey in buildBetSlip and again in
	 * showBetSlip, so it follows whatever data the adapter holds at that moment.
	 */
	private BetType playItem = new BetType();
	//投注类型的文字描述
	private String betTitle;
	//投注内容的文字描述
	private String betDetail;
	//投注标识
	private String selectedKey;
	/**
	 * Every non-empty labeledItems batch from onResult is appended here; nothing in this class
	 * clears it.
	 */
	ArrayList<OrderItem> optionList = new ArrayList<OrderItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fb_race_ball_single_match);
		// The progress dialog shown here is dismissed in onStatus2, after the first status
		// callback arrives.
		showProgressDialog();
		/** 取得上级Activity传递的参数信息 */
		matchId = getIntent().getStringExtra("");
		sourceType = getIntent().getStringExtra("");
		// The observer is registered before any request starts, so early replies reach this
		// activity's callbacks.
		ws = new WsProtocalEngine(this);
		ws.setObserver(this);
		// 初始化可重用控件
		initViews();
		// 刷新顶部UserBar的显示
		updateUserState();
		// 请求比赛数据
		requestMatchList();
		// onResume, which Android calls after onCreate, also calls requestOdds, so odds are
		// requested twice when the screen first opens.
		requestOdds();
		// First run after 2 s, then every 2 s; onDestroy cancels this timer.
		statusTimer.schedule(statusTask, 2000, 2000);
	}
	
	/**
	 * Sends request 100117 on a fresh ProtocalEngine, with matchId as the sportName of a
	 * SportKind; the reply comes back through this activity's observer callbacks.
	 */
	public void requestMatchInfo()
	{
		ProtocalEngine http = new ProtocalEngine(this);
		http.setObserver(this);
		SportKind kind = new SportKind();
		kind.sportName = matchId;
		kind.sportCode = "";
		http.startRequest(100117, kind);
	}
	
	public void requestOdds()
	{
		// 发送http请求,不用WebSocket
		ProtocalEngine http = new ProtocalEngine(this);
		http.setObserver(this);
		BetConfig config = new BetConfig();
		config.mode = "";
		config.version = "";
		config.platform = "";
		config.channel = matchId;
		config.betType = "";
		http.startRequest(100127, config);
	}
	
	/**
	 * 初始化可重用控件
	 */
	private void initViews()
	{
		// The badge text is cleared at the end of this method until onResult2 receives a cart
		// count.
		cartCountText = (TextView) this.findViewById(R.id.imageIconNum);
		cartLayout = (RelativeLayout) this.findViewById(R.id.shoppingCart);
		userIconView = (ImageView) this.findViewById(R.id.userIcon);
		cartLayout.setOnClickListener(this);
		userNameText = (TextView) this.findViewById(R.id.userName);
		loginText = (TextView) this.findViewById(R.id.home_login);
		followText = (TextView) this.findViewById(R.id.follow_text);
		registerText = (TextView) this.findViewById(R.id.home_register);
		wholeTitleLayout=(RelativeLayout)findViewById(R.id.wholeTitle);
		followLayout=(RelativeLayout)findViewById(R.id.follow_RL);
		loginText.setOnClickListener(this);
		registerText.setOnClickListener(this);
		followText.setOnClickListener(this);
		// 个人中心控件
		View userCenter = findViewById(R.id.userCenter);
		userCenter.setOnClickListener(this);
		backLayout = (LinearLayout) this.findViewById(R.id.single_match_back);
		backLayout.setOnClickListener(this);
		cartCountText.setText("");
		// Cast to PinnedSectionListView but kept in a ListView field; the adapter receives
		// sourceType, which onCreate has already read from the intent.
		matchListView = (PinnedSectionListView) this.findViewById(R.id.psListView);
		matchAdapter = new MatchListAdapter(this,sourceType);
		matchListView.setAdapter(matchAdapter);
		matchListView.setOnScrollListener(new FbRaceBallScrollListener(this));
	}
	
	/**
	 * 刷新顶部UserBar的显示
	 */
	private void updateUserState()
	{
		// Called from onCreate and again from onResume, so the bar shows the new state after the
		// user returns from the login or register screen.
		if (appState.isLoggedIn == true)
		{
			// 刷新已登录状态
			cartLayout.setVisibility(View.VISIBLE);
			userIconView.setVisibility(View.VISIBLE);
			userNameText.setVisibility(View.VISIBLE);
			loginText.setVisibility(View.GONE);
			registerText.setVisibility(View.GONE);
			// 显示用户名
			userNameText.setText(appState.userName);
		} else
		{
			// 刷新未登录状态
			cartLayout.setVisibility(View.GONE);
			userIconView.setVisibility(View.GONE);
			userNameText.setVisibility(View.GONE);
			loginText.setVisibility(View.VISIBLE);
			registerText.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 通过WebSocket请求比赛数据
	 */
	private void requestMatchList()
	{
		// Asks for all data of this match: matchId goes first and "all" second in the triple sent
		// as WebSocket request 300302.
		TripleStringInfo triple = new TripleStringInfo();
		triple.first = matchId;
		triple.second = "all";
		triple.third = "";
		ws.startWebSocketRequest(300302, triple);
	}
	
	/**
	 * 本Activity结束,并给上级Activity回馈信息
	 */
	public void finishWithResult()
	{
		// Always returns result code 1400 with an empty Intent, whichever path closes the screen.
		Intent resultData = new Intent();
		setResult(1400, resultData);
		finish();
	}
	
	/**
	 * 界面点击事件的响应
	 */
	@Override
	public void onClick(View view)
	{
		// Each branch reports an analytics event before acting; the login and register screens are
		// opened for a result with request codes 122 and 142.
		switch (view.getId())
		{
			/** 单场赛事界面-返回 */
		case R.id.single_match_back:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			finishWithResult();
			break;
		/** 顶部User,导航条 -注册 **/
		case R.id.home_register:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			// 跳转到注册页面
			Intent register1Intent = new Intent(FbRaceBallSingleMatchActivity.this, Register1Activity.class);
			startActivityForResult(register1Intent, 142);
			break;
		/** 顶部User,导航条 -登录 **/
		case R.id.home_login:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			// 跳转到登陆页面
			Intent loginIntent = new Intent(FbRaceBallSingleMatchActivity.this, LoginActivity.class);
			startActivityForResult(loginIntent, 122);
			break;
		/** 顶部User,导航条 -个人中心 **/
		case R.id.userCenter:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			// 跳转到个人中心页面
			Intent loginedIntent = new Intent(FbRaceBallSingleMatchActivity.this, UserCenterActivity.class);
			startActivity(loginedIntent);
			// The user-center branch starts the new screen and then closes this one with result
			// 1400, so back navigation does not return here.
			finishWithResult();
			break;
		/** 顶部User,导航条 -购物车 **/
		case R.id.shoppingCart:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			// 跳转到购物车页面
			Intent cartIntent = new Intent(FbRaceBallSingleMatchActivity.this, ShoppingDetailActivity.class);
			cartIntent.putExtra("", matchId);
			cartIntent.putExtra("", "");
			cartIntent.putExtra("", "");
			startActivity(cartIntent);
			break;

		case R.id.follow_text:
			// 投注
			if (!sourceType.equals(""))
			{
				//设置单注投注内容
				buildBetSlip();
			}
			break;
		}
	}
	
	/**
	 * 设置单注投注内容
	 */
	private void buildBetSlip()
	{
		// Uses the adapter's current match, so the slip reflects the latest merged data rather
		// than the empty MatchInfo created with the field.
		matchInfo = matchAdapter.match;
		// BetItem is an inner class of BetSlip, so a new BetSlip instance is made just to
		// construct it.
		betSlip = new BetSlip().new BetItem();
		// hostName, scoreB and the match name are kept in locals because the follow dialog at the
		// end of the method needs them.
		String hostName = selectedOption.hostName;
		betDetail = "";
		String scoreB = selectedOption.scoreB;
		String teamName = selectedOption.matchName;
		betTitle = "";
		betSlip.matchId = selectedOption.matchId;
		betSlip.matchName = selectedOption.matchName;
		betSlip.count = "";
		betSlip.hostName = "";
		betSlip.optionCode = matchInfo.optionCode;
		betSlip.playCode = matchInfo.playCode;
		betSlip.oddsType = selectedOption.oddsType;
		// Three branches on oddsType set the handicap: the first two use fixed literals and the
		// third copies matchInfo.handicap.
		if (selectedOption.oddsType.equals(""))
		{
			betSlip.handicap = "";
		} else if (selectedOption.oddsType.equals(""))
		{
			betSlip.oddsType = "";
			if (!matchInfo.handicap.equals("") && !matchInfo.handicap.equals(""))
			{
				betSlip.handicap = "";
			}
		} else
		{
			betSlip.handicap = matchInfo.handicap;
		}
		betSlip.scoreA = selectedOption.scoreA;
		betSlip.scoreB = selectedOption.scoreB;
		selectedKey = "";
		if (selectedOption != null)
		{
			// selectOption is the 1-based position of the chosen option: it defaults to 1 when
			// scoreA is empty and is otherwise parsed, so scoreA "3" selects the third outcome; a
			// non-numeric scoreA makes parseInt throw.
			int selectOption = 1;
			if (!TextUtils.isEmpty(selectedOption.scoreA))
			{
				selectOption = Integer.parseInt(selectedOption.scoreA);
			}
			// The outer test on oddsType picks one group of plays and the inner tests on matchId
			// pick a single play; each branch sets selectedKey, betTitle and betDetail, and some
			// also mark flags on betSlip.
			if (selectedOption.oddsType.equals(""))
			{
				if (selectedOption.matchId.equals(""))
				{
					betSlip.hasExtra = true;
					// Joins scores[1] and scores[0] in that order, the same order the branch that
					// sets hasRange uses.
					betSlip.selection = matchInfo.scores[1] + "" + matchInfo.scores[0];
					selectedKey = "";
					playItem = matchAdapter.itemsByType.get(selectedKey);
					betTitle = matchAdapter.rfsfTypeNames[0];
					if (selectOption == 1)
					{
						// The home side shows the line as given and the away side its negation:
						// with ratio 0.5 the away text is formatOdds(-0.5), which returns "-0.5"
						// unchanged because negative values skip the prefix.
						betDetail = matchInfo.homeName + " " + formatOdds(playItem.ratio) + " "
								+ getString(R.string.activity_playType001);
					} else
					{
						betDetail = matchInfo.awayName + " " + formatOdds(-playItem.ratio) + " "
								+ getString(R.string.activity_playType001);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					playItem = matchAdapter.itemsByType.get(selectedKey);
					betTitle = matchAdapter.dxqTypeNames[0];
					if (selectOption == 1)
					{
						betDetail = playItem.ratio + " " + getString(R.string.fb_homepage_008);
					} else
					{
						betDetail = playItem.ratio + " " + getString(R.string.fb_homepage_009);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					betTitle = matchAdapter.spfTypeNames[0];
					playItem = matchAdapter.itemsByType.get(selectedKey);
					if (selectOption == 1)
					{
						betDetail = matchInfo.homeName + " " + getString(R.string.activity_playType001);
					} else if (selectOption == 2)
					{
						betDetail = getString(R.string.fb_homepage_007);
					} else
					{
						betDetail = matchInfo.awayName + " " + getString(R.string.activity_playType001);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					betTitle = getString(R.string.play_type_fb_034);
					playItem = matchAdapter.itemsByType.get(selectedKey);
					betSlip.hasRange = true;
					betSlip.selection = matchInfo.scores[1] + "" + matchInfo.scores[0];
					if (selectOption == 1)
					{
						betDetail = getString(R.string.activity_playType011);
					} else
					{
						betDetail = getString(R.string.activity_playType012);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					betTitle = getString(R.string.play_type_fb_011);
					if (selectOption == 1)
					{
						betDetail = matchInfo.homeName + getString(R.string.play_type_fb_012);
					} else if (selectOption == 2)
					{
						betDetail = matchInfo.awayName + getString(R.string.play_type_fb_012);
					} else
					{
						betDetail = matchInfo.homeName + getString(R.string.play_type_fb_013)
								+ getString(R.string.play_type_fb_014) + matchInfo.awayName
								+ getString(R.string.play_type_fb_013);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					betTitle = getString(R.string.play_type_fb_015);
					if (selectOption == 1)
					{
						betDetail = matchInfo.homeName;
					} else
					{
						betDetail = matchInfo.awayName;
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					betTitle = getString(R.string.play_type_fb_016);
					// Options 1 to 9 each map to one string; any other value leaves betDetail at
					// the value set near the top of the method.
					switch (selectOption)
					{
					case 1:
						betDetail = getString(R.string.play_type_fb_021);
						break;
					case 2:
						betDetail = getString(R.string.play_type_fb_022);
						break;
					case 3:
						betDetail = getString(R.string.play_type_fb_023);
						break;
					case 4:
						betDetail = getString(R.string.play_type_fb_024);
						break;
					case 5:
						betDetail = getString(R.string.play_type_fb_025);
						break;
					case 6:
						betDetail = getString(R.string.play_type_fb_026);
						break;
					case 7:
						betDetail = getString(R.string.play_type_fb_027);
						break;
					case 8:
						betDetail = getString(R.string.play_type_fb_028);
						break;
					case 9:
						betDetail = getString(R.string.play_type_fb_029);
						break;
					default:
						break;
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					betTitle = matchAdapter.btsTypeNames[0];
					if (selectOption == 1)
					{
						betDetail = getString(R.string.activity_playType013);
					} else
					{
						betDetail = getString(R.string.activity_playType014);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					betSlip.hasSingle = true;
					// Home and away default to 0 when a score is empty or does not parse, so the
					// totals below still yield a number.
					int home = 0;
					int away = 0;
					if (!TextUtils.isEmpty(matchInfo.scores[1]))
					{
						try
						{
							// The home score comes from scores[1] and the away score from
							// scores[0], the same order used in the selection strings above.
							home = Integer.parseInt(matchInfo.scores[1]);
						} catch (Exception e)
						{
							
						}
					}
					if (!TextUtils.isEmpty(matchInfo.scores[0]))
					{
						try
						{
							away = Integer.parseInt(matchInfo.scores[0]);
						} catch (Exception e)
						{
							
						}
					}
					selectedKey = "";
					betTitle = getString(R.string.play_type_fb_004);
					// Options 1 to 4 pick home score +0 to +3 and options 5 to 8 pick away score
					// +0 to +3; with scores[1] = "2", option 3 gives selection "4". Values outside
					// 1 to 8 leave selection unset.
					switch (selectOption)
					{
					case 1:
						betSlip.selection = String.valueOf(home);
						betDetail = matchInfo.homeName + getString(R.string.play_type_fb_005);
						break;
					case 2:
						betSlip.selection = String.valueOf(home + 1);
						betDetail = matchInfo.homeName + getString(R.string.play_type_fb_006);
						break;
					case 3:
						betSlip.selection = String.valueOf(home + 2);
						betDetail = matchInfo.homeName + getString(R.string.play_type_fb_007);
						break;
					case 4:
						// The int addition runs before the string concatenation because evaluation
						// goes left to right, so home 2 gives "5", not "23".
						betSlip.selection = home + 3 + "";
						betDetail = matchInfo.homeName + getString(R.string.play_type_fb_008);
						break;
					case 5:
						betSlip.selection = String.valueOf(away);
						betDetail = matchInfo.awayName + getString(R.string.play_type_fb_005);
						break;
					case 6:
						betSlip.selection = String.valueOf(away + 1);
						betDetail = matchInfo.awayName + getString(R.string.play_type_fb_006);
						break;
					case 7:
						betSlip.selection = String.valueOf(away + 2);
						betDetail = matchInfo.awayName + getString(R.string.play_type_fb_007);
						break;
					case 8:
						betSlip.selection = away + 3 + "";
						betDetail = matchInfo.awayName + getString(R.string.play_type_fb_008);
						break;
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					betTitle = getString(R.string.play_type_fb_009);
					if (selectOption == 1)
					{
						betDetail = matchInfo.homeName + getString(R.string.activity_playType013);
					} else if (selectOption == 2)
					{
						betDetail = matchInfo.homeName + getString(R.string.activity_playType014);
					} else if (selectOption == 3)
					{
						betDetail = matchInfo.awayName + getString(R.string.activity_playType013);
					} else
					{
						betDetail = matchInfo.awayName + getString(R.string.activity_playType014);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					playItem = matchAdapter.itemsByType.get(selectedKey);
					betTitle = getString(R.string.play_type_fb_018);
					if (selectOption == 1)
					{
						betDetail = getString(R.string.play_type_fb_030) + String.valueOf(playItem.ratio);
					} else
					{
						betDetail = getString(R.string.play_type_fb_031) + String.valueOf(playItem.ratio);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					betTitle = getString(R.string.play_type_fb_019);
					if (selectOption == 1)
					{
						betDetail = getString(R.string.play_type_fb_032);
					} else
					{
						betDetail = getString(R.string.play_type_fb_033);
					}
				} else
				{
					// 分节投注
					betSlip.hasScore = true;
					betSlip.oddsType = "";
					if (selectedOption.matchId.equals(""))
					{
						selectedKey = "";
						playItem = matchAdapter.itemsByType.get(selectedKey);
						if (playItem instanceof BetTypeSection100)
						{
							betSlip.handicap = ((BetTypeSection100) playItem).sectionValue;
							betSlip.selection = ((BetTypeSection100) playItem).sectionValue;
						}
						// betTitle reads sectionValue through the BetType reference, so it is
						// filled even when the instanceof test above fails.
						betTitle = getString(R.string.play_type_section_001) + playItem.sectionValue
								+ getString(R.string.play_type_section_100);
						if (selectOption == 1)
						{
							betDetail = matchInfo.homeName;
						} else if (selectOption == 2)
						{
							betDetail = matchInfo.awayName;
						} else
						{
							betDetail = getString(R.string.play_type_section_102);
						}
					} else if (selectedOption.matchId.equals(""))
					{
						selectedKey = "";
						playItem = matchAdapter.itemsByType.get(selectedKey);
						if (playItem instanceof BetTypeSection101)
						{
							betSlip.handicap = ((BetTypeSection101) playItem).sectionValue;
							betSlip.selection = ((BetTypeSection101) playItem).sectionValue;
						}
						betTitle = getString(R.string.play_type_section_001) + playItem.sectionValue
								+ getString(R.string.play_type_section_101);
						switch (selectOption)
						{
						case 1:
							betDetail = getString(R.string.play_type_section_103);
							break;
						case 2:
							betDetail = getString(R.string.play_type_section_104);
							break;
						case 3:
							betDetail = getString(R.string.play_type_section_105);
							break;
						case 4:
							betDetail = getString(R.string.play_type_section_106);
							break;
						case 5:
							betDetail = getString(R.string.play_type_section_107);
							break;
						case 6:
							betDetail = getString(R.string.play_type_section_108);
							break;
						default:
							break;
						}
					} else if (selectedOption.matchId.equals(""))
					{
						selectedKey = "";
						playItem = matchAdapter.itemsByType.get(selectedKey);
						if (playItem instanceof BetTypeSection002)
						{
							betSlip.handicap = ((BetTypeSection002) playItem).sectionValue;
							betSlip.selection = ((BetTypeSection002) playItem).sectionValue;
						}
						betTitle = getString(R.string.play_type_section_001) + playItem.sectionValue
								+ getString(R.string.play_type_section_002);
						// The sixteen cases pair one of seven prefixes, 006 to 013, with suffix
						// 015 for odd cases and 016 for even ones; case 5, for example, gives 008
						// followed by 015.
						switch (selectOption)
						{
						case 1:
							betDetail = getString(R.string.play_type_section_006) + getString(R.string.play_type_section_015);
							break;
						case 2:
							betDetail = getString(R.string.play_type_section_006) + getString(R.string.play_type_section_016);
							break;
						case 3:
							betDetail = getString(R.string.play_type_section_007) + getString(R.string.play_type_section_015);
							break;
						case 4:
							betDetail = getString(R.string.play_type_section_007) + getString(R.string.play_type_section_016);
							break;
						case 5:
							betDetail = getString(R.string.play_type_section_008) + getString(R.string.play_type_section_015);
							break;
						case 6:
							betDetail = getString(R.string.play_type_section_008) + getString(R.string.play_type_section_016);
							break;
						case 7:
							betDetail = getString(R.string.play_type_section_009) + getString(R.string.play_type_section_015);
							break;
						case 8:
							betDetail = getString(R.string.play_type_section_009) + getString(R.string.play_type_section_016);
							break;
						case 9:
							betDetail = getString(R.string.play_type_section_010) + getString(R.string.play_type_section_015);
							break;
						case 10:
							betDetail = getString(R.string.play_type_section_010) + getString(R.string.play_type_section_016);
							break;
						case 11:
							betDetail = getString(R.string.play_type_section_011) + getString(R.string.play_type_section_015);
							break;
						case 12:
							betDetail = getString(R.string.play_type_section_011) + getString(R.string.play_type_section_016);
							break;
						case 13:
							betDetail = getString(R.string.play_type_section_012) + getString(R.string.play_type_section_015);
							break;
						case 14:
							betDetail = getString(R.string.play_type_section_012) + getString(R.string.play_type_section_016);
							break;
						case 15:
							betDetail = getString(R.string.play_type_section_013) + getString(R.string.play_type_section_015);
							break;
						case 16:
							betDetail = getString(R.string.play_type_section_013) + getString(R.string.play_type_section_016);
							break;
						default:
							break;
						}
					}
				}
			} else if (selectedOption.oddsType.equals(""))
			{
				if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					playItem = matchAdapter.itemsByType.get(selectedKey);
					if (playItem.enabled.equals(""))
					{
						betTitle = matchAdapter.rfsfTypeNames[1];
					} else
					{
						betTitle = matchAdapter.rfsfTypeNames[2];
					}
					if (selectOption == 1)
					{
						betDetail = matchInfo.homeName + " " + formatOdds(playItem.ratio) + " "
								+ getString(R.string.activity_playType001);
					} else
					{
						betDetail = matchInfo.awayName + " " + formatOdds(-playItem.ratio) + " "
								+ getString(R.string.activity_playType001);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					playItem = matchAdapter.itemsByType.get(selectedKey);
					if (playItem.enabled.equals(""))
					{
						betTitle = matchAdapter.dxqTypeNames[1];
					} else
					{
						betTitle = matchAdapter.dxqTypeNames[2];
					}
					if (selectOption == 1)
					{
						betDetail = playItem.ratio + " " + getString(R.string.fb_homepage_008);
					} else
					{
						betDetail = playItem.ratio + " " + getString(R.string.fb_homepage_009);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					playItem = matchAdapter.itemsByType.get(selectedKey);
					if (playItem.enabled.equals(""))
					{
						betTitle = matchAdapter.spfTypeNames[1];
					} else
					{
						betTitle = matchAdapter.spfTypeNames[2];
					}
					if (selectOption == 1)
					{
						betDetail = matchInfo.homeName + " " + getString(R.string.activity_playType001);
					} else if (selectOption == 2)
					{
						betDetail = getString(R.string.fb_homepage_007);
					} else
					{
						betDetail = matchInfo.awayName + " " + getString(R.string.activity_playType001);
					}
				} else if (selectedOption.matchId.equals(""))
				{
					selectedKey = "";
					playItem = matchAdapter.itemsByType.get(selectedKey);
					if (playItem.enabled.equals(""))
					{
						betTitle = matchAdapter.btsTypeNames[1];
					} else
					{
						betTitle = matchAdapter.btsTypeNames[2];
					}
					if (selectOption == 1)
					{
						betDetail = getString(R.string.activity_playType013);
					} else
					{
						betDetail = getString(R.string.activity_playType014);
					}
				}
			}
		}
		// The follow dialog opens whichever branch ran; if none matched, betTitle and betDetail
		// keep the values they were given near the top of the method.
		BettingDialogs.showFollowBettingDialog(this, selectedOption.leagueName, hostName, betDetail, scoreB, teamName, betTitle, "", "");
	}
	
	/**
	 * 显示投注对话框
	 */
	public void showBetSlip()
	{
		// dialogOption tells the betting dialog whether the chosen option's text changed since the
		// slip was built.
		boolean dialogOption = false;
		betSlip.note = "";
		// playItem is looked up again because the adapter may have received newer data since
		// buildBetSlip ran.
		playItem = matchAdapter.itemsByType.get(selectedKey);
		// extra stays null unless selectedKey equals one of the six listed keys, in which case it
		// carries playItem.ratio as text.
		if (!selectedKey.equals("") && !selectedKey.equals("") && !selectedKey.equals("")
				&& !selectedKey.equals("") && !selectedKey.equals("") && !selectedKey.equals(""))
		{
			betSlip.extra = null;
		} else
		{
			betSlip.extra = String.valueOf(playItem.ratio);
		}
		// scoreA is a 1-based index into playItem.options: with scoreA "2" and at least two
		// options, options.get(1) is compared with scoreB. The checks for a value above 0 and for
		// the list size keep the index between 0 and size - 1.
		if (!TextUtils.isEmpty(betSlip.scoreA) && playItem != null)
		{
			// 所选选项的文字有变化时更新
			if (playItem.options != null && Integer.parseInt(betSlip.scoreA) > 0
					&& playItem.options.size() > Integer.parseInt(betSlip.scoreA) - 1
					&& !playItem.options.get(Integer.parseInt(betSlip.scoreA) - 1).equals(betSlip.scoreB))
			{
				betSlip.scoreB = playItem.options.get(Integer.parseInt(betSlip.scoreA) - 1);
				dialogOption = true;
			}
		}
		// The adapter is handed to BettingDialogs through a static field before the dialog opens,
		// so the dialog code can reach it.
		BettingDialogs.adapter = matchAdapter;
		BettingDialogs.showBettingDialog(this, betTitle, betDetail, betSlip, dialogOption, true);
	}
	
	/**
	 * 处理返回的比赛数据
	 */
	@Override
	public void onResult(Object object)
	{
		if (object != null && object instanceof LabeledItemsResponse)
		{
			LabeledItemsResponse labeledItemsResponse = (LabeledItemsResponse) object;
			// Batches are appended, the poll is started and data is merged only when the response
			// code passes this check.
			if (labeledItemsResponse.commonData.code.equals(""))
			{
				if (labeledItemsResponse.labeledItems != null && labeledItemsResponse.labeledItems.size() > 0)
				{
					optionList.addAll(labeledItemsResponse.labeledItems);
					if (firstLoad == true)
					{
						// again after the poll ran out of options (FbRaceBallHandler case 2): a TimerTask
						// is scheduled only once, so the old poll is cancelled and a new one scheduled
						pollTask.cancel();
						pollTask = new FbRaceBallStepTask(this);
						// 轮询间隔,单位毫秒
						pollTimer.schedule(pollTask, 10 * 1000, 10 * 1000);
						firstLoad = false;
					}
				}
				if (labeledItemsResponse.item != null)
				{
					// A count of zero closes the screen and returns before the merge and before
					// the delayed message below, so initialRequestPending stays true.
					if (labeledItemsResponse.item.count == 0)
					{
						Toast.makeText(this, getString(R.string.activity_002), Toast.LENGTH_LONG).show();
						finishWithResult();
						return;
					}
				}
				this.mergeMatchData(labeledItemsResponse);
				refreshEnabled = true;
			}
			// Runs whether or not the code check passed, so message 5 is posted exactly once, one
			// second after the first LabeledItemsResponse that does not close the screen.
			if (initialRequestPending == true)
			{
				Message mesasge = Message.obtain();
				mesasge.what = 5;
				refreshHandler.sendMessageDelayed(mesasge, 1000);
				initialRequestPending = false;
			}
		}
	}
	
	/**
	 * 将有所改变的单个数据合并到已有的数据中去,以便显示
	 */
	private void mergeMatchData(LabeledItemsResponse data)
	{
		// Merge rule for the three lists: an incoming entry replaces the existing entry of the
		// same BetType subclass, and any incoming entry with no such match, or of a type not
		// listed, is appended.
		if (data != null)
		{
			if (data.item != null)
			{
				matchData.item = data.item;
			}
			if (data.detail != null)
			{
				matchData.detail = data.detail;
			}
			// 同类型的条目替换,没有则追加
			if (data.info != null && data.info.items != null && data.info.items.size() > 0)
			{
				// The replaced entry is removed and the new one added at the end, so [Sf602 a,
				// Dxf603 b] updated with [Sf602 c] becomes [Dxf603 b, Sf602 c].
				for (Object updateInfo : data.info.items)
				{
					boolean flag = true;
					for (Object originalInfo : matchData.info.items)
					{
						if (updateInfo instanceof BetTypeSf602 && originalInfo instanceof BetTypeSf602)
						{
							// The break right after remove and add ends the for-each over the same
							// list before it can advance, which avoids a
							// ConcurrentModificationException.
							matchData.info.items.remove(originalInfo);
							matchData.info.items.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeRfsf601 && originalInfo instanceof BetTypeRfsf601)
						{
							matchData.info.items.remove(originalInfo);
							matchData.info.items.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeDxf603 && originalInfo instanceof BetTypeDxf603)
						{
							matchData.info.items.remove(originalInfo);
							matchData.info.items.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeFjo605 && originalInfo instanceof BetTypeFjo605)
						{
							matchData.info.items.remove(originalInfo);
							matchData.info.items.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeZfjo604 && originalInfo instanceof BetTypeZfjo604)
						{
							matchData.info.items.remove(originalInfo);
							matchData.info.items.add(updateInfo);
							flag = false;
							break;
						}
						// Written as a separate if, but each earlier branch breaks when it
						// matches, so the effect is the same as a further else-if.
						if (updateInfo instanceof BetTypeMt612 && originalInfo instanceof BetTypeMt612)
						{
							matchData.info.items.remove(originalInfo);
							matchData.info.items.add(updateInfo);
							flag = false;
							break;
						}
					}
					if (flag == true)
					{
						matchData.info.items.add(updateInfo);
					}
				}
			}
			// The extra list is matched against five types only; entries of any other type are
			// always appended.
			if (data.extra != null && data.extra.bets != null && data.extra.bets.size() > 0)
			{
				for (Object updateInfo : data.extra.bets)
				{
					boolean flag = true;
					for (Object originalInfo : matchData.extra.bets)
					{
						if (updateInfo instanceof BetTypeSf602 && originalInfo instanceof BetTypeSf602)
						{
							matchData.extra.bets.remove(originalInfo);
							matchData.extra.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeRfsf601 && originalInfo instanceof BetTypeRfsf601)
						{
							matchData.extra.bets.remove(originalInfo);
							matchData.extra.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeDxf603 && originalInfo instanceof BetTypeDxf603)
						{
							matchData.extra.bets.remove(originalInfo);
							matchData.extra.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeFjo605 && originalInfo instanceof BetTypeFjo605)
						{
							matchData.extra.bets.remove(originalInfo);
							matchData.extra.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeZfjo604 && originalInfo instanceof BetTypeZfjo604)
						{
							matchData.extra.bets.remove(originalInfo);
							matchData.extra.bets.add(updateInfo);
							flag = false;
							break;
						}
					}
					if (flag == true)
					{
						matchData.extra.bets.add(updateInfo);
					}
				}
			}
			// The meta list is matched against eight types, including the three F-prefixed models
			// that the other lists do not check.
			if (data.meta != null && data.meta.bets != null && data.meta.bets.size() > 0)
			{
				for (Object updateInfo : data.meta.bets)
				{
					boolean flag = true;
					for (Object originalInfo : matchData.meta.bets)
					{
						if (updateInfo instanceof BetTypeSf602 && originalInfo instanceof BetTypeSf602)
						{
							matchData.meta.bets.remove(originalInfo);
							matchData.meta.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeRfsf601 && originalInfo instanceof BetTypeRfsf601)
						{
							matchData.meta.bets.remove(originalInfo);
							matchData.meta.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeDxf603 && originalInfo instanceof BetTypeDxf603)
						{
							matchData.meta.bets.remove(originalInfo);
							matchData.meta.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeFjo605 && originalInfo instanceof BetTypeFjo605)
						{
							matchData.meta.bets.remove(originalInfo);
							matchData.meta.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeZfjo604 && originalInfo instanceof BetTypeZfjo604)
						{
							matchData.meta.bets.remove(originalInfo);
							matchData.meta.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeF10611 && originalInfo instanceof BetTypeF10611)
						{
							matchData.meta.bets.remove(originalInfo);
							matchData.meta.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeF15610 && originalInfo instanceof BetTypeF15610)
						{
							matchData.meta.bets.remove(originalInfo);
							matchData.meta.bets.add(updateInfo);
							flag = false;
							break;
						} else if (updateInfo instanceof BetTypeF20609 && originalInfo instanceof BetTypeF20609)
						{
							matchData.meta.bets.remove(originalInfo);
							matchData.meta.bets.add(updateInfo);
							flag = false;
							break;
						}
					}
					if (flag == true)
					{
						matchData.meta.bets.add(updateInfo);
					}
				}
			}
		}
	}
	
	@Override
	public void onFailure(int errorType)
	{
	}
	
	@Override
	public void onStatus(int statusCode)
	{
		statusCode++;
	}
	
	/**
	 * 关闭WebSocket通信连接
	 */
	public void releaseEngine()
	{
		// Nulling ws after the close turns a second call, or the close in onDestroy, into a no-op.
		if (ws != null)
		{
			ws.closeConnection();
			ws = null;
		}
	}
	
	@Override
	public void onFailure2(int errorCode)
	{
		
	}
	
	/**
	 * 处理订单状态和购物车数量的返回结果
	 */
	@Override
	public void onResult2(Object object)
	{
		// Two independent checks, so one callback object can update either the order status or the
		// cart badge, depending on its type.
		if (object != null && object instanceof OrderStatus)
		{
			OrderStatus orderState = (OrderStatus) object;
			if (orderState.header.code.equals(""))
			{
				// The status is stored in shared app state even when the dialog below is not
				// shown.
				appState.selectedSport = orderState.status;
				// Shown only for the sourceType that passes this check, and at most once because
				// dialogShown is cleared first.
				if (sourceType.equals("") && dialogShown == true)
				{
					dialogShown = false;
					String status = orderState.status;
					String message = getString(R.string.dialogOther034) + status + getString(R.string.dialogOther035)
							+ getString(R.string.dialogOther036);
					BettingDialogs.showBrokenEncourageDialog("", this, getString(R.string.dialogOther014), message,
							getString(R.string.dialogOther016));
				}
			} else
			{
				Toast.makeText(this, orderState.header.message, Toast.LENGTH_SHORT).show();
			}
		}
		if (object != null && object instanceof BetRange)
		{
			BetRange range = (BetRange) object;
			if (range.header.code.equals("") || range.header.code.equals("0000"))
			{
				// An empty count clears the badge; otherwise a single-character count such as "7"
				// gets the point2 background and a longer one such as "12" gets point1.
				if (TextUtils.isEmpty(range.minCount))
				{
					cartCountText.setText("");
				} else
				{
					// 设置购物车条目数量的背景
					if (range.minCount.length() < 2)
						cartCountText.setBackgroundResource(R.drawable.title_bar_yellow_point2);
					else
						cartCountText.setBackgroundResource(R.drawable.title_bar_yellow_point1);
					// 显示购物车条目的数量
					cartCountText.setText(range.minCount);
				}
			}
		}
	}
	
	@Override
	public void onStatus2(int statusCode)
	{
		// Every status callback sends a fresh odds request and then closes the loading dialog
		// opened in onCreate.
		requestOdds();
		dismissLoading();
	}
	
	/**
	 * 创建单场赛事界面刷新任务
	 */
	final TimerTask createRefreshTask()
	{
		// A TimerTask can be scheduled only once, so each call builds a new task, stores it in
		// betTimerTask and returns it for scheduling.
		betTimerTask = null;
		betTimerTask = new FbRaceBallCountdownTask(this);
		return betTimerTask;
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The adapter's timer is cancelled and its flag set so it can start one again later; then
		// the activity's own timers are cancelled, which stops their background threads.
		matchAdapter.needStartTimer = true;
		matchAdapter.timer.cancel();
		statusTimer.cancel();
		pollTimer.cancel();
		// bettingTimer is assigned only in some flows, so it is checked for null before
		// cancelling.
		if (bettingTimer != null)
		{
			bettingTimer.cancel();
		}
		// 界面销毁时中止通信
		if (ws != null)
		{
			ws.closeConnection();
			ws = null;
		}
	}
	
	/**
	 * 赔率格式化
	 */
	private String formatOdds(float value)
	{
		// Negative values are returned as String.valueOf gives them, for example -0.25f becomes
		// "-0.25"; zero and positive values get the literal prefix.
		String result = String.valueOf(value);
		if (!(value < 0))
		{
			result = "" + result;
		}
		return result;
	}
	
	/**
	 * 当前Activity显示在用户面前时回调
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		// Pairs with MobclickAgent.onPause in onPause so the analytics library can track this
		// screen's sessions.
		MobclickAgent.onResume(this);
		// Odds and the login bar are refreshed on each return to this screen, and the list is
		// redrawn from the adapter's current data.
		requestOdds();
		updateUserState();
		matchAdapter.notifyDataSetChanged();
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}
	
	/**
	 * 当前Activity暂停时(跳转到其他Activity)回调
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}
}
