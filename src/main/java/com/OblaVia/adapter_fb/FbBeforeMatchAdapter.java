/*
 * Feeds a pinned-section list with one football match: row 0 is a pinned header with teams,
 * league, kick-off time, icons and a state badge, and each later row is one betting market drawn
 * by its own view class. Callers pass each new response to setData. It refreshes the match info,
 * merges the response's markets into a name-keyed map while checking whether odds at the active
 * selection moved, and rebuilds the ordered list that getView reads at position minus one. Every
 * market row gets the same shared subOrder. When odds changed on a filtered match, a row dismisses
 * the static betting dialog and replays the stored selection index. The header build schedules a
 * java.util.Timer once, and a detach listener on the list parent cancels it.
 */
package com.OblaVia.adapter_fb;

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
import com.OblaVia.protocal.message.ItemWithInfoResponse;
import com.OblaVia.protocal.betting.model.BetType;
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
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeFtssc703;
import com.OblaVia.protocal.betting.model.BetTypeFtsy10709;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.views.PinnedSectionListView;
import com.OblaVia.views.fb.FbBeforeSingleMatchItem1LinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTACSLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTBFLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTBQCLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTBTSLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTDXQLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTFPSLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTJQJOLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTRFSFLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTSFLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTSPFLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTSSCLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTSY10LinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTTNGLinearLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Row 0 is always the header and rows 1..n map to visibleOrders, so getCount, getItemViewType and
 * isItemViewTypePinned all rely on that one-row offset; changing the header position means
 * changing all three together with the position - 1 lookup in getView.
 */
public class FbBeforeMatchAdapter extends BaseAdapter implements PinnedSectionListView.PinnedItemChecker {

	/**
	 * Filled only when the header row (position 0) is built; the SPF, SF, ACS and TNG rows read
	 * these copies instead of matchInfo, so a market row built before any header build shows the
	 * empty initial value.
	 */
	private String homeTeamName = "";
	private String awayTeamName = "";

	/**
	 * Latest response handed in through the constructor or setData; only setData parses it, so the
	 * constructor alone leaves the market lists empty.
	 */
	ItemWithInfoResponse matchData;
	/**
	 * Markets in display order; getView reads entry position - 1, and buildPlayTypeList clears and
	 * refills it on every setData.
	 */
	private ArrayList<BetType> visibleOrders = new ArrayList<BetType>();
	/**
	 * Latest snapshot of each market keyed by its normalized name (for example W_FTSPF);
	 * collectOrders reads the old entry for the odds comparison before replacing it, and the map
	 * is never cleared, so a market left out of a newer response keeps its previous snapshot and
	 * stays listed.
	 */
	private HashMap<String, BetType> ordersByKey = new HashMap<String, BetType>();
	/**
	 * Starts as an empty MatchInfo so getView and initSubOrder can read it before setData;
	 * refreshMatchInfo swaps in matchData.item only when that is non-null, otherwise the previous
	 * match stays.
	 */
	MatchInfo matchInfo = new MatchInfo();
	Context context;

	/**
	 * Keys are compared with the current match ID in refreshMatchInfo, and values are compared
	 * with market names in collectOrders and getView, so one entry both selects the match and
	 * names its market.
	 */
	public HashMap<String, String> favoritePlayTypes = new HashMap<String, String>();
	/**
	 * Read only inside refreshMatchInfo, so a change takes effect on the next setData call, not on
	 * the next redraw.
	 */
	public boolean filterEnabled = false;
	/**
	 * True for the current response only when filtering is on and favoritePlayTypes has a key
	 * equal to this match ID; collectOrders needs it set first, which is why setData calls
	 * refreshMatchInfo before collectOrders.
	 */
	private boolean matchFiltered = false;
	/**
	 * One flag for the whole response: once any favorite-named market shows a change it stays
	 * true, and getView then acts for every row whose own name is among the favorite values.
	 */
	private boolean hasChangedOdds = false;
	
	/**
	 * -1 means no active selection and turns off change detection; other values are 1-based
	 * positions into a market's options list, read by collectOrders and passed to the rows' bet
	 * methods.
	 */
	public int subOrderIndex = -1;
	/**
	 * One BetItem shared by reference with every market row through setSubOrder, so all rows see
	 * the same object; initSubOrder replaces it with a fresh instance.
	 */
	public BetSlip.BetItem subOrder = null;
	/**
	 * 加载图片
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * 图片配置
	 */
	private DisplayImageOptions imageOptions;

	/**
	 * 滚球 计时开始
	 */
	Timer timer = null;
	/**
	 * 滚球 计时器
	 */
	TimerTask timerTask = null;
	/**
	 * 滚球 计时器！！ Handler
	 */
	Handler handler = new CountdownHandler(this);

	/**
	 * 标记定时器是否尚未启动
	 */
	private boolean timerNotStarted = true;
	/**
	 * 当前比赛剩余时间
	 */
	long remainingMillis = 0;
	/**
	 * 当前比赛剩余时间显示控件
	 */
	TextView countdownView = null;

	/**
	 * Makes the first getView call, whatever its position, trigger onFirstItemShown on the hosting
	 * activity exactly once per adapter instance.
	 */
	private boolean needsRefresh = true;

	/**
	 * Stops the countdown when the list leaves the window (page destroyed); the next header build
	 * starts it again.
	 */
	private final View.OnAttachStateChangeListener countdownDetachListener = new View.OnAttachStateChangeListener() {
		// Nothing happens on attach; scheduling is left to the header build, which checks
		// timerNotStarted.
		@Override
		public void onViewAttachedToWindow(View v) {
		}

		@Override
		public void onViewDetachedFromWindow(View v) {
			// The task is cancelled and nulled only inside the timer check, and timerNotStarted is
			// reset only when a timer existed, so the next header build creates both a new Timer
			// and a new task instead of rescheduling a cancelled one.
			if (timer != null) {
				timer.cancel();
				timer = null;
				if (timerTask != null) {
					timerTask.cancel();
					timerTask = null;
				}
				timerNotStarted = true;
			}
		}
	};

	/**
	 * Construction does not parse the response; it builds subOrder from the still-empty matchInfo
	 * and sets up image options, and setData must follow before any rows appear.
	 */
	@SuppressWarnings("deprecation")
	public FbBeforeMatchAdapter(Context con,
			ItemWithInfoResponse matchdDtaResponse) {
		context = con;
		matchData = matchdDtaResponse;
		// Runs while matchInfo is the default instance, so optionCode and playCode start with its
		// empty fields until refreshMatchInfo overwrites them.
		initSubOrder();
		// Memory and disk caching are on, and one team drawable is shown while loading, for an
		// empty URI and on failure, so a broken icon URL falls back to the same image.
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.showImageOnLoading(R.drawable.team_icon_default_fb).showImageForEmptyUri(R.drawable.team_icon_default_fb).showImageOnFail(R.drawable.team_icon_default_fb).build();
		// Static hook: the most recently constructed adapter replaces any earlier one in
		// BettingDialogs.adapter.
		BettingDialogs.adapter = this;
	}
	
	/**
	 * BetItem is an inner class, so a throwaway BetSlip instance is created only to enclose it;
	 * optionCode receives matchTime and playCode receives matchId, the same pairing
	 * refreshMatchInfo keeps.
	 */
	public void initSubOrder(){
		subOrder = new BetSlip().new BetItem();
		subOrder.hostName = "1";
		subOrder.optionCode = matchInfo.matchTime;
		subOrder.playCode = matchInfo.matchId;
	}

	/**
	 * Order matters: refreshMatchInfo sets matchFiltered, collectOrders needs it and fills
	 * ordersByKey, and buildPlayTypeList reads the filled map; notifyDataSetChanged is not called
	 * here.
	 */
	public void setData(ItemWithInfoResponse matchdDtaResponse) {
		this.matchData = matchdDtaResponse;
		refreshMatchInfo();
		collectOrders();
		buildPlayTypeList();
	}

	private void refreshMatchInfo() {
		// A response without an item keeps the previous match, and subOrder is still re-stamped
		// from it below.
		if (matchData.item != null) {
			this.matchInfo = matchData.item;
		}
		subOrder.optionCode = matchInfo.matchTime;
		subOrder.playCode = matchInfo.matchId;
		// Reset on each response, so a match removed from the favorites stops being treated as
		// filtered on the next call.
		matchFiltered = false;

		// Example: with filterEnabled true and favoritePlayTypes holding key equal to this
		// matchId, matchFiltered becomes true; with filterEnabled false the map contents are
		// ignored.
		if (filterEnabled && favoritePlayTypes!=null && favoritePlayTypes.size() > 0
				&& favoritePlayTypes.containsKey(matchInfo.matchId)) {
			matchFiltered = true;
		}
	}
	
	/**
	 * 按固定玩法顺序整理可显示的玩法列表
	 */
	private void buildPlayTypeList(){
		// Cleared first, so each setData rebuilds the list from the whole map rather than
		// appending to the previous list.
		visibleOrders.clear();
		
		// One full pass over the map per market, thirteen passes in all, fixes the display order
		// regardless of HashMap iteration order; a market with count 0 is left out, and each pass
		// also accepts the unprefixed name.
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTRFSF") || order.name.equals("FTRFSF"))) {
				visibleOrders.add(order);
			}
		}
		// Second in order; the loops below follow the same pattern, so moving a loop moves that
		// market's row.
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTDXQ") || order.name.equals("FTDXQ"))) {
				visibleOrders.add(order);
			}
		}
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTSPF") || order.name.equals("FTSPF"))) {
				visibleOrders.add(order);
			}
		}
		// Fourth in order; these names must match the literals assigned in collectOrders and
		// checked in getView, or the market is never listed.
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTBF") || order.name.equals("FTBF"))) {
				visibleOrders.add(order);
			}
		}
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTSSC") || order.name.equals("FTSSC"))) {
				visibleOrders.add(order);
			}
		}
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTSF")|| order.name.equals("FTSF"))) {
				visibleOrders.add(order);
			}
		}
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTBQC") || order.name.equals("FTBQC"))) {
				visibleOrders.add(order);
			}
		}
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTBTS") || order.name.equals("FTBTS"))) {
				visibleOrders.add(order);
			}
		}
		// Ninth in order; the passes from here on follow the same count-and-name rule.
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTSY10") || order.name.equals("FTSY10"))) {
				visibleOrders.add(order);
			}
		}
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTACS") || order.name.equals("FTACS"))) {
				visibleOrders.add(order);
			}
		}
		// From here the three remaining passes test only the prefixed name, in both halves of the
		// condition.
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTTNG") || order.name.equals("W_FTTNG"))) {
				visibleOrders.add(order);
			}
		}
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTFPS") || order.name.equals("W_FTFPS"))) {
				visibleOrders.add(order);
			}
		}
		for (Map.Entry<String, BetType> entry : ordersByKey.entrySet()) {
			final BetType order = entry.getValue();
			if (order.count!=0 && (order.name.equals("W_FTJQJO") || order.name.equals("W_FTJQJO"))) {
				visibleOrders.add(order);
			}
		}
	}

	/**
	 * Walks the response items, gives each known market class a fixed name, compares it with the
	 * stored snapshot of the same name, and stores the new one; items that are not BetType are
	 * skipped.
	 */
	private void collectOrders() {
		// Reset before the loop so a flag from an earlier response cannot carry over.
		hasChangedOdds = false;
		// A null or empty response leaves ordersByKey untouched, so the previous markets stay
		// listed.
		if (matchData != null && matchData.info != null
				&& matchData.info.items != null && matchData.info.items.size() > 0) {
			for (Object orderObject : matchData.info.items) {
				if (orderObject instanceof BetType) {
					BetType betType = (BetType) orderObject;
					// Names come only from the concrete class; the checks are independent ifs, and
					// an item of none of these classes keeps the name it arrived with.
					if (betType instanceof BetTypeFtrfsf701) {
						betType.name = "W_FTRFSF";
					}
					if (betType instanceof BetTypeFtdxf704) {
						betType.name = "W_FTDXQ";
					}
					if (betType instanceof BetTypeFtspf702) {
						betType.name = "W_FTSPF";
					}
					if (betType instanceof BetTypeFtbf713) {
						betType.name = "W_FTBF";
					}
					if (betType instanceof BetTypeFtssc703) {
						betType.name = "W_FTSSC";
					}
					if (betType instanceof BetTypeFtsf707) {
						betType.name = "W_FTSF";
					}
					if (betType instanceof BetTypeFtbqc705) {
						betType.name = "W_FTBQC";
					}
					if (betType instanceof BetTypeFtbts706) {
						betType.name = "W_FTBTS";
					}
					if (betType instanceof BetTypeFtsy10709) {
						betType.name = "W_FTSY10";
					}
					if (betType instanceof BetTypeFtacs712) {
						betType.name = "W_FTACS";
					}
					// These two classes map to W_FTTNG and W_FTFPS; getView dispatches on the
					// names, not the classes, so keep the strings in step with buildPlayTypeList
					// and getView.
					if (betType instanceof BetTypeFtsf708) {
						betType.name = "W_FTTNG";
					}
					if (betType instanceof BetTypeFtsf710) {
						betType.name = "W_FTFPS";
					}
					if (betType instanceof BetTypeFtjqjo711) {
						betType.name = "W_FTJQJO";
					}
					
					// The old snapshot is fetched before the new one replaces it below, since the
					// comparison needs both.
					boolean changed = false;
					BetType origBetType = null;
					if (ordersByKey.containsKey(betType.name)) {
						origBetType = ordersByKey.get(betType.name);
					}
					
					// A change counts only when an earlier snapshot of the same market exists and
					// a selection is active (subOrderIndex is not -1). subOrderIndex is 1-based: a
					// value of 2 compares options.get(1) in the old and new snapshots; an index
					// beyond either option list compares nothing. A change in ratio also counts.
					if (origBetType != null && subOrderIndex!=-1 && subOrderIndex <= betType.options.size()
							&& subOrderIndex <= origBetType.options.size() &&
							(!betType.options.get(subOrderIndex -1).equals(origBetType.options.get(subOrderIndex -1))
									|| betType.ratio != origBetType.ratio)) {
						changed =true;
					}
					
					// Example: subOrderIndex 1, stored options.get(0) "1.85", new "1.90", match
					// filtered, and favoritePlayTypes holding value W_FTSPF for an SPF market
					// gives hasChangedOdds true; with the same odds and an equal ratio it stays
					// false.
					if ( matchFiltered && favoritePlayTypes.containsValue(betType.name)  && changed) {
						hasChangedOdds = true;
					}

					// The new snapshot replaces the old one, so the next response is compared
					// against this one.
					if (ordersByKey.containsKey(betType.name)) {
						ordersByKey.remove(betType.name);
					}
					ordersByKey.put(betType.name, betType);
				}
			}
		}
	}

	

	/**
	 * Takes milliseconds despite its name. Example: 125000 gives min 2 and sec 5, padded to
	 * "02:05"; 0 returns the string resource instead; minutes are padded only below two digits, so
	 * 6000000 gives "100:00".
	 */
	String secondsToTimeStr(long remainingMillis) {

		String countdown = "";

		if (remainingMillis == 0) {
			countdown = context.getString(R.string.activity_001);
		} else {
			long min = remainingMillis / 60000;
			long sec = remainingMillis % 60000 / 1000;

			String minStr = String.valueOf(min);
			String secStr = String.valueOf(sec);

			if (minStr.length() < 2) {
				minStr = "0" + minStr;
			}

			if (secStr.length() < 2) {
				secStr = "0" + secStr;
			}

			return minStr + ":" + secStr;
		}

		return countdown;
	}

	/**
	 * 数量
	 */
	@Override
	public int getCount() {
		// The header is counted as one extra row, so three visible markets give 4; an empty
		// matchId yields 0 rows, header included.
		if (!TextUtils.isEmpty(matchInfo.matchId) && (visibleOrders != null
				|| visibleOrders.size() > 0)) {
			return visibleOrders.size() + 1;
		} else {
			return 0;
		}

	}

	/**
	 * 对应位置条目
	 */
	@Override
	public Object getItem(int position) {
		// Rows are built straight from adapter fields by position, so no item object is exposed.
		return null;
	}

	/**
	 * position位置id
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * 获取显示样式
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is ignored and a new view is inflated on every call, so rows never carry
		// state from a recycled view.
		View view = null;

		// Header row; its getItemViewType is 1, which isItemViewTypePinned treats as pinned.
		if (position == 0) {
			view = new FbBeforeSingleMatchItem1LinearLayout(context);
			if (matchInfo != null) {
				// Cached for the market rows that show team names.
				homeTeamName = matchInfo.hostName;
				this.awayTeamName = matchInfo.guestName;

				((FbBeforeSingleMatchItem1LinearLayout) view).guestName
						.setText(matchInfo.guestName);
				((FbBeforeSingleMatchItem1LinearLayout) view).hostName
						.setText(matchInfo.hostName);
				((FbBeforeSingleMatchItem1LinearLayout) view).league
						.setText(matchInfo.leagueName);
				// Shows characters 11 through 15 of matchTime; the string must be at least 16
				// characters or subSequence throws.
				if (!TextUtils.isEmpty(matchInfo.matchTime)) {
					((FbBeforeSingleMatchItem1LinearLayout) view).restTime
					.setText(matchInfo.matchTime.subSequence(11, 16));
				}
				((FbBeforeSingleMatchItem1LinearLayout) view).week
						.setText(matchInfo.week);

				// 300000 ms is five minutes; at or below that the state badge is made visible, and
				// above it the badge keeps its layout default.
				if (matchInfo.remainTime <= 300000) {
					((FbBeforeSingleMatchItem1LinearLayout) view).state
							.setVisibility(View.VISIBLE);
					// At exactly zero any running timer and task are cancelled, and the badge
					// becomes a fixed label with a click listener; timerNotStarted is not reset on
					// this path.
					if (matchInfo.remainTime == 0) {

						if (timer != null) {
							timer.cancel();
							timer = null;
						}
						if (timerTask != null) {
							timerTask.cancel();
							timerTask = null;
						}
						((FbBeforeSingleMatchItem1LinearLayout) view).state
								.setText(context.getString(R.string.basketballSingleMatch007));
						((FbBeforeSingleMatchItem1LinearLayout) view).state
								.setBackgroundColor(Color
										.parseColor("#5675C8"));
						((FbBeforeSingleMatchItem1LinearLayout) view).state
								.setTextColor(Color.WHITE);
						((FbBeforeSingleMatchItem1LinearLayout) view).state
								.setPadding(10, 0, 10, 0);

						((FbBeforeSingleMatchItem1LinearLayout) view).state
								.setOnClickListener(new RollBallClickListener(
										this));
					} else {
						// Refreshed on every header build, so the newest state view and remaining
						// time replace the ones from the previous build.
						countdownView = ((FbBeforeSingleMatchItem1LinearLayout) view).state;
						remainingMillis = matchInfo.remainTime;

						// Remove-then-add keeps exactly one registration of the same listener on
						// the parent however many times the header is rebuilt.
						parent.removeOnAttachStateChangeListener(countdownDetachListener);
						parent.addOnAttachStateChangeListener(countdownDetachListener);

						// java.util.Timer throws IllegalStateException when the same TimerTask is
						// scheduled twice, so this flag makes sure each task is scheduled only
						// once, however often the header row is rebuilt. The first tick comes
						// after 1 s and then one every 1 s.
						if (timerNotStarted) {
							timerNotStarted = false;
							// A fresh Timer and task are created only when none exists; after the
							// detach listener has cleared them this creates replacements.
							if (timer == null) {
								timer = new Timer();
								timerTask = new RefreshTimerTask(this);
							}
							timer.schedule(timerTask, 1000, 1000);
						}
					}
				}
				// The URL is resolved through BaseActivity.getImageUrl, so context must be a
				// BaseActivity or this cast throws; an empty URL sets the default drawable as
				// background instead of loading.
				if (!TextUtils.isEmpty(matchInfo.guestIconUrl)) {
					imageLoader.displayImage(((BaseActivity) context)
									.getImageUrl(matchInfo.guestIconUrl),
							((FbBeforeSingleMatchItem1LinearLayout) view).guestIcon,
							imageOptions);
				} else {
					((FbBeforeSingleMatchItem1LinearLayout) view).guestIcon
							.setBackgroundResource(R.drawable.team_icon_default);
				}

				if (!TextUtils.isEmpty(matchInfo.hostIconUrl)) {
					imageLoader.displayImage(
							((BaseActivity) context)
									.getImageUrl(matchInfo.hostIconUrl),
									((FbBeforeSingleMatchItem1LinearLayout) view).hostIcon,
									imageOptions);
				} else {
					((FbBeforeSingleMatchItem1LinearLayout) view).hostIcon
							.setBackgroundResource(R.drawable.team_icon_default);
				}

			}

		} else if (visibleOrders != null && visibleOrders.size() > 0) {
			// Offset by one because row 0 is the header.
			final BetType order = visibleOrders.get(position - 1);
			// The branches are independent ifs keyed on the normalized name; only one can match a
			// given name.
			if (order.name.equals("W_FTRFSF")) {
				view = new PlayTypeCommonFTRFSFLinearLayout(context);

				// count 1 disables the row's odds; count 0 never reaches here because
				// buildPlayTypeList drops it, and any other count enables them.
				if (order.count == 1) {
					((PlayTypeCommonFTRFSFLinearLayout) view)
							.setOddsEnabled(false);
				} else {
					((PlayTypeCommonFTRFSFLinearLayout) view)
							.setOddsEnabled(true);
				}

				// Reads options 0 and 1, so a non-empty list must hold at least two entries.
				if (order.options != null && order.options.size() > 0) {
					// Odds show only when the text is non-empty, parses to at least 1.01 and count
					// is 2; otherwise the cell shows "-" in white and a side layout is disabled.
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTRFSFLinearLayout) view).team1OddsView
								.setText(order.options.get(0));

						((PlayTypeCommonFTRFSFLinearLayout) view).team1NameView
								.setText(Html.fromHtml(matchInfo.hostName
										+ " "
										+ "<font size=1 color =#ffe900>"
										+ formatHandicap(order.ratio)
										+ "</font>"));
					} else {
						((PlayTypeCommonFTRFSFLinearLayout) view).team1OddsView
								.setText("-");
						((PlayTypeCommonFTRFSFLinearLayout) view).guestLayout.setEnabled(false);
						((PlayTypeCommonFTRFSFLinearLayout) view).team1OddsView
								.setTextColor(Color.WHITE);
						((PlayTypeCommonFTRFSFLinearLayout) view).team1NameView
								.setText(Html.fromHtml(matchInfo.hostName
										+ " "
										+ "<font size=1 color =#ffffff>"
										+ formatHandicap(order.ratio)
										+ "</font>"));
					}

					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTRFSFLinearLayout) view).team2OddsView
								.setText(order.options.get(1));

						((PlayTypeCommonFTRFSFLinearLayout) view).team2NameView
								.setText(Html.fromHtml(matchInfo.guestName
										+ " "
										+ "<font size=1 color =#ffe900>"
										+ formatHandicap(-order.ratio)
										+ "</font>"));
					} else {
						((PlayTypeCommonFTRFSFLinearLayout) view).team2OddsView
								.setText("-");
						((PlayTypeCommonFTRFSFLinearLayout) view).hostLayout.setEnabled(false);
						((PlayTypeCommonFTRFSFLinearLayout) view).team2OddsView
								.setTextColor(Color.WHITE);
						((PlayTypeCommonFTRFSFLinearLayout) view).team2NameView
								.setText(Html.fromHtml(matchInfo.guestName
										+ " "
										+ "<font size=1 color =#ffffff>"
										+ formatHandicap(-order.ratio)
										+ "</font>"));
					}
				}
				((PlayTypeCommonFTRFSFLinearLayout) view).extraInfo = "0:0";
				((PlayTypeCommonFTRFSFLinearLayout) view).marketType = order.name;
				((PlayTypeCommonFTRFSFLinearLayout) view).matchId = String.valueOf(order.ratio);
				((PlayTypeCommonFTRFSFLinearLayout) view).typeNameView
						.setText(context.getString(R.string.fb_before_typeName001));
				((PlayTypeCommonFTRFSFLinearLayout) view).setSubOrder(subOrder);
				
				// Runs only when the response showed a change, this row's name is among the
				// favorite values, and a dialog is open; the dialog is dismissed first, then the
				// stored index is passed to the row's bet method with true.
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTRFSF") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTRFSFLinearLayout) view).placeBet(context, subOrderIndex, true);
				}
			}
			// The host and guest codes go into sideFlags 0 and 1, and the ratio is shown as the
			// middle text and stored as text in matchId.
			if (order.name.equals("W_FTDXQ")) {
				view = new PlayTypeCommonFTDXQLinearLayout(context);
				((PlayTypeCommonFTDXQLinearLayout) view).sideFlags[0] = matchInfo.hostCode;
				((PlayTypeCommonFTDXQLinearLayout) view).sideFlags[1] = matchInfo.guestCode;

				if (order.count == 1) {
					((PlayTypeCommonFTDXQLinearLayout) view)
							.setOddsEnabled(false);
				} else {
					((PlayTypeCommonFTDXQLinearLayout) view)
							.setOddsEnabled(true);
				}

				// Two options are read, so the list needs at least two entries.
				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTDXQLinearLayout) view).odds1View
								.setText(order.options.get(0));
					} else {
						((PlayTypeCommonFTDXQLinearLayout) view).odds1View
						.setText("-");
						((PlayTypeCommonFTDXQLinearLayout) view).item1Layout.setEnabled(false);
						((PlayTypeCommonFTDXQLinearLayout) view).odds1View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTDXQLinearLayout) view).odds2View
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTDXQLinearLayout) view).odds2View
						.setText("-");
						((PlayTypeCommonFTDXQLinearLayout) view).item2Layout.setEnabled(false);
						((PlayTypeCommonFTDXQLinearLayout) view).odds2View.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonFTDXQLinearLayout) view).marketType = order.name;
				((PlayTypeCommonFTDXQLinearLayout) view).matchId = String.valueOf(order.ratio);
				((PlayTypeCommonFTDXQLinearLayout) view).typeNameView
						.setText(context.getString(R.string.fb_before_typeName002));
				((PlayTypeCommonFTDXQLinearLayout) view).middleText1View
						.setText(String.valueOf(order.ratio));
				((PlayTypeCommonFTDXQLinearLayout) view).setSubOrder(subOrder);
				
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTDXQ") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTDXQLinearLayout) view).placeBet(context, subOrderIndex, true);
				}
			}
			// Three options: 0 goes to odds1View, 1 to the middle text and 2 to odds2View, so the
			// list needs at least three entries.
			if (order.name.equals("W_FTSPF")) {
				view = new PlayTypeCommonFTSPFLinearLayout(context);
				((PlayTypeCommonFTSPFLinearLayout) view).pairCodes[0] = matchInfo.hostCode;
				((PlayTypeCommonFTSPFLinearLayout) view).pairCodes[1] = matchInfo.guestCode;

				if (order.count == 1) {
					((PlayTypeCommonFTSPFLinearLayout) view)
							.setItemsEnabled(false);
				} else {
					((PlayTypeCommonFTSPFLinearLayout) view)
							.setItemsEnabled(true);
				}

				// Each cell is checked separately, so one bad value blanks only its own cell.
				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTSPFLinearLayout) view).odds1View
								.setText(order.options.get(0));
					} else {
						((PlayTypeCommonFTSPFLinearLayout) view).odds1View
						.setText("-");
						((PlayTypeCommonFTSPFLinearLayout) view).item1Layout.setEnabled(false);
						((PlayTypeCommonFTSPFLinearLayout) view).odds1View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTSPFLinearLayout) view).middleText1View
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTSPFLinearLayout) view).middleText1View
						.setText("-");
						((PlayTypeCommonFTSPFLinearLayout) view).item3Layout.setEnabled(false);
						((PlayTypeCommonFTSPFLinearLayout) view).middleText1View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(2))
							&& isValidOdds(order.options.get(2))
							&& order.count == 2) {
						((PlayTypeCommonFTSPFLinearLayout) view).odds2View
								.setText(order.options.get(2));
					} else {
						((PlayTypeCommonFTSPFLinearLayout) view).odds2View
						.setText("-");
						((PlayTypeCommonFTSPFLinearLayout) view).item2Layout.setEnabled(false);
						((PlayTypeCommonFTSPFLinearLayout) view).odds2View.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonFTSPFLinearLayout) view).playCode = order.name;
				((PlayTypeCommonFTSPFLinearLayout) view).matchId = String.valueOf(order.ratio);
				((PlayTypeCommonFTSPFLinearLayout) view).typeNameView
						.setText(context.getString(R.string.fb_before_typeName003));
				((PlayTypeCommonFTSPFLinearLayout) view).content1View
				.setText(homeTeamName + " " + context.getString(R.string.activity_playType001));
				((PlayTypeCommonFTSPFLinearLayout) view).content2View
				.setText(awayTeamName + " " + context.getString(R.string.activity_playType001));
				((PlayTypeCommonFTSPFLinearLayout) view).setSubOrder(subOrder);

				// This row type uses selectItem, not placeBet, for the replay.
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTSPF") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTSPFLinearLayout) view).selectItem(context, subOrderIndex, true);
				}
			}
			// Labels come from the BetTypeFtbf713 fields selections and options2, odds from
			// options; the cast assumes any row named W_FTBF holds that class, which collectOrders
			// guarantees for renamed items.
			if (order.name.equals("W_FTBF")) {
				view = new PlayTypeCommonFTBFLinearLayout(context);
				((PlayTypeCommonFTBFLinearLayout) view).bets[0] = matchInfo.hostCode;
				((PlayTypeCommonFTBFLinearLayout) view).bets[1] = matchInfo.guestCode;
				((PlayTypeCommonFTBFLinearLayout) view).hostTeam = matchInfo.hostName;
				((PlayTypeCommonFTBFLinearLayout) view).guestTeam = matchInfo.guestName;

				((PlayTypeCommonFTBFLinearLayout) view).hostLabels.clear();
				((PlayTypeCommonFTBFLinearLayout) view).typeName
						.setText(context.getString(R.string.fb_before_typeName009));

				((PlayTypeCommonFTBFLinearLayout) view).hostLabels
						.addAll(((BetTypeFtbf713) order).selections);
				((PlayTypeCommonFTBFLinearLayout) view).guestLabels
						.clear();
				((PlayTypeCommonFTBFLinearLayout) view).guestLabels
						.addAll(((BetTypeFtbf713) order).options2);
				((PlayTypeCommonFTBFLinearLayout) view).oddsList.clear();
				((PlayTypeCommonFTBFLinearLayout) view).oddsList
						.addAll(order.options);

				((PlayTypeCommonFTBFLinearLayout) view).refreshView();

				((PlayTypeCommonFTBFLinearLayout) view).playName = order.name;
				// setActive runs after refreshView has drawn the lists filled above.
				if (order.count == 1) {
					((PlayTypeCommonFTBFLinearLayout) view).setActive(false);
				} else {
					((PlayTypeCommonFTBFLinearLayout) view).setActive(true);
				}
				((PlayTypeCommonFTBFLinearLayout) view).setSubOrder(subOrder);

				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTBF") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTBFLinearLayout) view).selectOption(context, subOrderIndex, true);
				}
			}
			// Three options fill odds1 to odds3, so the list needs at least three entries.
			if (order.name.equals("W_FTSSC")) {
				view = new PlayTypeCommonFTSSCLinearLayout(context);
				((PlayTypeCommonFTSSCLinearLayout) view).pairCodes[0] = matchInfo.hostCode;
				((PlayTypeCommonFTSSCLinearLayout) view).pairCodes[1] = matchInfo.guestCode;

				if (order.count == 1) {
					((PlayTypeCommonFTSSCLinearLayout) view)
							.setItemsEnabled(false);
				} else {
					((PlayTypeCommonFTSSCLinearLayout) view)
							.setItemsEnabled(true);
				}

				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTSSCLinearLayout) view).odds1View
								.setText(order.options.get(0));
					} else {
						((PlayTypeCommonFTSSCLinearLayout) view).odds1View
						.setText("-");
						((PlayTypeCommonFTSSCLinearLayout) view).item1Layout.setEnabled(false);
						((PlayTypeCommonFTSSCLinearLayout) view).odds1View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTSSCLinearLayout) view).odds2View
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTSSCLinearLayout) view).odds2View
						.setText("-");
						((PlayTypeCommonFTSSCLinearLayout) view).item2Layout.setEnabled(false);
						((PlayTypeCommonFTSSCLinearLayout) view).odds2View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(2))
							&& isValidOdds(order.options.get(2))
							&& order.count == 2) {
						((PlayTypeCommonFTSSCLinearLayout) view).odds3View
								.setText(order.options.get(2));
					} else {
						((PlayTypeCommonFTSSCLinearLayout) view).odds3View
						.setText("-");
						((PlayTypeCommonFTSSCLinearLayout) view).item3Layout.setEnabled(false);
						((PlayTypeCommonFTSSCLinearLayout) view).odds3View.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonFTSSCLinearLayout) view).playCode = order.name;
				((PlayTypeCommonFTSSCLinearLayout) view).typeNameView
						.setText(context.getString(R.string.fb_before_typeName004));
				((PlayTypeCommonFTSSCLinearLayout) view).setSubOrder(subOrder);
				
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTSSC") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTSSCLinearLayout) view).selectItem(context, subOrderIndex, true);
				}
			}
			// Index 1 is handled before index 0, but 0 still goes to team1OddsView and 1 to
			// team2OddsView.
			if (order.name.equals("W_FTSF")) {
				view = new PlayTypeCommonFTSFLinearLayout(context);
				((PlayTypeCommonFTSFLinearLayout) view).sideFlags[0] = matchInfo.hostCode;
				((PlayTypeCommonFTSFLinearLayout) view).sideFlags[1] = matchInfo.guestCode;

				if (order.count == 1) {
					((PlayTypeCommonFTSFLinearLayout) view)
							.setOddsEnabled(false);
				} else {
					((PlayTypeCommonFTSFLinearLayout) view).setOddsEnabled(true);
				}

				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTSFLinearLayout) view).team2OddsView
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTSFLinearLayout) view).team2OddsView
						.setText("-");
						((PlayTypeCommonFTSFLinearLayout) view).hostLayout.setEnabled(false);
						((PlayTypeCommonFTSFLinearLayout) view).team2OddsView.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTSFLinearLayout) view).team1OddsView
								.setText(order.options.get(0));
					} else {
						((PlayTypeCommonFTSFLinearLayout) view).team1OddsView
						.setText("-");
						((PlayTypeCommonFTSFLinearLayout) view).guestLayout.setEnabled(false);
						((PlayTypeCommonFTSFLinearLayout) view).team1OddsView.setTextColor(Color.WHITE);
					}

				}
				((PlayTypeCommonFTSFLinearLayout) view).marketType = order.name;
				((PlayTypeCommonFTSFLinearLayout) view).typeNameView
						.setText(context.getString(R.string.fb_before_typeName005));
				((PlayTypeCommonFTSFLinearLayout) view).team1NameView
						.setText(homeTeamName);
				((PlayTypeCommonFTSFLinearLayout) view).team2NameView
						.setText(awayTeamName);
				((PlayTypeCommonFTSFLinearLayout) view).setSubOrder(subOrder);
				
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTSF") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTSFLinearLayout) view).placeBet(context, subOrderIndex, true);
				}
			}
			// Nine options, indices 0 to 8, fill odds1 to odds9, so the list needs at least nine
			// entries.
			if (order.name.equals("W_FTBQC")) {
				view = new PlayTypeCommonFTBQCLinearLayout(context);

				if (order.count == 1) {
					((PlayTypeCommonFTBQCLinearLayout) view)
							.setActive(false);
				} else {
					((PlayTypeCommonFTBQCLinearLayout) view).setActive(true);
				}

				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTBQCLinearLayout) view).odds1
								.setText(order.options.get(0));
					} else {
						((PlayTypeCommonFTBQCLinearLayout) view).odds1
						.setText("-");
						((PlayTypeCommonFTBQCLinearLayout) view).rowLayout1.setEnabled(false);
						((PlayTypeCommonFTBQCLinearLayout) view).odds1.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTBQCLinearLayout) view).odds2
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTBQCLinearLayout) view).odds2
						.setText("-");
						((PlayTypeCommonFTBQCLinearLayout) view).rowLayout2.setEnabled(false);
						((PlayTypeCommonFTBQCLinearLayout) view).odds2.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(2))
							&& isValidOdds(order.options.get(2))
							&& order.count == 2) {
						((PlayTypeCommonFTBQCLinearLayout) view).odds3
								.setText(order.options.get(2));
					} else {
						((PlayTypeCommonFTBQCLinearLayout) view).odds3
						.setText("-");
						((PlayTypeCommonFTBQCLinearLayout) view).rowLayout3.setEnabled(false);
						((PlayTypeCommonFTBQCLinearLayout) view).odds3.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(3))
							&& isValidOdds(order.options.get(3))
							&& order.count == 2) {
						((PlayTypeCommonFTBQCLinearLayout) view).odds4
								.setText(order.options.get(3));
					} else {
						((PlayTypeCommonFTBQCLinearLayout) view).odds4
						.setText("-");
						((PlayTypeCommonFTBQCLinearLayout) view).rowLayout4.setEnabled(false);
						((PlayTypeCommonFTBQCLinearLayout) view).odds4.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(4))
							&& isValidOdds(order.options.get(4))
							&& order.count == 2) {
						((PlayTypeCommonFTBQCLinearLayout) view).odds5
								.setText(order.options.get(4));
					} else {
						((PlayTypeCommonFTBQCLinearLayout) view).odds5
						.setText("-");
						((PlayTypeCommonFTBQCLinearLayout) view).rowLayout5.setEnabled(false);
						((PlayTypeCommonFTBQCLinearLayout) view).odds5.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(5))
							&& isValidOdds(order.options.get(5))
							&& order.count == 2) {
						((PlayTypeCommonFTBQCLinearLayout) view).odds6
								.setText(order.options.get(5));
					} else {
						((PlayTypeCommonFTBQCLinearLayout) view).odds6
						.setText("-");
						((PlayTypeCommonFTBQCLinearLayout) view).rowLayout6.setEnabled(false);
						((PlayTypeCommonFTBQCLinearLayout) view).odds6.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(6))
							&& isValidOdds(order.options.get(6))
							&& order.count == 2) {
						((PlayTypeCommonFTBQCLinearLayout) view).odds7
								.setText(order.options.get(6));
					} else {
						((PlayTypeCommonFTBQCLinearLayout) view).odds7
						.setText("-");
						((PlayTypeCommonFTBQCLinearLayout) view).rowLayout7.setEnabled(false);
						((PlayTypeCommonFTBQCLinearLayout) view).odds7.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(7))
							&& isValidOdds(order.options.get(7))
							&& order.count == 2) {
						((PlayTypeCommonFTBQCLinearLayout) view).odds8
								.setText(order.options.get(7));
					} else {
						((PlayTypeCommonFTBQCLinearLayout) view).odds8
						.setText("-");
						((PlayTypeCommonFTBQCLinearLayout) view).rowLayout8.setEnabled(false);
						((PlayTypeCommonFTBQCLinearLayout) view).odds8.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(8))
							&& isValidOdds(order.options.get(8))
							&& order.count == 2) {
						((PlayTypeCommonFTBQCLinearLayout) view).odds9
								.setText(order.options.get(8));
					} else {
						((PlayTypeCommonFTBQCLinearLayout) view).odds9
						.setText("-");
						((PlayTypeCommonFTBQCLinearLayout) view).rowLayout9.setEnabled(false);
						((PlayTypeCommonFTBQCLinearLayout) view).odds9.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonFTBQCLinearLayout) view).typeCode = order.name;
				((PlayTypeCommonFTBQCLinearLayout) view).typeName
						.setText(context.getString(R.string.fb_before_typeName006));
				((PlayTypeCommonFTBQCLinearLayout) view).setSubOrder(subOrder);
				
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTBQC") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTBQCLinearLayout) view).selectOption(context, subOrderIndex, true);
				}

			}
			// Two options; flag copies order.enabled, and the two labels are fixed string
			// resources.
			if (order.name.equals("W_FTBTS")) {
				view = new PlayTypeCommonFTBTSLinearLayout(context);
				if (order.count == 1) {
					((PlayTypeCommonFTBTSLinearLayout) view)
							.setActive(false);
				} else {
					((PlayTypeCommonFTBTSLinearLayout) view).setActive(true);
				}
				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTBTSLinearLayout) view).team1Odds
								.setText(order.options.get(0));
					} else {
						((PlayTypeCommonFTBTSLinearLayout) view).team1Odds
						.setText("-");
						((PlayTypeCommonFTBTSLinearLayout) view).guestLayout.setEnabled(false);
						((PlayTypeCommonFTBTSLinearLayout) view).team1Odds.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTBTSLinearLayout) view).team2Odds
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTBTSLinearLayout) view).team2Odds
						.setText("-");
						((PlayTypeCommonFTBTSLinearLayout) view).hostLayout.setEnabled(false);
						((PlayTypeCommonFTBTSLinearLayout) view).team2Odds.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonFTBTSLinearLayout) view).typeCode = order.name;
				((PlayTypeCommonFTBTSLinearLayout) view).flag = order.enabled;
				((PlayTypeCommonFTBTSLinearLayout) view).team1Label
						.setText(context.getString(R.string.activity_playType013));
				((PlayTypeCommonFTBTSLinearLayout) view).team2Label
						.setText(context.getString(R.string.activity_playType014));
				((PlayTypeCommonFTBTSLinearLayout) view).typeName
						.setText(context.getString(R.string.fb_before_typeName007));
				((PlayTypeCommonFTBTSLinearLayout) view).setSubOrder(subOrder);
				
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTBTS") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTBTSLinearLayout) view).selectOption(context, subOrderIndex, true);
				}

			}
			// Ten options, indices 0 to 9, fill odds1View to odds10View, so the list needs at
			// least ten entries.
			if (order.name.equals("W_FTSY10")) {
				view = new PlayTypeCommonFTSY10LinearLayout(context);

				if (order.count == 1) {
					((PlayTypeCommonFTSY10LinearLayout) view)
							.setItemsEnabled(false);
				} else {
					((PlayTypeCommonFTSY10LinearLayout) view)
							.setItemsEnabled(true);
				}

				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTSY10LinearLayout) view).odds1View
								.setText(order.options.get(0));
					} else {
						((PlayTypeCommonFTSY10LinearLayout) view).odds1View
						.setText("-");
						((PlayTypeCommonFTSY10LinearLayout) view).item1Layout.setEnabled(false);
						((PlayTypeCommonFTSY10LinearLayout) view).odds1View.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTSY10LinearLayout) view).odds2View
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTSY10LinearLayout) view).odds2View
						.setText("-");
						((PlayTypeCommonFTSY10LinearLayout) view).item2Layout.setEnabled(false);
						((PlayTypeCommonFTSY10LinearLayout) view).odds2View.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(2))
							&& isValidOdds(order.options.get(2))
							&& order.count == 2) {
						((PlayTypeCommonFTSY10LinearLayout) view).odds3View
								.setText(order.options.get(2));
					} else {
						((PlayTypeCommonFTSY10LinearLayout) view).odds3View
						.setText("-");
						((PlayTypeCommonFTSY10LinearLayout) view).item3Layout.setEnabled(false);
						((PlayTypeCommonFTSY10LinearLayout) view).odds3View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(3))
							&& isValidOdds(order.options.get(3))
							&& order.count == 2) {
						((PlayTypeCommonFTSY10LinearLayout) view).odds4View
								.setText(order.options.get(3));
					} else {
						((PlayTypeCommonFTSY10LinearLayout) view).odds4View
						.setText("-");
						((PlayTypeCommonFTSY10LinearLayout) view).item4Layout.setEnabled(false);
						((PlayTypeCommonFTSY10LinearLayout) view).odds4View.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(4))
							&& isValidOdds(order.options.get(4))
							&& order.count == 2) {
						((PlayTypeCommonFTSY10LinearLayout) view).odds5View
								.setText(order.options.get(4));
					} else {
						((PlayTypeCommonFTSY10LinearLayout) view).odds5View
						.setText("-");
						((PlayTypeCommonFTSY10LinearLayout) view).item5Layout.setEnabled(false);
						((PlayTypeCommonFTSY10LinearLayout) view).odds5View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(5))
							&& isValidOdds(order.options.get(5))
							&& order.count == 2) {
						((PlayTypeCommonFTSY10LinearLayout) view).odds6View
								.setText(order.options.get(5));
					} else {
						((PlayTypeCommonFTSY10LinearLayout) view).odds6View
						.setText("-");
						((PlayTypeCommonFTSY10LinearLayout) view).item6Layout.setEnabled(false);
						((PlayTypeCommonFTSY10LinearLayout) view).odds6View.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(6))
							&& isValidOdds(order.options.get(6))
							&& order.count == 2) {
						((PlayTypeCommonFTSY10LinearLayout) view).odds7View
								.setText(order.options.get(6));
					} else {
						((PlayTypeCommonFTSY10LinearLayout) view).odds7View
						.setText("-");
						((PlayTypeCommonFTSY10LinearLayout) view).item7Layout.setEnabled(false);
						((PlayTypeCommonFTSY10LinearLayout) view).odds7View.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(7))
							&& isValidOdds(order.options.get(7))
							&& order.count == 2) {
						((PlayTypeCommonFTSY10LinearLayout) view).odds8View
								.setText(order.options.get(7));
					} else {
						((PlayTypeCommonFTSY10LinearLayout) view).odds8View
						.setText("-");
						((PlayTypeCommonFTSY10LinearLayout) view).item8Layout.setEnabled(false);
						((PlayTypeCommonFTSY10LinearLayout) view).odds8View.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(8))
							&& isValidOdds(order.options.get(8))
							&& order.count == 2) {
						((PlayTypeCommonFTSY10LinearLayout) view).odds9View
								.setText(order.options.get(8));
					} else {
						((PlayTypeCommonFTSY10LinearLayout) view).odds9View
						.setText("-");
						((PlayTypeCommonFTSY10LinearLayout) view).item9Layout.setEnabled(false);
						((PlayTypeCommonFTSY10LinearLayout) view).odds9View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(9))
							&& isValidOdds(order.options.get(9))
							&& order.count == 2) {
						((PlayTypeCommonFTSY10LinearLayout) view).odds10View
								.setText(order.options.get(9));
					} else {
						((PlayTypeCommonFTSY10LinearLayout) view).odds10View
						.setText("-");
						((PlayTypeCommonFTSY10LinearLayout) view).item10Layout.setEnabled(false);
						((PlayTypeCommonFTSY10LinearLayout) view).odds10View.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonFTSY10LinearLayout) view).playCode = order.name;
				((PlayTypeCommonFTSY10LinearLayout) view).setSubOrder(subOrder);
				
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTSY10") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTSY10LinearLayout) view).selectItem(context, subOrderIndex, true);
				}
			}
			// The first six options are required; 6 and 7 are guarded by size checks, so a
			// six-entry list shows "-" in the last two cells.
			if (order.name.equals("W_FTACS")) {
				view = new PlayTypeCommonFTACSLinearLayout(context);

				if (order.count == 1) {
					((PlayTypeCommonFTACSLinearLayout) view)
							.setItemsEnabled(false);
				} else {
					((PlayTypeCommonFTACSLinearLayout) view)
							.setItemsEnabled(true);
				}

				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTACSLinearLayout) view).odds1
								.setText(order.options.get(0));
					} else {
						((PlayTypeCommonFTACSLinearLayout) view).odds1
						.setText("-");
						((PlayTypeCommonFTACSLinearLayout) view).item1.setEnabled(false);
						((PlayTypeCommonFTACSLinearLayout) view).odds1.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTACSLinearLayout) view).odds2
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTACSLinearLayout) view).odds2
						.setText("-");
						((PlayTypeCommonFTACSLinearLayout) view).item2.setEnabled(false);
						((PlayTypeCommonFTACSLinearLayout) view).odds2.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(2))
							&& isValidOdds(order.options.get(2))
							&& order.count == 2) {
						((PlayTypeCommonFTACSLinearLayout) view).odds3
								.setText(order.options.get(2));
					} else {
						((PlayTypeCommonFTACSLinearLayout) view).odds3
						.setText("-");
						((PlayTypeCommonFTACSLinearLayout) view).item3.setEnabled(false);
						((PlayTypeCommonFTACSLinearLayout) view).odds3.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(3))
							&& isValidOdds(order.options.get(3))
							&& order.count == 2) {
						((PlayTypeCommonFTACSLinearLayout) view).odds4
								.setText(order.options.get(3));
					} else {
						((PlayTypeCommonFTACSLinearLayout) view).odds4
						.setText("-");
						((PlayTypeCommonFTACSLinearLayout) view).item4.setEnabled(false);
						((PlayTypeCommonFTACSLinearLayout) view).odds4.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(4))
							&& isValidOdds(order.options.get(4))
							&& order.count == 2) {
						((PlayTypeCommonFTACSLinearLayout) view).odds5
								.setText(order.options.get(4));
					} else {
						((PlayTypeCommonFTACSLinearLayout) view).odds5
						.setText("-");
						((PlayTypeCommonFTACSLinearLayout) view).item5.setEnabled(false);
						((PlayTypeCommonFTACSLinearLayout) view).odds5.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(5))
							&& isValidOdds(order.options.get(5))
							&& order.count == 2) {
						((PlayTypeCommonFTACSLinearLayout) view).odds6
								.setText(order.options.get(5));
					} else {
						((PlayTypeCommonFTACSLinearLayout) view).odds6
						.setText("-");
						((PlayTypeCommonFTACSLinearLayout) view).item6.setEnabled(false);
						((PlayTypeCommonFTACSLinearLayout) view).odds6.setTextColor(Color.WHITE);
					}
					// The size check comes first so the get is skipped when the list is too short.
					if (order.options.size() > 6 && !TextUtils.isEmpty(order.options.get(6))
							&& isValidOdds(order.options.get(6))
							&& order.count == 2) {
						((PlayTypeCommonFTACSLinearLayout) view).odds7
								.setText(order.options.get(6));
					} else {
						((PlayTypeCommonFTACSLinearLayout) view).odds7
						.setText("-");
						((PlayTypeCommonFTACSLinearLayout) view).item7.setEnabled(false);
						((PlayTypeCommonFTACSLinearLayout) view).odds7.setTextColor(Color.WHITE);
					}
					if (order.options.size() > 7 && !TextUtils.isEmpty(order.options.get(7))
							&& isValidOdds(order.options.get(7))
							&& order.count == 2) {
						((PlayTypeCommonFTACSLinearLayout) view).odds8
								.setText(order.options.get(7));
					} else {
						((PlayTypeCommonFTACSLinearLayout) view).odds8
						.setText("-");
						((PlayTypeCommonFTACSLinearLayout) view).item8.setEnabled(false);
						((PlayTypeCommonFTACSLinearLayout) view).odds8.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonFTACSLinearLayout) view).teamSide = order.name;
				((PlayTypeCommonFTACSLinearLayout) view).hostName
						.setText(homeTeamName);
				((PlayTypeCommonFTACSLinearLayout) view).guestName
						.setText(awayTeamName);

				((PlayTypeCommonFTACSLinearLayout) view).typeName
						.setText(context.getString(R.string.fb_before_typeName008));
				((PlayTypeCommonFTACSLinearLayout) view).setSubOrder(subOrder);
				
				// This row type uses submitBet for the replay.
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTACS") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTACSLinearLayout) view).submitBet(context, subOrderIndex, true);
				}
			}
			// Four options fill odds1View to odds4View, so the list needs at least four entries.
			if (order.name.equals("W_FTTNG")) {
				view = new PlayTypeCommonFTTNGLinearLayout(context);

				if (order.count == 1) {
					((PlayTypeCommonFTTNGLinearLayout) view)
							.setItemsEnabled(false);
				} else {
					((PlayTypeCommonFTTNGLinearLayout) view)
							.setItemsEnabled(true);
				}

				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTTNGLinearLayout) view).odds1View
								.setText(order.options.get(0));
					} else {
						((PlayTypeCommonFTTNGLinearLayout) view).odds1View
						.setText("-");
						((PlayTypeCommonFTTNGLinearLayout) view).item1Layout.setEnabled(false);
						((PlayTypeCommonFTTNGLinearLayout) view).odds1View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTTNGLinearLayout) view).odds2View
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTTNGLinearLayout) view).odds2View
						.setText("-");
						((PlayTypeCommonFTTNGLinearLayout) view).item2Layout.setEnabled(false);
						((PlayTypeCommonFTTNGLinearLayout) view).odds2View.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(2))
							&& isValidOdds(order.options.get(2))
							&& order.count == 2) {
						((PlayTypeCommonFTTNGLinearLayout) view).odds3View
								.setText(order.options.get(2));
					} else {
						((PlayTypeCommonFTTNGLinearLayout) view).odds3View
						.setText("-");
						((PlayTypeCommonFTTNGLinearLayout) view).item3Layout.setEnabled(false);
						((PlayTypeCommonFTTNGLinearLayout) view).odds3View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(3))
							&& isValidOdds(order.options.get(3))
							&& order.count == 2) {
						((PlayTypeCommonFTTNGLinearLayout) view).odds4View
								.setText(order.options.get(3));
					} else {
						((PlayTypeCommonFTTNGLinearLayout) view).odds4View
						.setText("-");
						((PlayTypeCommonFTTNGLinearLayout) view).item4Layout.setEnabled(false);
						((PlayTypeCommonFTTNGLinearLayout) view).odds4View.setTextColor(Color.WHITE);
					}
				}
				
				((PlayTypeCommonFTTNGLinearLayout) view).playCode = order.name;
				((PlayTypeCommonFTTNGLinearLayout) view).hostNameView
						.setText(homeTeamName);
				((PlayTypeCommonFTTNGLinearLayout) view).guestNameView
						.setText(awayTeamName);

				((PlayTypeCommonFTTNGLinearLayout) view).typeNameView
						.setText(context.getString(R.string.fb_before_typeName010));
				((PlayTypeCommonFTTNGLinearLayout) view).setSubOrder(subOrder);
				
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTTNG") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTTNGLinearLayout) view).selectItem(context, subOrderIndex, true);
				}
			}
			// Two options; the ratio is shown as the middle text and stored as text in matchId,
			// like the DXQ row.
			if (order.name.equals("W_FTFPS")) {
				view = new PlayTypeCommonFTFPSLinearLayout(context);

				if (order.count == 1) {
					((PlayTypeCommonFTFPSLinearLayout) view)
							.setOddsEnabled(false);
				} else {
					((PlayTypeCommonFTFPSLinearLayout) view)
							.setOddsEnabled(true);
				}

				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTFPSLinearLayout) view).odds1View.setText(order.options
								.get(0));
					} else {
						((PlayTypeCommonFTFPSLinearLayout) view).odds1View
						.setText("-");
						((PlayTypeCommonFTFPSLinearLayout) view).item1Layout.setEnabled(false);
						((PlayTypeCommonFTFPSLinearLayout) view).odds1View.setTextColor(Color.WHITE);
					}

					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTFPSLinearLayout) view).odds2View
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTFPSLinearLayout) view).odds2View
						.setText("-");
						((PlayTypeCommonFTFPSLinearLayout) view).item2Layout.setEnabled(false);
						((PlayTypeCommonFTFPSLinearLayout) view).odds2View.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonFTFPSLinearLayout) view).sideFlags[0] = matchInfo.hostCode;
				((PlayTypeCommonFTFPSLinearLayout) view).sideFlags[1] = matchInfo.guestCode;
				((PlayTypeCommonFTFPSLinearLayout) view).marketType = order.name;
				((PlayTypeCommonFTFPSLinearLayout) view).matchId = String.valueOf(order.ratio) ;

				((PlayTypeCommonFTFPSLinearLayout) view).middleText1View
						.setText(String.valueOf(order.ratio));
				((PlayTypeCommonFTFPSLinearLayout) view).typeNameView
						.setText(context.getString(R.string.fb_before_typeName011));
				((PlayTypeCommonFTFPSLinearLayout) view).setSubOrder(subOrder);
				
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTFPS") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTFPSLinearLayout) view).placeBet(context, subOrderIndex, true);
				}
			}
			// Two options go to team1OddsView and team2OddsView.
			if (order.name.equals("W_FTJQJO")) {
				view = new PlayTypeCommonFTJQJOLinearLayout(context);
				if (order.count == 1) {
					((PlayTypeCommonFTJQJOLinearLayout) view)
							.setOddsEnabled(false);
				} else {
					((PlayTypeCommonFTJQJOLinearLayout) view).setOddsEnabled(true);
				}

				if (order.options != null && order.options.size() > 0) {
					if (!TextUtils.isEmpty(order.options.get(0))
							&& isValidOdds(order.options.get(0))
							&& order.count == 2) {
						((PlayTypeCommonFTJQJOLinearLayout) view).team1OddsView  
								.setText(order.options.get(0));
					} else {
						((PlayTypeCommonFTJQJOLinearLayout) view).team1OddsView  
						.setText("-");
						((PlayTypeCommonFTJQJOLinearLayout) view).guestLayout.setEnabled(false);
						((PlayTypeCommonFTJQJOLinearLayout) view).team1OddsView.setTextColor(Color.WHITE);
					}
					if (!TextUtils.isEmpty(order.options.get(1))
							&& isValidOdds(order.options.get(1))
							&& order.count == 2) {
						((PlayTypeCommonFTJQJOLinearLayout) view).team2OddsView  
								.setText(order.options.get(1));
					} else {
						((PlayTypeCommonFTJQJOLinearLayout) view).team2OddsView  
						.setText("-");
						((PlayTypeCommonFTJQJOLinearLayout) view).hostLayout.setEnabled(false);
						((PlayTypeCommonFTJQJOLinearLayout) view).team2OddsView.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeCommonFTJQJOLinearLayout) view).typeNameView.setText(context.getString(R.string.fb_before_typeName012));
				((PlayTypeCommonFTJQJOLinearLayout) view).marketType = order.name;
				((PlayTypeCommonFTJQJOLinearLayout) view).setSubOrder(subOrder);
				
				if (hasChangedOdds && favoritePlayTypes.containsValue("W_FTJQJO") && BettingDialogs.bettingDialog!=null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeCommonFTJQJOLinearLayout) view).placeBet(context, subOrderIndex, true);
				}

			}
		}

		// Placed after all branches so the callback fires once the first view of any kind is
		// built.
		if (needsRefresh) {
			((BaseActivity)context).onFirstItemShown();
			needsRefresh = false;
		}

		return view;
	}

	/**
	 * 通过是否被pin实现不同条目不同的样式
	 * 
	 * @see PinnedSectionListView
	 */
	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Type 1 is produced only for position 0, so only the header pins.
		return viewType == 1;
	}

	/**
	 * 样式种类
	 */
	@Override
	public int getViewTypeCount() {
		// Must equal the number of distinct values getItemViewType returns, here 0 and 1.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Header at 0 gets type 1; every market row shares type 0.
		return (position == 0) ? 1 : 0;
	}

	/**
	 * 判断赔率是否合法
	 * 
	 * @param originalValue
	 *            赔率
	 * @return false 非法赔率 true 合法赔率
	 */
	public boolean isValidOdds(String originalValue) {
		// Odds below 1.01 count as invalid. Examples: "1.01" true, "1.00" false, "-" false; text
		// that does not parse, including null, throws inside the try and yields false.
		boolean result = false;
		try {
			double doubleValue = Double.parseDouble(originalValue);
			if (doubleValue < 1.01) {
				result = false;
			} else {
				result = true;
			}
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	/**
	 * Positive values get a leading plus sign and others print as they are. Examples: 0.25 gives
	 * "+0.25", -0.5 gives "-0.5", 0.0 gives "0.0".
	 */
	private String formatHandicap(float originalNumber) {
		if (originalNumber <= 0) {
			return String.valueOf(originalNumber);
		} else {
			return "+" + String.valueOf(originalNumber);
		}
	}

}
