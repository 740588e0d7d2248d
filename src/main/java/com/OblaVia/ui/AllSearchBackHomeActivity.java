/*
 * Loads finished-match results for football and basketball and shows one sport at a time in a
 * pull-to-refresh expandable list. onCreate wires the views and both adapters, then requestData
 * sends two requests whose replies reach onResult2 and are told apart by class. A
 * TypedCountedResponse fills the football adapter, a CountedItemsResponse fills the basketball
 * one, and a BetRange sets the cart badge. currentTab picks the shown adapter, the sport code and
 * the filter source, and selectedIds carries the filter chosen on the match-select screen. The
 * login header is redrawn on every onResume.
 */
package com.OblaVia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.OblaVia.R;
import com.OblaVia.adapter.SearchBackAdapter;
import com.OblaVia.adapter_fb.FbSearchBackAdapter;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.protocal.message.CountedItemsResponse;
import com.OblaVia.protocal.message.TypedCountedResponse;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.registerAndLogin.Register1Activity;
import com.OblaVia.ui.select.MatchForSelectActivity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.ui.usercenter.UserCenterActivity;
import com.OblaVia.views.XExpandableListView;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Match results: the results of finished football and basketball matches, one tab per sport, grouped by day.
 * A row opens the match's results screen (through the adapters' row listeners).
 */
public class AllSearchBackHomeActivity extends BaseActivity implements View.OnClickListener {

    private TextView footBallTab;
    private TextView basketBallTab;
    private TextView redDot1;
    private TextView redDot2;
    private TextView loginView;
    private TextView registerView;
    private TextView userIcon;
    private TextView userName;
    private TextView imageIconNum;
    private RelativeLayout shoppingCart;

    private XExpandableListView listView;
    private FbSearchBackAdapter fbAdapter;
    private SearchBackAdapter bkAdapter;

    /**
     * 0 means football and 1 means basketball. Only selectTab changes it, and it decides the red
     * dots, text sizes, adapter, filter list and the ZQZD/LQZD code.
     */
    int currentTab = 0;
    /**
     * Match filter given to the adapters by reference and to the select screen as an extra.
     * selectTab empties it, and onActivityResult swaps in the set that comes back.
     */
    HashSet<String> selectedIds = new HashSet<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_search_back_activity);
        // onResult2 (for either list reply) and onStatus2 call dismissLoading once a reply or
        // status arrives.
        showProgressDialog();

        footBallTab = (TextView) findViewById(R.id.footBall);
        basketBallTab = (TextView) findViewById(R.id.basketBall);
        redDot1 = (TextView) findViewById(R.id.red1);
        redDot2 = (TextView) findViewById(R.id.red2);
        loginView = (TextView) findViewById(R.id.home_login);
        registerView = (TextView) findViewById(R.id.home_register);
        userIcon = (TextView) findViewById(R.id.userIcon);
        userName = (TextView) findViewById(R.id.userName);
        imageIconNum = (TextView) findViewById(R.id.imageIconNum);
        shoppingCart = (RelativeLayout) findViewById(R.id.shoppingCart);

        footBallTab.setOnClickListener(this);
        basketBallTab.setOnClickListener(this);
        loginView.setOnClickListener(this);
        registerView.setOnClickListener(this);
        shoppingCart.setOnClickListener(this);
        findViewById(R.id.userCenter).setOnClickListener(this);
        findViewById(R.id.single_match_back).setOnClickListener(this);
        findViewById(R.id.for_select).setOnClickListener(this);

        fbAdapter = new FbSearchBackAdapter(this);
        bkAdapter = new SearchBackAdapter(this);

        listView = (XExpandableListView) findViewById(R.id.xListView);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setSelector(R.drawable.transparent);
        listView.setDividerHeight(0);
        listView.setGroupIndicator(null);
        // Pull gestures go to AllSearchListener. Load-more is switched off above, so only refresh
        // can fire.
        listView.setXListViewListener(new AllSearchListener(this));

        // updateTabUi must run after both adapters exist, because it puts one of them on the list
        // and expands group 0.
        updateTabUi();
        requestData();
    }

    /** Asks for both results lists: football (300401) and basketball (200401). */
    public void requestData() {
        // Each sport gets its own engine with this activity as observer, so the two replies reach
        // onResult2 on their own and in any order. Whichever arrives first stops the refresh
        // spinner.
        ProtocalEngine fbEngine = new ProtocalEngine(this);
        fbEngine.setObserver(this);
        fbEngine.startRequest(300401, null);

        ProtocalEngine bkEngine = new ProtocalEngine(this);
        bkEngine.setObserver(this);
        bkEngine.startRequest(200401, null);
    }

    /**
     * For tab 0: red1 is shown and red2 hidden, football text is 20 and basketball 16, and
     * fbAdapter is set; tab 1 mirrors this. Group 0, the first day, is expanded after the adapter
     * swap.
     */
    private void updateTabUi() {
        redDot1.setVisibility(currentTab == 0 ? View.VISIBLE : View.INVISIBLE);
        redDot2.setVisibility(currentTab == 1 ? View.VISIBLE : View.INVISIBLE);
        footBallTab.setTextSize(currentTab == 0 ? 20 : 16);
        basketBallTab.setTextSize(currentTab == 1 ? 20 : 16);
        if (currentTab == 0) {
            listView.setAdapter(fbAdapter);
        } else {
            listView.setAdapter(bkAdapter);
        }
        listView.expandGroup(0);
    }

    private void selectTab(int tab) {
        // Tapping the tab already shown returns here and keeps the current filter.
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        // Switching sport drops the filter. The emptied set goes to both adapters, and both
        // refresh before the list swaps adapters, so the new tab starts unfiltered.
        selectedIds.clear();
        fbAdapter.setFilterIds(selectedIds);
        bkAdapter.setFilterIds(selectedIds);
        fbAdapter.refresh();
        bkAdapter.refresh();
        updateTabUi();
    }

    private void updateLoginState() {
        // When logged in, the cart, icon and name are shown, login and register are hidden, and
        // the cart count is requested. When logged out, only the visibility is reversed; the name
        // text and badge stay as they were.
        if (appState.isLoggedIn) {
            shoppingCart.setVisibility(View.VISIBLE);
            userIcon.setVisibility(View.VISIBLE);
            userName.setVisibility(View.VISIBLE);
            loginView.setVisibility(View.GONE);
            registerView.setVisibility(View.GONE);
            userName.setText(appState.userName);
            requestCartCount("");
        } else {
            shoppingCart.setVisibility(View.GONE);
            userIcon.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);
            registerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.single_match_back:
                finish();
                break;
            case R.id.footBall:
                selectTab(0);
                break;
            case R.id.basketBall:
                selectTab(1);
                break;
            case R.id.for_select:
                // Football offers fbAdapter.leagueNames and basketball offers bkAdapter.matchIds.
                // An empty list shows a toast and opens nothing, so the select screen never
                // receives an empty list.
                ArrayList<String> leagues = currentTab == 0 ? fbAdapter.leagueNames : bkAdapter.matchIds;
                if (leagues.size() == 0) {
                    Toast.makeText(this, getString(R.string.for_select_006), Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, MatchForSelectActivity.class);
                intent.putExtra("leagues", leagues);
                intent.putExtra("hashset", selectedIds);
                intent.putExtra("sport", currentTab == 0 ? "ZQZD" : "LQZD");
                startActivityForResult(intent, 1600);
                break;
            case R.id.home_login:
                // onActivityResult here handles only request 1600, not 140 or 120. onResume
                // redraws the header when this screen comes back.
                startActivityForResult(new Intent(this, LoginActivity.class), 140);
                break;
            case R.id.home_register:
                startActivityForResult(new Intent(this, Register1Activity.class), 120);
                break;
            case R.id.userCenter:
                startActivity(new Intent(this, UserCenterActivity.class));
                break;
            case R.id.shoppingCart:
                intent = new Intent(this, ShoppingDetailActivity.class);
                intent.putExtra("sport", currentTab == 0 ? "ZQZD" : "LQZD");
                intent.putExtra("mode", "1");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult2(Object model) {
        // Base handling runs first. Then each reply is matched by class, and a reply of any other
        // class passes through untouched.
        super.onResult2(model);

        if (model instanceof TypedCountedResponse) {
            dismissLoading();
            // Refresh stops even when the result code reports failure, so a pull never stays
            // stuck; in that case the list data is left as it was.
            listView.stopRefresh();
            listView.setRefreshTime("");
            TypedCountedResponse response = (TypedCountedResponse) model;
            // Both "0" and "0000" count as success. Group 0 is expanded only when this sport is
            // the visible tab, because the other adapter is not on the list.
            if (response.commonData.resultCode.equals("0") || response.commonData.resultCode.equals("0000")) {
                fbAdapter.setData(response);
                fbAdapter.notifyDataSetChanged();
                if (currentTab == 0) {
                    listView.expandGroup(0);
                }
            }
        }

        if (model instanceof CountedItemsResponse) {
            dismissLoading();
            listView.stopRefresh();
            listView.setRefreshTime("");
            CountedItemsResponse response = (CountedItemsResponse) model;
            if (response.commonData.resultCode.equals("0") || response.commonData.resultCode.equals("0000")) {
                bkAdapter.setMatchData(response);
                bkAdapter.notifyDataSetChanged();
                if (currentTab == 1) {
                    listView.expandGroup(0);
                }
            }
        }

        if (model instanceof BetRange) {
            BetRange range = (BetRange) model;
            if (range.header.resultCode.equals("0") || range.header.resultCode.equals("0000")) {
                // A one-character count such as "7" gets the point2 background, and two or more
                // characters such as "12" get point1. An empty minCount also gets point2.
                if (range.minCount.length() < 2)
                    imageIconNum.setBackgroundResource(R.drawable.title_bar_yellow_point2);
                else
                    imageIconNum.setBackgroundResource(R.drawable.title_bar_yellow_point1);
                imageIconNum.setText(range.minCount);
            }
        }
    }

    @Override
    public void onStatus2(int status) {
        // Any status code ends loading and refresh; no message is shown, and both lists keep their
        // data.
        dismissLoading();
        listView.stopRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1600 with result 150 applies. The returned "infoBack" set replaces
        // selectedIds and goes only to the visible tab's adapter.
        if (requestCode == 1600 && resultCode == 150) {
            selectedIds = (HashSet<String>) data.getExtras().get("infoBack");
            if (currentTab == 0) {
                fbAdapter.setFilterIds(selectedIds);
                fbAdapter.refresh();
                fbAdapter.notifyDataSetChanged();
            } else {
                bkAdapter.setFilterIds(selectedIds);
                bkAdapter.refresh();
                bkAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        // Runs after onCreate and after every return, including from login or register, so the
        // header matches appState.isLoggedIn.
        super.onResume();
        updateLoginState();
    }
}
