/*
 * Shows a match's ranking board: the user's own rank, score and prize state at the top, other
 * players' rankings in a pull-to-refresh list, and a cart badge count. onCreate builds the views,
 * shows a progress dialog and fires two ProtocalEngine requests with this activity as observer.
 * Replies come back through onResult2, which tells them apart by result type, or through onStatus2
 * and onFailure2. A VersionedItemsResponse fills the header and replaces the list, and its version
 * sets awardMode, which both the header and RankAdapter read to decide whether prizes are shown.
 */
package com.OblaVia.ui.raceMode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.bet.BetConfig;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.protocal.betting.model.PersonalRanking;
import com.OblaVia.protocal.message.ColoredStringBean;
import com.OblaVia.protocal.message.VersionedItemsResponse;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.ui.usercenter.MyPrize;
import com.OblaVia.ui.usercenter.UserCenterActivity;
import com.OblaVia.views.XListView;

import java.util.ArrayList;

public class RankRaceActivity extends Activity implements View.OnClickListener, ProtocalCallback {
	private String matchId = "";
	private String sport = "";
	/**
	 * Stays "1" (prizes hidden) until a ranking reply supplies a version, so rows drawn before the
	 * first reply show no prize column.
	 */
	private String awardMode = "1";
	private Application app = Application.getInstance();
	/**
	 * Backing list for RankAdapter; onResult2 refills it in place and then notifies the adapter.
	 */
	private ArrayList<PersonalRanking> rankItems = new ArrayList<PersonalRanking>();
	private RankAdapter rankAdapter;
	private TextView cartBadge, userNameView;
	private TextView myRankView, myScoreView, myAwardView, awardStateView;
	private TextView titleAwardView;
	private LinearLayout awardLayout;
	private ImageView awardImage;
	private LinearLayout item1Layout, item2Layout;
	private XListView rankListView;
	private RelativeLayout shoppingCart;
	private ImageView userIcon;
	private ProgressDialog loadingDialog = null;//加载进度条

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rank_race_activity);
		// getStringExtra gives null when the extra is absent; sport keeps "" unless the intent
		// carries it.
		matchId = getIntent().getStringExtra("matchId");
		if(getIntent().hasExtra("sport"))
		{
			sport = getIntent().getStringExtra("sport");
		}
		// Views must exist before the requests go out, because the replies write straight into
		// them.
		initViews();
		showLoading();
		requestRankList();
		requestMyRank();
	}

	/**
	 * Reuses one dialog for the activity's lifetime instead of creating a new one on each call.
	 */
	public void showLoading() {
		if (null == loadingDialog) {
			loadingDialog = new ProgressDialog(this);
		}
		loadingDialog.setMessage(getString(R.string.dialogBetting008));
		loadingDialog.show();
	}

	/**
	 * Does nothing if showLoading was never called.
	 */
	public void hideLoading() {
		if (null != loadingDialog) {
			loadingDialog.dismiss();
		}
	}

	final void requestRankList() {
		ProtocalEngine pe = new ProtocalEngine(RankRaceActivity.this);
		pe.setObserver(this);
		ColoredStringBean requestBean = new ColoredStringBean();
		requestBean.first = matchId;
		requestBean.second = "3";
		if(this.sport.equals("")){
			requestBean.type = "";
		}
		else
		{
			requestBean.type = "";
		}
		// The reply arrives later through onResult2, onStatus2 or onFailure2 on this activity.
		pe.startRequest(200303, requestBean);
	}

	/**
	 * Besides onCreate, onResume calls this on every return, so the header and badge are refreshed
	 * after visiting other screens.
	 */
	public void requestMyRank() {
		ProtocalEngine pe = new ProtocalEngine(RankRaceActivity.this);
		pe.setObserver(this);
		BetConfig bean = new BetConfig();
		bean.mode = "1";
		bean.version = "2";
		bean.platform = "2";
		bean.channel = matchId;
		pe.startRequest(100127, bean);
	}

	private void initViews() {
		cartBadge = (TextView)findViewById(R.id.imageIconNum);
		shoppingCart = (RelativeLayout)findViewById(R.id.shoppingCart);
		userIcon = (ImageView)findViewById(R.id.userIcon);
		shoppingCart.setOnClickListener(this);
		userNameView = (TextView)findViewById(R.id.userName);
		myRankView = (TextView)findViewById(R.id.myRank);
		myScoreView = (TextView)findViewById(R.id.myScore);
		myAwardView = (TextView)findViewById(R.id.myAward);
		awardStateView = (TextView)findViewById(R.id.awardState);
		awardLayout = (LinearLayout)findViewById(R.id.ll_award);
		titleAwardView = (TextView)findViewById(R.id.titleAward);
		rankListView = (XListView)findViewById(R.id.rank_listView);
		item1Layout = (LinearLayout)findViewById(R.id.item1);
		item2Layout = (LinearLayout)findViewById(R.id.item2);
		awardImage = (ImageView)findViewById(R.id.image);

		awardStateView.setOnClickListener(this);
		findViewById(R.id.rank_back).setOnClickListener(this);
		findViewById(R.id.userCenter).setOnClickListener(this);


		userNameView.setText(app.userName);
		// Only pull-to-refresh is used; loading further pages at the bottom is turned off.
		rankListView.setPullLoadEnable(false);
		rankAdapter = new RankAdapter();
		rankListView.setAdapter(rankAdapter);
		rankListView.setSelector(R.drawable.transparent);

		// Refresh gestures go to RankRaceRefreshListener, which is given this activity.
		rankListView.setXListViewListener(new RankRaceRefreshListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.userCenter:
			startActivity(new Intent(RankRaceActivity.this, UserCenterActivity.class));
			break;
		case R.id.shoppingCart:
			Intent shoppingIntent = new Intent(RankRaceActivity.this,ShoppingDetailActivity.class);
			shoppingIntent.putExtra("matchId", this.matchId);
			// The cart screen gets this match and sport along with mode "2".
			shoppingIntent.putExtra("mode", "2");
			shoppingIntent.putExtra("sport", sport);
			startActivity(shoppingIntent);
			break;
		case R.id.rank_back://finish当前Activity
			finish();
			break;
		case R.id.awardState:
			startActivity(new Intent(RankRaceActivity.this,MyPrize.class));
			break;
		default:
			break;
		}
	}

	/**
	 * Renders rankItems with a view holder, so inflation and findViewById happen only for new
	 * rows.
	 */
	class RankAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return rankItems.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			RankItemHolder holder;
			if (null == convertView) {
				holder = new RankItemHolder();
				convertView = View.inflate(RankRaceActivity.this, R.layout.rank_race_item, null);
				holder.textItem1 = (TextView)convertView.findViewById(R.id.item1);
				holder.textItem2 = (TextView)convertView.findViewById(R.id.item2);
				holder.textItem3 = (TextView)convertView.findViewById(R.id.item3);
				holder.textItem4 = (TextView)convertView.findViewById(R.id.item4);
				holder.imageItem = (ImageView)convertView.findViewById(R.id.image);
				holder.layoutItem4 = (LinearLayout)convertView.findViewById(R.id.ll_item4);
				convertView.setTag(holder);
			} else {
				holder = (RankItemHolder) convertView.getTag();
			}
			final PersonalRanking perRank = rankItems.get(position);
			if (null != perRank) {
				// The top three positions show a medal background with no text. Example: position
				// 2 gets rank_race_3, and position 3 shows perRank.rankNumber.
				if(position == 0){
					holder.textItem1.setText("");
					holder.textItem1.setBackgroundResource(R.drawable.rank_race_1);
				} else if (position == 1) {
					holder.textItem1.setText("");
					holder.textItem1.setBackgroundResource(R.drawable.rank_race_2);
				} else if (position == 2) {
					holder.textItem1.setText("");
					holder.textItem1.setBackgroundResource(R.drawable.rank_race_3);
				}else{
					// Recycled rows may still carry a medal background, so it is cleared before
					// the plain rank number is shown.
					holder.textItem1.setBackgroundDrawable(null);
					holder.textItem1.setText(perRank.rankNumber);
				}
				holder.textItem2.setText(perRank.score);
				holder.textItem3.setText(perRank.name);
				// Reads the same awardMode the header uses, so the column follows the latest
				// ranking reply.
				if(awardMode.equals("1")){
					holder.layoutItem4.setVisibility(View.GONE);
				}else{
					holder.layoutItem4.setVisibility(View.VISIBLE);
					if (null != perRank.awards && perRank.awards.size() > 0) {
						// Only the first award is shown; type "1" gets the coin icon and any other
						// type gets the recharge icon.
						if (perRank.awards.get(0).type.equals("1")) {
							holder.imageItem.setBackgroundResource(R.drawable.user_center_coin);
							holder.textItem4.setText(perRank.awards.get(0).value);
						}
						else
						{
							holder.imageItem.setBackgroundResource(R.drawable.rank_rechage_icon2);
							holder.textItem4.setText(perRank.awards.get(0).value + "");
						}
					}
				}
			}
			return convertView;
		}
		/**
		 * Caches the row's child views so getView can reuse them through the view's tag.
		 */
		class RankItemHolder {
			TextView textItem1;
			TextView textItem2;
			TextView textItem3;
			TextView textItem4;
			ImageView imageItem;
			LinearLayout layoutItem4;
		}
	}

	@Override
	public void onFailure2(int errorCode) {
	}

	@Override
	public void onResult2(Object result) {
		// Ranking reply: the refresh spinner and the progress dialog close whether or not the code
		// reports success.
		if(result != null && result instanceof VersionedItemsResponse)
		{
			rankListView.stopRefresh();
			rankListView.setRefreshTime("");
			hideLoading();
			VersionedItemsResponse rankList = (VersionedItemsResponse)result;
			// Either "0000" or "0" counts as success; any other code only shows the server's
			// message in a toast.
			if(rankList.commonData.code.equals("0000") || rankList.commonData.code.equals("0"))
			{
				myScoreView.setText(rankList.item.score);
				app.selectedSport = rankList.item.score;
				// A rank of "-1" is replaced by the rank_race010 text instead of being shown as a
				// number.
				if(rankList.item.rank.equals("-1"))
				{
					myRankView.setText(getString(R.string.rank_race010));
				}
				else
				{
					myRankView.setText(rankList.item.rank);
				}
				// Stored before the list is refilled, so the notifyDataSetChanged below redraws
				// rows with the new prize setting.
				awardMode = rankList.version;
				if(awardMode.equals("1"))
				{
					awardLayout.setVisibility(View.GONE);
					titleAwardView.setVisibility(View.GONE);
				}
				else
				{
					awardLayout.setVisibility(View.VISIBLE);
					titleAwardView.setVisibility(View.VISIBLE);
					// awardFlag "0" shows the no-prize picture and text. Any other value shows the
					// first award, if there is one, and switches the state button to its
					// white-text style.
					if(rankList.item.awardFlag.equals("0"))
					{
						awardImage.setBackgroundResource(R.drawable.rank_race_expression);
						awardStateView.setText(getString(R.string.rank_race004));
					}
					else
					{
						if(rankList.item.awards != null && rankList.item.awards.size() > 0)
						{
							if(rankList.item.awards.get(0).type.equals("1"))
							{
								awardImage.setBackgroundResource(R.drawable.rank_race_money_coin_black);
								myAwardView.setText(rankList.item.awards.get(0).value);
							}
							else
							{
								awardImage.setBackgroundResource(R.drawable.rank_race_recharge_card);
								myAwardView.setText(rankList.item.awards.get(0).value + "");
							}
						}
						awardStateView.setText(getString(R.string.rank_race009));
						awardStateView.setTextColor(0xFFFFFFFF);
						awardStateView.setBackgroundResource(R.drawable.rank_race_my_award);
					}
				}
				item1Layout.setVisibility(View.VISIBLE);
				item2Layout.setVisibility(View.VISIBLE);
				// Clearing first makes each reply replace the list rather than append, so a
				// pull-to-refresh does not duplicate rows.
				rankItems.clear();
				rankItems.addAll(rankList.items);
				rankAdapter.notifyDataSetChanged();
			}
			else
			{
				Toast.makeText(RankRaceActivity.this, rankList.commonData.message, Toast.LENGTH_SHORT).show();
			}
		}
		// Cart count reply: the badge is updated only on a success code and is left unchanged
		// otherwise.
		if(result != null && result instanceof BetRange)
		{
			BetRange ballRange = (BetRange)result;
			if(ballRange.header.code.equals("0") || ballRange.header.code.equals("0000"))
			{
				// No count is shown as "0" without touching the badge background.
				if(TextUtils.isEmpty(ballRange.minCount))
				{
					cartBadge.setText("0");
				}
				else
				{
					// One-character counts use the point2 background and longer ones point1. For
					// example, "7" gets point2 and "12" gets point1.
					if (ballRange.minCount.length() < 2) {
						cartBadge.setBackgroundResource(R.drawable.title_bar_yellow_point2);
					} else {
						cartBadge.setBackgroundResource(R.drawable.title_bar_yellow_point1);
					}
					cartBadge.setText(ballRange.minCount);
				}
			}
		}
	}

	@Override
	public void onStatus2(int statusCode) {
		// Status callback: stops the spinner and dialog so the screen is not left blocked, then
		// shows a generic error toast.
		rankListView.stopRefresh();
		hideLoading();
		Toast.makeText(this, getString(R.string.activity_text012), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Also runs right after onCreate, so on first launch requestMyRank is issued by both methods.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The user name may have changed in another screen, such as the user centre opened from
		// here.
		userNameView.setText(app.userName);
		requestMyRank();
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}

	@Override
	protected void onPause() {
		super.onPause();
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}
}
