/*
 * Shows one in-play football match's details and bet types in a pinned-section list and keeps them
 * current over a WebSocket. onCreate reads the match id, builds the views, sets the header from
 * the login state, starts a two-second refresh timer and sends request 300202. Replies reach
 * onResult, which either closes the screen or merges the reply into matchDataModel, replacing
 * stored bet types of the same class and appending the rest. A failed request closes the socket
 * and is retried after two seconds. onDestroy stops the pending retry, both timers and the socket.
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
import com.OblaVia.adapter_fb.FbMatchAdapter;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalObserver;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.protocal.betting.model.BetTypeFtacs712;
import com.OblaVia.protocal.betting.model.BetTypeFtbf713;
import com.OblaVia.protocal.betting.model.BetTypeFtbqc705;
import com.OblaVia.protocal.betting.model.BetTypeFtbts706;
import com.OblaVia.protocal.betting.model.BetTypeFtdxf704;
import com.OblaVia.protocal.betting.model.BetTypeFtjqjo711;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.BetTypeFtsf707;
import com.OblaVia.protocal.betting.model.BetTypeFtsf708;
import com.OblaVia.protocal.betting.model.BetTypeFtsf710;
import com.OblaVia.protocal.betting.model.BetTypeFtsm602;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeFtssc703;
import com.OblaVia.protocal.betting.model.BetTypeFtst602;
import com.OblaVia.protocal.betting.model.BetTypeFts602;
import com.OblaVia.protocal.message.ExtendedDetailResponse;
import com.OblaVia.protocal.message.TripleStringInfo;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.registerAndLogin.Register1Activity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.ui.usercenter.UserCenterActivity;
import com.OblaVia.views.PinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚球单一比赛的详情
 * 
 */
public class FbRollBallSingleMatchActivity extends BaseActivity implements
		View.OnClickListener, ProtocalObserver {

	/**
	 * Replaced by a new engine on every requestMatchData call; set to null in onDestroy.
	 */
	private WsProtocalEngine wsEngine;

	private TextView registerText;
	private TextView loginText;
	private TextView cartCountText;
	private TextView userNameText;
	private RelativeLayout shoppingCartLayout;
	private ImageView userIconView;
	private LinearLayout backButtonLayout;
	private ListView matchListView;
	FbMatchAdapter matchAdapter;
	/**
	 * This is the object handed to the list adapter in initViews; mergeMatchData writes into
	 * matchDataModel, a separate instance.
	 */
	private ExtendedDetailResponse matchRequestData = new ExtendedDetailResponse();
	/**
	 * Filled from the launching intent in onCreate and sent as the first field of every match
	 * request.
	 */
	private String matchId = "";
	/**
	 * Merge target for all replies; mergeMatchData walks its info, extra and meta bet lists
	 * without null checks, so each must exist before a reply carrying that section arrives.
	 */
	ExtendedDetailResponse matchDataModel = new ExtendedDetailResponse();
	/**
	 * Set to true after a reply has been merged in onResult.
	 */
	boolean dataLoaded = false;
	/**
	 * Cancelled in onDestroy; a cancelled java.util.Timer cannot schedule tasks again.
	 */
	Timer refreshTimer = new Timer();
	TimerTask refreshTask = new FbRefreshTask(this);
	/**
	 * Also carries the delayed retryRequest posts, which onDestroy removes.
	 */
	Handler uiHandler = new FbRefreshHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fb_roll_ball_single_match);

		initProgressDialog();
		setProgressMessage("");
		showProgressDialog();

		// getStringExtra gives null when the extra is missing, and that null is then sent as the
		// match id.
		matchId = getIntent().getStringExtra("");

		// Must run before updateLoginState, which sets visibility on the views that initViews
		// looks up.
		initViews();
		updateLoginState();

		// First run after 2000 ms and then every 2000 ms, on the Timer's own background thread
		// rather than the UI thread.
		refreshTimer.schedule(refreshTask, 2000, 2000);

		// Sent last, so the adapter and the list already exist when a reply arrives.
		requestMatchData();
	}

	private void initViews() {
		cartCountText = (TextView) findViewById(R.id.imageIconNum);
		shoppingCartLayout = (RelativeLayout) findViewById(R.id.shoppingCart);
		userIconView = (ImageView) findViewById(R.id.userIcon);
		shoppingCartLayout.setOnClickListener(this);
		userNameText = (TextView) findViewById(R.id.userName);
		loginText = (TextView) findViewById(R.id.home_login);
		registerText = (TextView) findViewById(R.id.home_register);
		loginText.setOnClickListener(this);
		registerText.setOnClickListener(this);
		findViewById(R.id.userCenter).setOnClickListener(this);

		backButtonLayout = (LinearLayout) findViewById(R.id.single_match_back);
		backButtonLayout.setOnClickListener(this);

		// The layout view must be a PinnedSectionListView or this cast fails.
		matchListView = (PinnedSectionListView) findViewById(R.id.psListView);
		matchAdapter = new FbMatchAdapter(this, matchRequestData);
		matchListView.setAdapter(matchAdapter);
		matchListView.setOnScrollListener(new FbScrollListener(this));
	}

	/**
	 * Called from onCreate and from every onResume, so the header follows login changes made on
	 * other screens.
	 */
	private void updateLoginState() {
		if (appState.isLoggedIn) {
			shoppingCartLayout.setVisibility(View.VISIBLE);
			userIconView.setVisibility(View.VISIBLE);
			userNameText.setVisibility(View.VISIBLE);
			loginText.setVisibility(View.GONE);
			registerText.setVisibility(View.GONE);
			userNameText.setText(appState.userName);
			refreshUserInfo();
			// The cart count reply comes back through onResult2, which fills cartCountText.
			requestCartCount("");
		} else {
			shoppingCartLayout.setVisibility(View.GONE);
			userIconView.setVisibility(View.GONE);
			userNameText.setVisibility(View.GONE);
			loginText.setVisibility(View.VISIBLE);
			registerText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Each call builds a fresh engine and connection; onFailure has already closed the previous
	 * one before a retry arrives here.
	 */
	private void requestMatchData() {
		wsEngine = new WsProtocalEngine(FbRollBallSingleMatchActivity.this);
		wsEngine.setObserver(FbRollBallSingleMatchActivity.this);
		TripleStringInfo requestData = new TripleStringInfo();
		requestData.first = matchId;
		requestData.second = "all";
		requestData.third = "";
		wsEngine.startWebSocketRequest(300202, requestData);
	}

	/**
	 * Result code 1200 with an empty intent; used by the back button and by onResult when a match
	 * item has status 0.
	 */
	public void finishWithResult() {
		Intent intent = new Intent();
		setResult(1200, intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		Intent i = null;
		switch (v.getId()) {
		case R.id.single_match_back:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			finishWithResult();
			break;
		case R.id.home_register:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			i = new Intent(FbRollBallSingleMatchActivity.this,
					Register1Activity.class);
			// Register and login use request codes 142 and 122; either way onResume refreshes the
			// header when the user returns.
			startActivityForResult(i, 142);
			break;
		case R.id.home_login:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			i = new Intent(FbRollBallSingleMatchActivity.this,
					LoginActivity.class);
			startActivityForResult(i, 122);
			break;
		case R.id.userCenter:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			i = new Intent(FbRollBallSingleMatchActivity.this,
					UserCenterActivity.class);
			startActivity(i);
			break;
		case R.id.shoppingCart:
			EventReporter.addEvent(this, Application.channelId, "", "", "");
			i = new Intent(FbRollBallSingleMatchActivity.this,
					ShoppingDetailActivity.class);
			i.putExtra("", "");
			startActivity(i);
			break;
		default:
			break;
		}
	}

	@Override
	public void onResult(Object result) {
		if (result != null && result instanceof ExtendedDetailResponse) {
			ExtendedDetailResponse responseData = (ExtendedDetailResponse) result;
			// Replies that fail this result-code check are dropped without any message or retry.
			if (responseData.commonData.resultCode.equals("")) {
				// A match item with status 0 shows a toast and closes the screen; a missing item
				// or any other status goes to the merge.
				if (responseData.item != null && responseData.item.status == 0) {
					Toast.makeText(
							FbRollBallSingleMatchActivity.this,
							getString(R.string.activity_007), Toast.LENGTH_LONG)
							.show();
					finishWithResult();
				} else {
					mergeMatchData(responseData);
					dataLoaded = true;
				}
			}
		}
	}

	/**
	 * A present item or detail replaces the stored one whole, while each bet list is merged by
	 * class. Example: stored info [701 A, 704 B] and incoming [713 X, 704 C] give [701 A, 713 X,
	 * 704 C], because C takes B's place at the end rather than B's position.
	 */
	private void mergeMatchData(ExtendedDetailResponse matchData) {
		if (matchData != null) {
			if (matchData.item != null) {
				matchDataModel.item = matchData.item;
			}

			if (matchData.detail != null) {
				matchDataModel.detail = matchData.detail;
			}

			// each incoming bet type replaces the stored entry of the same type, otherwise it is appended
			if (matchData.info != null) {
				if (matchData.info.betTypes != null && matchData.info.betTypes.size() > 0) {
					for (Iterator iterator = matchData.info.betTypes.iterator(); iterator
							.hasNext();) {
						Object newBetType = iterator.next();
						boolean needAdd = true;
						for (Iterator iterator2 = matchDataModel.info.betTypes.iterator(); iterator2
								.hasNext();) {
							Object oldBetType = iterator2.next();
							if (newBetType instanceof BetTypeFtrfsf701
									&& oldBetType instanceof BetTypeFtrfsf701) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								// The break must follow the remove and add: the inner iterator is
								// never advanced after the list changes, which avoids a
								// ConcurrentModificationException on fail-fast lists such as
								// ArrayList.
								break;
							} else if (newBetType instanceof BetTypeFtdxf704
									&& oldBetType instanceof BetTypeFtdxf704) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							} else if (newBetType instanceof BetTypeFtspf702
									&& oldBetType instanceof BetTypeFtspf702) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							} else if (newBetType instanceof BetTypeFtbf713
									&& oldBetType instanceof BetTypeFtbf713) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							} else if (newBetType instanceof BetTypeFtssc703
									&& oldBetType instanceof BetTypeFtssc703) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							} else if (newBetType instanceof BetTypeFtsf707
									&& oldBetType instanceof BetTypeFtsf707) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							} else if (newBetType instanceof BetTypeFtbqc705
									&& oldBetType instanceof BetTypeFtbqc705) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							} else if (newBetType instanceof BetTypeFtbts706
									&& oldBetType instanceof BetTypeFtbts706) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							} else if (newBetType instanceof BetTypeFtacs712
									&& oldBetType instanceof BetTypeFtacs712) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							} else if (newBetType instanceof BetTypeFtsf708
									&& oldBetType instanceof BetTypeFtsf708) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							} else if (newBetType instanceof BetTypeFtsf710
									&& oldBetType instanceof BetTypeFtsf710) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							} else if (newBetType instanceof BetTypeFtjqjo711
									&& oldBetType instanceof BetTypeFtjqjo711) {
								matchDataModel.info.betTypes.remove(oldBetType);
								matchDataModel.info.betTypes.add(newBetType);
								needAdd = false;
								break;
							}
						}
						if (needAdd) {
							matchDataModel.info.betTypes.add(newBetType);
						}
					}
				}
			}

			// The extra section matches only four classes (701, 704, 702, 706); any other class is
			// appended on every reply.
			if (matchData.extra != null) {
				if (matchData.extra.betTypes != null && matchData.extra.betTypes.size() > 0) {
					for (Iterator iterator = matchData.extra.betTypes.iterator(); iterator
							.hasNext();) {
						Object newExtraBetType = iterator.next();
						boolean needRemove = true;
						for (Iterator iterator2 = matchDataModel.extra.betTypes
								.iterator(); iterator2.hasNext();) {
							Object oldExtraBetType = iterator2.next();
							if (newExtraBetType instanceof BetTypeFtrfsf701
									&& oldExtraBetType instanceof BetTypeFtrfsf701) {
								matchDataModel.extra.betTypes.remove(oldExtraBetType);
								matchDataModel.extra.betTypes.add(newExtraBetType);
								needRemove = false;
								break;
							} else if (newExtraBetType instanceof BetTypeFtdxf704
									&& oldExtraBetType instanceof BetTypeFtdxf704) {
								matchDataModel.extra.betTypes.remove(oldExtraBetType);
								matchDataModel.extra.betTypes.add(newExtraBetType);
								needRemove = false;
								break;
							} else if (newExtraBetType instanceof BetTypeFtspf702
									&& oldExtraBetType instanceof BetTypeFtspf702) {
								matchDataModel.extra.betTypes.remove(oldExtraBetType);
								matchDataModel.extra.betTypes.add(newExtraBetType);
								needRemove = false;
								break;
							} else if (newExtraBetType instanceof BetTypeFtbts706
									&& oldExtraBetType instanceof BetTypeFtbts706) {
								matchDataModel.extra.betTypes.remove(oldExtraBetType);
								matchDataModel.extra.betTypes.add(newExtraBetType);
								needRemove = false;
								break;
							} 
						}
						// needRemove stays true when no stored entry matched, and then means
						// append.
						if (needRemove) {
							matchDataModel.extra.betTypes.add(newExtraBetType);
						}
					}
				}
			}
			
			// The meta section matches the three 602 classes; others are always appended.
			if(matchData.meta != null){
				if(matchData.meta.betTypes != null && matchData.meta.betTypes.size() > 0){
					for (Iterator iterator = matchData.meta.betTypes.iterator(); iterator
							.hasNext();){
						Object newExtraBetType = iterator.next();
						boolean needRemove = true;
						for (Iterator iterator2 = matchDataModel.meta.betTypes
								.iterator(); iterator2.hasNext();) {
							Object oldExtraBetType = iterator2.next();
							if (newExtraBetType instanceof BetTypeFts602
									&& oldExtraBetType instanceof BetTypeFts602) {
								matchDataModel.meta.betTypes.remove(oldExtraBetType);
								matchDataModel.meta.betTypes.add(newExtraBetType);
								needRemove = false;
								break;
							}
							else if(newExtraBetType instanceof BetTypeFtst602
									&&oldExtraBetType instanceof BetTypeFtst602) {
								matchDataModel.meta.betTypes.remove(oldExtraBetType);
								matchDataModel.meta.betTypes.add(newExtraBetType);
								needRemove = false;
								break;
							}
							else if(newExtraBetType instanceof BetTypeFtsm602
									&& oldExtraBetType instanceof BetTypeFtsm602){
								matchDataModel.meta.betTypes.remove(oldExtraBetType);
								matchDataModel.meta.betTypes.add(newExtraBetType);
								needRemove = false;
								break;
							}
						}
						     if (needRemove) {
						        matchDataModel.meta.betTypes.add(newExtraBetType);
						     }
					}
			    }
			}
		}
	}

	@Override
	public void onResult2(Object result) {
		super.onResult2(result);
		// BetRange replies carry the cart count in minCount.
		if (result != null && result instanceof BetRange) {
			BetRange betRange = (BetRange) result;
			// Two result codes are accepted, one of them 0000; any other code leaves the badge as
			// it was.
			if (betRange.header.resultCode.equals("")
					|| betRange.header.resultCode.equals("0000")) {
				// A null or empty count clears the badge text and leaves its background unchanged.
				if (TextUtils.isEmpty(betRange.minCount)) {
					cartCountText.setText("");
				} else {
					// A one-character count gets the point2 background and a longer one gets
					// point1: "7" gives point2, "12" gives point1.
					if (betRange.minCount.length() < 2) {
						cartCountText
								.setBackgroundResource(R.drawable.title_bar_yellow_point2);
					} else {
						cartCountText
								.setBackgroundResource(R.drawable.title_bar_yellow_point1);
					}
					cartCountText.setText(betRange.minCount);
				}
			}
		}
	}

	@Override
	public void onFailure(int responseCode) {
		cancelWsRequest(); // after a bad or empty reply the socket is still open
		if (!isFinishing()) { // asks again after 2 s, not at once, and a closed screen asks no more
			// There is no attempt limit; every retry that again reaches onFailure schedules the
			// next one until the screen finishes.
			uiHandler.postDelayed(retryRequest, 2000);
		}
		// The loading indicator is dismissed whether or not a retry was scheduled.
		dismissLoading();
	}

	@Override
	public void onStatus(int statusCode) {
	}

	/**
	 * Rebuilds the engine and resends the same request with the current matchId.
	 */
	private final Runnable retryRequest = new Runnable() {
		@Override
		public void run() {
			requestMatchData();
		}
	};

	/**
	 * Closes the connection but keeps the reference; the next requestMatchData replaces it anyway.
	 */
	public void cancelWsRequest() {
		if (wsEngine != null) {
			wsEngine.closeConnection();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		updateLoginState();
		// Redraws the list from whatever the adapter holds at this moment.
		matchAdapter.notifyDataSetChanged();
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
		// Removes a pending retry so that no new connection is opened after the screen is gone.
		uiHandler.removeCallbacks(retryRequest);
		matchAdapter.needsTimer = true;
		// The adapter has its own timer, separate from refreshTimer, and both are stopped here.
		matchAdapter.timer.cancel();
		refreshTimer.cancel();
		if (wsEngine != null) {
			wsEngine.closeConnection();
			// With the reference cleared, a later cancelWsRequest call does nothing.
			wsEngine = null;
		}
	}
}
