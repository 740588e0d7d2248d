/*
 * Feeds a pinned-header list for one match. Row 0 is a header built from the match's info: team
 * names, league, kick-off time, weekday, icons and a countdown label. Each later row is the odds
 * panel of one bet type. setData must run its three steps in order: it refreshes the match info
 * and the selected-match flag, merges the response's bet types into a name-keyed cache while
 * checking a selected bet for odds changes, then rebuilds the display list in a fixed type order.
 * getView reads that list and the team names stored while rendering row 0, and hands the shared
 * subOrder to each row view. When an odds change was flagged for a selected type, it closes the
 * open betting dialog and reselects the option on the new row; a Timer with its task and Handler
 * drives the header countdown.
 */
package com.OblaVia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.protocal.bettype.BetSlip.BetItem;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeSy14607;
import com.OblaVia.protocal.betting.model.BetTypeSy7608;
import com.OblaVia.protocal.betting.model.BetTypeBqc606;
import com.OblaVia.protocal.message.DetailResponse;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.views.BeforeSingleMatchItem1LinearLayout;
import com.OblaVia.views.PinnedSectionListView;
import com.OblaVia.views.bk.PlayTypeCommonDXFLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonF20LinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonMTLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonRFSFLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonSFLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonZFJOLinearLayout;
import com.OblaVia.views.bk.PlayTypeDoubleMatchResuleLinearLayout;
import com.OblaVia.views.bk.PlayTypeLostAndWin14LinearLayout;
import com.OblaVia.views.bk.PlayTypeLostAndWin7LinearLayout;
import com.OblaVia.views.bk.PlayTypeOddAndEvenLinearLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * getView builds a new row view on every call and never reads convertView. getItem returns null
 * and getItemId returns 0 for all positions, so rows can only be identified by position.
 */
public class BettingListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedItemChecker {

	/**
	 * Filled from matchInfo only while row 0 is rendered. Bet rows built before that read the
	 * previous values, or the initial empty strings, in their labels.
	 */
	private String homeTeamName = "";
	private String awayTeamName = "";
	/**
	 * Used for string resources and view construction. getView also casts it to BaseActivity for
	 * image URLs and the first-load callback, so it must be a BaseActivity.
	 */
	Context context;
	/**
	 * Latest response passed to the constructor or setData. collectItems reads its info.betTypes
	 * and updateMatchInfo reads its item.
	 */
	private DetailResponse matchResponse;
	/**
	 * Display order of rows 1..n: the row at position p shows sortedItems.get(p - 1). sortItems
	 * rebuilds it from itemsByType on every setData.
	 */
	private ArrayList<BetType> sortedItems = new ArrayList<BetType>();
	/**
	 * Cache of the latest BetType per name, such as W_SF. Each setData overwrites entries with the
	 * same name, while entries whose name is absent from a newer response stay in the map and keep
	 * their rows.
	 */
	private HashMap<String, BetType> itemsByType = new HashMap<String, BetType>();
	/**
	 * Starts as an empty MatchInfo so the header and getCount can read it before any data arrives.
	 * It is replaced by the response's item only when that item is non-null.
	 */
	MatchInfo matchInfo = new MatchInfo();
	/**
	 * Keys are compared with the match id and values with bet names such as W_SF. updateMatchInfo
	 * uses containsKey(matchId), while collectItems and getView use containsValue(name).
	 */
	public HashMap<String, String> selectedItems = new HashMap<String, String>();
	/**
	 * While false, hasSelectedMatch stays false, so collectItems never reports an odds change and
	 * getView never closes or reopens the betting dialog.
	 */
	public boolean filterEnabled = false;
	/**
	 * Set by updateMatchInfo when filtering is on and the current match id is a key in
	 * selectedItems; collectItems reads it to decide whether a changed price matters.
	 */
	private boolean hasSelectedMatch = false;
	/**
	 * Reset at the start of every collectItems and set when a selected bet's option at oddsIndex,
	 * or its ratio, differs from the cached copy. It is one flag for the whole match, not one per
	 * bet type.
	 */
	private boolean hasOddsChanged = false;
	
	/**
	 * 1-based position of the chosen option within a bet type's options list; -1 means nothing is
	 * chosen. collectItems compares options.get(oddsIndex - 1), and the row views receive the same
	 * value when reselecting.
	 */
	public int oddsIndex=-1;
	/**
	 * One BetItem handed to every row view through setSubOrder. updateMatchInfo overwrites its
	 * optionCode and playCode in place with the current match date and id on each setData.
	 */
	public BetItem subOrder=null;

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Team icons are cached in memory and on disk. The default team icon shows while loading, for
	 * an empty URI and when loading fails.
	 */
	private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true)
			.showImageOnLoading(R.drawable.team_icon_default)
			.showImageForEmptyUri(R.drawable.team_icon_default)
			.showImageOnFail(R.drawable.team_icon_default).build();

	/**
	 * Only stores the response. sortedItems and itemsByType stay empty and matchInfo stays the
	 * initial instance until setData is called.
	 */
	public BettingListAdapter(Context context, DetailResponse match) {
		this.context = context;
		matchResponse = match;
		// Creates subOrder here so it is non-null before updateMatchInfo writes into it.
		initSubOrder();
		// Publishes this instance through a static field of BettingDialogs, so the adapter
		// constructed last replaces any earlier one there.
		BettingDialogs.adapter = this;
	}

	/**
	 * Builds a fresh BetItem from the current matchInfo and makes it the shared subOrder. Calling
	 * it again replaces the instance that later setSubOrder calls pass to the rows.
	 */
	public void initSubOrder() {
		// BetItem is an inner class of BetSlip, so an enclosing BetSlip instance is needed to
		// create one.
		BetItem order=new BetSlip().new BetItem();
		// hostName is fixed to "1". optionCode and playCode copy the match date and id, which
		// updateMatchInfo refreshes on each setData.
		order.hostName="1";
		order.optionCode=matchInfo.matchDate;
		order.playCode=matchInfo.matchId;
		
		subOrder=order;
	}

	/**
	 * Order matters: updateMatchInfo sets hasSelectedMatch, which collectItems needs in order to
	 * flag odds changes, and sortItems reads the map that collectItems has just filled.
	 * notifyDataSetChanged is not called here, so the caller must trigger the redraw.
	 */
	public void setData(DetailResponse match) {
		matchResponse = match;
		updateMatchInfo();
		collectItems();
		sortItems();
	}

	private void updateMatchInfo() {
		// A response without an item keeps the previous match info, so the header and subOrder
		// still describe the last known match.
		if (matchResponse.item != null) {
			matchInfo = matchResponse.item;
		}
		
		// Keeps the shared BetItem pointing at the current match, including when the item above
		// was replaced.
		subOrder.optionCode=matchInfo.matchDate;
		subOrder.playCode=matchInfo.matchId;
		
		// Cleared first, so a match that is no longer selected, or filtering that was switched
		// off, drops the flag.
		hasSelectedMatch = false;
		if (filterEnabled && selectedItems != null && selectedItems.size() > 0
				&& selectedItems.containsKey(matchInfo.matchId)) {
			hasSelectedMatch = true;
		}
	}

	/**
	 * Emits bet types in a fixed group order and skips any item whose count is 0, so getView never
	 * sees count 0. Each group scans the whole map, so order inside a group follows HashMap
	 * iteration. The first nine groups accept the W_ name and its plain form; the last accepts
	 * only W_MT.
	 */
	private void sortItems() {
		// Cleared first so repeated setData calls do not append duplicate rows.
		sortedItems.clear();

		// 独赢盘
		for (Map.Entry<String, BetType> entry : itemsByType.entrySet()) {
			BetType item = entry.getValue();
			// Example: an item named W_SF with count 2 is added here and gets a row; the same item
			// with count 0 is left out and has no row at all.
			if (item.count != 0
					&& (item.name.equals("W_SF") || item.name.equals("SF"))) {
				sortedItems.add(item);
			}
		}

		// 让球盘
		for (Map.Entry<String, BetType> entry : itemsByType.entrySet()) {
			BetType item = entry.getValue();
			if (item.count != 0
					&& (item.name.equals("W_RFSF") || item.name.equals("RFSF"))) {
				sortedItems.add(item);
			}
		}

		// 大小盘
		for (Map.Entry<String, BetType> entry : itemsByType.entrySet()) {
			BetType item = entry.getValue();
			if (item.count != 0
					&& (item.name.equals("W_DXF") || item.name.equals("DXF"))) {
				sortedItems.add(item);
			}
		}

		// 单双盘
		for (Map.Entry<String, BetType> entry : itemsByType.entrySet()) {
			BetType item = entry.getValue();
			if (item.count != 0
					&& (item.name.equals("W_FJO") || item.name.equals("FJO"))) {
				sortedItems.add(item);
			}
		}

		// 总分盘
		for (Map.Entry<String, BetType> entry : itemsByType.entrySet()) {
			BetType item = entry.getValue();
			if (item.count != 0
					&& (item.name.equals("W_ZFJO") || item.name.equals("ZFJO"))) {
				sortedItems.add(item);
			}
		}

		// 双组合盘
		for (Map.Entry<String, BetType> entry : itemsByType.entrySet()) {
			BetType item = entry.getValue();
			if (item.count != 0
					&& (item.name.equals("W_BQC") || item.name.equals("BQC"))) {
				sortedItems.add(item);
			}
		}

		// 输赢14
		for (Map.Entry<String, BetType> entry : itemsByType.entrySet()) {
			BetType item = entry.getValue();
			if (item.count != 0
					&& (item.name.equals("W_SY14") || item.name.equals("SY14"))) {
				sortedItems.add(item);
			}
		}

		// 输赢7
		for (Map.Entry<String, BetType> entry : itemsByType.entrySet()) {
			BetType item = entry.getValue();
			if (item.count != 0
					&& (item.name.equals("W_SY7") || item.name.equals("SY7"))) {
				sortedItems.add(item);
			}
		}

		// 首个20分
		for (Map.Entry<String, BetType> entry : itemsByType.entrySet()) {
			BetType item = entry.getValue();
			if (item.count != 0
					&& (item.name.equals("W_F20") || item.name.equals("F20"))) {
				sortedItems.add(item);
			}
		}

		// 球队得分最大盘
		for (Map.Entry<String, BetType> entry : itemsByType.entrySet()) {
			BetType item = entry.getValue();
			// Both sides of this test compare with W_MT, so only the renamed form enters this last
			// group.
			if (item.count != 0
					&& (item.name.equals("W_MT") || item.name.equals("W_MT"))) {
				sortedItems.add(item);
			}
		}
	}

	/**
	 * Walks the response's bet types. It renames each recognised subclass to its W_ key, compares
	 * the result with the cached entry under that key, then replaces the cache entry. Elements
	 * that are not BetType are skipped, and a BetType matching none of the ten subclasses keeps
	 * its incoming name.
	 */
	private void collectItems() {
		// Cleared even when the response turns out empty, so a response without bet types never
		// reports a change.
		hasOddsChanged = false;
		
		// Empty or partial responses return before touching itemsByType, so the previous rows
		// survive the sortItems call that follows.
		if (matchResponse == null || matchResponse.info == null
				|| matchResponse.info.betTypes == null
				|| matchResponse.info.betTypes.size() <= 0) {
			return;
		}

		for (Object object : matchResponse.info.betTypes) {
			if (object instanceof BetType) {
				BetType item = (BetType) object;

				// The key chosen here is what sortItems groups by, what getView branches on, and
				// what the values of selectedItems are matched against.
				if (item instanceof BetTypeSf602) {
					item.name = "W_SF";
				}

				if (item instanceof BetTypeRfsf601) {
					item.name = "W_RFSF";
				}

				if (item instanceof BetTypeDxf603) {
					item.name = "W_DXF";
				}

				if (item instanceof BetTypeZfjo604) {
					item.name = "W_ZFJO";
				}

				if (item instanceof BetTypeF20609) {
					item.name = "W_F20";
				}

				if (item instanceof BetTypeMt612) {
					item.name = "W_MT";
				}

				if (item instanceof BetTypeFjo605) {
					item.name = "W_FJO";
				}

				if (item instanceof BetTypeSy14607) {
					item.name = "W_SY14";
				}

				if (item instanceof BetTypeSy7608) {
					item.name = "W_SY7";
				}

				if (item instanceof BetTypeBqc606) {
					item.name = "W_BQC";
				}

				// The previous copy is looked up before the cache is replaced further down; on the
				// first response for a name there is none and no comparison runs.
				BetType cachedItem = null;

				//检查赔率是否有变化
				boolean isOddsDiff=false;
				if (itemsByType.containsKey(item.name)) {
					cachedItem = itemsByType.get(item.name);
				}
				// The comparison runs only with a cached copy and a chosen option whose 1-based
				// index fits both lists. Example: oddsIndex 2 with two options in each list
				// compares options.get(1) of the new and old copies, while oddsIndex 3 with two
				// options skips the check.
				if (cachedItem!=null && oddsIndex!=-1 && oddsIndex<=item.options.size()
						&& oddsIndex<=cachedItem.options.size()) {
					// Options are compared as strings and the ratio with !=. For instance, a price
					// going from "1.80" to "1.8" counts as a change even though the number is
					// equal, and so does any ratio difference even when the option text is the
					// same.
					if (!item.options.get(oddsIndex-1).equals(cachedItem.options.get(oddsIndex-1)) || item.ratio!=cachedItem.ratio
							) {
						isOddsDiff=true;
					}
				}
				
				//检查订单内有没有赔率变化
				if (hasSelectedMatch && selectedItems.containsValue(item.name)
						&&isOddsDiff) {
					// Counts only when filtering marked this match as selected and some selection
					// value equals this bet type's name. Any such change sets the match-wide flag,
					// which getView then applies to every selected row.
					hasOddsChanged = true;
				}
				
				//用新数据替换缓存
				if (itemsByType.containsKey(item.name)) {
					itemsByType.remove(item.name);
				}

				// The new object becomes the cached copy, so the next response is compared against
				// this one rather than against older data.
				itemsByType.put(item.name, item);
			}
		}
	}
	
	/**
	 * Turns milliseconds into zero-padded minutes and seconds, and returns a fixed string resource
	 * for exactly 0. Example: 125000 ms gives 2 minutes, and 125000 % 60000 = 5000 ms gives 5
	 * seconds, so "02:05"; 600000 gives "10:00".
	 */
	String formatCountdown(long restTime) {
		String str = "";
		if (restTime == 0) {
			str = context.getString(R.string.activity_001);
		} else {
			// Integer division truncates sub-second remainders, e.g. 1999 ms becomes 0 minutes and
			// 1 second, "00:01". Minutes are not capped, so 6000000 ms prints "100:00".
			long minute = restTime / 60000L;
			long second = restTime % 60000L / 1000L;
			String minuteStr = String.valueOf(minute);
			String secondStr = String.valueOf(second);
			
			// Pads only when the text is one character long, so values of two or more digits are
			// kept as they are.
			if (minuteStr.length()<2) {
				minuteStr = "0" + minuteStr;
			}
			if (secondStr.length()<2) {
				secondStr = "0" + secondStr;
			}
			
			str = minuteStr + ":" + secondStr;
		}
		return str;
	}
	
	/**
	 * java.util.Timer runs countdownTask on its own background thread, not the UI thread. When the
	 * header sees zero remaining time, the timer is cancelled and set to null, and it is not
	 * recreated in this class.
	 */
	public Timer countdownTimer = new Timer();
	/**
	 * The task and the Handler both receive this adapter when they are created, once per adapter.
	 */
	TimerTask countdownTask = new CountdownTickTask(this);
	Handler refreshHandler = new CountdownHandler(this);
	/**
	 * Guards the single schedule call. A TimerTask can be scheduled only once, and scheduling it
	 * again throws IllegalStateException.
	 */
	private boolean timerNotStarted = true;
	/**
	 * Milliseconds left, copied from matchInfo.restMillis each time the header renders within the
	 * last five minutes before zero.
	 */
	long remainingTime = 0L;
	/**
	 * State label of the most recently built header; it is replaced on every row-0 render because
	 * header views are never reused.
	 */
	TextView countdownView = null;
	
	/**
	 * Lets onContentLoaded fire once, on the first getView call for any position.
	 */
	private boolean firstLoad=true;
	
	/**
	 * Row 0 is the header and each sorted bet type adds one row, so 3 types give 4 rows. The count
	 * is 0 only when there is no match id and no bet type; a match with an id but no types still
	 * shows the header alone.
	 */
	@Override
	public int getCount() {
		return (TextUtils.isEmpty(matchInfo.matchId) && (sortedItems == null || sortedItems
				.size() <= 0)) ? 0 : (sortedItems.size() + 1);
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

	/**
	 * Position 0 becomes the match header, and any other position becomes the panel for
	 * sortedItems.get(position - 1), chosen by its W_ name. An odds cell shows its option only
	 * when the bet's count is 2 and isValidOdds accepts the text. Otherwise the cell shows "-",
	 * its side is disabled and its text turns white.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View contentView = null;

		if (position == 0) {

			// The header is rebuilt on every call, so the countdown label and click listener below
			// attach to the newest header instance.
			View view1 = new BeforeSingleMatchItem1LinearLayout(context);
			// A non-empty matchDate must hold at least 16 characters, because the time label below
			// takes characters 11 through 15 of it.
			if (matchInfo != null) {
				// Stored for the bet rows below, which read these fields rather than matchInfo. A
				// row rendered before row 0 uses whatever names were stored last.
				homeTeamName = matchInfo.homeName;
				awayTeamName = matchInfo.awayName;
				((BeforeSingleMatchItem1LinearLayout) view1).hostName
						.setText(matchInfo.awayName);

				((BeforeSingleMatchItem1LinearLayout) view1).guestName
						.setText(matchInfo.homeName);

				// 联赛
				((BeforeSingleMatchItem1LinearLayout) view1).leagueText
						.setText(matchInfo.leagueName);

				// 时间
				if (!(TextUtils.isEmpty(matchInfo.matchDate)))
					((BeforeSingleMatchItem1LinearLayout) view1).restTime
							.setText(matchInfo.matchDate
									.subSequence(11, 16));

				// 星期几
				((BeforeSingleMatchItem1LinearLayout) view1).week
						.setText(matchInfo.week);

				// 剩余时间不超过5分钟
				if (matchInfo.restMillis <= 5*60*1000L) {
					((BeforeSingleMatchItem1LinearLayout) view1).state.setVisibility(View.VISIBLE);
					// With 300000 ms or less left, the state label is shown; above that it keeps
					// its default visibility. At exactly 0 the countdown stops, and the label gets
					// fixed text, a background colour, white text, padding and an
					// OpenRollBallMatchClickListener.
					if (matchInfo.restMillis == 0L) {
						// Cancelling and nulling both the Timer and the task stops the ticks, and
						// the null checks let later renders at zero skip this step.
						if (countdownTimer != null) {
							countdownTimer.cancel();
							countdownTimer = null;
						}
						if (countdownTask != null) {
							countdownTask.cancel();
							countdownTask = null;
						}
						((BeforeSingleMatchItem1LinearLayout) view1).state
								.setText(context
										.getString(R.string.basketballSingleMatch007));
						((BeforeSingleMatchItem1LinearLayout) view1).state
								.setBackgroundColor(Color
										.parseColor("#5675C8"));
						((BeforeSingleMatchItem1LinearLayout) view1).state
								.setTextColor(Color.WHITE);
						((BeforeSingleMatchItem1LinearLayout) view1).state.setPadding(10, 0, 10, 0);
						((BeforeSingleMatchItem1LinearLayout) view1).state
								.setOnClickListener(new OpenRollBallMatchClickListener(
										BettingListAdapter.this));
					} else {
						// For 0 < restMillis <= 300000, the header hands its label and the
						// remaining time to the countdown fields, and later renders refresh both.
						countdownView = ((BeforeSingleMatchItem1LinearLayout) view1).state;
						remainingTime = matchInfo.restMillis;
						// Starts the ticks only once: the first tick comes after 1000 ms, then one
						// every 1000 ms. Later renders update only remainingTime and
						// countdownView.
						if (timerNotStarted) {
							timerNotStarted = false;
							countdownTimer.schedule(countdownTask, 1 * 1000L, 1 * 1000L);
						}
					}

				}

				// Icon URLs are resolved through BaseActivity.getImageUrl before loading. An empty
				// URL sets the default drawable as the view's background directly instead.
				if (!TextUtils.isEmpty(matchInfo.hostIconUrl)) {
					imageLoader.displayImage(((BaseActivity) context)
							.getImageUrl(matchInfo.hostIconUrl),
							((BeforeSingleMatchItem1LinearLayout) view1).hostIcon,
							displayOptions);
				} else {
					((BeforeSingleMatchItem1LinearLayout) view1).hostIcon
							.setBackgroundResource(R.drawable.team_icon_default);
				}

				if (!TextUtils.isEmpty(matchInfo.guestIconUrl)) {
					imageLoader.displayImage(((BaseActivity) context)
							.getImageUrl(matchInfo.guestIconUrl),
							((BeforeSingleMatchItem1LinearLayout) view1).guestIcon,
							displayOptions);
				} else {
					((BeforeSingleMatchItem1LinearLayout) view1).guestIcon
							.setBackgroundResource(R.drawable.team_icon_default);
				}
			}

			contentView = view1;

		} else if (sortedItems != null && sortedItems.size() > 0) {
			// Row p maps to sortedItems index p - 1 because row 0 is the header.
			final BetType item = sortedItems.get(position - 1);

			// 独赢
			if (item.name.equals("W_SF")) {
				// Win panel: options[0] fills team2OddsView on the host side and options[1] fills
				// team1OddsView on the guest side, so a non-empty list must hold at least two
				// entries.
				contentView = new PlayTypeCommonSFLinearLayout(context);

				// Count 1 disables the odds and any other count enables them, but the cells still
				// need count 2 to show a price. Example: count 3 leaves the panel enabled with
				// every cell reading "-".
				if (item.count==1) {
					((PlayTypeCommonSFLinearLayout) contentView).setOddsEnabled(false);
				}else{
					((PlayTypeCommonSFLinearLayout) contentView).setOddsEnabled(true);
				}
				if (item.options != null && item.options.size() > 0) {
					// Example: "1.75" with count 2 is shown as it is, while "1.00", an empty
					// string or "abc" shows "-" and disables hostLayout.
					if (!TextUtils.isEmpty(item.options.get(0)) && isValidOdds(item.options.get(0)) && item.count==2) {
						((PlayTypeCommonSFLinearLayout) contentView).team2OddsView
								.setText(item.options.get(0));
					}else{
						((PlayTypeCommonSFLinearLayout) contentView).team2OddsView
						.setText("-");
						((PlayTypeCommonSFLinearLayout) contentView).hostLayout.setEnabled(false);
						((PlayTypeCommonSFLinearLayout) contentView).team2OddsView.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(1)) && isValidOdds(item.options.get(1))
							&& item.count==2) {
						((PlayTypeCommonSFLinearLayout) contentView).team1OddsView
								.setText(item.options.get(1));
					}else{
						((PlayTypeCommonSFLinearLayout) contentView).team1OddsView
						.setText("-");
						((PlayTypeCommonSFLinearLayout) contentView).guestLayout.setEnabled(false);
						((PlayTypeCommonSFLinearLayout) contentView).team1OddsView.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonSFLinearLayout) contentView).sideCodes[0]=matchInfo.optionOne;
				((PlayTypeCommonSFLinearLayout) contentView).sideCodes[1]=matchInfo.optionTwo;
				
				((PlayTypeCommonSFLinearLayout) contentView).side=item.name;
				((PlayTypeCommonSFLinearLayout) contentView).typeNameView
						.setText(context
								.getString(R.string.basketball012));
				((PlayTypeCommonSFLinearLayout) contentView).team2View
				.setText(homeTeamName+" "+context.getString(R.string.activity_playType001));
				((PlayTypeCommonSFLinearLayout) contentView).team1View
				.setText(awayTeamName+" "+context.getString(R.string.activity_playType001));
				
				((PlayTypeCommonSFLinearLayout) contentView).setSubOrder(subOrder);
				
				// Runs only when collectItems flagged a change, some selection value is W_SF and a
				// betting dialog exists. The dialog is then dismissed and the new row reselects
				// oddsIndex, and this repeats on each render of the row while those conditions
				// hold.
				if (hasOddsChanged
						&& selectedItems.containsValue("W_SF")
						&& BettingDialogs.bettingDialog!=null
						) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonSFLinearLayout) contentView).selectSide(context, oddsIndex, true);
				}
			}

			// 让球
			if (item.name.equals("W_RFSF")) {
				// Handicap panel: the team labels carry the ratio, negated for the away team, and
				// groupCode carries String.valueOf(ratio).
				contentView = new PlayTypeCommonRFSFLinearLayout(context);
				((PlayTypeCommonRFSFLinearLayout) contentView).sideCodes[0]=matchInfo.optionOne;
				((PlayTypeCommonRFSFLinearLayout) contentView).sideCodes[1]=matchInfo.optionTwo;
				if (item.count==1) {
					((PlayTypeCommonRFSFLinearLayout)contentView).setOddsEnabled(false);
					
					// Example: ratio 3.5 gives the away label "-3.5" and the home label "+3.5",
					// each between the team name and the same string resource. In this disabled
					// state the font tag colours the number white.
					String team1 = awayTeamName
							+ " "
							+ "<font size=1 color =#ffffff>"
							+ formatSigned(-item.ratio)
							+ "</font>"
							+ " "
							+ context
									.getString(R.string.activity_playType001);
					String team2 = homeTeamName
							+ " "
							+ "<font size=1 color =#ffffff>"
							+ formatSigned(item.ratio)
							+ "</font>"
							+ " "
							+ context
									.getString(R.string.activity_playType001);
					((PlayTypeCommonRFSFLinearLayout) contentView).team1View
							.setText(Html.fromHtml(team1.trim()));
					((PlayTypeCommonRFSFLinearLayout) contentView).team2View
							.setText(Html.fromHtml(team2.trim()));
					
				}else{
					((PlayTypeCommonRFSFLinearLayout)contentView).setOddsEnabled(true);
					
					// Enabled state builds the same labels with a different font colour for the
					// handicap number.
					String team1 = awayTeamName
							+ " "
							+ "<font size=1 color =#ffe900>"
							+ formatSigned(-item.ratio)
							+ "</font>"
							+ " "
							+ context
									.getString(R.string.activity_playType001);
					String team2 = homeTeamName
							+ " "
							+ "<font size=1 color =#ffe900>"
							+ formatSigned(item.ratio)
							+ "</font>"
							+ " "
							+ context
									.getString(R.string.activity_playType001);
					((PlayTypeCommonRFSFLinearLayout) contentView).team1View
							.setText(Html.fromHtml(team1.trim()));
					((PlayTypeCommonRFSFLinearLayout) contentView).team2View
							.setText(Html.fromHtml(team2.trim()));
					
				}
				if (item.options != null && item.options.size() > 0) {
					// Same index mapping as the win panel: options[0] fills the host side and
					// options[1] the guest side.
					if (!TextUtils.isEmpty(item.options.get(0)) && isValidOdds(item.options.get(0))
							&& item.count==2) {
						((PlayTypeCommonRFSFLinearLayout) contentView).team2OddsView
								.setText(item.options.get(0));
					}else{
						((PlayTypeCommonRFSFLinearLayout) contentView).team2OddsView
						.setText("-");
						((PlayTypeCommonRFSFLinearLayout) contentView).hostLayout.setEnabled(false);
						((PlayTypeCommonRFSFLinearLayout) contentView).team2OddsView.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(1)) && isValidOdds(item.options.get(1))
							&& item.count==2) {
						((PlayTypeCommonRFSFLinearLayout) contentView).team1OddsView
								.setText(item.options.get(1));
					}else{
						((PlayTypeCommonRFSFLinearLayout) contentView).team1OddsView
						.setText("-");
						((PlayTypeCommonRFSFLinearLayout) contentView).guestLayout.setEnabled(false);
						((PlayTypeCommonRFSFLinearLayout) contentView).team1OddsView.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonRFSFLinearLayout)contentView).side=item.name;
				((PlayTypeCommonRFSFLinearLayout)contentView).groupCode=String.valueOf(item.ratio);
				((PlayTypeCommonRFSFLinearLayout) contentView).typeNameView
						.setText(context
								.getString(R.string.activity_playType006));
				((PlayTypeCommonRFSFLinearLayout)contentView).setSubOrder(subOrder);
				// Same close-and-reselect step as the win panel, keyed on W_RFSF.
				if (hasOddsChanged
						&& selectedItems.containsValue("W_RFSF")
						&& BettingDialogs.bettingDialog!=null
						) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonRFSFLinearLayout) contentView).selectSide(context, oddsIndex, true);
				}
			}

			// 大小
			if (item.name.equals("W_DXF")) {
				// Over/under panel: both labels start with the ratio, e.g. 180.5 gives "180.5 "
				// followed by one of two string resources, and groupCode holds
				// String.valueOf(ratio).
				contentView = new PlayTypeCommonDXFLinearLayout(context);
				((PlayTypeCommonDXFLinearLayout)contentView).sideCodes[0]=matchInfo.optionOne;
				((PlayTypeCommonDXFLinearLayout)contentView).sideCodes[1]=matchInfo.optionTwo;
				if (item.count==1) {
					((PlayTypeCommonDXFLinearLayout)contentView).setOddsEnabled(false);
					
					String team1 = item.ratio
							+ " "
							+ "<font size=1 color =#ffffff>"
							+ context
									.getString(R.string.activity_playType002)
							+ "</font>";
					String team2 = item.ratio
							+ " "
							+ "<font size=1 color =#ffffff>"
							+ context
									.getString(R.string.activity_playType003)
							+ "</font>";

					((PlayTypeCommonDXFLinearLayout) contentView).team1View
							.setText(Html.fromHtml(team1.trim()));
					((PlayTypeCommonDXFLinearLayout) contentView).team2View
							.setText(Html.fromHtml(team2.trim()));
				}else{
					((PlayTypeCommonDXFLinearLayout)contentView).setOddsEnabled(true);

					String team1 = item.ratio
							+ " "
							+ "<font size=1 color =#ffe900>"
							+ context
									.getString(R.string.activity_playType002)
							+ "</font>";
					String team2 = item.ratio
							+ " "
							+ "<font size=1 color =#ffe900>"
							+ context
									.getString(R.string.activity_playType003)
							+ "</font>";

					((PlayTypeCommonDXFLinearLayout) contentView).team1View
							.setText(Html.fromHtml(team1.trim()));
					((PlayTypeCommonDXFLinearLayout) contentView).team2View
							.setText(Html.fromHtml(team2.trim()));
				}
				if (item.options != null && item.options.size() > 0) {
					// Index order is reversed compared with the win and handicap panels:
					// options[1] goes to team2OddsView on the host side and options[0] to
					// team1OddsView on the guest side.
					if (!TextUtils.isEmpty(item.options.get(1)) && isValidOdds(item.options.get(1))
							&& item.count==2) {
						((PlayTypeCommonDXFLinearLayout) contentView).team2OddsView
								.setText(item.options.get(1));
					}else{
						((PlayTypeCommonDXFLinearLayout) contentView).team2OddsView
						.setText("-");
						((PlayTypeCommonDXFLinearLayout) contentView).hostLayout.setEnabled(false);
						((PlayTypeCommonDXFLinearLayout) contentView).team2OddsView.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(0)) && isValidOdds(item.options.get(0))
							&& item.count==2) {
						((PlayTypeCommonDXFLinearLayout) contentView).team1OddsView
								.setText(item.options.get(0));
					}else{
						((PlayTypeCommonDXFLinearLayout) contentView).team1OddsView
						.setText("-");
						((PlayTypeCommonDXFLinearLayout) contentView).guestLayout.setEnabled(false);
						((PlayTypeCommonDXFLinearLayout) contentView).team1OddsView.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonDXFLinearLayout)contentView).side=item.name;
				((PlayTypeCommonDXFLinearLayout)contentView).groupCode=String.valueOf(item.ratio);
				((PlayTypeCommonDXFLinearLayout) contentView).typeNameView
						.setText(context
								.getString(R.string.activity_playType007));
				((PlayTypeCommonDXFLinearLayout)contentView).setSubOrder(subOrder);
				// Same close-and-reselect step, keyed on W_DXF.
				if (hasOddsChanged
						&& selectedItems.containsValue("W_DXF")
						&& BettingDialogs.bettingDialog!=null
						) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonDXFLinearLayout) contentView).selectSide(context, oddsIndex, true);
				}
			}

			// 总分
			if (item.name.equals("W_ZFJO")) {
				// Uses extraInfo and sideCode instead of sideCodes and side. Like the over/under
				// panel, it maps options[1] to the host side and options[0] to the guest side, and
				// its team labels are fixed string resources.
				contentView = new PlayTypeCommonZFJOLinearLayout(context);
				((PlayTypeCommonZFJOLinearLayout)contentView).extraInfo[0]=matchInfo.optionOne;
				((PlayTypeCommonZFJOLinearLayout)contentView).extraInfo[1]=matchInfo.optionTwo;
				
				if (item.count==1) {
					((PlayTypeCommonZFJOLinearLayout)contentView).setOddsEnabled(false);
				}else{
					((PlayTypeCommonZFJOLinearLayout)contentView).setOddsEnabled(true);
				}
				if (item.options != null && item.options.size() > 0) {
					if (!TextUtils.isEmpty(item.options.get(1)) && isValidOdds(item.options.get(1))
							&& item.count==2) {
						((PlayTypeCommonZFJOLinearLayout) contentView).team2Odds
								.setText(item.options.get(1));
					}else{
						((PlayTypeCommonZFJOLinearLayout) contentView).team2Odds
						.setText("-");
						((PlayTypeCommonZFJOLinearLayout) contentView).hostLayout.setEnabled(false);
						((PlayTypeCommonZFJOLinearLayout) contentView).team2Odds.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(0)) && isValidOdds(item.options.get(0))
							&& item.count==2) {
						((PlayTypeCommonZFJOLinearLayout) contentView).team1Odds
								.setText(item.options.get(0));
					}else{
						((PlayTypeCommonZFJOLinearLayout) contentView).team1Odds
						.setText("-");
						((PlayTypeCommonZFJOLinearLayout) contentView).guestLayout.setEnabled(false);
						((PlayTypeCommonZFJOLinearLayout) contentView).team1Odds.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonZFJOLinearLayout)contentView).sideCode=item.name;
				((PlayTypeCommonZFJOLinearLayout) contentView).typeName
						.setText(context
								.getString(R.string.activity_playType008));
				((PlayTypeCommonZFJOLinearLayout) contentView).team1Name
						.setText(context.getString(R.string.activity_playType011));
				((PlayTypeCommonZFJOLinearLayout) contentView).team2Name
						.setText(context.getString(R.string.activity_playType012));
				
				((PlayTypeCommonZFJOLinearLayout) contentView).setSubOrder(subOrder);
				if (hasOddsChanged
						&& selectedItems.containsValue("W_ZFJO")
						&& BettingDialogs.bettingDialog!=null
						) {
					// Reselection on this panel goes through placeBet rather than selectSide, with
					// the same oddsIndex and flag arguments.
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonZFJOLinearLayout) contentView).placeBet(context, oddsIndex, true);
				}
			}

			// 首个20分
			if (item.name.equals("W_F20")) {
				// Same index mapping as the win panel, with the bare team names as labels and no
				// suffix.
				contentView = new PlayTypeCommonF20LinearLayout(context);
				((PlayTypeCommonF20LinearLayout)contentView).sideCodes[0]=matchInfo.optionOne;
				((PlayTypeCommonF20LinearLayout)contentView).sideCodes[1]=matchInfo.optionTwo;
				if (item.count==1) {
					((PlayTypeCommonF20LinearLayout)contentView).setOddsEnabled(false);
				}else{
					((PlayTypeCommonF20LinearLayout)contentView).setOddsEnabled(true);
				}
				if (item.options != null && item.options.size() > 0) {
					if (!TextUtils.isEmpty(item.options.get(0)) && isValidOdds(item.options.get(0))
							&& item.count==2) {
						((PlayTypeCommonF20LinearLayout) contentView).team2OddsView
								.setText(item.options.get(0));
					}else{
						((PlayTypeCommonF20LinearLayout) contentView).team2OddsView
						.setText("-");
						((PlayTypeCommonF20LinearLayout) contentView).hostLayout.setEnabled(false);
						((PlayTypeCommonF20LinearLayout) contentView).team2OddsView.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(1)) && isValidOdds(item.options.get(1))
							&& item.count==2) {
						((PlayTypeCommonF20LinearLayout) contentView).team1OddsView
								.setText(item.options.get(1));
					}else{
						((PlayTypeCommonF20LinearLayout) contentView).team1OddsView
						.setText("-");
						((PlayTypeCommonF20LinearLayout) contentView).guestLayout.setEnabled(false);
						((PlayTypeCommonF20LinearLayout) contentView).team1OddsView.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonF20LinearLayout)contentView).side=item.name;
				((PlayTypeCommonF20LinearLayout) contentView).typeNameView
						.setText(context
								.getString(R.string.activity_playType009));
				((PlayTypeCommonF20LinearLayout) contentView).team1View
						.setText(awayTeamName);
				((PlayTypeCommonF20LinearLayout) contentView).team2View
						.setText(homeTeamName);
				
				((PlayTypeCommonF20LinearLayout) contentView).setSubOrder(subOrder);
				// Same close-and-reselect step, keyed on W_F20.
				if (hasOddsChanged
						&& selectedItems.containsValue("W_F20")
						&& BettingDialogs.bettingDialog!=null
						) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonF20LinearLayout) contentView).selectSide(context, oddsIndex, true);
				}
			}

			// 球队得分最大盘
			if (item.name.equals("W_MT")) {
				// No side codes are copied from matchInfo for this panel. options[1] goes to the
				// host side and options[0] to the guest side, with fixed string resources as
				// labels.
				contentView = new PlayTypeCommonMTLinearLayout(context);
				
				if (item.count==1) {
					((PlayTypeCommonMTLinearLayout) contentView).setOddsEnabled(false);
				}else{
					((PlayTypeCommonMTLinearLayout) contentView).setOddsEnabled(true);
				}
				if (item.options != null && item.options.size() > 0) {
					if (!TextUtils.isEmpty(item.options.get(1)) && isValidOdds(item.options.get(1))
							&& item.count==2) {
						((PlayTypeCommonMTLinearLayout) contentView).team2OddsView
								.setText(item.options.get(1));
					}else{
						((PlayTypeCommonMTLinearLayout) contentView).team2OddsView
						.setText("-");
						((PlayTypeCommonMTLinearLayout) contentView).hostLayout.setEnabled(false);
						((PlayTypeCommonMTLinearLayout) contentView).team2OddsView.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(0)) && isValidOdds(item.options.get(0))
							&& item.count==2) {
						((PlayTypeCommonMTLinearLayout) contentView).team1OddsView
								.setText(item.options.get(0));
					}else{
						((PlayTypeCommonMTLinearLayout) contentView).team1OddsView
						.setText("-");
						((PlayTypeCommonMTLinearLayout) contentView).guestLayout.setEnabled(false);
						((PlayTypeCommonMTLinearLayout) contentView).team1OddsView.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonMTLinearLayout) contentView).side=item.name;
				((PlayTypeCommonMTLinearLayout) contentView).typeNameView
						.setText(context
								.getString(R.string.activity_playType010));
				((PlayTypeCommonMTLinearLayout) contentView).team1View
						.setText(context
								.getString(R.string.activity_playType013));
				((PlayTypeCommonMTLinearLayout) contentView).team2View
						.setText(context
								.getString(R.string.activity_playType014));
				
				((PlayTypeCommonMTLinearLayout)contentView).setSubOrder(subOrder);
				// Same close-and-reselect step, keyed on W_MT.
				if (hasOddsChanged
						&& selectedItems.containsValue("W_MT")
						&& BettingDialogs.bettingDialog!=null
						) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonMTLinearLayout) contentView).selectSide(context, oddsIndex, true);
				}
			}

			// 单双
			if (item.name.equals("W_FJO")) {
				// Odd/even panel with four cells: options 0 and 1 for the home team, 2 and 3 for
				// the away team, so a non-empty list must hold four entries. Each label is HTML: a
				// string resource, the price or "-", a line break and the team name.
				contentView = new PlayTypeOddAndEvenLinearLayout(context);
				((PlayTypeOddAndEvenLinearLayout)contentView).subFlags[0]=matchInfo.optionOne;
				((PlayTypeOddAndEvenLinearLayout)contentView).subFlags[1]=matchInfo.optionTwo;
				
				if (item.options != null && item.options.size() > 0) {
					
					// Inside this branch count is 1, so every nested count == 2 test is false and
					// all four cells render "-". setItemsEnabled(false) then disables the whole
					// panel.
					if (item.count==1) {
						if (!TextUtils.isEmpty(item.options.get(0)) && isValidOdds(item.options.get(0))
								&& item.count==2) {
							String hostOddString = context
									.getString(R.string.activity_playType011)
									+ "<font size=1 color =#ffffff>"
									+ item.options
											.get(0) + "</font>"
									+ "<br>"
									+ homeTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).hostOddName
									.setText(Html.fromHtml(hostOddString
											.trim()));
						}else{
							String hostOddString = context
									.getString(R.string.activity_playType011)
									+ "<font size=1 color =#ffffff>"
									+ "-" + "</font>"
									+ "<br>"
									+ homeTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).hostOddName
									.setText(Html.fromHtml(hostOddString
											.trim()));
						}
						if (!TextUtils.isEmpty(item.options.get(1)) && isValidOdds(item.options.get(1))
								&& item.count==2) {
							String hostEvenString = context
									.getString(R.string.activity_playType012)
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ item.options
											.get(1) + "</font>" + "<br>" + homeTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).hostEvenName
									.setText(Html.fromHtml(hostEvenString
											.trim()));
							((PlayTypeOddAndEvenLinearLayout) contentView).hostEvenName.setEnabled(true);
						}else{
							String hostEvenString = context
									.getString(R.string.activity_playType012)
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ "-" + "</font>" + "<br>" + homeTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).hostEvenName
									.setText(Html.fromHtml(hostEvenString
											.trim()));
						}
						if (!TextUtils.isEmpty(item.options.get(2)) && isValidOdds(item.options.get(2))
								&& item.count==2) {
							String guestOddString = context
									.getString(R.string.activity_playType011)
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ item.options
											.get(2) + "</font>" + "<br>" + awayTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).guestOddName
									.setText(Html.fromHtml(guestOddString
											.trim()));
						}else{
							String guestOddString = context
									.getString(R.string.activity_playType011)
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ "-" + "</font>" + "<br>" + awayTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).guestOddName
									.setText(Html.fromHtml(guestOddString
											.trim()));
						}
						if (!TextUtils.isEmpty(item.options.get(3)) && isValidOdds(item.options.get(3))
								&& item.count==2) {
							String guestEvenString = context
									.getString(R.string.activity_playType012)
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ item.options
											.get(3) + "</font>" + "<br>" + awayTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).guestEvenName
									.setText(Html.fromHtml(guestEvenString
											.trim()));
						}else{
							String guestEvenString = context
									.getString(R.string.activity_playType012)
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ "-" + "</font>" + "<br>" + awayTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).guestEvenName
									.setText(Html.fromHtml(guestEvenString
											.trim()));
						}
						((PlayTypeOddAndEvenLinearLayout) contentView).setItemsEnabled(false);
					}else{
						((PlayTypeOddAndEvenLinearLayout) contentView).setItemsEnabled(true);
						
						// Here count is any non-zero value other than 1. Unlike the other panels,
						// these cells need only a price that isValidOdds accepts, not count 2, and
						// an invalid price shows "-" and disables just that one cell.
						if (!TextUtils.isEmpty(item.options.get(0))
								&& isValidOdds(item.options.get(0))) {
							// Valid cell layout: the label text in white, the price in a second
							// colour, a line break, then the team name in white.
							String hostOddString = "<font size=1 color =#ffffff>"
									+ context
											.getString(R.string.activity_playType011)
									+ "</font>"
									+ " "
									+ "<font size=1 color =#ffe900>"
									+ item.options
											.get(0) + "</font>" + "<br>"
									+ "<font size=1 color =#ffffff>"
									+ homeTeamName + "</font>";
							((PlayTypeOddAndEvenLinearLayout) contentView).hostOddName
									.setText(Html.fromHtml(hostOddString
											.trim()));
						} else {
							String hostOddString = context
									.getString(R.string.activity_playType011)
									+ "<font size=1 color =#ffffff>"
									+ "-" + "</font>" + "<br>" + homeTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).hostOddName
									.setText(Html.fromHtml(hostOddString
											.trim()));
							((PlayTypeOddAndEvenLinearLayout) contentView).hostOddName.setEnabled(false);
						}

						if (!TextUtils.isEmpty(item.options.get(1))
								&& isValidOdds(item.options.get(1))) {
							String hostEvenString = "<font size=1 color =#ffffff>"
									+ context
											.getString(R.string.activity_playType012)
									+ "</font>"
									+ " "
									+ "<font size=1 color =#ffe900>"
									+ item.options
											.get(1) + "</font>" + "<br>"
									+ "<font size=1 color =#ffffff>"
									+ homeTeamName + "</font>";
							((PlayTypeOddAndEvenLinearLayout) contentView).hostEvenName
									.setText(Html.fromHtml(hostEvenString
											.trim()));
						} else {
							String hostEvenString = context
									.getString(R.string.activity_playType012)
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ "-" + "</font>" + "<br>" + homeTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).hostEvenName
									.setText(Html.fromHtml(hostEvenString
											.trim()));
							((PlayTypeOddAndEvenLinearLayout) contentView).hostEvenName.setEnabled(false);
						}

						if (!TextUtils.isEmpty(item.options.get(2))
								&& isValidOdds(item.options.get(2))) {
							String guestOddString = "<font size=1 color =#ffffff>"
									+ context
											.getString(R.string.activity_playType011)
									+ "</font>"
									+ " "
									+ "<font size=1 color =#ffe900>"
									+ item.options
											.get(2) + "</font>" + "<br>"
									+ "<font size=1 color =#ffffff>"
									+ awayTeamName + "</font>";
							((PlayTypeOddAndEvenLinearLayout) contentView).guestOddName
									.setText(Html.fromHtml(guestOddString
											.trim()));
						} else {
							String guestOddString = context
									.getString(R.string.activity_playType011)
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ "-" + "</font>" + "<br>" + awayTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).guestOddName
									.setText(Html.fromHtml(guestOddString
											.trim()));
							((PlayTypeOddAndEvenLinearLayout) contentView).guestOddName.setEnabled(false);
						}

						if (!TextUtils.isEmpty(item.options.get(3))
								&& isValidOdds(item.options.get(3))) {
							String guestEvenString = "<font size=1 color =#ffffff>"
									+ context
											.getString(R.string.activity_playType012)
									+ "</font>"
									+ " "
									+ "<font size=1 color =#ffe900>"
									+ item.options
											.get(3) + "</font>" + "<br>"
									+ "<font size=1 color =#ffffff>"
									+ awayTeamName + "</font>";
							((PlayTypeOddAndEvenLinearLayout) contentView).guestEvenName
									.setText(Html.fromHtml(guestEvenString
											.trim()));
						} else {
							String guestEvenString = context
									.getString(R.string.activity_playType012)
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ "-" + "</font>" + "<br>" + awayTeamName;
							((PlayTypeOddAndEvenLinearLayout) contentView).guestEvenName
									.setText(Html.fromHtml(guestEvenString
											.trim()));
							((PlayTypeOddAndEvenLinearLayout) contentView).guestEvenName.setEnabled(false);
						}
					}
					
					
					
				}
				((PlayTypeOddAndEvenLinearLayout) contentView).teamSide=item.name;
				
				((PlayTypeOddAndEvenLinearLayout)contentView).setSubOrder(subOrder);
				// Same close-and-reselect step keyed on W_FJO, done through submitBet on this
				// panel.
				if (hasOddsChanged
						&& selectedItems.containsValue("W_FJO")
						&& BettingDialogs.bettingDialog!=null
						) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeOddAndEvenLinearLayout) contentView).submitBet(context, oddsIndex, true);
				}
			}

			// 输赢14
			if (item.name.equals("W_SY14")) {
				// Fourteen cells alternate host and guest. Indices 0, 2 ... 12 fill hostOdds1..7
				// and indices 1, 3 ... 13 fill guestOdds1..7, so a non-empty list must hold 14
				// entries.
				contentView = new PlayTypeLostAndWin14LinearLayout(context);
				((PlayTypeLostAndWin14LinearLayout)contentView).selectedValues[0]=matchInfo.optionOne;
				((PlayTypeLostAndWin14LinearLayout)contentView).selectedValues[1]=matchInfo.optionTwo;
				((PlayTypeLostAndWin14LinearLayout) contentView).guestName
						.setText(awayTeamName);
				((PlayTypeLostAndWin14LinearLayout) contentView).hostName
						.setText(homeTeamName);
				
				// Uses setButtonsEnabled; in addition, each invalid cell is disabled on its own
				// below.
				if (item.count==1) {
					((PlayTypeLostAndWin14LinearLayout)contentView).setButtonsEnabled(false);
				}else{
					((PlayTypeLostAndWin14LinearLayout)contentView).setButtonsEnabled(true);
				}
				if (item.options != null && item.options.size() > 0) {
					// Example: options[4] = "2.10" with count 2 appears in hostOdds3, while
					// options[5] = "1.00" fails isValidOdds, so guestOdds3 shows "-" and is
					// disabled.
					if (!TextUtils.isEmpty(item.options.get(0)) && isValidOdds(item.options.get(0)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds1
								.setText(item.options.get(0));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds1
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds1.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds1.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(1)) && isValidOdds(item.options.get(1)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds1
								.setText(item.options.get(1));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds1
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds1.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds1.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(2)) && isValidOdds(item.options.get(2)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds2
								.setText(item.options.get(2));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds2
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds2.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds2.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(3)) && isValidOdds(item.options.get(3)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds2
								.setText(item.options.get(3));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds2
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds2.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds2.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(4)) && isValidOdds(item.options.get(4)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds3
								.setText(item.options.get(4));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds3
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds3.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds3.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(5)) && isValidOdds(item.options.get(5)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds3
								.setText(item.options.get(5));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds3
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds3.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds3.setTextColor(Color.WHITE);
					}
					
					if (!TextUtils.isEmpty(item.options.get(6)) && isValidOdds(item.options.get(6)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds4
								.setText(item.options.get(6));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds4
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds4.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds4.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(7)) && isValidOdds(item.options.get(7)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds4
								.setText(item.options.get(7));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds4
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds4.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds4.setTextColor(Color.WHITE);
					}
					
					if (!TextUtils.isEmpty(item.options.get(8)) && isValidOdds(item.options.get(8)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds5
								.setText(item.options.get(8));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds5
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds5.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds5.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(9)) && isValidOdds(item.options.get(9)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds5
								.setText(item.options.get(9));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds5
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds5.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds5.setTextColor(Color.WHITE);
					}
					
					if (!TextUtils.isEmpty(item.options.get(10)) && isValidOdds(item.options.get(10)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds6
								.setText(item.options.get(10));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds6
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds6.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds6.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(11)) && isValidOdds(item.options.get(11)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds6
								.setText(item.options.get(11));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds6
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds6.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds6.setTextColor(Color.WHITE);
					}
					
					
					if (!TextUtils.isEmpty(item.options.get(12)) && isValidOdds(item.options.get(12)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds7
								.setText(item.options.get(12));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds7
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds7.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).hostOdds7.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(13)) && isValidOdds(item.options.get(13)) && item.count==2) {
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds7
								.setText(item.options.get(13));
					}else{
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds7
						.setText("-");
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds7.setEnabled(false);
						((PlayTypeLostAndWin14LinearLayout) contentView).guestOdds7.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeLostAndWin14LinearLayout) contentView).orderCode=item.name;
				
				((PlayTypeLostAndWin14LinearLayout)contentView).setSubOrder(subOrder);
				// Same close-and-reselect step keyed on W_SY14, done through selectItem.
				if (hasOddsChanged
						&& selectedItems.containsValue("W_SY14")
						&& BettingDialogs.bettingDialog!=null
						) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeLostAndWin14LinearLayout) contentView).selectItem(context, oddsIndex, true);
				}
			}

			// 输赢7
			if (item.name.equals("W_SY7")) {
				// Seven cells odds1..odds7 take options[0]..options[6] in order, so a non-empty
				// list must hold seven entries. No team names are set on this panel.
				contentView = new PlayTypeLostAndWin7LinearLayout(context);
				((PlayTypeLostAndWin7LinearLayout)contentView).selectedValues[0]=matchInfo.optionOne;
				((PlayTypeLostAndWin7LinearLayout)contentView).selectedValues[1]=matchInfo.optionTwo;
				
				if (item.count==1) {
					((PlayTypeLostAndWin7LinearLayout)contentView).setButtonsEnabled(false);
				}else{
					((PlayTypeLostAndWin7LinearLayout)contentView).setButtonsEnabled(true);
				}
				if (item.options != null && item.options.size() > 0) {
					
					if (!TextUtils.isEmpty(item.options.get(0)) && isValidOdds(item.options.get(0)) && item.count==2) {
						((PlayTypeLostAndWin7LinearLayout) contentView).odds1
								.setText(item.options.get(0));
					}else{
						((PlayTypeLostAndWin7LinearLayout) contentView).odds1
						.setText("-");
						((PlayTypeLostAndWin7LinearLayout) contentView).odds1.setEnabled(false);
						((PlayTypeLostAndWin7LinearLayout) contentView).odds1.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(1)) && isValidOdds(item.options.get(1)) && item.count==2) {
						((PlayTypeLostAndWin7LinearLayout) contentView).odds2
								.setText(item.options.get(1));
					}else{
						((PlayTypeLostAndWin7LinearLayout) contentView).odds2
						.setText("-");
						((PlayTypeLostAndWin7LinearLayout) contentView).odds2.setEnabled(false);
						((PlayTypeLostAndWin7LinearLayout) contentView).odds2.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(2)) && isValidOdds(item.options.get(2)) && item.count==2) {
						((PlayTypeLostAndWin7LinearLayout) contentView).odds3
								.setText(item.options.get(2));
					}else{
						((PlayTypeLostAndWin7LinearLayout) contentView).odds3
						.setText("-");
						((PlayTypeLostAndWin7LinearLayout) contentView).odds3.setEnabled(false);
						((PlayTypeLostAndWin7LinearLayout) contentView).odds3.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(3)) && isValidOdds(item.options.get(3)) && item.count==2) {
						((PlayTypeLostAndWin7LinearLayout) contentView).odds4
								.setText(item.options.get(3));
					}else{
						((PlayTypeLostAndWin7LinearLayout) contentView).odds4
						.setText("-");
						((PlayTypeLostAndWin7LinearLayout) contentView).odds4.setEnabled(false);
						((PlayTypeLostAndWin7LinearLayout) contentView).odds4.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(4)) && isValidOdds(item.options.get(4)) && item.count==2) {
						((PlayTypeLostAndWin7LinearLayout) contentView).odds5
								.setText(item.options.get(4));
					}else{
						((PlayTypeLostAndWin7LinearLayout) contentView).odds5
						.setText("-");
						((PlayTypeLostAndWin7LinearLayout) contentView).odds5.setEnabled(false);
						((PlayTypeLostAndWin7LinearLayout) contentView).odds5.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(5)) && isValidOdds(item.options.get(5)) && item.count==2) {
						((PlayTypeLostAndWin7LinearLayout) contentView).odds6
								.setText(item.options.get(5));
					}else{
						((PlayTypeLostAndWin7LinearLayout) contentView).odds6
						.setText("-");
						((PlayTypeLostAndWin7LinearLayout) contentView).odds6.setEnabled(false);
						((PlayTypeLostAndWin7LinearLayout) contentView).odds6.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(6)) && isValidOdds(item.options.get(6)) && item.count==2) {
						((PlayTypeLostAndWin7LinearLayout) contentView).odds7
								.setText(item.options.get(6));
					}else{
						((PlayTypeLostAndWin7LinearLayout) contentView).odds7
						.setText("-");
						((PlayTypeLostAndWin7LinearLayout) contentView).odds7.setEnabled(false);
						((PlayTypeLostAndWin7LinearLayout) contentView).odds7.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeLostAndWin7LinearLayout) contentView).orderCode=item.name;
				
				((PlayTypeLostAndWin7LinearLayout)contentView).setSubOrder(subOrder);
				// Same close-and-reselect step keyed on W_SY7, done through selectItem.
				if (hasOddsChanged
						&& selectedItems.containsValue("W_SY7")
						&& BettingDialogs.bettingDialog!=null
						) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeLostAndWin7LinearLayout) contentView).selectItem(context, oddsIndex, true);
				}
			}

			// 双组合
			if (item.name.equals("W_BQC")) {
				// Six cells odds1Text..odds6Text take options[0]..options[5] in order. Like the
				// total-points panel, it uses extraInfo and sideCode.
				contentView = new PlayTypeDoubleMatchResuleLinearLayout(context);
				((PlayTypeDoubleMatchResuleLinearLayout)contentView).extraInfo[0]=matchInfo.optionOne;
				((PlayTypeDoubleMatchResuleLinearLayout)contentView).extraInfo[1]=matchInfo.optionTwo;
				
				if (item.count==1) {
					((PlayTypeDoubleMatchResuleLinearLayout)contentView).setOddsEnabled(false);
				}else{
					((PlayTypeDoubleMatchResuleLinearLayout)contentView).setOddsEnabled(true);
				}
				if (item.options != null && item.options.size() > 0) {
					if (!TextUtils.isEmpty(item.options.get(0)) && isValidOdds(item.options.get(0)) && item.count==2) {
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds1Text
								.setText(item.options.get(0));
					}else{
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds1Text
						.setText("-");
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds1Text.setEnabled(false);
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds1Text.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(1)) && isValidOdds(item.options.get(1)) && item.count==2) {
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds2Text
								.setText(item.options.get(1));
					}else{
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds2Text
						.setText("-");
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds2Text.setEnabled(false);
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds2Text.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(2)) && isValidOdds(item.options.get(2)) && item.count==2) {
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds3Text
								.setText(item.options.get(2));
					}else{
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds3Text
						.setText("-");
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds3Text.setEnabled(false);
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds3Text.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(3)) && isValidOdds(item.options.get(3)) && item.count==2) {
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds4Text
								.setText(item.options.get(3));
					}else{
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds4Text
						.setText("-");
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds4Text.setEnabled(false);
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds4Text.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(4)) && isValidOdds(item.options.get(4)) && item.count==2) {
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds5Text
								.setText(item.options.get(4));
					}else{
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds5Text
						.setText("-");
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds5Text.setEnabled(false);
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds5Text.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(item.options.get(5)) && isValidOdds(item.options.get(5)) && item.count==2) {
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds6Text
								.setText(item.options.get(5));
					}else{
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds6Text
						.setText("-");
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds6Text.setEnabled(false);
						((PlayTypeDoubleMatchResuleLinearLayout) contentView).odds6Text.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeDoubleMatchResuleLinearLayout)contentView).sideCode=item.name;
				
				((PlayTypeDoubleMatchResuleLinearLayout)contentView).setSubOrder(subOrder);
				// Same close-and-reselect step keyed on W_BQC, done through placeBet.
				if (hasOddsChanged
						&& selectedItems.containsValue("W_BQC")
						&& BettingDialogs.bettingDialog!=null
						) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeDoubleMatchResuleLinearLayout) contentView).placeBet(context, oddsIndex, true);
				}
			}
		}

		// Fires after the first row of any position is built, i.e. during the list's first layout
		// pass, not when setData runs.
		if (firstLoad) {
			((BaseActivity)context).onContentLoaded();
			firstLoad = false;
		}
		
		return contentView;
	}

	/**
	 * Reports type 1 as pinned, and getItemViewType gives that type only to position 0, the
	 * header.
	 */
	@Override
	public boolean isItemViewTypePinned(int viewType) {
		if (viewType == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Two view types, 0 for bet rows and 1 for the header; getItemViewType must keep returning
	 * values within 0..1.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return 1;
		}
		return 0;
	}
	
	/**
	 * Accepts any string that parses as a double of at least 1.01; null or non-numeric text makes
	 * parseDouble throw, and the catch returns false.
	 */
	public boolean isValidOdds(String odds){
		boolean flag=false;
		try {
			// Example: "1.01" and "3" pass, while "1.005", "1.0" and "0" fail.
			if (Double.parseDouble(odds)<1.01) {
				flag=false;
			}else{
				flag=true;
			}
		} catch (Exception e) {
			flag=false;
		}
		
		return flag;
	}
	
	/**
	 * Adds "+" only for values above zero; zero and negatives use String.valueOf as it is.
	 * Example: 2.5f gives "+2.5", -2.5f gives "-2.5" and 0f gives "0.0".
	 */
	private String formatSigned(float num){
		if (num<=0) {
			return String.valueOf(num);
		}else{
			return "+"+String.valueOf(num);
		}
	}
	
}
