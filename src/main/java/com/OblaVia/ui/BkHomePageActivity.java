/*
 * Runs a four-page home screen of match lists: before-match, rolling, race and search. The pages
 * sit in a ViewPager, and their views are built once and kept in pageViews. Two long-lived
 * WebSocket engines feed pages 0 and 1, and their answers arrive in onResult. Race, search,
 * bet-range (cart count) and update answers come from one-shot ProtocalEngine requests and arrive
 * in onResult2. The field currentPage decides which adapter gets filter results, which analytics
 * event is logged and which request is repeated on resume. onCreate must build the lists before
 * styling the tabs and starting requests, and onDestroy closes the sockets, cancels the timers and
 * unregisters the screen listener.
 */
package com.OblaVia.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.adapter.BeforeMatchListAdapter;
import com.OblaVia.adapter.RaceBallListAdapter;
import com.OblaVia.adapter.RollBallListAdapter;
import com.OblaVia.adapter.SearchBackAdapter;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.ProtocalObserver;
import com.OblaVia.protocal.WsProtocalEngine;
import com.OblaVia.protocal.bet.BetConfig;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.protocal.mainpage.UpdateInfo;
import com.OblaVia.protocal.message.CountedItemsResponse;
import com.OblaVia.protocal.message.ItemListResponse;
import com.OblaVia.protocal.message.ListResponse;
import com.OblaVia.protocal.message.NamedListResponse;
import com.OblaVia.ui.raceMode.RaceBallSingleMatchActivity;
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

/**
 * 首页
 */
public class BkHomePageActivity extends BaseActivity implements View.OnClickListener, ProtocalCallback, ProtocalObserver {

    /**
     * Holds the four pages in pageViews order: 0 before-match, 1 rolling, 2 race, 3 search. The
     * tab clicks, currentPage and requestData ids use the same indices.
     */
    private ViewPager pager;// 页卡内容
    private TextView rollBallTab;// 滚球 标题
    private TextView beforeMatchTab;// 开赛前 标题
    private TextView searchTab;// 搜索 标题
    private TextView raceTab;// 冠军賽 标题
    private MatchPageAdapter pagerAdapter;
    /**
     * Filled once in initLists and never changed afterwards, so MatchPageAdapter can add and
     * remove the same View objects by position.
     */
    private ArrayList<View> pageViews;

    // 红点提示
    private TextView redBadge1;
    /**
     * There is one badge per tab; updateTabStyle hides all four and then shows only the badge of
     * currentPage.
     */
    private TextView redBadge2;
    private TextView redBadge3;
    private TextView redBadge4;

    /**
     * The notice bar is shown on pages 0 to 2 and hidden on page 3; tapping it opens
     * WIN888ProtocalActivity.
     */
    private RelativeLayout raceMarqueLayout;
    private FocusedTextView marqueeText;
    private TextView marqueeSubText;

    /**
     * updateLoginState toggles these user views against loginView and registerView, so only one of
     * the two groups is visible at a time.
     */
    private TextView userIconView;
    private TextView userNameView;
    private TextView loginView;
    private TextView registerView;
    // 赛事列表
    private XExpandableListView beforeMatchListView;
    /**
     * The rolling list is refreshed from onResult when an ItemListResponse arrives.
     */
    private XExpandableListView rollBallListView;
    /**
     * The race page uses a flat XListView, unlike the other three expandable lists, and is
     * refreshed from onResult2.
     */
    private XListView raceBallListView;
    private XExpandableListView searchListView;

    // 赛事列表适配器
    RollBallListAdapter rollBallAdapter;
    RaceBallListAdapter raceBallAdapter;
    private SearchBackAdapter searchAdapter;
    /**
     * BettingDialogs.adapter points at this adapter after initLists. Later resumes point it at the
     * adapter of the visible page instead.
     */
    public BeforeMatchListAdapter beforeMatchAdapter;

    // Protocal 通信
    WsProtocalEngine primaryEngine;
    /**
     * primaryEngine carries request 200101 and secondaryEngine carries 200201. Both are kept as
     * fields so requestData can reuse the open connections and onDestroy can close them.
     */
    WsProtocalEngine secondaryEngine;
    /**
     * Defaults to page 0, and an intent extra can override it in onCreate before
     * pager.setCurrentItem is called.
     */
    int currentPage = 0; // 初始显示开赛前页卡
    private TextView cartCountView; // 购物车数量
    private RelativeLayout shoppingCartLayout; // 购物车Layout

    /**
     * onCreate already sends every request, so the first onResume only clears this flag. Each
     * later resume restarts the timer and repeats the visible page's request.
     */
    private boolean firstResume = true;// 避免多次startRefresh();

    /**
     * Set from the launching intent; when true, onCreate handles the pushed match by showing a
     * dialog or opening the single-match screen.
     */
    private boolean fromPush = false;

    // 版本更新
    UpdateInfo updateInfo = null;
    // 定时器
    Timer refreshTimer = null;
    /**
     * startRefreshTimer creates this task lazily, and onDestroy cancels and nulls both the timer
     * and the task.
     */
    TimerTask refreshTask = null;

    /**
     * BkHomePageHandler is given this activity; onResult2 sends it message 2 when an update
     * version is reported.
     */
    Handler handler = new BkHomePageHandler(this);
    /**
     * The ids chosen in MatchForSelectActivity. Each filter intent sends them out, and the set
     * returned with result code 150 replaces them.
     */
    HashSet<String> selectedIds = new HashSet<String>();

    /**
     * Registered in onCreate through registerScreenListener and unregistered in onDestroy before
     * super.onDestroy.
     */
    private ScreenListener screenListener = new ScreenListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.homepage);

        // The loading indicator is dismissed in onResult when the first ListResponse arrives, or
        // in onFailure.
        showProgressDialog();

        rollBallTab = (TextView) findViewById(R.id.roll_ball_roll);
        beforeMatchTab = (TextView) findViewById(R.id.roll_ball_before);
        searchTab = (TextView) findViewById(R.id.roll_ball_search);
        raceTab = (TextView) findViewById(R.id.roll_ball_race);
        cartCountView = (TextView) findViewById(R.id.imageIconNum);
        shoppingCartLayout = (RelativeLayout) findViewById(R.id.shoppingCart);
        raceMarqueLayout = (RelativeLayout) findViewById(R.id.race_marque);
        marqueeText = (FocusedTextView) findViewById(R.id.marque_text1);
        marqueeSubText = (TextView) findViewById(R.id.marque_text2);

        userIconView = (TextView) findViewById(R.id.userIcon);
        userNameView = (TextView) findViewById(R.id.userName);
        loginView = (TextView) findViewById(R.id.home_login);
        registerView = (TextView) findViewById(R.id.home_register);
        // All header, tab and cart clicks go to this activity's onClick, which branches on the
        // view id.
        loginView.setOnClickListener(this);
        registerView.setOnClickListener(this);

        findViewById(R.id.userCenter).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.for_select).setOnClickListener(this);
        raceMarqueLayout.setOnClickListener(this);
        redBadge1 = (TextView) findViewById(R.id.red1);
        redBadge2 = (TextView) findViewById(R.id.red2);
        redBadge3 = (TextView) findViewById(R.id.red3);
        redBadge4 = (TextView) findViewById(R.id.red4);

        rollBallTab.setOnClickListener(this);
        beforeMatchTab.setOnClickListener(this);
        searchTab.setOnClickListener(this);
        raceTab.setOnClickListener(this);
        shoppingCartLayout.setOnClickListener(this);

        // 页卡相关
        pager = (ViewPager) findViewById(R.id.viewPager);
        // setupPageListener needs the pager found just above it. initLists must then run before
        // updateTabStyle, because updateTabStyle calls notifyDataSetChanged on the pagerAdapter
        // that initLists creates.
        setupPageListener();
        // 初始化Lists
        initLists();

        // 更新页卡标题样式
        updateTabStyle();
        // Protocal 通信
        initEngines();
        // 是否登录
        updateLoginState();

        // An intent extra can choose the starting page. setCurrentItem comes after initLists so
        // the pager already has its adapter.
        if (getIntent().hasExtra("")) {
            currentPage = getIntent().getIntExtra("", 0);
        }
        pager.setCurrentItem(currentPage);

        // 注册锁屏事件
        registerScreenListener();

        // For a push launch, the multiplier (beishu), play type and match id are read from the
        // intent. Each one keeps its initial value when its extra is absent.
        if (getIntent().hasExtra("")) {
            fromPush = getIntent().getBooleanExtra("", false);
            if (fromPush) {
                String beishu = "";
                String playType = "";
                String matchId = "";
                if (getIntent().hasExtra("")) {
                    beishu = getIntent().getStringExtra("");
                }
                if (getIntent().hasExtra("")) {
                    playType = getIntent().getStringExtra("");
                }
                if (getIntent().hasExtra("")) {
                    matchId = getIntent().getStringExtra("");
                }
                // The play type decides whether to show the not-bet dialog, whose message includes
                // beishu, or to open the single-match screen. Other dialogs are dismissed first so
                // only this one stays on screen.
                if ("".equals(playType)) {
                    BettingDialogs.dismissAllDialogs();
                    BettingDialogs.showRaceNotBetDialog("", this, this.getString(R.string.dialogOther045), this.getString(R.string.dialogOther046) + beishu + this.getString(R.string.dialogOther047), this.getString(R.string.dialogOther048), this.getString(R.string.dialogOther049),
                            matchId, playType, beishu, "");
                } else if ("".equals(playType)) {
                    // Logs the push-launch event before leaving for the single-match screen.
                    EventReporter.addEvent(this, Application.channelId, "", "", "");

                    // Started for result with request code 1400. onActivityResult has no case for
                    // 1400, so its return only reaches super.
                    Intent intent = new Intent(this, RaceBallSingleMatchActivity.class);
                    intent.putExtra("", matchId);
                    intent.putExtra("", playType);
                    this.startActivityForResult(intent, 1400);

                    // This hook has an empty body here.
                    onSingleMatchLaunched();
                } else {
                    BettingDialogs.dismissAllDialogs();
                    BettingDialogs.showRaceNotBetDialog("", this, this.getString(R.string.dialogOther045), this.getString(R.string.dialogOther046) + beishu + this.getString(R.string.dialogOther047), this.getString(R.string.dialogOther048), this.getString(R.string.dialogOther049),
                            matchId, playType, beishu, "");
                }
            }
        }
    }

    // 登录状态更新
    private void updateLoginState() {
        // When logged in, shows the cart and user name and hides login and register. It then
        // refreshes user info, asks for the cart count and sends request 4. onCreate calls it, and
        // so does every resume after the first.
        if (appState.isLoggedIn) {
            shoppingCartLayout.setVisibility(View.VISIBLE);
            userIconView.setVisibility(View.VISIBLE);
            userNameView.setVisibility(View.VISIBLE);
            loginView.setVisibility(View.GONE);
            registerView.setVisibility(View.GONE);
            userNameView.setText(appState.userName);
            refreshUserInfo();
            requestCartCount("");
            // The answer to request 4 comes back as a BetRange in onResult2, which writes minCount
            // into cartCountView.
            this.requestData(4);
        } else {
            // When logged out, the cart and user views are hidden and only the login and register
            // entries remain.
            shoppingCartLayout.setVisibility(View.GONE);
            userIconView.setVisibility(View.GONE);
            userNameView.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);
            registerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses an existing timer and schedules a task only while refreshTask is null, so repeated
     * resumes do not stack tasks. The first run is after 60000 ms, and it repeats every 60000 ms
     * on the Timer's background thread.
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        if (refreshTask == null) {
            refreshTask = new BkHomePageTimerTask(this);
            refreshTimer.schedule(refreshTask, 60000, 60000);
        }
    }

    // 显示更新版本对话框
    final void showUpdateDialog() {
        // Builds the update dialog from its own layout. setCanceledOnTouchOutside(false) means
        // only the two buttons close it.
        final Dialog popDialog = new Dialog(BkHomePageActivity.this, R.style.MyDialog);
        View layout = View.inflate(BkHomePageActivity.this, R.layout.v4_update_dialog, null);
        popDialog.setContentView(layout);

        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialogTitle);
        TextView dialogDesc = (TextView) layout.findViewById(R.id.dialogDesc);
        TextView okBtn = (TextView) layout.findViewById(R.id.dialogOk);
        TextView cancelBtn = (TextView) layout.findViewById(R.id.dialogCancel);

        // The title is the update caption with updateInfo.version appended.
        dialogTitle.setText(getString(R.string.update_dialog_004) + updateInfo.version);
        dialogDesc.setText(updateInfo.description);
        okBtn.setOnClickListener(new BkUpdateConfirmListener(BkHomePageActivity.this));
        // The cancel listener is given the dialog so it can dismiss it.
        cancelBtn.setOnClickListener(new BkDismissDialogClickListener(BkHomePageActivity.this, popDialog));
        popDialog.setCanceledOnTouchOutside(false);
        popDialog.show();
    }

    /**
     * 启动websocket连接 请求最新球类信息
     */
    private void initEngines() {

        // Uses two separate WebSocket engines, so the before-match and rolling streams each have
        // their own connection. Both report back to this activity.
        primaryEngine = new WsProtocalEngine(this);
        primaryEngine.setObserver(this);

        secondaryEngine = new WsProtocalEngine(this);
        secondaryEngine.setObserver(this);

        // Sends requests 0 to 3 at once, one per page. Request 4 (the cart count) is sent only by
        // updateLoginState when the user is logged in.
        this.requestData(0);
        this.requestData(1);

        this.requestData(2);
        this.requestData(3);

    }

    /**
     * Maps an id to a request. Ids 0 and 1 go over the stored WebSocket engines, which are
     * recreated if null. Ids 2 and 3 each build a fresh ProtocalEngine, and id 4 sends a BetConfig
     * as request 100127. Pages 0 to 3 share these indices, which lets onResume call
     * requestData(currentPage). Any other id does nothing.
     */
    public void requestData(int id) {

        switch (id) {
        case 0:
            if (primaryEngine == null) {
                primaryEngine = new WsProtocalEngine(this);
                primaryEngine.setObserver(this);
            }
            primaryEngine.startWebSocketRequest(200101, null);
            break;
        case 1:
            if (secondaryEngine == null) {
                secondaryEngine = new WsProtocalEngine(this);
                secondaryEngine.setObserver(this);
            }
            secondaryEngine.startWebSocketRequest(200201, null);
            break;
        case 2:
            ProtocalEngine engine = new ProtocalEngine(this);
            engine.setObserver(this);
            engine.startRequest(200301, null);
            break;
        case 3:
            ProtocalEngine marqueeEngine = new ProtocalEngine(this);
            marqueeEngine.setObserver(this);
            marqueeEngine.startRequest(200401, null);
            break;
        case 4:
            ProtocalEngine betRangeEngine = new ProtocalEngine(this);
            betRangeEngine.setObserver(this);
            BetConfig bc = new BetConfig();
            bc.mode = "";
            // The BetConfig version depends on whether the race page (2) is visible when the
            // request is built.
            if (currentPage == 2) {
                bc.version = "";
            } else {
                bc.version = "";
            }
            bc.platform = "";
            betRangeEngine.startRequest(100127, bc);
            break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Each page sends its adapter's candidate list together with the current selectedIds. If
        // that list is empty, a toast is shown and the method returns before
        // startActivityForResult, so the filter screen never opens with nothing to choose.
        case R.id.for_select: // 赛程过滤
            Intent selectIntent = new Intent(this, MatchForSelectActivity.class);

            switch (currentPage) {
            case 0:
                selectIntent.putExtra("", beforeMatchAdapter.matchDates);
                selectIntent.putExtra("", selectedIds);
                selectIntent.putExtra("", "");
                if (beforeMatchAdapter.matchDates.size() == 0) {

                    Toast.makeText(this, this.getString(R.string.for_select_006), Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 1:
                selectIntent.putExtra("", rollBallAdapter.leagueNames);
                selectIntent.putExtra("", selectedIds);
                selectIntent.putExtra("", "");
                if (rollBallAdapter.leagueNames.size() == 0) {
                    Toast.makeText(this, this.getString(R.string.for_select_006), Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 2:
                selectIntent.putExtra("", raceBallAdapter.matchIds);
                selectIntent.putExtra("", selectedIds);
                selectIntent.putExtra("", "");
                if (raceBallAdapter.matchIds.size() == 0) {
                    Toast.makeText(this, this.getString(R.string.for_select_006), Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 3:
                selectIntent.putExtra("", searchAdapter.matchIds);
                selectIntent.putExtra("", selectedIds);
                selectIntent.putExtra("", "");
                if (searchAdapter.matchIds.size() == 0) {

                    Toast.makeText(this, this.getString(R.string.for_select_006), Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }

            // The chosen ids come back through onActivityResult with request code 1600.
            this.startActivityForResult(selectIntent, 1600);

            break;
        case R.id.home_register: // 注册
            // Logs an event that depends on the page before opening registration for request 120.
            // onActivityResult then re-reads the login state.
            switch (currentPage) {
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
                break;
            }
            this.startActivityForResult(new Intent(this, Register1Activity.class), 120);
            break;
        case R.id.home_login: // 登录
            switch (currentPage) {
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
                break;
            }
            // Login uses request code 140, which onActivityResult handles the same way as
            // registration.
            Intent intent = new Intent(this, LoginActivity.class);
            this.startActivityForResult(intent, 140);
            break;
        case R.id.userCenter: // 个人中心
            switch (currentPage) {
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
                break;
            }

            // Started without expecting a result; the next onResume refreshes the login state and
            // the visible list.
            startActivity(new Intent(this, UserCenterActivity.class));
            break;
        case R.id.shoppingCart: // 购物车

            switch (currentPage) {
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
                break;
            }

            Intent shopIntent = new Intent(this, ShoppingDetailActivity.class);
            // The race page adds one extra to the cart intent, and every page adds the other.
            if (currentPage == 2) {
                shopIntent.putExtra("", "");
            }
            shopIntent.putExtra("", "");
            this.startActivity(shopIntent);
            break;
        case R.id.back: // 返回

            switch (currentPage) {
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
                break;
            }

            // Finishes the home screen after logging an event that depends on the page.
            this.finish();
            break;

        case R.id.roll_ball_before:
            // The tab labels only move the pager; this click handler does not restyle the tabs.
            pager.setCurrentItem(0);
            break;
        case R.id.roll_ball_roll:
            pager.setCurrentItem(1);
            break;
        case R.id.roll_ball_race:
            pager.setCurrentItem(2);
            break;
        case R.id.roll_ball_search:
            pager.setCurrentItem(3);
            break;
        case R.id.race_marque:
            // Only pages 0 to 2 log an event here, because the notice bar is hidden on page 3.
            switch (currentPage) {
            case 0:
                EventReporter.addEvent(this, Application.channelId, "", "", "");
                break;
            case 1:
                EventReporter.addEvent(this, Application.channelId, "", "", "");
                break;
            case 2:
                EventReporter.addEvent(this, Application.channelId, "", "", "");
                break;
            }

            Intent marqueeIntent = new Intent(this, WIN888ProtocalActivity.class);
            // The extra added to the WIN888ProtocalActivity intent depends on whether the race
            // page is current.
            if (currentPage == 2) {
                marqueeIntent.putExtra("", "");
            } else {
                marqueeIntent.putExtra("", "");
            }
            this.startActivity(marqueeIntent);

            break;
        }
    }

    /**
     * 按当前页卡更新标题样式与公告栏
     */
    final void updateTabStyle() {
        // Resets all four badges before showing the one for currentPage. The selected tab gets
        // text size 20 and the other three get 16.
        redBadge1.setVisibility(View.INVISIBLE);
        redBadge2.setVisibility(View.INVISIBLE);
        redBadge3.setVisibility(View.INVISIBLE);
        redBadge4.setVisibility(View.INVISIBLE);

        raceMarqueLayout.setVisibility(View.VISIBLE);
        // setCompoundDrawables uses the drawable's bounds as given, unlike the WithIntrinsicBounds
        // variant. The bounds are therefore set to its minimum size, or the icon would not be
        // drawn.
        Drawable marquee = getResources().getDrawable(R.drawable.notice_icon);
        marquee.setBounds(0, 0, marquee.getMinimumWidth(), marquee.getMinimumHeight());
        switch (currentPage) {
        case 0:
            marqueeText.setCompoundDrawables(marquee, null, null, null);
            marqueeText.setText(getString(R.string.playTypeIntroduce001));
            marqueeSubText.setText(getString(R.string.playTypeIntroduce003));
            redBadge1.setVisibility(View.VISIBLE);

            beforeMatchTab.setTextSize(20);
            rollBallTab.setTextSize(16);
            raceTab.setTextSize(16);
            searchTab.setTextSize(16);
            break;
        case 1:
            marqueeText.setCompoundDrawables(marquee, null, null, null);
            marqueeText.setText(getString(R.string.playTypeIntroduce002));
            marqueeSubText.setText(getString(R.string.playTypeIntroduce003));
            redBadge2.setVisibility(View.VISIBLE);

            rollBallTab.setTextSize(20);
            beforeMatchTab.setTextSize(16);
            raceTab.setTextSize(16);
            searchTab.setTextSize(16);
            break;
        case 2:

            // The main notice text is not set for the race page here; onResult2 sets it to the
            // race response's name while page 2 is visible.
            marqueeText.setCompoundDrawables(marquee, null, null, null);
            marqueeSubText.setText(getString(R.string.race_mode011));
            redBadge3.setVisibility(View.VISIBLE);

            searchTab.setTextSize(16);
            rollBallTab.setTextSize(16);
            beforeMatchTab.setTextSize(16);
            raceTab.setTextSize(20);
            break;
        case 3:

            // 第四个页卡隐藏公告栏
            raceMarqueLayout.setVisibility(View.GONE);
            redBadge4.setVisibility(View.VISIBLE);
            searchTab.setTextSize(20);
            rollBallTab.setTextSize(16);
            beforeMatchTab.setTextSize(16);
            raceTab.setTextSize(16);
            break;
        }
        // Asks the pager to rebind its pages after the header changes.
        pagerAdapter.notifyDataSetChanged();
    }

    /*
     * 初始化各个賽事列表与对应的listener及显示样式
     */
    private void initLists() {

        // Builds four pull-to-refresh lists with load-more turned off, and adds them in page
        // order. The add order fixes each page's index in the pager.
        pageViews = new ArrayList<View>();
        // 置入开赛前bet列表View
        beforeMatchListView = new XExpandableListView(this);
        beforeMatchListView.setPullLoadEnable(false);
        beforeMatchListView.setPullRefreshEnable(true);
        beforeMatchListView.setSelector(R.drawable.transparent);
        beforeMatchListView.setDividerHeight(0);

        // Removes the default group arrow from the expandable list.
        beforeMatchListView.setGroupIndicator(null);
        pageViews.add(beforeMatchListView);

        // 置入滚球bet列表View
        rollBallListView = new XExpandableListView(this);
        rollBallListView.setPullLoadEnable(false);
        rollBallListView.setPullRefreshEnable(true);
        rollBallListView.setSelector(R.drawable.transparent);
        rollBallListView.setDividerHeight(0);
        rollBallListView.setGroupIndicator(null);
        pageViews.add(rollBallListView);

        // 冠军賽置入bet列表View
        raceBallListView = new XListView(this);
        raceBallListView.setPullLoadEnable(false);
        raceBallListView.setPullRefreshEnable(true);
        raceBallListView.setSelector(R.drawable.transparent);
        raceBallListView.setDividerHeight(0);
        pageViews.add(raceBallListView);

        // 搜索bet列表View
        searchListView = new XExpandableListView(this);
        searchListView.setPullLoadEnable(false); // 关闭自动加载
        searchListView.setPullRefreshEnable(true);
        searchListView.setSelector(R.drawable.transparent);
        searchListView.setDividerHeight(0);
        // 一级不显示群组标识
        searchListView.setGroupIndicator(null);
        pageViews.add(searchListView);

        // Created after all four views are added, because getCount reads pageViews.size().
        pagerAdapter = new MatchPageAdapter();
        pager.setAdapter(pagerAdapter);

        // 初始化相应的adapter
        beforeMatchAdapter = new BeforeMatchListAdapter(this);
        rollBallAdapter = new RollBallListAdapter(this);
        raceBallAdapter = new RaceBallListAdapter(this);
        searchAdapter = new SearchBackAdapter(this);

        // Each list gets the adapter of its page. The rest of the activity reaches the data
        // through these adapter fields, not through the views.
        beforeMatchListView.setAdapter(beforeMatchAdapter);
        rollBallListView.setAdapter(rollBallAdapter);
        raceBallListView.setAdapter(raceBallAdapter);
        searchListView.setAdapter(searchAdapter);

        // pull 刷新
        // 开赛前赛程 请求
        beforeMatchListView.setXListViewListener(new BkHomePageTab0Listener(this));
        // 滚球赛程 请求
        rollBallListView.setXListViewListener(new BkHomePageTab1Listener(this));// 滚球列表刷新
        // 冠军賽 数据请求
        raceBallListView.setXListViewListener(new BkHomePageTab2Listener(this));// 冠军赛事
                                                                                // 刷新
        // 搜索 请求
        searchListView.setXListViewListener(new BkHomePageTab3Listener(this));// 搜索列表刷新

        // Points BettingDialogs at the before-match adapter, matching the initial page 0.
        BettingDialogs.adapter = beforeMatchAdapter;
    }

    /**
     * 置入页卡切换 Listener
     *
     */
    protected void setupPageListener() {
        // BkHomePagePageChangeListener receives this activity so it can react to page swipes.
        pager.setOnPageChangeListener(new BkHomePagePageChangeListener(this));
    }

    /**
     * 首页各页卡的ViewPagerAdapter
     */
    private class MatchPageAdapter extends PagerAdapter {

        /**
         * Serves the prebuilt views: instantiateItem attaches a page and returns the view itself,
         * and destroyItem detaches it but keeps it in pageViews for later reuse.
         */
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // A page's key object is its own view, so comparing identity is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pageViews.get(position);
            container.addView(page);
            return page;
        }
    }

    /**
     * 处理开赛前与滚球列表的websocket回应
     *
     */
    @Override
    public void onResult(Object result) {
        // ListResponse answers fill the before-match page and ItemListResponse answers fill the
        // rolling page. The refresh spinner always stops, and the data is applied only when the
        // response code matches.
        if (result != null && result instanceof ListResponse) {
            // Only the before-match answer dismisses the initial loading indicator.
            dismissLoading();
            beforeMatchListView.stopRefresh();

            // 设置刷新时间
            beforeMatchListView.setRefreshTime(""); // 开赛前

            ListResponse response = (ListResponse) result;
            if (response.commonData.code.equals("")) {
                beforeMatchAdapter.setMatchData(response);
                beforeMatchAdapter.notifyDataSetChanged();
                // Opens the first group so new data is visible without a tap.
                beforeMatchListView.expandGroup(0);
            }
        }

        // Unlike onResult2, this method accepts one code value only, not "0000" as well.
        if (result != null && result instanceof ItemListResponse) {
            rollBallListView.stopRefresh();
            rollBallListView.setRefreshTime(""); // 滚球

            ItemListResponse response = (ItemListResponse) result;
            if (response.commonData.code.equals("")) {
                rollBallAdapter.setData(response);
                rollBallAdapter.notifyDataSetChanged();
                rollBallListView.expandGroup(0);
            }
        }
    }

    /**
     * 请求失败时停止开赛前与滚球列表的刷新
     *
     */
    @Override
    public void onFailure(int status) {
        // Stops both WebSocket lists on failure; the race and search spinners are stopped in
        // onStatus2 instead.
        dismissLoading();
        beforeMatchListView.stopRefresh();
        rollBallListView.stopRefresh();
    }

    /**
     * Status updates from the WebSocket engines are ignored.
     */
    @Override
    public void onStatus(int status) {
    }

    /**
     * 更新标题列的赛事数量
     *
     */
    public void updateTabCount(int currentPage, int count) {
        // Only pages 0 and 1 show a count, and any other value is ignored. The parameter shadows
        // the field, so callers must pass the page explicitly; for example (1, 5) sets the rolling
        // label to its caption followed by "5".
        switch (currentPage) {
        case 0:
            beforeMatchTab.setText(this.getString(R.string.basketball003) + String.valueOf(count));
            break;
        case 1:
            rollBallTab.setText(this.getString(R.string.basketball002) + String.valueOf(count));
            break;
        }
    }

    /**
     * The push path in onCreate calls this after starting the single-match screen; its body is
     * empty.
     */
    public void onSingleMatchLaunched() {
    }

    /**
     * 当onActivityResult() 激活,一般是子activity返回后
     *
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the result and request codes before acting on them.
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("" + resultCode + "" + requestCode);
        switch (requestCode) {
        case 120: // 注册
            // Registration (120) and login (140) get the same handling: if a user is now logged
            // in, the name is set, user info is refreshed and the cart count is requested. The
            // login and register views are swapped by updateLoginState on the following resume.
            if (appState.isLoggedIn) {
                userNameView.setText(appState.userName);
                refreshUserInfo();
                this.requestData(4);
            }
            break;
        case 140: // 登录
            if (appState.isLoggedIn) {
                userNameView.setText(appState.userName);
                refreshUserInfo();
                this.requestData(4);
            }
            break;
        case 1600: // 赛程过滤

            // Result code 150 carries a confirmed selection, and the returned set replaces
            // selectedIds. Any other code leaves the current filter unchanged.
            if (resultCode == 150) {
                selectedIds.clear();

                selectedIds = (HashSet<String>) data.getExtras().get("");

                // Applies the filter to the visible page only.
                applySelection();
            }
            break;
        }
    }

    private void applySelection() {
        // Each adapter takes the ids and rebuilds its rows. Pages that are not current keep their
        // previous filter until the user filters on them.
        switch (currentPage) {
        case 0:
            beforeMatchAdapter.setLeagueFilter(selectedIds);
            beforeMatchAdapter.refreshData();
            beforeMatchAdapter.notifyDataSetChanged(); // 开赛前
            break;
        case 1:
            rollBallAdapter.setLeagueFilter(selectedIds);
            rollBallAdapter.refresh();
            rollBallAdapter.notifyDataSetChanged(); // 滚球
            break;
        case 2:
            raceBallAdapter.setFilterIds(selectedIds);
            raceBallAdapter.refresh();
            raceBallAdapter.notifyDataSetChanged(); // 冠军賽
            break;
        case 3:
            searchAdapter.setFilterIds(selectedIds);
            searchAdapter.refresh();
            searchAdapter.notifyDataSetChanged(); // 搜索
            break;
        }
    }

    /**
     * 处理其余请求的回应
     *
     */
    @Override
    public void onResult2(Object result) {
        // Handles race (NamedListResponse), search (CountedItemsResponse), cart count (BetRange)
        // and update (UpdateInfo) answers. Each one is checked on its own, so one call can match
        // only the branch for its type.
        super.onResult2(result);
        if (result != null && result instanceof NamedListResponse) {
            raceBallListView.stopRefresh();
            raceBallListView.setRefreshTime("");// 冠军
            NamedListResponse response = (NamedListResponse) result;
            // Either code value is accepted here. The notice text changes only while the race page
            // is visible, so other pages keep their own notice.
            if (response.commonData.code.equals("") || response.commonData.code.equals("0000")) {
                if (currentPage == 2) {
                    marqueeText.setText(response.name);
                }
                raceBallAdapter.setSourceList(response);
                raceBallAdapter.notifyDataSetChanged();
            }
        }

        if (result != null && result instanceof CountedItemsResponse) {
            searchListView.stopRefresh();
            searchListView.setRefreshTime("");// 搜索

            CountedItemsResponse response = (CountedItemsResponse) result;
            if (response.commonData.code.equals("") || response.commonData.code.equals("0000")) {

                searchAdapter.setMatchData(response);
                searchAdapter.notifyDataSetChanged();
                // Opens the first search group so results are visible at once.
                searchListView.expandGroup(0);
            }
        }

        // 购物车数量
        if (result != null && result instanceof BetRange) {
            BetRange response = (BetRange) result;
            if (response.header.code.equals("") || response.header.code.equals("0000")) {

                // The badge background is chosen by text length: a one-character count such as "7"
                // uses point2, and a longer one such as "12" uses point1.
                if (response.minCount.length() < 2) {
                    cartCountView.setBackgroundResource(R.drawable.title_bar_yellow_point2);
                } else {
                    cartCountView.setBackgroundResource(R.drawable.title_bar_yellow_point1);
                }
                cartCountView.setText(response.minCount);
            }
        }

        // 版本更新
        if (result != null && result instanceof UpdateInfo) {
            updateInfo = (UpdateInfo) result;
            // Sends message 2 to the handler only for an accepted code and a version that differs
            // from the compared value.
            if (updateInfo.commonData.code.equals("0000") || updateInfo.commonData.code.equals("")) {

                if (!updateInfo.version.equals("")) {
                    handler.sendEmptyMessage(2);
                }
            }
        }

    }

    @Override
    public void onStatus2(int status) {
        // Any status from the one-shot engines stops the race and search spinners.
        raceBallListView.stopRefresh(); // 冠军
        searchListView.stopRefresh(); // 搜索
    }

    @Override
    public void onFailure2(int status) {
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

    @Override
    protected void onDestroy() {
        // Closes both WebSocket connections, cancels the refresh timer and its task, and nulls
        // each field. The adapters' own timers and the screen listener are released before
        // super.onDestroy runs.
        if (primaryEngine != null) {
            primaryEngine.closeConnection();
            primaryEngine = null;
        }
        if (secondaryEngine != null) {
            secondaryEngine.closeConnection();
            secondaryEngine = null;
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        // the adapters' clock refresh, started at the first row each binds
        rollBallAdapter.timer.cancel();
        raceBallAdapter.timer.cancel();

        // Unregisters the lock-screen listener registered in onCreate.
        screenListener.unregister();
        super.onDestroy();
    }

    private void registerScreenListener() {
        // 注册锁屏事件
        screenListener.register(new BkScreenListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pairs with MobclickAgent.onPause in onPause for session analytics.
        MobclickAgent.onResume(this);

        // The first resume comes straight after onCreate, which already sent every request. Later
        // resumes restart the timer, refresh the login state and repeat the visible page's
        // request. They also repoint BettingDialogs.adapter and log an event that depends on the
        // page.
        if (firstResume) { // 避免多次Timer task
            firstResume = false;
        } else {
            startRefreshTimer(); // 开启定时器

            updateLoginState();
            // This works because page indices 0 to 3 are also requestData ids.
            this.requestData(currentPage);
            String desc = "";
            switch (currentPage) {
            case 0:
                BettingDialogs.adapter = beforeMatchAdapter;
                beforeMatchAdapter.notifyDataSetChanged();
                desc = "";
                break;
            case 1:
                BettingDialogs.adapter = rollBallAdapter;
                rollBallAdapter.notifyDataSetChanged();
                desc = "";
                break;
            case 2:
                BettingDialogs.adapter = raceBallAdapter;
                raceBallAdapter.notifyDataSetChanged();
                desc = "";
                break;
            // The search page leaves BettingDialogs.adapter pointing at the adapter it held
            // before.
            case 3:
                desc = "";
                break;
            }
            EventReporter.addEvent(this, Application.channelId, "", desc, "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike onResume, this logs its page event on every pause, including the first one.
        MobclickAgent.onPause(this);
        String desc = "";
        switch (currentPage) {
        case 0:
            desc = "";
            break;
        case 1:
            desc = "";
            break;
        case 2:
            desc = "";
            break;
        case 3:
            desc = "";
            break;
        }
        EventReporter.addEvent(this, Application.channelId, "", desc, "");

    }

}
