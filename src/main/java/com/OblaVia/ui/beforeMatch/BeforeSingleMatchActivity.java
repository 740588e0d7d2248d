/*
 * Shows one match's detail as a pinned-section betting list and keeps a title bar in step with the
 * login state. onCreate shows a progress dialog, reads the match id from the launching intent,
 * binds the views and sends request 200102 over a WsProtocalEngine. A DetailResponse arriving in
 * onResult refills the adapter, and a BetRange arriving in onResult2 sets the cart badge. A
 * failure closes the socket and re-sends the same request 2 seconds later through retryHandler,
 * and onDestroy ends that loop by removing the pending runnable. onResume re-reads the login
 * state, so the bar is correct after returning from login or register.
 */
package com.OblaVia.ui.beforeMatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.OblaVia.adapter.BettingListAdapter;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalObserver;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.protocal.message.DetailResponse;
import com.OblaVia.protocal.message.TextMessage;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.registerAndLogin.Register1Activity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.ui.usercenter.UserCenterActivity;
import com.OblaVia.views.PinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

/**
 * 赛事详情
 */
public class BeforeSingleMatchActivity extends BaseActivity implements View.OnClickListener, ProtocalObserver {


    private LinearLayout backLayout;

    /**
     * Overwritten in onCreate by the intent extra; getStringExtra returns null, not this default,
     * when the intent carries no such extra.
     */
    private String matchId = "";

    /**
     * Empty model handed to the adapter so the list has something to bind before the first reply;
     * onResult swaps in the server's response with setData.
     */
    private DetailResponse request = new DetailResponse();
    private ListView listView;
    private BettingListAdapter adapter;

    /**
     * Replaced by a new engine on every request, retries included; onDestroy closes and drops
     * whichever one is current.
     */
    private WsProtocalEngine engine;

    private TextView iconNumText, userIconText, userNameText;

    private RelativeLayout shoppingCartLayout;
    private TextView loginText, registerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.before_match_single_match);
        // The dialog comes first so it covers the whole wait for the match detail.
        initProgressDialog();
        setProgressMessage("");
        showProgressDialog();

        matchId = getIntent().getStringExtra("");

        // Views must be bound before updateLoginState touches them and before the request, because
        // the reply is pushed into the adapter created here.
        initViews();

        updateLoginState();

        requestMatchDetail();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        iconNumText = (TextView) findViewById(R.id.imageIconNum);
        shoppingCartLayout = (RelativeLayout) findViewById(R.id.shoppingCart);
        userIconText = (TextView) findViewById(R.id.userIcon);
        shoppingCartLayout.setOnClickListener(this);
        userNameText = (TextView) findViewById(R.id.userName);
        loginText = (TextView) findViewById(R.id.home_login);
        registerText = (TextView) findViewById(R.id.home_register);
        loginText.setOnClickListener(this);
        registerText.setOnClickListener(this);
        findViewById(R.id.userCenter).setOnClickListener(this);

        backLayout = (LinearLayout) findViewById(R.id.single_match_back);
        backLayout.setOnClickListener(this);

        listView = (PinnedSectionListView) findViewById(R.id.psListView);
        adapter = new BettingListAdapter(this, request);
        listView.setAdapter(adapter);
    }

    /**
     * Switches between two groups that are never visible together: cart, icon and name when logged
     * in, login and register links otherwise. Runs from onCreate and again on every onResume.
     */
    private void updateLoginState() {
        boolean loginState = appState.isLoggedIn;
        if (loginState) {
            shoppingCartLayout.setVisibility(View.VISIBLE);
            userIconText.setVisibility(View.VISIBLE);
            userNameText.setVisibility(View.VISIBLE);
            loginText.setVisibility(View.GONE);
            registerText.setVisibility(View.GONE);

            userNameText.setText(appState.userName);
            // Only the logged-in branch calls requestCartCount, so a logged-out screen never
            // issues it.
            requestCartCount("");
        } else {
            shoppingCartLayout.setVisibility(View.GONE);
            userIconText.setVisibility(View.GONE);
            userNameText.setVisibility(View.GONE);
            loginText.setVisibility(View.VISIBLE);
            registerText.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 请求比赛界面信息
     */
    private void requestMatchDetail() {
        // A fresh engine per call, so a retry does not reuse the connection that stopEngine
        // closed.
        engine = new WsProtocalEngine(this);
        engine.setObserver(this);
        TextMessage textMessage = new TextMessage();
        textMessage.text = matchId;
        // The match id travels as the message text with request code 200102.
        engine.startWebSocketRequest(200102, textMessage);
    }


    /**
     * 关闭Activity
     */
    public void finishWithResult() {
        // Result code 1300 with an empty intent tells the caller this screen closed itself, either
        // from the back button or because the match item had state 0.
        setResult(1300, new Intent());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.single_match_back:
                EventReporter.addEvent(BeforeSingleMatchActivity.this, Application.channelId, "", "", "");
                finishWithResult();
                break;
            case R.id.home_register:
                EventReporter.addEvent(BeforeSingleMatchActivity.this, Application.channelId, "", "", "");
                Intent i4=new Intent(BeforeSingleMatchActivity.this, Register1Activity.class);
                // Register starts for result 142 and login for 122; whichever way the user comes
                // back, onResume refreshes the bar.
                startActivityForResult(i4,142);
                break;
            case R.id.home_login:
                EventReporter.addEvent(BeforeSingleMatchActivity.this, Application.channelId, "", "", "");
                Intent ii3= new Intent(BeforeSingleMatchActivity.this, LoginActivity.class);
                startActivityForResult(ii3,122);
                break;
            case R.id.userCenter:
                EventReporter.addEvent(BeforeSingleMatchActivity.this, Application.channelId, "", "", "");
                startActivity(new Intent(BeforeSingleMatchActivity.this,UserCenterActivity.class));
                break;
            case R.id.shoppingCart:
                EventReporter.addEvent(BeforeSingleMatchActivity.this, Application.channelId, "", "", "");
                Intent intent = new Intent(this, ShoppingDetailActivity.class);
                intent.putExtra("", "");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResult(Object msg) {

        // instanceof is already false for null, so the extra null test does not change which
        // messages pass.
        if (msg != null && msg instanceof DetailResponse) {
            final DetailResponse result = (DetailResponse) msg;
            if (result.commonData.resultCode.equals("")) {
                // A reply without an item still fills the list; only an item whose state is 0
                // makes the screen toast activity_003 and close with result 1300.
                if (result.item == null || result.item.state != 0) {
                    adapter.setData(result);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, getString(R.string.activity_003), Toast.LENGTH_LONG).show();
                    finishWithResult();
                }
            }
        }
    }

    @Override
    public void onResult2(Object msg) {
        // The base class handles the message first; the badge update below only reacts to BetRange
        // replies.
        super.onResult2(msg);

        if (msg != null && msg instanceof BetRange) {
            BetRange range = (BetRange)msg;
            // Two result codes are accepted; any other leaves the badge as it was.
            if (range.header.resultCode.equals("") || range.header.resultCode.equals("0000")) {
                // A null or empty count clears the text but keeps whatever background was set
                // last.
                if (TextUtils.isEmpty(range.minCount))
                    iconNumText.setText("");
                else {
                    // The background follows the number of characters: "7" gets
                    // title_bar_yellow_point2, while "12" or "105" gets title_bar_yellow_point1.
                    if (range.minCount.length() < 2) {
                        iconNumText.setBackgroundResource(R.drawable.title_bar_yellow_point2);
                    } else {
                        iconNumText.setBackgroundResource(R.drawable.title_bar_yellow_point1);
                    }
                    iconNumText.setText(range.minCount);
                }
            }
        }

    }

    @Override
    public void onFailure(int errorCode) {
        stopEngine(); // after a bad or empty reply the socket is still open
        if (!isFinishing()) { // asks again after 2 s, not at once, and a closed screen asks no more
            retryHandler.postDelayed(retryRequest, 2000);
        }
        // The dialog closes on each failure even though a retry is already queued, so the retry
        // runs without it.
        dismissLoading();
    }

    @Override
    public void onStatus(int errorCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the queued runnable stops a pending retry from building a new engine for a
        // destroyed screen.
        retryHandler.removeCallbacks(retryRequest);
        if (adapter.countdownTimer != null) { // the kick-off countdown, dropped once it reached 0
            adapter.countdownTimer.cancel();
        }
        if (engine != null) {
            // Closes the socket opened by the latest request, whether the first one or a retry.
            engine.closeConnection();
            engine = null;
        }
    }

    /**
     * Built during field initialisation with no looper argument, so it posts to the thread that
     * constructs the activity, the main thread, where onResult and the views are used.
     */
    private final Handler retryHandler = new Handler();
    /**
     * Each run repeats the full detail request; every failure schedules exactly one more run, so
     * attempts stay 2 seconds apart.
     */
    private final Runnable retryRequest = new Runnable() {
        @Override
        public void run() {
            requestMatchDetail();
        }
    };

    /**
     * Closes the connection but keeps the reference; the next requestMatchDetail replaces it.
     */
    public void stopEngine() {
        if (engine != null) {
            engine.closeConnection();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are called in pairs so Umeng can time the visit to
        // this screen.
        MobclickAgent.onResume(this);
        updateLoginState();
        adapter.notifyDataSetChanged();
        EventReporter.addEvent(BeforeSingleMatchActivity.this, Application.channelId, "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        EventReporter.addEvent(BeforeSingleMatchActivity.this, Application.channelId, "", "", "");
    }


}
