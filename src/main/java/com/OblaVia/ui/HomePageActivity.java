/*
 * Home screen with two swipeable pages, a football list on page 0 and a basketball list on page 1,
 * under a banner carousel and a header that shows either login/register buttons or the user's name
 * and cart badge. Requests go out through ProtocalEngine with this activity as observer, and every
 * answer comes back to onResult2. onResult2 branches on the response class to fill the matching
 * adapter, the banners, the cart badge or the update prompt. currentTab is shared with
 * HomePagePageChangeListener and decides which list is refetched and where BettingDialogs.adapter
 * points. A 30-second timer runs between onResume and onPause.
 */
package com.OblaVia.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.adapter.HomePageBkMatchListAdapter;
import com.OblaVia.adapter.HomePageFbMatchListAdapter;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.protocal.mainpage.UpdateInfo;
import com.OblaVia.protocal.message.BetItemsResponse;
import com.OblaVia.protocal.message.GroupedListResponse;
import com.OblaVia.protocal.message.TripleStringGroupResponse;
import com.OblaVia.protocal.betting.model.TextItem;
import com.OblaVia.ui.beforeMatch.BeforeSingleMatchActivity;
import com.OblaVia.ui.beforeMatch.FbBeforeSingleMatchActivity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.registerAndLogin.Register1Activity;
import com.OblaVia.ui.rollBall.FbRollBallSingleMatchActivity;
import com.OblaVia.ui.rollBall.RollBallSingleMatchActivity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.ui.usercenter.UserCenterActivity;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.views.XListView;
import com.ab.view.sliding.AbSlidingPlayView;
import com.baidu.android.pushservice.PushManager;
import com.baidu.push.example.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.norvivel.core.util.Logger;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页
 *
 */
public class HomePageActivity extends BaseActivity implements View.OnClickListener, ProtocalCallback {

    /**
     * Appended to the storage root chosen in the static block, and both diskCacheDir and
     * tmpCacheDir are derived from that result.
     */
    public static final String imageLoadSuffix = "/imageload";
    public static String imageCacheRoot;
    public static final String diskCacheDir;
    public static final String tmpCacheDir;

    private TextView roll_ball_roll;
    private TextView roll_ball_before;
    private TextView roll_ball_search;
    private TextView loginView;
    private TextView registerView;
    private RelativeLayout shoppingCart;
    private TextView imageIconNum;
    private TextView userIcon;
    private TextView userName;
    private ViewPager viewPager;

    /**
     * Index of the visible pager page, 0 for football and 1 for basketball. It is package-visible
     * so HomePagePageChangeListener can set it, and updateTabUi, onResume, onPause and onClick
     * read it.
     */
    int currentTab = 0;
    private HomePagePagerAdapter pagerAdapter;
    /**
     * Holds exactly the two list views built in initListViews, in page order. HomePagePagerAdapter
     * serves its pages straight from this list.
     */
    private ArrayList<View> pageViews;
    private TextView redDot1;
    private TextView redDot2;
    private TextView redDot3;

    /*****************/
    /*   足球   */
    HomePageFbMatchListAdapter fbMatchAdapter;
    /*   篮球   */
    HomePageBkMatchListAdapter bkMatchAdapter;

    private XListView fbListView;
    private XListView bkListView;

    //更新相关
    UpdateInfo updateInfo = null;

    //滚动图
    private RelativeLayout bannerLayout;
    /**
     * Banner entries from the last successful BetItemsResponse. refreshBanners uses each entry's
     * title as the image URI.
     */
    private ArrayList<TextItem> banners = new ArrayList<TextItem>();
    AbSlidingPlayView slidingPlayView = null;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * The same placeholder is shown while loading, for an empty URI and on failure, so a banner
     * slot is never left blank.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(R.drawable.v4_banner_nonet)
            .showImageForEmptyUri(R.drawable.v4_banner_nonet)
            .showImageOnFail(R.drawable.v4_banner_nonet)
            .build();

    //定时器
    Timer refreshTimer = null;
    /**
     * Created lazily by startRefreshTimer and set back to null in onPause, so a non-null value
     * means the 30-second schedule is active.
     */
    TimerTask refreshTask = null;

    /**
     * onResult2 sends message 2 here once a usable UpdateInfo has arrived.
     */
    Handler handler = new HomePageHandler(this);

    static {
        // Runs once when the class loads, so the final cache paths are fixed for the whole
        // process. With external storage mounted the root is the external storage path plus
        // /imageload; otherwise it is the system root plus /imageload.
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            imageCacheRoot = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + imageLoadSuffix;
        } else {
            imageCacheRoot = Environment.getRootDirectory().getAbsolutePath() + imageLoadSuffix;
        }
        //disk
        diskCacheDir = imageCacheRoot + "";
        // tmpCacheDir is the root plus /tmp, while diskCacheDir is the root itself.
        tmpCacheDir = imageCacheRoot + "/tmp";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whole_homepage);

        // Starts the push service using the value that Utils.getMetaValue returns for "api_key".
        PushManager.startWork(getApplicationContext(),
                0,
                Utils.getMetaValue(HomePageActivity.this, "api_key"));

        EventReporter.addEvent(HomePageActivity.this,Application.channelId,"","","");
        // This progress dialog is closed by dismissLoading, either in onResult2 when a list or
        // banner answer arrives or in onStatus2.
        showProgressDialog();
        /*
         * 推送参数
         * page:推送跳转的页面，从0开始
         *
         */
        if (getIntent().hasExtra("push")) {
            // A missing page extra yields -1, which falls to the default branch of
            // navigateFromPush. A missing registFee or userStatus becomes an empty string, while a
            // missing matchId stays null.
            int page = getIntent().getIntExtra("page", -1);
            String matchId = getIntent().getStringExtra("matchId");
            String registFee = getIntent().hasExtra("registFee") ? getIntent().getStringExtra("registFee") : "";
            String userStatus = getIntent().hasExtra("userStatus") ? getIntent().getStringExtra("userStatus") : "";
            // The push target is launched before the home views are bound. startActivity does not
            // block, so the rest of onCreate still builds the home screen underneath it.
            this.navigateFromPush(page, matchId, registFee, userStatus);
        }

        roll_ball_roll = (TextView) findViewById(R.id.roll_ball_roll);
        roll_ball_before = (TextView) findViewById(R.id.roll_ball_before);
        roll_ball_search = (TextView) findViewById(R.id.roll_ball_search);
        imageIconNum = (TextView) findViewById(R.id.imageIconNum);
        shoppingCart = (RelativeLayout) findViewById(R.id.shoppingCart);
        userIcon = (TextView) findViewById(R.id.userIcon);
        userName = (TextView) findViewById(R.id.userName);
        loginView = (TextView) findViewById(R.id.home_login);
        registerView = (TextView) findViewById(R.id.home_register);
        loginView.setOnClickListener(this);
        registerView.setOnClickListener(this);

        findViewById(R.id.userCenter).setOnClickListener(this);
        bannerLayout = (RelativeLayout) findViewById(R.id.rl_banner);
        slidingPlayView = (AbSlidingPlayView) findViewById(R.id.mAbSlidingPlayView);
        redDot1 = (TextView) findViewById(R.id.red1);
        redDot2 = (TextView) findViewById(R.id.red2);
        redDot3 = (TextView) findViewById(R.id.red3);

        roll_ball_roll.setOnClickListener(this);
        roll_ball_before.setOnClickListener(this);
        roll_ball_search.setOnClickListener(this);
        shoppingCart.setOnClickListener(this);
        // A click anywhere on the banner container goes to onClick, separately from the per-image
        // clicks set up in initSlidingPlayListeners.
        bannerLayout.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.viewPager);

        //初始化滑动广告摆放方式
        initSlidingPlayListeners();

        // The global ImageLoader is configured before any request is sent, so banner images loaded
        // later use this configuration.
        initImageLoader();

        initViewPagerListener();

        // initListViews must run before updateTabUi, because updateTabUi calls
        // notifyDataSetChanged on pagerAdapter, which initListViews creates.
        initListViews();

        //设置tab Ui
        updateTabUi();

        updateLoginState();

        // Type 0 is requested here and again by the onResume that follows, since currentTab is 0
        // at launch. On a cold start that type is therefore fetched twice.
        this.requestData(0);
        this.requestData(3);

        //更新检测
        checkForUpdate();
    }

    private void initImageLoader() {
        // Memory cache is 5 * 1048576 = 5,242,880 bytes. The disk cache under diskCacheDir is
        // capped at 20 * 1024 * 1024 = 20,971,520 bytes and 64 files, with file names built from
        // hash codes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration
                .Builder(this)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(5 * 1048576))
                .memoryCacheSize(5 * 1048576)
                .memoryCacheSizePercentage(13)
                .diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(new File(diskCacheDir)))
                .diskCacheSize(20 * 1024 * 1024)
                .diskCacheFileCount(64)
                .diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator())
                .build();
        // ImageLoader.getInstance() is a singleton, the same object held in the imageLoader field,
        // so that field picks up this configuration.
        ImageLoader.getInstance().init(config);
    }

    /**
     * 从推送接口跳转
     */
    private void navigateFromPush(int page, String matchId, String registFee, String userStatus) {
        // Every case opens one screen in a new task. Pages 0 to 3 open ShoppingDetailActivity,
        // with mode 1 for pages 0 and 1 and mode 4 for pages 2 and 3. Pages 4 and 8 open
        // FBHomePageActivity, and 5 and 11 open BkHomePageActivity, each with index 2, isRace true
        // and the passed fee, status and matchId. Pages 6, 7, 9 and 10 open a single-match screen
        // with only matchId. Any other value, including -1, opens nothing.
        switch (page) {
            case 0:
                Intent rsdIntent = new Intent(this, ShoppingDetailActivity.class);
                rsdIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rsdIntent.putExtra("sport", "");
                rsdIntent.putExtra("mode", "1");
                rsdIntent.putExtra("type", "1");
                this.startActivity(rsdIntent);
                break;
            case 1:
                Intent flIntent = new Intent(this, ShoppingDetailActivity.class);
                flIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                flIntent.putExtra("sport", "");
                flIntent.putExtra("mode", "1");
                flIntent.putExtra("type", "1");
                this.startActivity(flIntent);
                break;
            case 2:
                Intent cdIntent = new Intent(this, ShoppingDetailActivity.class);
                cdIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cdIntent.putExtra("sport", "");
                cdIntent.putExtra("mode", "4");
                cdIntent.putExtra("type", "1");
                this.startActivity(cdIntent);
                break;
            case 3:
                Intent gcIntent = new Intent(this, ShoppingDetailActivity.class);
                gcIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                gcIntent.putExtra("sport", "");
                gcIntent.putExtra("mode", "4");
                gcIntent.putExtra("type", "1");
                this.startActivity(gcIntent);
                break;
            case 4://足球赛事列表
                Intent fbListIntent = new Intent(this, FBHomePageActivity.class);
                fbListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fbListIntent.putExtra("index", 2);
                fbListIntent.putExtra("isRace", true);
                fbListIntent.putExtra("registFee", registFee);
                fbListIntent.putExtra("userStatus", userStatus);
                fbListIntent.putExtra("matchId", matchId);
                this.startActivity(fbListIntent);
                break;
            case 5://篮球赛事列表
                Intent bkListIntent = new Intent(this, BkHomePageActivity.class);
                bkListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bkListIntent.putExtra("index", 2);
                bkListIntent.putExtra("isRace", true);
                bkListIntent.putExtra("registFee", registFee);
                bkListIntent.putExtra("userStatus", userStatus);
                bkListIntent.putExtra("matchId", matchId);
                this.startActivity(bkListIntent);
                break;
            case 6://足球未滚球赛程
                Intent fbBeforeIntent = new Intent(this, FbBeforeSingleMatchActivity.class);
                fbBeforeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fbBeforeIntent.putExtra("matchId", matchId);
                this.startActivity(fbBeforeIntent);
                break;
            case 7://足球滚球赛程
                Intent fbRollIntent = new Intent(this, FbRollBallSingleMatchActivity.class);
                fbRollIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fbRollIntent.putExtra("matchId", matchId);
                this.startActivity(fbRollIntent);
                break;
            case 8://足球报名列表
                Intent fbRaceListIntent = new Intent(this, FBHomePageActivity.class);
                fbRaceListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fbRaceListIntent.putExtra("index", 2);
                fbRaceListIntent.putExtra("isRace", true);
                fbRaceListIntent.putExtra("registFee", registFee);
                fbRaceListIntent.putExtra("userStatus", userStatus);
                fbRaceListIntent.putExtra("matchId", matchId);
                this.startActivity(fbRaceListIntent);
                break;
            case 9://篮球未滚球赛程
                Intent bkBeforeIntent = new Intent(this, BeforeSingleMatchActivity.class);
                bkBeforeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bkBeforeIntent.putExtra("matchId", matchId);
                this.startActivity(bkBeforeIntent);
                break;
            case 10://篮球滚球赛程
                Intent bkRollIntent = new Intent(this, RollBallSingleMatchActivity.class);
                bkRollIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bkRollIntent.putExtra("matchId", matchId);
                this.startActivity(bkRollIntent);
                break;
            case 11://篮球报名列表
                Intent bkRaceListIntent = new Intent(this, BkHomePageActivity.class);
                bkRaceListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bkRaceListIntent.putExtra("index", 2);
                bkRaceListIntent.putExtra("isRace", true);
                bkRaceListIntent.putExtra("registFee", registFee);
                bkRaceListIntent.putExtra("userStatus", userStatus);
                bkRaceListIntent.putExtra("matchId", matchId);
                this.startActivity(bkRaceListIntent);
                break;
            default:
        }
    }

    private void initSlidingPlayListeners() {
        //页码指示靠右
        slidingPlayView.setPageLineHorizontalGravity(Gravity.RIGHT);
        //监听广告条的变化
        slidingPlayView.setOnPageScrolledListener(new HomePageScrollListener(this));
        //监听广告条的点击
        slidingPlayView.setOnItemClickListener(new OpenFBHomePageListener(this));
    }

    /**
     * Both null checks make repeated calls while resumed keep the running schedule instead of
     * stacking a second one. A fresh Timer is needed after onPause, because a cancelled
     * java.util.Timer cannot schedule again.
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) refreshTimer = new Timer();
        if (refreshTask == null) {
            refreshTask = new HomePageTimerTask(this);
            // First run 30,000 ms after scheduling, then every 30,000 ms. The task runs on the
            // Timer's own background thread, not the UI thread.
            refreshTimer.schedule(refreshTask, 30 * 1000, 30 * 1000);  // 任务 30秒后执行,并且30秒一次执行相同的任务
        }
    }

    /**
     * Reads updateInfo.version and description, so it needs the UpdateInfo that onResult2 stored.
     * The title is the string resource followed by the version.
     */
    final void showUpdateDialog() {
        final Dialog mDialog = new Dialog(HomePageActivity.this, R.style.MyDialog);
        View view1 = View.inflate(HomePageActivity.this, R.layout.v4_update_dialog, null);
        mDialog.setContentView(view1);
        TextView dialogTitle = (TextView) view1.findViewById(R.id.dialogTitle);
        TextView dialogDesc = (TextView) view1.findViewById(R.id.dialogDesc);
        TextView dialogOk = (TextView) view1.findViewById(R.id.dialogOk);
        TextView dialogCancel = (TextView) view1.findViewById(R.id.dialogCancel);

        dialogTitle.setText(this.getString(R.string.update_dialog_004) + updateInfo.version);
        dialogDesc.setText(updateInfo.description);
        dialogOk.setOnClickListener(new HomePageUpdateOkListener(this));
        dialogCancel.setOnClickListener(new DialogDismissListener(this, mDialog));
        // Only the two buttons close the dialog; touching outside it does not. Cancel dismisses it
        // through DialogDismissListener.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    protected void initViewPagerListener() {
        viewPager.setOnPageChangeListener(new HomePagePageChangeListener(this));
    }

    final void updateTabUi() {
        // All three dots are hidden first and only the current tab's dot is shown again. A
        // currentTab other than 0 or 1 therefore leaves every dot hidden and the label sizes
        // unchanged.
        redDot1.setVisibility(View.INVISIBLE);
        redDot2.setVisibility(View.INVISIBLE);
        redDot3.setVisibility(View.INVISIBLE);
        switch (currentTab) {
            case 0:
                redDot1.setVisibility(View.VISIBLE);
                // The current tab's header label is enlarged to 20 and the other two are set to
                // 16.
                roll_ball_before.setTextSize(20);
                roll_ball_roll.setTextSize(16);
                roll_ball_search.setTextSize(16);
                // BettingDialogs.adapter is a static shared slot that must point at the visible
                // page's adapter. onResume and HomePagePageChangeListener set it the same way.
                BettingDialogs.adapter = fbMatchAdapter;
                break;
            case 1:
                redDot2.setVisibility(View.VISIBLE);
                roll_ball_roll.setTextSize(20);
                roll_ball_before.setTextSize(16);
                roll_ball_search.setTextSize(16);
                BettingDialogs.adapter = bkMatchAdapter;
                break;
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private void initListViews() {
        // pageViews must be filled before the pager adapter is attached, since the ViewPager may
        // query getCount and instantiateItem as soon as it has an adapter.
        pageViews = new ArrayList<View>();

        //足球初始化
        fbListView = new XListView(this);
        // Both lists allow pull-to-refresh but not load-more.
        fbListView.setPullLoadEnable(false);
        fbListView.setPullRefreshEnable(true);
        fbListView.setSelector(R.drawable.transparent);
        fbListView.setDividerHeight(0);
        pageViews.add(fbListView);

        //篮球初始化
        bkListView = new XListView(this);
        bkListView.setPullLoadEnable(false);
        bkListView.setPullRefreshEnable(true);
        bkListView.setSelector(R.drawable.transparent);
        bkListView.setDividerHeight(0);
        pageViews.add(bkListView);

        //填充数据
        pagerAdapter = new HomePagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        //足球适配器
        fbMatchAdapter = new HomePageFbMatchListAdapter(this);
        //篮球适配器
        bkMatchAdapter = new HomePageBkMatchListAdapter(this);

        fbListView.setAdapter(fbMatchAdapter);
        bkListView.setAdapter(bkMatchAdapter);

        fbListView.setXListViewListener(new HomePageRefreshListener(this));
        // The football list refreshes through HomePageRefreshListener, and the basketball list
        // through HomePageListListener.
        bkListView.setXListViewListener(new HomePageListListener(this));

        // Page 0 is shown first, so the shared slot starts on the football adapter.
        BettingDialogs.adapter = fbMatchAdapter;
    }


    private void refreshBanners() {
        // The carousel is always hidden and emptied first, so a null or empty banner list leaves
        // it hidden instead of showing stale images.
        slidingPlayView.setVisibility(View.INVISIBLE);
        slidingPlayView.removeAllViews();
        if (banners == null || banners.size() <= 0) return;
        slidingPlayView.setVisibility(View.VISIBLE);
        //设置图片资源:url或本地资源
        for (TextItem text : banners) {
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // Loading is asynchronous; each view shows the displayOptions placeholder until its
            // image arrives.
            imageLoader.displayImage(text.title, view, displayOptions);
            slidingPlayView.addView(view);
        }
        slidingPlayView.d();
        slidingPlayView.c();
    }

    /**
     * 更新登录后的界面状态
     */
    private void updateLoginState() {
        // Called from onCreate and from every onResume, so a login or logout made on another
        // screen shows up on return. Only the logged-in branch refreshes user info and requests
        // the cart count.
        if (appState.isLoggedIn) {
            shoppingCart.setVisibility(View.VISIBLE);
            userIcon.setVisibility(View.VISIBLE);
            userName.setVisibility(View.VISIBLE);
            loginView.setVisibility(View.GONE);
            registerView.setVisibility(View.GONE);
            userName.setText(appState.userName);
            refreshUserInfo();

            requestCartCount(""); //请求tab页数据
        } else {
            shoppingCart.setVisibility(View.GONE);
            userIcon.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);
            registerView.setVisibility(View.VISIBLE);
        }
    }

    public void requestData(int type) {
        ProtocalEngine engine;
        // Each known type builds a new ProtocalEngine with this activity as observer and starts
        // the request with that type's fixed code and no parameters. Types 0 and 1 are the ones
        // requested for tabs 0 and 1; any type outside 0 to 3 sends nothing.
        switch (type) {
            case 0:
                engine = new ProtocalEngine(this);
                engine.setObserver(this);
                engine.startRequest(300501, null);
                break;
            case 1:
                engine = new ProtocalEngine(this);
                engine.setObserver(this);
                engine.startRequest(200501, null);
                break;
            case 2:
                engine = new ProtocalEngine(this);
                engine.setObserver(this);
                engine.startRequest(200401, null);
                break;
            case 3:
                engine = new ProtocalEngine(this);
                engine.setObserver(this);
                engine.startRequest(100501, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.home_register:
                if (currentTab == 0)
                    EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                else
                    EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                intent = new Intent(this, Register1Activity.class);
                // Register and login are started for result with codes 120 and 140, which
                // onActivityResult checks before refreshing the header.
                this.startActivityForResult(intent, 120);
                break;
            case R.id.home_login:
                if (currentTab == 0)
                    EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                else
                    EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                intent = new Intent(this, LoginActivity.class);
                this.startActivityForResult(intent, 140);
                break;
            case R.id.roll_ball_before:  //头部切换按钮-点击
                // Only moves the pager. currentTab, the data request and the header are updated by
                // HomePagePageChangeListener.onPageSelected when the page actually changes.
                viewPager.setCurrentItem(0);
                break;
            case R.id.roll_ball_roll:
                viewPager.setCurrentItem(1);
                break;
            case R.id.roll_ball_search:
                switch (currentTab) {
                    case 0:
                        EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                        break;
                    case 1:
                        EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                        break;
                }
                intent = new Intent(this, AllSearchBackHomeActivity.class);
                this.startActivity(intent);
                break;
            case R.id.userCenter:
                switch (currentTab) {
                    case 0:
                        EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                        break;
                    case 1:
                        EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                        break;
                }
                intent = new Intent(this, UserCenterActivity.class);
                this.startActivity(intent);
                break;
            case R.id.shoppingCart:
                intent = new Intent(this, ShoppingDetailActivity.class);
                if (currentTab == 0) {
                    EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                    intent.putExtra("sport", "");
                } else {
                    EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                    intent.putExtra("sport", "");
                }
                intent.putExtra("mode", "1");
                this.startActivity(intent);
                break;
            case R.id.rl_banner: //点击广告
                switch (currentTab) {
                    case 0:
                        EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                        break;
                    case 1:
                        EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                        break;
                }
                // The banner container opens FBHomePageActivity with no extras, unlike the push
                // routes, which pass index 2 and race data.
                intent = new Intent(this, FBHomePageActivity.class);
                this.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult2(Object model) {
        super.onResult2(model);

        //请求数量结果
        if (model != null && model instanceof BetRange) {
            BetRange object = (BetRange) model;
            if (object.header.resultCode.equals("0") || object.header.resultCode.equals("0000")) {
                // The badge background depends on the digit count. For example, "7" (length 1)
                // gets the point2 drawable, while "12" (length 2) gets the point1 drawable.
                if (object.minCount.length() < 2)
                    imageIconNum.setBackgroundResource(R.drawable.title_bar_yellow_point2);
                else
                    imageIconNum.setBackgroundResource(R.drawable.title_bar_yellow_point1);
                imageIconNum.setText(object.minCount);
            }
        }

        //负责足球列表内容设置和刷新
        if (model != null && model instanceof GroupedListResponse) {
            dismissLoading();
            // The refresh indicator stops before the result code is checked, so a failed answer
            // still ends the pull-to-refresh.
            fbListView.stopRefresh();
            fbListView.setRefreshTime("");
            GroupedListResponse object = (GroupedListResponse) model;
            if (object.commonData.resultCode.equals("0") || object.commonData.resultCode.equals("0000")) {
                fbMatchAdapter.setMatchData(object);
                fbMatchAdapter.notifyDataSetChanged();
            }
        }

        //负责篮球列表内容设置和刷新
        if (model != null && model instanceof TripleStringGroupResponse) {
            dismissLoading();
            bkListView.stopRefresh();
            bkListView.setRefreshTime("");
            TripleStringGroupResponse startResponse = (TripleStringGroupResponse) model;
            if (startResponse.commonData.resultCode.equals("0") || startResponse.commonData.resultCode.equals("0000")) {
                bkMatchAdapter.setMatchData(startResponse);
                bkMatchAdapter.notifyDataSetChanged();
            }
        }

        //更新检测结果
        if (model != null && model instanceof UpdateInfo) {
            updateInfo = (UpdateInfo) model;
            // updateInfo is stored even when the check fails, but the prompt message is sent only
            // on success with a non-empty version.
            if ((updateInfo.commonData.resultCode.equals("0000") || updateInfo.commonData.resultCode.equals("0"))
                    && !updateInfo.version.equals(""))
                handler.sendEmptyMessage(2);
        }

        //广告内容设置
        if (model != null && model instanceof BetItemsResponse) {
            // A banner answer stops the refresh indicator on both lists, not just the visible one.
            dismissLoading();
            fbListView.stopRefresh();
            fbListView.setRefreshTime("");
            bkListView.stopRefresh();
            bkListView.setRefreshTime("");
            BetItemsResponse response = (BetItemsResponse) model;
            if ((response.commonData.resultCode.equals("0000") || response.commonData.resultCode.equals("0"))) {
                // Cleared before adding, so the carousel holds only the latest set and no entries
                // repeat from earlier answers.
                banners.clear();
                banners.addAll(response.bets);
                this.refreshBanners();
            }
        }

    }

    @Override
    public void onStatus2(int status) {
        // Status callbacks also close the launch progress dialog, so a failed request does not
        // leave it open.
        dismissLoading();
        super.onStatus2(status);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("onActivityResult  resultCode:" + resultCode + " -->" + requestCode);
        // Codes 120 and 140 are the register and login launches from onClick. The header is
        // refreshed only if the user is logged in after returning.
        if (requestCode == 120 && appState.isLoggedIn) {
            userName.setText(appState.userName);
            this.refreshUserInfo();
            this.requestData(4);
        }
        if (requestCode == 140 && appState.isLoggedIn) {
            userName.setText(appState.userName);
            this.refreshUserInfo();
            this.requestData(4);
        }
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // A second press within 2000 ms exits. With a toast at t = 10,000 ms, a press at
            // 11,500 (1,500 ms later) finishes the activity. A press at 12,500 (2,500 ms later)
            // only shows the toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) { //按两次退出
                Toast.makeText(this, this.getString(R.string.activity_006), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", "", "");
                EventReporter.flushPendingEvents(HomePageActivity.this);
                this.finish();
                appState.clearSession(); // 清空用户会话信息
            }
            // Returning true in both branches consumes the key, so the default back handling never
            // closes the activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the visible tab's data: type 0 on tab 0 and type 1 on tab 1, matching what
        // HomePagePageChangeListener requests on a swipe.
        this.requestData(currentTab);
        this.updateLoginState(); // 刷新用户登陆状态
        this.startRefreshTimer();
        MobclickAgent.onResume(this);       //统计时长

        String label = "";
        // On return to this screen, points the shared BettingDialogs slot back at the visible
        // tab's adapter and redraws that adapter.
        switch (currentTab) {
            case 0:
                BettingDialogs.adapter = fbMatchAdapter;
                fbMatchAdapter.notifyDataSetChanged();
                label = "";
                break;
            case 1:
                BettingDialogs.adapter = bkMatchAdapter;
                bkMatchAdapter.notifyDataSetChanged();
                label = "";
                break;
        }
        EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", label, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); //统计时长
        // the refresh timer is started again by onResume
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        String label = "";
        switch (currentTab) {
            case 0:
                label = "";
                break;
            case 1:
                label = "";
                break;
        }

        EventReporter.addEvent(HomePageActivity.this, Application.channelId, "", label, "");
    }

    @Override
    protected void onDestroy() {
        // the cards' clock refresh, started at the first card each adapter binds
        fbMatchAdapter.timer.cancel();
        bkMatchAdapter.timer.cancel();
        super.onDestroy();
    }

    /**
     * Serves the two prebuilt list views from pageViews. Each view is its own page key, so
     * isViewFromObject compares identity, and destroyItem only detaches a view so it can be added
     * again later.
     */
    private class HomePagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = pageViews.get(position);
            container.addView(v);
            return v;
        }
    }

}
