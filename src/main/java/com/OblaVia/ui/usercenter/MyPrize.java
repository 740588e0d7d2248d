/*
 * Lists the user's prizes in a pull-to-refresh XListView. requestPrizes sends request 100135 with
 * page parameters. onResult2 takes the ItemPairListResponse, stops the list's refresh and
 * load-more indicators, fills prizes and redraws through prizeAdapter. onResume sends the request
 * again and resets page to 0.
 */
package com.OblaVia.ui.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.adapter.MyPrizeListAdapter;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.message.ItemPair;
import com.OblaVia.protocal.message.ItemPairListResponse;
import com.OblaVia.protocal.message.PageParams;
import com.OblaVia.views.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyPrize extends Activity implements ProtocalCallback {

	ArrayList<ItemPair> prizes = new ArrayList<ItemPair>();
	/**
	 * When this is 0, onResult2 replaces the list; any other value makes it append the new items.
	 */
	int page = 0;
	public MyPrizeListAdapter prizeAdapter;
	private XListView listView;
	public int pageNumber = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myprize);
		prizes = new ArrayList<ItemPair>();
		RelativeLayout back = (RelativeLayout) findViewById(R.id.my_prize_back);
		back.setOnClickListener(new MyPrizeBackListener(this));

		listView = (XListView) findViewById(R.id.prizexlsitview);
		// Load-more starts off and is turned on only once a result brings a full page of 20 items.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setSelector(R.drawable.transparent);
		listView.setDividerHeight(0);
		requestPrizes("");

		prizeAdapter = new MyPrizeListAdapter(MyPrize.this, prizes);
		listView.setAdapter(prizeAdapter);

		listView.setXListViewListener(new MyPrizeRefreshListener(this));

	}

	@Override
	public void onResult2(Object obj) {
		if (obj != null && obj instanceof ItemPairListResponse) {

			// The indicators stop only for a response of the expected type; null and other objects
			// are ignored.
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime("");
			ItemPairListResponse gr = (ItemPairListResponse) obj;
			if (gr.commonData.resultCode.equals("")) {

					if (page == 0) {
						prizes.clear();
						prizes.addAll(gr.items);
					} else {
						prizes.addAll(gr.items);
					}
					// A full page means more may follow
					if (gr.items.size() == 20) {
						listView.setPullLoadEnable(true);
					}
					prizeAdapter.notifyDataSetChanged();




			}
		}
	}

	@Override
	public void onStatus2(int status) {
	}

	@Override
	public void onFailure2(int code) {
	}

	public void requestPrizes(String page) {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		PageParams params = new PageParams();
		params.pageNumber = page;
		params.pageSize = "";
		// Each call creates a new engine, with this activity as the observer for onResult2,
		// onStatus2 and onFailure2.
		engine.startRequest(100135, params);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		EventReporter.addEvent(this, Application.channelId, "", "",
				"");
		requestPrizes("");
		// page goes back to 0 on every resume, so the next handled result replaces the list
		// instead of adding to it.
		page =0;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		EventReporter.addEvent(this, Application.channelId, "", "",
				"");
	}
}
