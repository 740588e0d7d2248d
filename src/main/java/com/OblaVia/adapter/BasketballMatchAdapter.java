/*
 * Feeds a pinned-section list with one basketball match. It shows a header row, then a pinned
 * score and filter row, then one row per betting item. setMatchData stores a response, copies its
 * match info, and registers a countdown entry. It then calls groupOdds, which renames each BetType
 * by source and class, stores it in a persistent key map, flags odds changes on the selected
 * option, and sorts items into three ordered groups plus a first-reach group. refreshLists applies
 * the three show flags and notifies the list, after which getCount and getView read the display
 * lists. getView builds a fresh view for every position from the builder methods. The countdown
 * timer starts the first time the header is drawn.
 */
package com.OblaVia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.message.FullOrderResponse;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.BetTypeBqc606;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeF10611;
import com.OblaVia.protocal.betting.model.BetTypeF15610;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.protocal.betting.model.ComboBetData;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.views.HorizonScollView;
import com.OblaVia.views.PinnedSectionListView;
import com.OblaVia.views.SingleMatchItem1LinearLayout;
import com.OblaVia.views.SingleMatchItem2LinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonDXFLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonMTLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonRFSFLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonSFLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonZFJOLinearLayout;
import com.OblaVia.views.bk.PlayTypeDoubleMatchResuleLinearLayout;
import com.OblaVia.views.bk.PlayTypeFirstReachScoreLinearLayout;
import com.OblaVia.views.bk.PlayTypeOddAndEvenLinearLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Acts as the PinnedItemChecker for its list: getItemViewType marks position 1 as view type 1, and
 * isPinnedViewType treats only that type as pinned.
 */
public class BasketballMatchAdapter extends BaseAdapter implements
		PinnedSectionListView.PinnedItemChecker {

	/**
	 * Used for strings and for building every row view. getView and the image code cast it to
	 * BaseActivity, so it must be one by the time rows are drawn.
	 */
	Context context;
	/**
	 * Stays null until setMatchData runs; while it is null, getCount returns 0 and no rows are
	 * requested.
	 */
	private FullOrderResponse matchData = null;

	/**
	 * Starts as an empty instance so the constructor's initSubOrder can read beginTime and
	 * matchId. applyMatchInfo replaces it only when the response carries a non-null item.
	 */
	public MatchInfo matchInfo = new MatchInfo();
	/**
	 * Holds the per-period score rows read at position 1. A response whose status is null leaves
	 * the previous rows in place.
	 */
	private ComboBetData scoreData = new ComboBetData();
	/**
	 * homeName and awayName are filled only when position 0 is rendered. Later rows, the
	 * first-reach view and the odd/even labels read them, so they stay empty strings until the
	 * header has been drawn.
	 */
	private String homeName = "";
	private String awayName = "";
	/**
	 * Set from the section text whenever the header row is built.
	 */
	private String matchTime = "";
	/**
	 * Its size is added into getCount, alongside the three display lists.
	 */
	private ArrayList<BetType> extraItems = new ArrayList<BetType>();

	/**
	 * Holds the S_F10, S_F15 and S_F20 items that have a non-zero count. buildFirstReachView reads
	 * this list directly rather than firstReachDisplayItems.
	 */
	private ArrayList<BetType> firstReachOdds = new ArrayList<BetType>();
	/**
	 * wMainItems, hMainItems and sMainItems hold the fixed-order result of groupOdds. refreshLists
	 * copies them into the display lists.
	 */
	private ArrayList<BetType> wMainItems = new ArrayList<BetType>();
	private ArrayList<BetType> hMainItems = new ArrayList<BetType>();
	private ArrayList<BetType> sMainItems = new ArrayList<BetType>();
	/**
	 * The display lists are what getCount and getView index. A group's list is empty while its
	 * show flag is off.
	 */
	private ArrayList<BetType> firstReachDisplayItems = new ArrayList<BetType>();
	private ArrayList<BetType> wDisplayItems = new ArrayList<BetType>();
	private ArrayList<BetType> hDisplayItems = new ArrayList<BetType>();
	private ArrayList<BetType> sDisplayItems = new ArrayList<BetType>();
	/**
	 * wOdds, hOdds and sOdds are unordered buckets filled from oddsByKey by key prefix. They are
	 * cleared and refilled on each groupOdds call.
	 */
	private ArrayList<BetType> wOdds = new ArrayList<BetType>();
	private ArrayList<BetType> hOdds = new ArrayList<BetType>();
	private ArrayList<BetType> sOdds = new ArrayList<BetType>();
	/**
	 * Keyed by the names groupOdds assigns, such as "W_SF" or "S_F20". It is never cleared, so it
	 * keeps the previous response's items for change detection. A key that a later response omits
	 * stays in the map and is still bucketed while its count is non-zero.
	 */
	public HashMap<String, BetType> oddsByKey = new HashMap<String, BetType>();
	/**
	 * showWItems, showHItems and showSItems decide which groups refreshLists copies into the
	 * display lists. They are mirrored onto the filter buttons' selected state at position 1.
	 */
	boolean showWItems = true;
	boolean showHItems = true;
	boolean showSItems = true;
	/**
	 * getView matches its values against item names. applyMatchInfo also requires the current
	 * matchId to be one of its keys before it arms selectionActive.
	 */
	public HashMap<String, String> selectedPlayTypes = new HashMap<String, String>();
	/**
	 * Must be true, set from outside this class, for applyMatchInfo to arm selectionActive.
	 */
	public boolean hasSelection = false;
	/**
	 * Becomes true in applyMatchInfo. Nothing shown here sets it back to false, so once armed it
	 * stays armed across later responses.
	 */
	private boolean selectionActive = false;
	/**
	 * Reset to false at the start of each setMatchData, then set by groupOdds. While true, every
	 * rebuild of a selected item's row dismisses the betting dialog and re-applies the selection.
	 */
	private boolean oddsChanged = false;
	/**
	 * -1 means no option is selected. groupOdds treats the value as 1-based: selectedIndex 2
	 * compares options.get(1). The same value is handed to the row views' select methods.
	 */
	public int selectedIndex = -1;

	/**
	 * One BetItem shared by every row view through setSubOrder. applyMatchInfo refreshes its
	 * optionCode and playCode with each response.
	 */
	public BetSlip.BetItem subOrder = new BetSlip().new BetItem();

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Shows the default team icon while loading, for an empty URI and on failure, and caches in
	 * memory and on disk.
	 */
	private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true)
			.showImageOnLoading(R.drawable.team_icon_default).showImageForEmptyUri(R.drawable.team_icon_default)
			.showImageOnFail(R.drawable.team_icon_default).build();

	/**
	 * Compared against "3" by every builder. When it equals "3", the odds areas are disabled just
	 * as they are for an item whose count is 1.
	 */
	private String sportType = "";

	/* Initialize all the variables for the purpose of countdown. */
	public boolean timerPending = true;
	/**
	 * Keyed by matchId with one TimeGroup per match, the same key used for timeViews.
	 */
	TreeMap<String, TimeGroup> timeGroups = new TreeMap<String, TimeGroup>();
	/**
	 * Maps matchId to the header's countdown TextView. Each time position 0 is rebuilt, the new
	 * view replaces the old one.
	 */
	TreeMap<String, TextView> timeViews = new TreeMap<String, TextView>();
	Message message = Message.obtain();
	/**
	 * Built with this adapter, like refreshTask. It is the Handler that belongs to the countdown
	 * machinery.
	 */
	Handler uiHandler = new HomePageCountdownHandler(this);
	/**
	 * Started once from getView with refreshTask, at a 1000 ms delay and a 1000 ms period. It is
	 * public so its owner can reach it from outside.
	 */
	public Timer timer = new Timer();
	/**
	 * A java.util.TimerTask can be scheduled only once, and a second schedule call throws
	 * IllegalStateException. timerPending is what stops that second call.
	 */
	TimerTask refreshTask = new HomePageCountdownTask(this);

	/**
	 * Each of these five arrays holds 13 labels. setPlayTypeText picks from them by position 0 to
	 * 12, so their order matters more than which resources they come from.
	 */
	public String[] otherPlayTypeNames;
	public String[] otherPlayTypeNames2;
	public String[] dxfPlayTypeNames;
	public String[] zfjoPlayTypeNames;
	public String[] oddEvenPlayTypeNames;

	/**
	 * Lets getView call dismissLoading only after the first row it builds.
	 */
	private boolean firstRender = true;
	/**
	 * Cached by getCount so that getView can recognise the last position as the first-reach row.
	 */
	private int itemCount;

	/**
	 * Order matters here: initSubOrder runs first, then this adapter registers itself in the
	 * static BettingDialogs.adapter. The label arrays load only when context is non-null; if it is
	 * null, they stay null and the builders' setPlayTypeText calls would fail.
	 */
	public BasketballMatchAdapter(Context context, String sportType) {
		super();
		this.context = context;
		this.sportType = sportType;
		initSubOrder();

		// A static field, so the most recently built adapter is the one BettingDialogs refers to.
		BettingDialogs.adapter = this;

		if (context != null) {
			loadPlayTypeNames();
		}

	}

	/**
	 * Replaces subOrder with a new BetItem, so row views that still hold the old one keep that old
	 * instance. At construction matchInfo is the empty default, so optionCode and playCode are
	 * only meaningful after applyMatchInfo overwrites them.
	 */
	public void initSubOrder() {
		subOrder = new BetSlip().new BetItem();
		subOrder.count = "2";
		subOrder.hostName = "2";
		subOrder.extra = null;
		subOrder.optionCode = matchInfo.beginTime;
		subOrder.playCode = matchInfo.matchId;
	}

	/**
	 * Fills the five label arrays from string resources. Each needs a non-null context.
	 */
	private void loadPlayTypeNames() {
		otherPlayTypeNames = new String[] {
				context.getString(R.string.basketballOtherPlayType018),
				context.getString(R.string.basketballOtherPlayType019),
				context.getString(R.string.basketballOtherPlayType020),
				context.getString(R.string.basketballOtherPlayType021),
				context.getString(R.string.basketballOtherPlayType022),
				context.getString(R.string.basketballOtherPlayType023),
				context.getString(R.string.basketballOtherPlayType024),
				context.getString(R.string.basketballOtherPlayType025),
				context.getString(R.string.basketballOtherPlayType026),
				context.getString(R.string.basketballOtherPlayType027),
				context.getString(R.string.basketballOtherPlayType028),
				context.getString(R.string.basketballOtherPlayType029),
				context.getString(R.string.basketballOtherPlayType030) };

		otherPlayTypeNames2 = new String[] {
				context.getString(R.string.basketballOtherPlayType031),
				context.getString(R.string.basketballOtherPlayType032),
				context.getString(R.string.basketballOtherPlayType033),
				context.getString(R.string.basketballOtherPlayType034),
				context.getString(R.string.basketballOtherPlayType035),
				context.getString(R.string.basketballOtherPlayType036),
				context.getString(R.string.basketballOtherPlayType037),
				context.getString(R.string.basketballOtherPlayType038),
				context.getString(R.string.basketballOtherPlayType039),
				context.getString(R.string.basketballOtherPlayType040),
				context.getString(R.string.basketballOtherPlayType041),
				context.getString(R.string.basketballOtherPlayType042),
				context.getString(R.string.basketballOtherPlayType043) };

		dxfPlayTypeNames = new String[] {
				context.getString(R.string.basketballPlayTypeDXF001),
				context.getString(R.string.basketballPlayTypeDXF002),
				context.getString(R.string.basketballPlayTypeDXF003),
				context.getString(R.string.basketballPlayTypeDXF004),
				context.getString(R.string.basketballPlayTypeDXF005),
				context.getString(R.string.basketballPlayTypeDXF006),
				context.getString(R.string.basketballPlayTypeDXF007),
				context.getString(R.string.basketballPlayTypeDXF008),
				context.getString(R.string.basketballPlayTypeDXF009),
				context.getString(R.string.basketballPlayTypeDXF010),
				context.getString(R.string.basketballPlayTypeDXF011),
				context.getString(R.string.basketballPlayTypeDXF012),
				context.getString(R.string.basketballPlayTypeDXF013) };

		zfjoPlayTypeNames = new String[] {
				context.getString(R.string.basketballPlayTypeZFJO001),
				context.getString(R.string.basketballPlayTypeZFJO002),
				context.getString(R.string.basketballPlayTypeZFJO003),
				context.getString(R.string.basketballPlayTypeZFJO004),
				context.getString(R.string.basketballPlayTypeZFJO005),
				context.getString(R.string.basketballPlayTypeZFJO006),
				context.getString(R.string.basketballPlayTypeZFJO007),
				context.getString(R.string.basketballPlayTypeZFJO008),
				context.getString(R.string.basketballPlayTypeZFJO009),
				context.getString(R.string.basketballPlayTypeZFJO010),
				context.getString(R.string.basketballPlayTypeZFJO011),
				context.getString(R.string.basketballPlayTypeZFJO012),
				context.getString(R.string.basketballPlayTypeZFJO013) };

		// Uses a different run of resource numbers from the other arrays, but setPlayTypeText
		// still maps by array position: entry 0 for selection 0, entries 1 and 2 for selection 1,
		// and entries 3 to 12 for status codes 1 to 10.
		oddEvenPlayTypeNames = new String[] {
				context.getString(R.string.basketballOtherPlayType001),
				context.getString(R.string.basketballOtherPlayType005),
				context.getString(R.string.basketballOtherPlayType006),
				context.getString(R.string.basketballOtherPlayType007),
				context.getString(R.string.basketballOtherPlayType008),
				context.getString(R.string.basketballOtherPlayType009),
				context.getString(R.string.basketballOtherPlayType011),
				context.getString(R.string.basketballOtherPlayType012),
				context.getString(R.string.basketballOtherPlayType013),
				context.getString(R.string.basketballOtherPlayType014),
				context.getString(R.string.basketballOtherPlayType015),
				context.getString(R.string.basketballOtherPlayType016),
				context.getString(R.string.basketballOtherPlayType017),

		};

	}

	/**
	 * resp must be non-null, because applyMatchInfo reads resp.item first. applyMatchInfo must run
	 * before groupOdds: it resets oddsChanged and may arm selectionActive, and groupOdds reads
	 * both. refreshLists comes last so the notification sees the regrouped lists.
	 */
	@SuppressWarnings("unchecked")
	public void setMatchData(FullOrderResponse resp) {
		matchData = resp;
		applyMatchInfo();

		// A response without status keeps the earlier scoreData, so position 1 goes on showing the
		// last known period scores.
		if (resp.status != null) {
			scoreData = resp.status;
		}

		groupOdds();
		refreshLists();

	}

	/**
	 * Converts milliseconds to zero-padded minutes and seconds, for example 125000 gives M = 2 and
	 * S = 5, so "02:05". Exactly 0 returns a string resource instead. Minutes are not capped:
	 * 6000000 ms gives "100:00".
	 */
	String formatElapsedTime(long elapsedTime) {
		String minutePresent = "";
		String secondPresent = "";

		String result = "";
		if (elapsedTime == 0) {
			result = context.getString(R.string.activity_001);

		} else {

			long M = elapsedTime / 60000;
			long S = (elapsedTime % 60000) / 1000;

			minutePresent = String.valueOf(M);
			secondPresent = String.valueOf(S);
			if (minutePresent.length() < 2)
				minutePresent = "0" + minutePresent;
			if (secondPresent.length() < 2)
				secondPresent = "0" + secondPresent;
			result = minutePresent + ":" + secondPresent;
		}
		return result;
	}

	/**
	 * With a null item the previous matchInfo is kept, and its countdown entry and subOrder codes
	 * are written again from the old values.
	 */
	private void applyMatchInfo() {

		if (matchData.item != null) {
			matchInfo = matchData.item;
		}
		// Takes a snapshot of countTime and paused. A later response writes a new TimeGroup under
		// the same matchId.
		BasketballMatchAdapter.TimeGroup group = new BasketballMatchAdapter.TimeGroup();
		group.startTime = matchInfo.countTime;
		group.groupKey = matchInfo.paused;
		// timeGroups is keyed by matchInfo.matchId, the same key getView uses for timeViews, so each
		// match has one entry in both maps.
		timeGroups.put(matchInfo.matchId, group);

		// Keeps the shared BetItem pointing at the current match. It runs before any row is
		// rebuilt for this response.
		subOrder.optionCode = matchInfo.beginTime;
		subOrder.playCode = matchInfo.matchId;

		// Cleared on every response, so a change flagged by the previous groupOdds stops
		// triggering re-selection unless this response changes the odds again.
		oddsChanged = false;
		// All four conditions must hold. For example, with hasSelection true but no entry for the
		// current matchId, selectionActive keeps its old value.
		if (hasSelection && null != selectedPlayTypes
				&& selectedPlayTypes.size() > 0
				&& selectedPlayTypes.containsKey(matchInfo.matchId)) {
			selectionActive = true;

		}

	}

	/**
	 * Rebuilds the ordered groups from matchData. The buckets are cleared but oddsByKey is not, so
	 * items can be compared against the previous response before they overwrite their snapshot.
	 */
	private void groupOdds() {

		// Without these clears, each response would append duplicates to the main lists and to
		// firstReachOdds.
		wMainItems.clear();
		hMainItems.clear();
		sMainItems.clear();
		wOdds.clear();
		hOdds.clear();
		sOdds.clear();

		firstReachOdds.clear();

		// Three sources feed the map: detail items get W_ names, info items get H_ names, and meta
		// items get S_ names, so the same BetType class from different sources lands under
		// different keys.
		if (null != matchData) {
			if (matchData.detail != null && matchData.detail.items != null
					&& matchData.detail.items.size() > 0) {

				Iterator<Object> iter = matchData.detail.items.iterator();
				while (iter.hasNext()) {
					Object obj = iter.next();
					// Entries that are not BetType are skipped without error.
					if (obj instanceof BetType) {
						BetType item = (BetType) obj;

						// Renaming changes the item object itself. A BetType subclass not listed
						// in these checks keeps whatever name it arrived with and is stored under
						// that name.
						if (item instanceof BetTypeSf602)
							item.name = "W_SF";
						if (item instanceof BetTypeRfsf601)
							item.name = "W_RFSF";
						if (item instanceof BetTypeDxf603)
							item.name = "W_DXF";
						if (item instanceof BetTypeZfjo604)
							item.name = "W_ZFJO";
						if (item instanceof BetTypeMt612)
							item.name = "W_MT";

						if (item instanceof BetTypeFjo605)
							item.name = "W_FJO";
						if (item instanceof BetTypeBqc606)
							item.name = "W_BQC";

						// compare corresponding items keys
						BetType oldItem = null;
						boolean changed = false;
						// Fetches the previous snapshot before this item replaces it. Otherwise
						// the comparison would be between the item and itself.
						if (oddsByKey.containsKey(item.name)) {
							oldItem = oddsByKey.get(item.name);
						}
						if (null != oldItem) {
							int index = selectedIndex;
							// Change detection only runs when there is a selection (selectedIndex
							// is not -1). It compares the option at selectedIndex - 1 and the
							// ratio against the previous snapshot for the same key. selectedIndex
							// is 1-based here; an index beyond either option list skips it.
							if (!(index == -1) && index <= item.options.size() && index <= oldItem.options.size()) {

								// For example, with selectedIndex 1, options.get(0) is compared by
								// equals and ratio by float inequality. A new price "1.85" against
								// an old "1.90", or a ratio moving from 3.5 to 4.0, sets changed.
								if (!item.options.get(index - 1).equals(
										oldItem.options.get(index - 1))
										|| item.ratio != oldItem.ratio)
									changed = true;
							}
						}

						// A change on an item nobody selected is ignored. For example, a moved
						// W_DXF price sets oddsChanged only if "W_DXF" is among selectedPlayTypes'
						// values and selectionActive is true.
						if (selectionActive
								&& selectedPlayTypes.containsValue(item.name)
								&& changed) {
							oddsChanged = true;
						}
						// Replaces the snapshot, so the next response is compared against this
						// one.
						if (oddsByKey.containsKey(item.name))
							oddsByKey.remove(item.name);
						oddsByKey.put(item.name, item);

					}
				}
			}
			// Same steps as the detail block, but only the SF, RFSF, DXF, ZFJO and FJO classes are
			// renamed here, with an H_ prefix.
			if (matchData.info != null && matchData.info.items != null
					&& matchData.info.items.size() > 0) {

				Iterator<Object> iter = matchData.info.items.iterator();
				while (iter.hasNext()) {
					Object obj = iter.next();
					if (obj instanceof BetType) {
						BetType item = (BetType) obj;

						if (item instanceof BetTypeSf602)
							item.name = "H_SF";
						if (item instanceof BetTypeRfsf601)
							item.name = "H_RFSF";
						if (item instanceof BetTypeDxf603)
							item.name = "H_DXF";
						if (item instanceof BetTypeZfjo604)
							item.name = "H_ZFJO";
						if (item instanceof BetTypeFjo605)
							item.name = "H_FJO";

						// compare corresponding items keys
						BetType oldItem = null;
						boolean changed = false;
						if (oddsByKey.containsKey(item.name)) {
							oldItem = oddsByKey.get(item.name);
						}
						if (null != oldItem) {
							int index = selectedIndex;
							if (!(index == -1) && index <= item.options.size() && index <= oldItem.options.size()) {

								if (!item.options.get(index - 1).equals(
										oldItem.options.get(index - 1))
										|| item.ratio != oldItem.ratio)
									changed = true;
							}
						}

						if (selectionActive
								&& selectedPlayTypes.containsValue(item.name)
								&& changed) {
							oddsChanged = true;
						}
						if (oddsByKey.containsKey(item.name))
							oddsByKey.remove(item.name);
						oddsByKey.put(item.name, item);

					}
				}
			}
			// Besides the five common classes, this block also names the three first-reach classes
			// S_F10, S_F15 and S_F20. They are later split off from the other S_ items.
			if (matchData.meta != null && matchData.meta.items != null
					&& matchData.meta.items.size() > 0) {

				Iterator<Object> iter = matchData.meta.items.iterator();
				while (iter.hasNext()) {
					Object obj = iter.next();
					if (obj instanceof BetType) {
						BetType item = (BetType) obj;

						if (item instanceof BetTypeSf602)
							item.name = "S_SF";
						if (item instanceof BetTypeRfsf601)
							item.name = "S_RFSF";
						if (item instanceof BetTypeDxf603)
							item.name = "S_DXF";
						if (item instanceof BetTypeZfjo604)
							item.name = "S_ZFJO";
						if (item instanceof BetTypeFjo605)
							item.name = "S_FJO";
						if (item instanceof BetTypeF10611)
							item.name = "S_F10";
						if (item instanceof BetTypeF15610)
							item.name = "S_F15";
						if (item instanceof BetTypeF20609)
							item.name = "S_F20";

						// compare corresponding items keys
						BetType oldItem = null;
						boolean changed = false;
						if (oddsByKey.containsKey(item.name)) {
							oldItem = oddsByKey.get(item.name);
						}
						if (null != oldItem) {
							int index = selectedIndex;
							if (!(index == -1) && index <= item.options.size() && index <= oldItem.options.size()) {

								if (!item.options.get(index - 1).equals(
										oldItem.options.get(index - 1))
										|| item.ratio != oldItem.ratio)
									changed = true;
							}
						}

						if (selectionActive
								&& selectedPlayTypes.containsValue(item.name)
								&& changed) {
							oddsChanged = true;
						}
						if (oddsByKey.containsKey(item.name))
							oddsByKey.remove(item.name);
						oddsByKey.put(item.name, item);

					}
				}
			}

		}
		// Items whose count is 0 are left out of every bucket. A key that starts with neither "W"
		// nor "H" and is not one of the three first-reach keys falls into sOdds.
		for (Map.Entry<String, BetType> entry : oddsByKey.entrySet()) {
			BetType item = entry.getValue();
			if (item.count != 0) {
				if (entry.getKey().startsWith("W"))
					wOdds.add(item);
				else if (entry.getKey().startsWith("H"))
					hOdds.add(item);
				else if (entry.getKey().equals("S_F10")
						|| entry.getKey().equals("S_F15")
						|| entry.getKey().equals("S_F20"))
					firstReachOdds.add(item);
				else {
					sOdds.add(item);
				}
			}
		}
		// HashMap iteration order is unspecified, so these repeated passes fix the display order.
		// W is SF, RFSF, DXF, FJO, ZFJO, MT, BQC. H and S use the same order without MT and BQC.
		// Unprefixed names are matched too.
		Iterator<BetType> iter = wOdds.iterator();
		// repopulate w-timed items
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("W_SF") || item.name.equals("SF"))
				wMainItems.add(item);

		}
		iter = wOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("W_RFSF") || item.name.equals("RFSF"))
				wMainItems.add(item);

		}
		iter = wOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("W_DXF") || item.name.equals("DXF"))
				wMainItems.add(item);

		}
		iter = wOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("W_FJO") || item.name.equals("FJO"))
				wMainItems.add(item);

		}
		iter = wOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("W_ZFJO") || item.name.equals("ZFJO"))
				wMainItems.add(item);

		}
		iter = wOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("W_MT") || item.name.equals("MT"))
				wMainItems.add(item);

		}
		iter = wOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("W_BQC") || item.name.equals("BQC"))
				wMainItems.add(item);

		}
		// The H order is SF, RFSF, DXF, FJO, ZFJO. Any H item with another name is left out of
		// hMainItems.
		iter = hOdds.iterator();
		// repopulate h-timed items

		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("H_SF") || item.name.equals("SF"))
				hMainItems.add(item);

		}
		iter = hOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("H_RFSF") || item.name.equals("RFSF"))
				hMainItems.add(item);

		}
		iter = hOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("H_DXF") || item.name.equals("DXF"))
				hMainItems.add(item);

		}
		iter = hOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("H_FJO") || item.name.equals("FJO"))
				hMainItems.add(item);

		}
		iter = hOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("H_ZFJO") || item.name.equals("ZFJO"))
				hMainItems.add(item);

		}
		// sOdds never holds the first-reach keys, so these five passes cover every S item that can
		// be shown. An sOdds item with any other name is not displayed.
		iter = sOdds.iterator();
		// repopulate s-timed items

		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("S_SF") || item.name.equals("SF"))
				sMainItems.add(item);

		}
		iter = sOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("S_RFSF") || item.name.equals("RFSF"))
				sMainItems.add(item);

		}
		iter = sOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("S_DXF") || item.name.equals("DXF"))
				sMainItems.add(item);

		}
		iter = sOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("S_FJO") || item.name.equals("FJO"))
				sMainItems.add(item);

		}
		iter = sOdds.iterator();
		while (iter.hasNext()) {
			BetType item = iter.next();
			if (item.name.equals("S_ZFJO") || item.name.equals("ZFJO"))
				sMainItems.add(item);

		}

	}

	/**
	 * Counts two header rows, the extra items, the three display lists, and one row for
	 * first-reach when any exist. For example, W 3, H 2, S 0 with first-reach items gives 2 + 0 +
	 * 3 + 2 + 0 + 1 = 8. The result is cached in itemCount.
	 */
	@Override
	public int getCount() {
		if (null != matchData) {
			int more = firstReachDisplayItems.size() > 0 ? 1 : 0;
			itemCount = 2 + extraItems.size() + wDisplayItems.size()
					+ hDisplayItems.size() + sDisplayItems.size() + more;
			return itemCount;
		}
		return 0;
	}

	/**
	 * Rows are built straight from the internal lists by position, so no item object is exposed.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	/**
	 * Every row reports the same id.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * convertView is not read, so every call builds a new view. Position 0 is the header, position
	 * 1 the pinned score and filter row, then W, H and S rows in that order, and the first-reach
	 * row at itemCount - 1.
	 */
	@SuppressWarnings({ "unchecked"})
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = null;

					// Rebuilding the header also refreshes homeName and awayName, which the
					// betting rows read.
					if (position == 0) {
						SingleMatchItem1LinearLayout matchHeader = new SingleMatchItem1LinearLayout(context);
						v = (View) matchHeader;

						if (matchInfo != null) {
							homeName = matchInfo.hostName;
							awayName = matchInfo.guestName;
							((SingleMatchItem1LinearLayout) v).awayNameView.setText(matchInfo.guestName);
							((SingleMatchItem1LinearLayout) v).homeNameView.setText(matchInfo.hostName);
							((SingleMatchItem1LinearLayout) v).leagueView.setText(matchInfo.league);
							((SingleMatchItem1LinearLayout) v).scoreView.setText(matchInfo.score[0] + " : "
									+ matchInfo.score[1]);
							((SingleMatchItem1LinearLayout) v).timeView.setText(getScoreFormText(matchInfo.section));
							// getScoreFormText returns an empty string for sections outside "1" to
							// "10", so the time text is blank in those cases.
							matchTime = getScoreFormText(matchInfo.section);

							// An empty team id gives the default icon as a background. Otherwise
							// the loader fetches from the activity's image URL, falling back to
							// the same default icon on failure.
							if (!TextUtils.isEmpty(matchInfo.guestId)) {
								imageLoader.displayImage(((BaseActivity) context).getImageUrl(matchInfo.guestId),
										((SingleMatchItem1LinearLayout) v).awayLogoView, imageOptions);
							} else {
								((SingleMatchItem1LinearLayout) v).awayLogoView
										.setBackgroundResource(R.drawable.team_icon_default);
							}
							if (!TextUtils.isEmpty(matchInfo.hostId)) {
								imageLoader.displayImage(((BaseActivity) context).getImageUrl(matchInfo.hostId),
										((SingleMatchItem1LinearLayout) v).homeLogoView, imageOptions);
							} else {
								((SingleMatchItem1LinearLayout) v).homeLogoView
										.setBackgroundResource(R.drawable.team_icon_default);
							}

							// countdown view
							timeViews.put(matchInfo.matchId,
									((SingleMatchItem1LinearLayout) v).countdownView);

							// Guarded because refreshTask can be scheduled only once. The first
							// header render starts the one-second countdown ticks, and later
							// renders only register the new countdown view.
							if (timerPending) {
								timer.schedule(refreshTask, 1000, 1000);
								timerPending = false;
							}

						}
					} else if (position == 1) {
						// Position 1 is the only pinned view type, so this row stays visible at
						// the top while the betting rows scroll.
						SingleMatchItem2LinearLayout matchHeader2 = new SingleMatchItem2LinearLayout(context);
						v =  matchHeader2;
						
						// Sections other than "0", "1" and "2" hide part of this row.
						if (!matchInfo.section.equals("0") && !matchInfo.section.equals("1") && !matchInfo.section.equals("2"))
							((SingleMatchItem2LinearLayout) v).hideSection();
							
						if (matchInfo != null) {

							((SingleMatchItem2LinearLayout) v).homeNameView.setText(homeName);
							((SingleMatchItem2LinearLayout) v).awayNameView.setText(awayName);
							((SingleMatchItem2LinearLayout) v).homeScoreView.setText(matchInfo.score[0]);
							((SingleMatchItem2LinearLayout) v).awayScoreView.setText(matchInfo.score[1]);
							// Any section number above 4 is passed on as that number minus 4, for
							// example "6" gives 2 and "3" gives 0. section must parse as an
							// integer, otherwise parseInt throws.
							int section = (Integer.parseInt(matchInfo.section) - 4) > 0 ? (Integer.parseInt(matchInfo.section) - 4)
									: 0;
							((SingleMatchItem2LinearLayout) v).horizonView.setAddTimeSection(section);
							((SingleMatchItem2LinearLayout) v).horizonView.setSectionScores(Integer.parseInt(matchInfo.section),
									matchInfo.hostStatus, matchInfo.guestStatus);
							
						}

						((SingleMatchItem2LinearLayout) v).wButton.setSelected(showWItems);
						((SingleMatchItem2LinearLayout) v).hButton.setSelected(showHItems);
						((SingleMatchItem2LinearLayout) v).sButton.setSelected(showSItems);
						((SingleMatchItem2LinearLayout) v).rankButton.setVisibility(View.VISIBLE);
						
						
						
						((SingleMatchItem2LinearLayout) v).wButton
								.setOnClickListener(new HomePageFirstFilterClickListener(
										this));
						((SingleMatchItem2LinearLayout) v).hButton
								.setOnClickListener(new HomePageSecondFilterClickListener(
										this));
						((SingleMatchItem2LinearLayout) v).sButton
								.setOnClickListener(new HomePageThirdFilterClickListener(
										this));

						// rank data
						((SingleMatchItem2LinearLayout) v).rankButton
						.setOnClickListener(new HomePageRankClickListener(
								this));


							// add scoreData
							if(scoreData != null) {
								// Each row of scoreData.rows is one period, read as host score at
								// index 0 and guest score at index 1. Rows 0 to 3 fill sections 1
								// to 4 and rows 4 to 9 fill add1 to add6. Empty strings leave a
								// cell's existing text.
								HorizonScollView scoreView = ((SingleMatchItem2LinearLayout) v).horizonView;

								// Sets the same section layout as above, in case the earlier call
								// is followed by score changes in this block.
								scoreView.setSectionScores(Integer.parseInt(matchInfo.section), matchInfo.hostStatus, matchInfo.guestStatus);

								if(!TextUtils.isEmpty(matchInfo.section) && null != scoreData
										&& scoreData.rows != null && scoreData.rows.size() > 0) {
									if(scoreData.rows.get(0) != null && scoreData.rows.get(0).size() > 0) {
										if(!TextUtils.isEmpty(scoreData.rows.get(0).get(0)))
											scoreView.section1HostScore.setText(scoreData.rows.get(0).get(0));
										if(!TextUtils.isEmpty(scoreData.rows.get(0).get(1)))
											scoreView.section1GuestScore.setText(scoreData.rows.get(0).get(1));
									}
									if(scoreData.rows.size() > 1 && scoreData.rows.get(1) != null && scoreData.rows.get(1).size() > 0) {
										if(!TextUtils.isEmpty(scoreData.rows.get(1).get(0)))
											scoreView.section2HostScore.setText(scoreData.rows.get(1).get(0));
										if(!TextUtils.isEmpty(scoreData.rows.get(1).get(1)))
											scoreView.section2GuestScore.setText(scoreData.rows.get(1).get(1));
									}
									// Once at least three rows exist, the half totals are the sums
									// of rows 0 and 1. For example, host "20" + "25" = 45 and
									// guest "18" + "22" = 40. Those four strings must be numeric,
									// otherwise parseInt throws.
									if(scoreData.rows.size() > 2) {
										if(scoreData.rows.get(2) != null && scoreData.rows.get(2).size() > 0) {
											if(!TextUtils.isEmpty(scoreData.rows.get(2).get(0)))
												scoreView.section3HostScore.setText(scoreData.rows.get(2).get(0));
											if(!TextUtils.isEmpty(scoreData.rows.get(2).get(1)))
												scoreView.section3GuestScore.setText(scoreData.rows.get(2).get(1));
										}

										scoreView.halfHostScore.setText(String.valueOf(Integer.parseInt(scoreData.rows.get(0).get(0)) + Integer.parseInt(scoreData.rows.get(1).get(0))));
										scoreView.halfGuestScore.setText(String.valueOf(Integer.parseInt(scoreData.rows.get(0).get(1)) + Integer.parseInt(scoreData.rows.get(1).get(1))));
									}
									if(scoreData.rows.size() > 3  && scoreData.rows.get(3) != null && scoreData.rows.get(3).size() > 0) {
										if(!TextUtils.isEmpty(scoreData.rows.get(3).get(0)))
											scoreView.section4HostScore.setText(scoreData.rows.get(3).get(0));
										if(!TextUtils.isEmpty(scoreData.rows.get(3).get(1)))
											scoreView.section4GuestScore.setText(scoreData.rows.get(3).get(1));
									}
									if(scoreData.rows.size() > 4  && scoreData.rows.get(4) != null && scoreData.rows.get(4).size() > 0) {
										if(!TextUtils.isEmpty(scoreData.rows.get(4).get(0)))
											scoreView.add1HostScore.setText(scoreData.rows.get(4).get(0));
										if(!TextUtils.isEmpty(scoreData.rows.get(4).get(1)))
											scoreView.add1GuestScore.setText(scoreData.rows.get(4).get(1));
									}
									if(scoreData.rows.size() > 5 && scoreData.rows.get(5) != null && scoreData.rows.get(5).size() > 0) {
										if(!TextUtils.isEmpty(scoreData.rows.get(5).get(0)))
											scoreView.add2HostScore.setText(scoreData.rows.get(5).get(0));
										if(!TextUtils.isEmpty(scoreData.rows.get(5).get(1)))
											scoreView.add2GuestScore.setText(scoreData.rows.get(5).get(1));
									}
									if(scoreData.rows.size() > 6 && scoreData.rows.get(6) != null && scoreData.rows.get(6).size() > 0) {
										if(!TextUtils.isEmpty(scoreData.rows.get(6).get(0)))
											scoreView.add3HostScore.setText(scoreData.rows.get(6).get(0));
										if(!TextUtils.isEmpty(scoreData.rows.get(6).get(1)))
											scoreView.add3GuestScore.setText(scoreData.rows.get(6).get(1));
									}
									if(scoreData.rows.size() > 7 && scoreData.rows.get(7) != null && scoreData.rows.get(7).size() > 0) {
										if(!TextUtils.isEmpty(scoreData.rows.get(7).get(0)))
											scoreView.add4HostScore.setText(scoreData.rows.get(7).get(0));
										if(!TextUtils.isEmpty(scoreData.rows.get(7).get(1)))
											scoreView.add4GuestScore.setText(scoreData.rows.get(7).get(1));
									}
									if(scoreData.rows.size() > 8 && scoreData.rows.get(8) != null && scoreData.rows.get(8).size() > 0) {
										if(!TextUtils.isEmpty(scoreData.rows.get(8).get(0)))
											scoreView.add5HostScore.setText(scoreData.rows.get(8).get(0));
										if(!TextUtils.isEmpty(scoreData.rows.get(8).get(1)))
											scoreView.add5GuestScore.setText(scoreData.rows.get(8).get(1));
									}
									if(scoreData.rows.size() > 9 && scoreData.rows.get(9) != null && scoreData.rows.get(9).size() > 0) {
										if(!TextUtils.isEmpty(scoreData.rows.get(9).get(0)))
											scoreView.add6HostScore.setText(scoreData.rows.get(9).get(0));
										if(!TextUtils.isEmpty(scoreData.rows.get(9).get(1)))
											scoreView.add6GuestScore.setText(scoreData.rows.get(9).get(1));
									}
								}
							}

					} else {
						// Position ranges follow the list sizes. For example, with W 3, H 2 and S
						// 4: positions 2 to 4 are W, 5 to 6 are H, 7 to 10 are S, and 11 is
						// first-reach when itemCount is 12.
						if (wDisplayItems != null && wDisplayItems.size() > 0
								&& position - 2 < wDisplayItems.size()) {
							BetType betType = wDisplayItems.get(position - 2);
							// Each builder returns the view it was given unless the item name
							// matches its own types. So for a W item, exactly the matching builder
							// among standard, odd/even and double-match produces the row. The
							// integer 0 picks the W label entries in setPlayTypeText.
							return buildDoubleMatchView(
									buildOddEvenView(buildStandardView(null, betType, 0),
											betType, 0), betType);
						}
						// H rows skip the double-match builder, since only "W_BQC" builds that
						// view. Selection 1 picks label entry 1 or 2 depending on the item's
						// enabled flag.
						if (hDisplayItems != null && hDisplayItems.size() > 0
								&& position - 2 - wDisplayItems.size() < hDisplayItems
								.size()) {
							BetType betType = hDisplayItems.get(position - 2
									- wDisplayItems.size());
							return buildOddEvenView(buildStandardView(null, betType, 1),
									betType, 1);
						}
						// Selection 2 picks labels by the item's status code.
						if (sDisplayItems != null && sDisplayItems.size() > 0
								&& position - 2 - wDisplayItems.size()
								- hDisplayItems.size() < sDisplayItems.size()) {
							BetType betType = sDisplayItems.get(position - 2
									- wDisplayItems.size() - hDisplayItems.size());
							return buildOddEvenView(buildStandardView(null, betType, 2),
									betType, 2);
						}
						// The first-reach row is always the last one. It is only reached when no
						// W, H or S range matched the position first.
						if (firstReachDisplayItems != null
								&& firstReachDisplayItems.size() > 0
								&& position == itemCount - 1) {
							v = buildFirstReachView((View) null);
						}
					}

		// The loading indicator is dismissed after the first row is built, whichever position that
		// is.
		if (firstRender) {
			((BaseActivity) context).dismissLoading();
			firstRender = false;
		}
		return v;

	}

	/**
	 * Handles the SF, RFSF, DXF, ZFJO and MT names, and for any other name returns contentView
	 * unchanged. selection is 0, 1 or 2 and chooses the label scheme in setPlayTypeText. Row views
	 * are new on every call, so each setting here is applied from scratch.
	 */
	private View buildStandardView(View contentView, BetType item, int selection) {

		View commonView = contentView;
		if (item.name.equals("W_SF") || item.name.equals("H_SF")
				|| item.name.equals("S_SF")) {
			commonView = new PlayTypeCommonSFLinearLayout(context);
			// count 1 or sportType "3" disables the odds area, but the prices below are still
			// written when they pass their own checks.
			if (item.count == 1 || sportType.equals("3"))
				((PlayTypeCommonSFLinearLayout) commonView).setOddsEnabled(false);
			else
				((PlayTypeCommonSFLinearLayout) commonView).setOddsEnabled(true);

			// For SF, option 0 goes to team2, the home side, and option 1 to team1, the away side.
			// A non-empty options list must have at least two entries.
			if (item.options != null && item.options.size() > 0) {
				// A price is shown only if it is non-empty, parses to at least 1.01, and count is
				// exactly 2. Otherwise the cell shows "-" in white and its side layout is
				// disabled.
				if (!TextUtils.isEmpty(item.options.get(0))
						&& isValidOdds(item.options.get(0))
						&& item.count == 2)
					((PlayTypeCommonSFLinearLayout) commonView).team2OddsView
							.setText(item.options.get(0));
				else {
					((PlayTypeCommonSFLinearLayout) commonView).team2OddsView
							.setText("-");
					((PlayTypeCommonSFLinearLayout) commonView).hostLayout
							.setEnabled(false);
					((PlayTypeCommonSFLinearLayout) commonView).team2OddsView
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(item.options.get(1))
						&& isValidOdds(item.options.get(1))
						&& item.count == 2)
					((PlayTypeCommonSFLinearLayout) commonView).team1OddsView
							.setText(item.options.get(1));
				else {
					((PlayTypeCommonSFLinearLayout) commonView).team1OddsView
							.setText("-");
					((PlayTypeCommonSFLinearLayout) commonView).guestLayout
							.setEnabled(false);
					((PlayTypeCommonSFLinearLayout) commonView).team1OddsView
							.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeCommonSFLinearLayout) commonView).sideCodes[0] = item.enabled;
			((PlayTypeCommonSFLinearLayout) commonView).sideCodes[1] = item.status;
			((PlayTypeCommonSFLinearLayout) commonView).side = item.name;

			((PlayTypeCommonSFLinearLayout) commonView).typeNameView = setPlayTypeText(
					((PlayTypeCommonSFLinearLayout) commonView).typeNameView,
					selection, otherPlayTypeNames, item.enabled, item.status);

			((PlayTypeCommonSFLinearLayout) commonView).team1View
					.setText(awayName
							+ " "
							+ context
									.getString(R.string.activity_playType001));
			((PlayTypeCommonSFLinearLayout) commonView).team2View
					.setText(homeName
							+ " "
							+ context
									.getString(R.string.activity_playType001));

			((PlayTypeCommonSFLinearLayout) commonView).setSubOrder(subOrder);

			// overwrite selection
			if (oddsChanged
					&& selectedPlayTypes.containsValue(item.name)
					&& BettingDialogs.bettingDialog != null) {
				// Runs each time this row is rebuilt while oddsChanged is true: the static betting
				// dialog is dismissed and the row re-selects selectedIndex through selectSide.
				BettingDialogs.bettingDialog.dismiss();
				((PlayTypeCommonSFLinearLayout) commonView).selectSide(context,
						selectedIndex, true);

			}

		}
		// The handicap goes inside each team label as HTML: the away side gets -ratio and the home
		// side gets ratio. For example, ratio 3.5 shows "-3.5" for the away side and "+3.5" for
		// the home side. White font is used when odds are disabled, #ffe900 otherwise.
		if (item.name.equals("W_RFSF") || item.name.equals("H_RFSF")
				|| item.name.equals("S_RFSF")) {
			commonView = new PlayTypeCommonRFSFLinearLayout(context);

			if (item.count == 1 || sportType.equals("3"))
				((PlayTypeCommonRFSFLinearLayout) commonView)
						.setOddsEnabled(false);
			else
				((PlayTypeCommonRFSFLinearLayout) commonView)
						.setOddsEnabled(true);

			if (item.count == 1 || sportType.equals("3")) {
				String text1 = awayName
						+ " "
						+ "<font size=1 color =#ffffff>"
						+ (formatHandicap(-item.ratio))
						+ "</font>"
						+ " "
						+ context
								.getString(R.string.activity_playType001);
				String text2 = homeName
						+ " "
						+ "<font size=1 color =#ffffff>"
						+ (formatHandicap(item.ratio))
						+ "</font>"
						+ " "
						+ context
								.getString(R.string.activity_playType001);

				((PlayTypeCommonRFSFLinearLayout) commonView).team1View
						.setText(Html.fromHtml(text1.trim()));
				((PlayTypeCommonRFSFLinearLayout) commonView).team2View
						.setText(Html.fromHtml(text2.trim()));

			} else {

				String text1 = awayName
						+ " "
						+ "<font size=1 color =#ffe900>"
						+ (formatHandicap(-item.ratio))
						+ "</font>"
						+ " "
						+ context
								.getString(R.string.activity_playType001);
				String text2 = homeName
						+ " "
						+ "<font size=1 color =#ffe900>"
						+ (formatHandicap(item.ratio))
						+ "</font>"
						+ " "
						+ context
								.getString(R.string.activity_playType001);

				((PlayTypeCommonRFSFLinearLayout) commonView).team1View
						.setText(Html.fromHtml(text1.trim()));
				((PlayTypeCommonRFSFLinearLayout) commonView).team2View
						.setText(Html.fromHtml(text2.trim()));
			}

			// Same mapping as SF: option 0 to the home cell and option 1 to the away cell, with
			// the same validity rule.
			if (item.options != null && item.options.size() > 0) {
				if (!TextUtils.isEmpty(item.options.get(0))
						&& isValidOdds(item.options.get(0))
						&& item.count == 2)
					((PlayTypeCommonRFSFLinearLayout) commonView).team2OddsView
							.setText(item.options.get(0));
				else {
					((PlayTypeCommonRFSFLinearLayout) commonView).team2OddsView
							.setText("-");
					((PlayTypeCommonRFSFLinearLayout) commonView).hostLayout
							.setEnabled(false);
					((PlayTypeCommonRFSFLinearLayout) commonView).team2OddsView
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(item.options.get(1))
						&& isValidOdds(item.options.get(1))
						&& item.count == 2)
					((PlayTypeCommonRFSFLinearLayout) commonView).team1OddsView
							.setText(item.options.get(1));
				else {
					((PlayTypeCommonRFSFLinearLayout) commonView).team1OddsView
							.setText("-");
					((PlayTypeCommonRFSFLinearLayout) commonView).guestLayout
							.setEnabled(false);
					((PlayTypeCommonRFSFLinearLayout) commonView).team1OddsView
							.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeCommonRFSFLinearLayout) commonView).sideCodes[0] = item.enabled;
			((PlayTypeCommonRFSFLinearLayout) commonView).sideCodes[1] = item.status;
			((PlayTypeCommonRFSFLinearLayout) commonView).side = item.name;
			((PlayTypeCommonRFSFLinearLayout) commonView).groupCode = String
					.valueOf(item.ratio);
			((PlayTypeCommonRFSFLinearLayout) commonView).typeNameView = setPlayTypeText(
					((PlayTypeCommonRFSFLinearLayout) commonView).typeNameView,
					selection, otherPlayTypeNames2, item.enabled, item.status);
			((PlayTypeCommonRFSFLinearLayout) commonView).setSubOrder(subOrder);

			// overwrite selection
			if (oddsChanged
					&& selectedPlayTypes.containsValue(item.name)
					&& BettingDialogs.bettingDialog != null) {
				// Same re-selection as the SF row, via RFSF's selectSide.
				BettingDialogs.bettingDialog.dismiss();
				((PlayTypeCommonRFSFLinearLayout) commonView).selectSide(
						context, selectedIndex, true);

			}
		}
		// The sideCodes are set before the text here, unlike SF and RFSF. The row reads the same
		// enabled and status values either way.
		if (item.name.equals("W_DXF") || item.name.equals("H_DXF")
				|| item.name.equals("S_DXF")) {

			commonView = new PlayTypeCommonDXFLinearLayout(context);

			((PlayTypeCommonDXFLinearLayout) commonView).sideCodes[0] = item.enabled;
			((PlayTypeCommonDXFLinearLayout) commonView).sideCodes[1] = item.status;

			if (item.count == 1 || sportType.equals("3"))
				((PlayTypeCommonDXFLinearLayout) commonView)
						.setOddsEnabled(false);
			else
				((PlayTypeCommonDXFLinearLayout) commonView)
						.setOddsEnabled(true);

			if (item.count == 1 || sportType.equals("3")) {
				// The float ratio is turned into text by string concatenation, so 165.5 shows as
				// "165.5" followed by one of the two playType labels.
				String text3 = item.ratio
						+ " "
						+ "<font size=1 color =#ffffff>"
						+ (context.getString(R.string.activity_playType002))
						+ "</font>";
				String text4 = item.ratio
						+ " "
						+ "<font size=1 color =#ffffff>"
						+ (context.getString(R.string.activity_playType003))
						+ "</font>";

				((PlayTypeCommonDXFLinearLayout) commonView).team1View
						.setText(Html.fromHtml(text3.trim()));
				((PlayTypeCommonDXFLinearLayout) commonView).team2View
						.setText(Html.fromHtml(text4.trim()));

			} else {

				String text3 = item.ratio
						+ " "
						+ "<font size=1 color =#ffe900>"
						+ (context.getString(R.string.activity_playType002))
						+ "</font>";
				String text4 = item.ratio
						+ " "
						+ "<font size=1 color =#ffe900>"
						+ (context.getString(R.string.activity_playType003))
						+ "</font>";

				((PlayTypeCommonDXFLinearLayout) commonView).team1View
						.setText(Html.fromHtml(text3.trim()));
				((PlayTypeCommonDXFLinearLayout) commonView).team2View
						.setText(Html.fromHtml(text4.trim()));

			}

			// Unlike SF and RFSF, option 1 goes to team2 and option 0 to team1.
			if (item.options != null && item.options.size() > 0) {
				if (!TextUtils.isEmpty(item.options.get(1))
						&& isValidOdds(item.options.get(1))
						&& item.count == 2)
					((PlayTypeCommonDXFLinearLayout) commonView).team2OddsView
							.setText(item.options.get(1));
				else {
					((PlayTypeCommonDXFLinearLayout) commonView).team2OddsView
							.setText("-");
					((PlayTypeCommonDXFLinearLayout) commonView).hostLayout
							.setEnabled(false);
					((PlayTypeCommonDXFLinearLayout) commonView).team2OddsView
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(item.options.get(0))
						&& isValidOdds(item.options.get(0))
						&& item.count == 2)
					((PlayTypeCommonDXFLinearLayout) commonView).team1OddsView
							.setText(item.options.get(0));
				else {
					((PlayTypeCommonDXFLinearLayout) commonView).team1OddsView
							.setText("-");
					((PlayTypeCommonDXFLinearLayout) commonView).guestLayout
							.setEnabled(false);
					((PlayTypeCommonDXFLinearLayout) commonView).team1OddsView
							.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeCommonDXFLinearLayout) commonView).side = item.name;
			((PlayTypeCommonDXFLinearLayout) commonView).groupCode = String
					.valueOf(item.ratio);
			((PlayTypeCommonDXFLinearLayout) commonView).typeNameView = setPlayTypeText(
					((PlayTypeCommonDXFLinearLayout) commonView).typeNameView,
					selection, dxfPlayTypeNames, item.enabled, item.status);

			((PlayTypeCommonDXFLinearLayout) commonView).setSubOrder(subOrder);

			// overwrite selection
			if (oddsChanged
					&& selectedPlayTypes.containsValue(item.name)
					&& BettingDialogs.bettingDialog != null) {
				// Same re-selection pattern; only the row class differs.
				BettingDialogs.bettingDialog.dismiss();
				((PlayTypeCommonDXFLinearLayout) commonView).selectSide(context,
						selectedIndex, true);

			}

		}

		// This row class uses its own field names: extraInfo, sideCode, typeName and team1Odds.
		// Options follow the DXF mapping, with index 1 to team2 and index 0 to team1.
		if (item.name.equals("W_ZFJO") || item.name.equals("H_ZFJO")
				|| item.name.equals("S_ZFJO")) {

			commonView = new PlayTypeCommonZFJOLinearLayout(context);

			if (item.count == 1 || sportType.equals("3"))
				((PlayTypeCommonZFJOLinearLayout) commonView).setOddsEnabled(false);
			else
				((PlayTypeCommonZFJOLinearLayout) commonView).setOddsEnabled(true);

			if (item.options != null && item.options.size() > 0) {
				if (!TextUtils.isEmpty(item.options.get(1))
						&& isValidOdds(item.options.get(1))
						&& item.count == 2)
					((PlayTypeCommonZFJOLinearLayout) commonView).team2Odds
							.setText(item.options.get(1));
				else {
					((PlayTypeCommonZFJOLinearLayout) commonView).team2Odds
							.setText("-");
					((PlayTypeCommonZFJOLinearLayout) commonView).hostLayout
							.setEnabled(false);
					((PlayTypeCommonZFJOLinearLayout) commonView).team2Odds
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(item.options.get(0))
						&& isValidOdds(item.options.get(0))
						&& item.count == 2)
					((PlayTypeCommonZFJOLinearLayout) commonView).team1Odds
							.setText(item.options.get(0));
				else {
					((PlayTypeCommonZFJOLinearLayout) commonView).team1Odds
							.setText("-");
					((PlayTypeCommonZFJOLinearLayout) commonView).guestLayout
							.setEnabled(false);
					((PlayTypeCommonZFJOLinearLayout) commonView).team1Odds
							.setTextColor(Color.WHITE);
				}
			}

			((PlayTypeCommonZFJOLinearLayout) commonView).extraInfo[0] = item.enabled;
			((PlayTypeCommonZFJOLinearLayout) commonView).extraInfo[1] = item.status;
			((PlayTypeCommonZFJOLinearLayout) commonView).sideCode = item.name;

			((PlayTypeCommonZFJOLinearLayout) commonView).typeName = setPlayTypeText(
					((PlayTypeCommonZFJOLinearLayout) commonView).typeName,
					selection, zfjoPlayTypeNames, item.enabled, item.status);
			((PlayTypeCommonZFJOLinearLayout) commonView).team1Name
					.setText(context
							.getString(R.string.activity_playType011));
			((PlayTypeCommonZFJOLinearLayout) commonView).team2Name
					.setText(context
							.getString(R.string.activity_playType012));

			((PlayTypeCommonZFJOLinearLayout) commonView).setSubOrder(subOrder);

			// overwrite selection
			if (oddsChanged
					&& selectedPlayTypes.containsValue(item.name)
					&& BettingDialogs.bettingDialog != null) {
				// Re-selection here goes through placeBet rather than selectSide.
				BettingDialogs.bettingDialog.dismiss();
				((PlayTypeCommonZFJOLinearLayout) commonView).placeBet(context,
						selectedIndex, true);

			}

		}
		// Matches only the W_ name, because groupOdds assigns an MT name only to detail items. The
		// label is a fixed resource rather than one chosen by setPlayTypeText.
		if (item.name.equals("W_MT")) {
			commonView = new PlayTypeCommonMTLinearLayout(context);

			((PlayTypeCommonMTLinearLayout) commonView).typeNameView
					.setText(context.getString(R.string.activity_playType010));

			((PlayTypeCommonMTLinearLayout) commonView).team2View
					.setText(context.getString(R.string.activity_playType014));
			((PlayTypeCommonMTLinearLayout) commonView).team1View
					.setText(context.getString(R.string.activity_playType013));

			// Same enable rule as the other rows: count 1 or sportType "3" disables the odds area.
			if (item.count == 1 || sportType.equals("3"))
				((PlayTypeCommonMTLinearLayout) commonView)
						.setOddsEnabled(false);
			else
				((PlayTypeCommonMTLinearLayout) commonView)
						.setOddsEnabled(true);

			if (item.options != null && item.options.size() > 0) {
				if (!TextUtils.isEmpty(item.options.get(1))
						&& isValidOdds(item.options.get(1))
						&& item.count == 2)
					((PlayTypeCommonMTLinearLayout) commonView).team2OddsView
							.setText(item.options.get(1));
				else {
					((PlayTypeCommonMTLinearLayout) commonView).team2OddsView
							.setText("-");
					((PlayTypeCommonMTLinearLayout) commonView).hostLayout
							.setEnabled(false);
					((PlayTypeCommonMTLinearLayout) commonView).team2OddsView
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(item.options.get(0))
						&& isValidOdds(item.options.get(0))
						&& item.count == 2)
					((PlayTypeCommonMTLinearLayout) commonView).team1OddsView
							.setText(item.options.get(0));
				else {
					((PlayTypeCommonMTLinearLayout) commonView).team1OddsView
							.setText("-");
					((PlayTypeCommonMTLinearLayout) commonView).guestLayout
							.setEnabled(false);
					((PlayTypeCommonMTLinearLayout) commonView).team1OddsView
							.setTextColor(Color.WHITE);
				}

			}

			((PlayTypeCommonMTLinearLayout) commonView).side = item.name;

			((PlayTypeCommonMTLinearLayout) commonView).setSubOrder(subOrder);

			// overwrite selection
			if (oddsChanged
					&& selectedPlayTypes.containsValue(item.name)
					&& BettingDialogs.bettingDialog != null) {
				// Same re-selection pattern as the other rows, via MT's selectSide.
				BettingDialogs.bettingDialog.dismiss();
				((PlayTypeCommonMTLinearLayout) commonView).selectSide(context,
						selectedIndex, true);

			}

		}

		// Still the original contentView when no name matched, so the next builder in the chain
		// can take over.
		return commonView;

	}

	/**
	 * Builds the four-cell FJO row. Option 0 is the home odd cell, 1 the home even cell, 2 the
	 * away odd cell and 3 the away even cell. A non-empty options list must therefore have at
	 * least four entries.
	 */
	private View buildOddEvenView(View contentView, BetType item, int selection) {

		View commonView = contentView;
		if (item.name.equals("W_FJO") || item.name.equals("H_FJO")
				|| item.name.equals("S_FJO")) {
			commonView = new PlayTypeOddAndEvenLinearLayout(context);

			((PlayTypeOddAndEvenLinearLayout) commonView).subFlags[0] = item.enabled;
			((PlayTypeOddAndEvenLinearLayout) commonView).subFlags[1] = item.status;
			((PlayTypeOddAndEvenLinearLayout) commonView).typeName = setPlayTypeText(
					((PlayTypeOddAndEvenLinearLayout) commonView).typeName,
					selection, oddEvenPlayTypeNames, item.enabled, item.status);

			if (item.options != null && item.options.size() > 0) {
				// In this branch the items are enabled, the count-equals-2 test is not applied,
				// and only cells whose price fails isValidOdds are disabled. The else branch
				// writes prices only when count is 2, then disables all items together.
				if (item.count != 1 && !sportType.equals("3")) {
					((PlayTypeOddAndEvenLinearLayout) commonView).setItemsEnabled(true);

					if (!TextUtils.isEmpty(item.options.get(0))
							&& isValidOdds(item.options.get(0))) {
						String content = "<font size=1 color =#ffffff>"
								+ context
										.getString(R.string.activity_playType011)
								+ "</font>"
								+ " "
								+ "<font size=1 color =#ffe900>"
								+ item.options.get(0)
								+ "</font>"
								+ "<br>"
								+ "<font size=1 color =#ffffff>"
								+ homeName
								+ "</font>";

						((PlayTypeOddAndEvenLinearLayout) commonView).hostOddName
								.setText(Html.fromHtml(content.trim()));

					} else {
						// The fallback label keeps the side name on a second line after an HTML
						// line break, with "-" in place of the price.
						String content = context
								.getString(R.string.activity_playType011)
								+ "<font size=1 color =#ffffff>"
								+ "-"
								+ "</font>" + "<br>" + homeName;

						((PlayTypeOddAndEvenLinearLayout) commonView).hostOddName
								.setText(Html.fromHtml(content.trim()));

						((PlayTypeOddAndEvenLinearLayout) commonView).hostOddName
								.setEnabled(false);
					}
					if (!TextUtils.isEmpty(item.options.get(1))
							&& isValidOdds(item.options.get(1))) {
						String content = "<font size=1 color =#ffffff>"
								+ context
										.getString(R.string.activity_playType012)
								+ "</font>"
								+ " "
								+ "<font size=1 color =#ffe900>"
								+ item.options.get(1)
								+ "</font>"
								+ "<br>"
								+ "<font size=1 color =#ffffff>"
								+ homeName
								+ "</font>";

						((PlayTypeOddAndEvenLinearLayout) commonView).hostEvenName
								.setText(Html.fromHtml(content.trim()));

					} else {
						String content = context
								.getString(R.string.activity_playType012)
								+ " "
								+ "<font size=1 color =#ffffff>"
								+ "-"
								+ "</font>" + "<br>" + homeName;
						((PlayTypeOddAndEvenLinearLayout) commonView).hostEvenName
								.setText(Html.fromHtml(content.trim()));

						((PlayTypeOddAndEvenLinearLayout) commonView).hostEvenName
								.setEnabled(false);
					}
					if (!TextUtils.isEmpty(item.options.get(2))
							&& isValidOdds(item.options.get(2))) {
						String content = "<font size=1 color =#ffffff>"
								+ context
										.getString(R.string.activity_playType011)
								+ "</font>"
								+ " "
								+ "<font size=1 color =#ffe900>"
								+ item.options.get(2)
								+ "</font>"
								+ "<br>"
								+ "<font size=1 color =#ffffff>"
								+ awayName
								+ "</font>";

						((PlayTypeOddAndEvenLinearLayout) commonView).guestOddName
								.setText(Html.fromHtml(content.trim()));

					} else {
						String content = context
								.getString(R.string.activity_playType011)
								+ " "
								+ "<font size=1 color =#ffffff>"
								+ "-"
								+ "</font>" + "<br>" + awayName;

						((PlayTypeOddAndEvenLinearLayout) commonView).guestOddName
								.setText(Html.fromHtml(content.trim()));

						((PlayTypeOddAndEvenLinearLayout) commonView).guestOddName
								.setEnabled(false);
					}

					if (!TextUtils.isEmpty(item.options.get(3))
							&& isValidOdds(item.options.get(3))) {
						String content = "<font size=1 color =#ffffff>"
								+ context
										.getString(R.string.activity_playType012)
								+ "</font>"
								+ " "
								+ "<font size=1 color =#ffe900>"
								+ item.options.get(3)
								+ "</font>"
								+ "<br>"
								+ "<font size=1 color =#ffffff>"
								+ awayName
								+ "</font>";

						((PlayTypeOddAndEvenLinearLayout) commonView).guestEvenName
								.setText(Html.fromHtml(content.trim()));

					} else {
						String content = context
								.getString(R.string.activity_playType012)
								+ " "
								+ "<font size=1 color =#ffffff>"
								+ "-"
								+ "</font>" + "<br>" + awayName;

						((PlayTypeOddAndEvenLinearLayout) commonView).guestEvenName
								.setText(Html.fromHtml(content.trim()));

						((PlayTypeOddAndEvenLinearLayout) commonView).guestEvenName
								.setEnabled(false);
					}

				} else {

					// Reached when count is 1 or sportType is "3". Prices still appear when count
					// is 2 and the price is valid, which in this branch only happens when
					// sportType is "3".
					if (!TextUtils.isEmpty(item.options.get(0))
							&& isValidOdds(item.options.get(0))
							&& item.count == 2) {

						String content = context
								.getString(R.string.activity_playType011)
								+ "<font size=1 color =#ffffff>"
								+ item.options.get(0)
								+ "</font>"
								+ "<br>" + homeName;

						((PlayTypeOddAndEvenLinearLayout) commonView).hostOddName
								.setText(Html.fromHtml(content.trim()));

					} else {
						String content = context
								.getString(R.string.activity_playType011)
								+ "<font size=1 color =#ffffff>"
								+ "-"
								+ "</font>" + "<br>" + homeName;

						((PlayTypeOddAndEvenLinearLayout) commonView).hostOddName
								.setText(Html.fromHtml(content.trim()));
					}
					if (!TextUtils.isEmpty(item.options.get(1))
							&& isValidOdds(item.options.get(1))
							&& item.count == 2) {

						String content = context
								.getString(R.string.activity_playType012)
								+ " "
								+ "<font size=1 color =#ffffff>"
								+ item.options.get(1)
								+ "</font>"
								+ "<br>" + homeName;
						((PlayTypeOddAndEvenLinearLayout) commonView).hostEvenName
								.setText(Html.fromHtml(content.trim()));
						((PlayTypeOddAndEvenLinearLayout) commonView).hostEvenName
								.setEnabled(true);

					} else {
						String content = context
								.getString(R.string.activity_playType012)
								+ " "
								+ "<font size=1 color =#ffffff>"
								+ "-"
								+ "</font>" + "<br>" + homeName;
						((PlayTypeOddAndEvenLinearLayout) commonView).hostEvenName
								.setText(Html.fromHtml(content.trim()));
					}
					if (!TextUtils.isEmpty(item.options.get(2))
							&& isValidOdds(item.options.get(2))
							&& item.count == 2) {

						String content = context
								.getString(R.string.activity_playType011)
								+ " "
								+ "<font size=1 color =#ffffff>"
								+ item.options.get(2)
								+ "</font>"
								+ "<br>" + awayName;

						((PlayTypeOddAndEvenLinearLayout) commonView).guestOddName
								.setText(Html.fromHtml(content.trim()));

					} else {
						String content = context
								.getString(R.string.activity_playType011)
								+ " "
								+ "<font size=1 color =#ffffff>"
								+ "-"
								+ "</font>" + "<br>" + awayName;

						((PlayTypeOddAndEvenLinearLayout) commonView).guestOddName
								.setText(Html.fromHtml(content.trim()));

					}

					if (!TextUtils.isEmpty(item.options.get(3))
							&& isValidOdds(item.options.get(3))
							&& item.count == 2) {

						String content = context
								.getString(R.string.activity_playType012)
								+ " "
								+ "<font size=1 color =#ffffff>"
								+ item.options.get(3)
								+ "</font>"
								+ "<br>" + awayName;

						((PlayTypeOddAndEvenLinearLayout) commonView).guestEvenName
								.setText(Html.fromHtml(content.trim()));

					} else {
						String content = context
								.getString(R.string.activity_playType012)
								+ " "
								+ "<font size=1 color =#ffffff>"
								+ "-"
								+ "</font>" + "<br>" + awayName;

						((PlayTypeOddAndEvenLinearLayout) commonView).guestEvenName
								.setText(Html.fromHtml(content.trim()));

					}
					((PlayTypeOddAndEvenLinearLayout) commonView)
							.setItemsEnabled(false);
				}
			}
			((PlayTypeOddAndEvenLinearLayout) commonView).setSubOrder(subOrder);
			((PlayTypeOddAndEvenLinearLayout) commonView).teamSide = item.name;

			// overwrite selection
			if (oddsChanged
					&& selectedPlayTypes.containsValue(item.name)
					&& BettingDialogs.bettingDialog != null) {
				// Re-selection for this row goes through submitBet.
				BettingDialogs.bettingDialog.dismiss();
				((PlayTypeOddAndEvenLinearLayout) commonView).submitBet(context,
						selectedIndex, true);

			}

		}
		return commonView;

	}

	/**
	 * Builds the six-cell row for "W_BQC" only, so H and S rows never reach it. It copies
	 * matchInfo's half and section into the view. A non-empty options list must have at least six
	 * entries, mapped in order to odds1Text through odds6Text.
	 */
	private View buildDoubleMatchView(View contentView, BetType item) {

		View commonView = contentView;

		if (item.name.equals("W_BQC")) {

			commonView = new PlayTypeDoubleMatchResuleLinearLayout(context);

			((PlayTypeDoubleMatchResuleLinearLayout) commonView).extraInfo[0] = matchInfo.half;
			((PlayTypeDoubleMatchResuleLinearLayout) commonView).extraInfo[1] = matchInfo.section;

			// Uses the same disable rule as the other rows.
			if (item.count == 1 || sportType.equals("3"))
				((PlayTypeDoubleMatchResuleLinearLayout) commonView)
						.setOddsEnabled(false);
			else
				((PlayTypeDoubleMatchResuleLinearLayout) commonView)
						.setOddsEnabled(true);

			if (item.options != null && item.options.size() > 0) {
				// Invalid cells disable only their own text view, not a side layout as in the
				// two-sided rows.
				if (!TextUtils.isEmpty(item.options.get(0))
						&& isValidOdds(item.options.get(0))
						&& item.count == 2)
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds1Text
							.setText(item.options.get(0));
				else {
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds1Text
							.setText("-");
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds1Text
							.setEnabled(false);
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds1Text
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(item.options.get(1))
						&& isValidOdds(item.options.get(1))
						&& item.count == 2)
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds2Text
							.setText(item.options.get(1));
				else {
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds2Text
							.setText("-");
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds2Text
							.setEnabled(false);
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds2Text
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(item.options.get(2))
						&& isValidOdds(item.options.get(2))
						&& item.count == 2)
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds3Text
							.setText(item.options.get(2));
				else {
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds3Text
							.setText("-");
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds3Text
							.setEnabled(false);
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds3Text
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(item.options.get(3))
						&& isValidOdds(item.options.get(3))
						&& item.count == 2)
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds4Text
							.setText(item.options.get(3));
				else {
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds4Text
							.setText("-");
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds4Text
							.setEnabled(false);
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds4Text
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(item.options.get(4))
						&& isValidOdds(item.options.get(4))
						&& item.count == 2)
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds5Text
							.setText(item.options.get(4));
				else {
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds5Text
							.setText("-");
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds5Text
							.setEnabled(false);
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds5Text
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(item.options.get(5))
						&& isValidOdds(item.options.get(5))
						&& item.count == 2)
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds6Text
							.setText(item.options.get(5));
				else {
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds6Text
							.setText("-");
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds6Text
							.setEnabled(false);
					((PlayTypeDoubleMatchResuleLinearLayout) commonView).odds6Text
							.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeDoubleMatchResuleLinearLayout) commonView)
					.setSubOrder(subOrder);
			((PlayTypeDoubleMatchResuleLinearLayout) commonView).sideCode = item.name;

			// overwrite selection
			if (oddsChanged
					&& selectedPlayTypes.containsValue(item.name)
					&& BettingDialogs.bettingDialog != null) {
				// Re-selection for this row goes through placeBet.
				BettingDialogs.bettingDialog.dismiss();
				((PlayTypeDoubleMatchResuleLinearLayout) commonView).placeBet(
						context, selectedIndex, true);

			}

		}

		return commonView;

	}

	/**
	 * All first-reach items share one view. F10 fills row 1, F15 row 2 and F20 row 3. typeName and
	 * extraInfo are overwritten by every item, so the item iterated last decides them, and that
	 * order comes from the HashMap iteration in groupOdds.
	 */
	private View buildFirstReachView(View c) {

		PlayTypeFirstReachScoreLinearLayout commonView = new PlayTypeFirstReachScoreLinearLayout(context);

		((PlayTypeFirstReachScoreLinearLayout) commonView).hostName
				.setText(homeName);
		((PlayTypeFirstReachScoreLinearLayout) commonView).guestName
				.setText(awayName);

		// The label combines getScoreFormText of the item's status with a fixed suffix. An
		// unmapped status gives just the suffix.
		for (BetType item : firstReachOdds) {

			((PlayTypeFirstReachScoreLinearLayout) commonView).typeName
					.setText(getScoreFormText(item.status)
							+ context
									.getString(R.string.activity_playType015));
			((PlayTypeFirstReachScoreLinearLayout) commonView).extraInfo[0] = item.enabled;
			((PlayTypeFirstReachScoreLinearLayout) commonView).extraInfo[1] = item.status;

			if (item instanceof BetTypeF10611) {
				// For a disabled row, the whole row is turned off and all three cells are set to
				// white before any prices are written.
				if (item.count == 1 || sportType.equals("3")) {
					((PlayTypeFirstReachScoreLinearLayout) commonView)
							.setRowEnabled(1, false);
					((PlayTypeFirstReachScoreLinearLayout) commonView).host10Odds
							.setTextColor(Color.WHITE);
					((PlayTypeFirstReachScoreLinearLayout) commonView).guest10Odds
							.setTextColor(Color.WHITE);
					((PlayTypeFirstReachScoreLinearLayout) commonView).neither10Odds
							.setTextColor(Color.WHITE);
				} else
					((PlayTypeFirstReachScoreLinearLayout) commonView)
							.setRowEnabled(1, true);
				if (item.options != null && item.options.size() > 0) {
					if (!TextUtils.isEmpty(item.options.get(0))
							&& isValidOdds(item.options.get(0))
							&& item.count == 2)
						((PlayTypeFirstReachScoreLinearLayout) commonView).host10Odds
								.setText(item.options.get(0));
					else {
						((PlayTypeFirstReachScoreLinearLayout) commonView).host10Odds
								.setText("-");
						((PlayTypeFirstReachScoreLinearLayout) commonView).host10Odds
								.setEnabled(false);
						((PlayTypeFirstReachScoreLinearLayout) commonView).host10Odds
								.setTextColor(Color.WHITE);

					}
					if (!TextUtils.isEmpty(item.options.get(1))
							&& isValidOdds(item.options.get(1))
							&& item.count == 2)
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest10Odds
								.setText(item.options.get(1));
					else {
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest10Odds
								.setText("-");
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest10Odds
								.setEnabled(false);
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest10Odds
								.setTextColor(Color.WHITE);

					}
					// The third price is optional. With only two options, the third cell shows "-"
					// and is disabled.
					if (item.options.size() > 2) {
						if (!TextUtils.isEmpty(item.options.get(2))
								&& isValidOdds(item.options.get(2))
								&& item.count == 2)
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither10Odds
									.setText(item.options.get(2));
						else {
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither10Odds
									.setText("-");
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither10Odds
									.setEnabled(false);
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither10Odds
									.setTextColor(Color.WHITE);
						}

					} else {
						((PlayTypeFirstReachScoreLinearLayout) commonView).neither10Odds
								.setText("-");
						((PlayTypeFirstReachScoreLinearLayout) commonView).neither10Odds
								.setEnabled(false);
						((PlayTypeFirstReachScoreLinearLayout) commonView).neither10Odds
								.setTextColor(Color.WHITE);
					}
				}
				((PlayTypeFirstReachScoreLinearLayout) commonView)
						.setSubOrder(subOrder);
				((PlayTypeFirstReachScoreLinearLayout) commonView).firstSideCode = item.name;

				// overwrite selection
				if (oddsChanged
						&& selectedPlayTypes.containsValue(item.name)
						&& BettingDialogs.bettingDialog != null) {
					// Each of the three items re-selects through its own method: placeFirstBet,
					// placeSecondBet or placeThirdBet.
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeFirstReachScoreLinearLayout) commonView)
							.placeFirstBet(context, selectedIndex, true);

				}

			}
			// Same steps as the F10 block, applied to row 2 and the 15 cells.
			if (item instanceof BetTypeF15610) {
				if (item.count == 1 || sportType.equals("3")) {
					((PlayTypeFirstReachScoreLinearLayout) commonView)
							.setRowEnabled(2, false);
					((PlayTypeFirstReachScoreLinearLayout) commonView).host15Odds
							.setTextColor(Color.WHITE);
					((PlayTypeFirstReachScoreLinearLayout) commonView).guest15Odds
							.setTextColor(Color.WHITE);
					((PlayTypeFirstReachScoreLinearLayout) commonView).neither15Odds
							.setTextColor(Color.WHITE);
				} else
					((PlayTypeFirstReachScoreLinearLayout) commonView)
							.setRowEnabled(2, true);

				if (item.options != null && item.options.size() > 0) {
					if (!TextUtils.isEmpty(item.options.get(0))
							&& isValidOdds(item.options.get(0))
							&& item.count == 2)
						((PlayTypeFirstReachScoreLinearLayout) commonView).host15Odds
								.setText(item.options.get(0));
					else {
						((PlayTypeFirstReachScoreLinearLayout) commonView).host15Odds
								.setText("-");
						((PlayTypeFirstReachScoreLinearLayout) commonView).host15Odds
								.setEnabled(false);
						((PlayTypeFirstReachScoreLinearLayout) commonView).host15Odds
								.setTextColor(Color.WHITE);

					}
					if (!TextUtils.isEmpty(item.options.get(1))
							&& isValidOdds(item.options.get(1))
							&& item.count == 2)
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest15Odds
								.setText(item.options.get(1));
					else {
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest15Odds
								.setText("-");
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest15Odds
								.setEnabled(false);
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest15Odds
								.setTextColor(Color.WHITE);

					}

					if (item.options.size() > 2) {
						if (!TextUtils.isEmpty(item.options.get(2))
								&& isValidOdds(item.options.get(2))
								&& item.count == 2)
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither15Odds
									.setText(item.options.get(2));
						else {
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither15Odds
									.setText("-");
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither15Odds
									.setEnabled(false);
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither15Odds
									.setTextColor(Color.WHITE);
						}

					} else {
						((PlayTypeFirstReachScoreLinearLayout) commonView).neither15Odds
								.setText("-");
						((PlayTypeFirstReachScoreLinearLayout) commonView).neither15Odds
								.setEnabled(false);
						((PlayTypeFirstReachScoreLinearLayout) commonView).neither15Odds
								.setTextColor(Color.WHITE);
					}

				}
				((PlayTypeFirstReachScoreLinearLayout) commonView)
						.setSubOrder(subOrder);
				((PlayTypeFirstReachScoreLinearLayout) commonView).secondSideCode = item.name;

				// overwrite selection
				if (oddsChanged
						&& selectedPlayTypes.containsValue(item.name)
						&& BettingDialogs.bettingDialog != null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeFirstReachScoreLinearLayout) commonView)
							.placeSecondBet(context, selectedIndex, true);

				}

			}
			// Same steps again for row 3 and the 20 cells.
			if (item instanceof BetTypeF20609) {
				if (item.count == 1 || sportType.equals("3")) {
					((PlayTypeFirstReachScoreLinearLayout) commonView)
							.setRowEnabled(3, false);
					((PlayTypeFirstReachScoreLinearLayout) commonView).host20Odds
							.setTextColor(Color.WHITE);
					((PlayTypeFirstReachScoreLinearLayout) commonView).guest20Odds
							.setTextColor(Color.WHITE);
					((PlayTypeFirstReachScoreLinearLayout) commonView).neither20Odds
							.setTextColor(Color.WHITE);
				} else
					((PlayTypeFirstReachScoreLinearLayout) commonView)
							.setRowEnabled(3, true);

				if (item.options != null && item.options.size() > 0) {
					if (!TextUtils.isEmpty(item.options.get(0))
							&& isValidOdds(item.options.get(0))
							&& item.count == 2)
						((PlayTypeFirstReachScoreLinearLayout) commonView).host20Odds
								.setText(item.options.get(0));
					else {
						((PlayTypeFirstReachScoreLinearLayout) commonView).host20Odds
								.setText("-");
						((PlayTypeFirstReachScoreLinearLayout) commonView).host20Odds
								.setEnabled(false);
						((PlayTypeFirstReachScoreLinearLayout) commonView).host20Odds
								.setTextColor(Color.WHITE);

					}
					if (!TextUtils.isEmpty(item.options.get(1))
							&& isValidOdds(item.options.get(1))
							&& item.count == 2)
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest20Odds
								.setText(item.options.get(1));
					else {
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest20Odds
								.setText("-");
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest20Odds
								.setEnabled(false);
						((PlayTypeFirstReachScoreLinearLayout) commonView).guest20Odds
								.setTextColor(Color.WHITE);

					}
					if (item.options.size() > 2) {
						if (!TextUtils.isEmpty(item.options.get(2))
								&& isValidOdds(item.options.get(2))
								&& item.count == 2)
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither20Odds
									.setText(item.options.get(2));
						else {
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither20Odds
									.setText("-");
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither20Odds
									.setEnabled(false);
							((PlayTypeFirstReachScoreLinearLayout) commonView).neither20Odds
									.setTextColor(Color.WHITE);
						}

					} else {
						((PlayTypeFirstReachScoreLinearLayout) commonView).neither20Odds
								.setText("-");
						((PlayTypeFirstReachScoreLinearLayout) commonView).neither20Odds
								.setEnabled(false);
						((PlayTypeFirstReachScoreLinearLayout) commonView).neither20Odds
								.setTextColor(Color.WHITE);
					}

				}
				((PlayTypeFirstReachScoreLinearLayout) commonView)
						.setSubOrder(subOrder);
				((PlayTypeFirstReachScoreLinearLayout) commonView).thirdSideCode = item.name;

				// overwrite selection
				if (oddsChanged
						&& selectedPlayTypes.containsValue(item.name)
						&& BettingDialogs.bettingDialog != null) {
					BettingDialogs.bettingDialog.dismiss();
					((PlayTypeFirstReachScoreLinearLayout) commonView)
							.placeThirdBet(context, selectedIndex, true);

				}

			}

		}

		// Always returns a new view, even when firstReachOdds is empty. getView only asks for it
		// when the display list is non-empty.
		return commonView;

	}

	@Override
	public boolean isPinnedViewType(int viewType) {
		// Only the score and filter row at position 1 pins.
		return viewType == 1;
	}

	@Override
	public int getViewTypeCount() {
		// Type 0 covers every row except position 1, so the list can recycle views across W, H and
		// S rows, although getView ignores convertView.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return (position == 1) ? 1 : 0;
	}

	/**
	 * One per match in timeGroups. It holds the countTime and paused values from the latest
	 * applyMatchInfo.
	 */
	class TimeGroup {
		Long startTime;
		String groupKey;
	}

	/**
	 * Maps "1" to "10" to string resources, skipping resource 003. Any other value, including "0",
	 * returns an empty string. A null scoreForm throws on equals.
	 */
	public String getScoreFormText(String scoreForm) {

		String scoreText = "";

		if (scoreForm.equals("1")) {
			scoreText = context
					.getString(R.string.basketballScoreForm001);
		} else if (scoreForm.equals("2")) {
			scoreText = context
					.getString(R.string.basketballScoreForm002);
		} else if (scoreForm.equals("3")) {
			scoreText = context
					.getString(R.string.basketballScoreForm004);
		} else if (scoreForm.equals("4")) {
			scoreText = context
					.getString(R.string.basketballScoreForm005);
		}

		else if (scoreForm.equals("5")) {
			scoreText = context
					.getString(R.string.basketballScoreForm006);
		} else if (scoreForm.equals("6")) {
			scoreText = context
					.getString(R.string.basketballScoreForm007);
		} else if (scoreForm.equals("7")) {
			scoreText = context
					.getString(R.string.basketballScoreForm008);
		} else if (scoreForm.equals("8")) {
			scoreText = context
					.getString(R.string.basketballScoreForm009);
		} else if (scoreForm.equals("9")) {
			scoreText = context
					.getString(R.string.basketballScoreForm010);
		} else if (scoreForm.equals("10")) {
			scoreText = context
					.getString(R.string.basketballScoreForm011);
		}

		return scoreText;
	}

	/**
	 * type 0 uses source[0]. type 1 uses source[1] when subFlag is "1", otherwise source[2]. type
	 * 2 uses source[flag + 2] for flags 1 to 10, for example status "4" gives source[6]. An empty
	 * status becomes 0 and leaves the text unchanged. Returns the same view, which callers assign
	 * back to the field.
	 */
	private TextView setPlayTypeText(TextView view, int type,
			String[] source, String subFlag, String subtypeCode) {
		// A non-numeric status throws NumberFormatException here, even when type is 0 or 1.
		int flag = TextUtils.isEmpty(subtypeCode) ? 0 : Integer
				.parseInt(subtypeCode);

		switch (type) {
		case 0:
			view.setText(source[0]);
			break;
		case 1:

			if (subFlag.equals("1"))
				view.setText(source[1]);
			else
				view.setText(source[2]);
			break;
		case 2:
			switch (flag) {
			case 1:
				view.setText(source[3]);
				break;
			case 2:
				view.setText(source[4]);
				break;
			case 3:
				view.setText(source[5]);
				break;
			case 4:
				view.setText(source[6]);
				break;
			case 5:
				view.setText(source[7]);
				break;
			case 6:
				view.setText(source[8]);
				break;
			case 7:
				view.setText(source[9]);
				break;
			case 8:
				view.setText(source[10]);
				break;
			case 9:
				view.setText(source[11]);
				break;
			case 10:
				view.setText(source[12]);
				break;
			default:
				break;

			}

		}
		return view;

	}

	/**
	 * Copies the main lists into the display lists according to the three flags. first-reach items
	 * follow showSItems. notifyDataSetChanged makes the list call getCount and getView again,
	 * which rebuilds every visible row.
	 */
	final void refreshLists() {

		wDisplayItems.clear();
		hDisplayItems.clear();
		sDisplayItems.clear();
		firstReachDisplayItems.clear();

		if (showWItems) {
			this.wDisplayItems.addAll(wMainItems);
		}
		if (showHItems) {
			this.hDisplayItems.addAll(hMainItems);
		}
		if (showSItems) {

			this.sDisplayItems.addAll(sMainItems);
			this.firstReachDisplayItems.addAll(firstReachOdds);

		}
		notifyDataSetChanged();

	}

	/**
	 * Treats a price as valid when it parses to at least 1.01. For example, "1.01" and "2.5" are
	 * valid, while "1.00", "abc" and an empty string are not. Any exception from parsing,
	 * including a null argument, counts as invalid.
	 */
	public boolean isValidOdds(String odds) {

		boolean isValid = false;
		try {

			if (!(Double.parseDouble(odds) < 1.01))
				isValid = true;

		} catch (Exception e) {
			isValid = false;
		}

		return isValid;
	}

	/**
	 * Adds a plus sign only to positive values. For example, 2.5 gives "+2.5", while 0 gives "0.0"
	 * and -3.5 gives "-3.5", both unchanged.
	 */
	private String formatHandicap(float handicap) {
		String formatter = handicap <= 0.0 ? String.valueOf(handicap) : "+"
				+ String.valueOf(handicap);
		return formatter;

	}
}
