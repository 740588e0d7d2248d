/*
 * Feeds a PinnedSectionListView with one football match's betting screen: a header row with teams,
 * score and clock, a pinned row with the event list and three section toggles, then one row per
 * available market. setData is the entry point: updateMatch adopts the new match and records a
 * time/half snapshot, rebuildItems names each market from its bet-type class, merges it into
 * itemsByType and sorts it into whole-match (W), half (H) and section (S) lists in a fixed order,
 * and applySectionVisibility copies the enabled lists into the visible ones and refreshes the
 * list. getView builds a fresh view for every row and sends market rows to getCommonView or
 * getSectionView by market name or class. When a market the user has selected comes back with
 * different odds while a betting dialog is open, the rebuilt row dismisses that dialog and replays
 * the stored selection on itself. The first header render starts a one-second timer whose task and
 * handler are both given this adapter.
 */
package com.OblaVia.adapter_fb;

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
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.protocal.bettype.BetSlip.BetItem;
import com.OblaVia.protocal.message.ExtendedDetailResponse;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.BetTypeFtacs712;
import com.OblaVia.protocal.betting.model.BetTypeFtbf713;
import com.OblaVia.protocal.betting.model.BetTypeFtbqc705;
import com.OblaVia.protocal.betting.model.BetTypeFtbts706;
import com.OblaVia.protocal.betting.model.BetTypeFtdxf704;
import com.OblaVia.protocal.betting.model.BetTypeFtsf710;
import com.OblaVia.protocal.betting.model.BetTypeFtjqjo711;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.BetTypeFts602;
import com.OblaVia.protocal.betting.model.BetTypeFtsf707;
import com.OblaVia.protocal.betting.model.BetTypeFtsm602;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeFtssc703;
import com.OblaVia.protocal.betting.model.BetTypeFtst602;
import com.OblaVia.protocal.betting.model.BetTypeFtsf708;
import com.OblaVia.protocal.betting.model.ItemList;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.views.FbSingleMatchItem1LinearLayout;
import com.OblaVia.views.FbSingleMatchItem2LinearLayout;
import com.OblaVia.views.PinnedSectionListView;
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
import com.OblaVia.views.fb.PlayTypeCommonFTTNGLinearLayout;
import com.OblaVia.views.fb.PlayTypeSectionFTSLinearLayout;
import com.OblaVia.views.fb.PlayTypeSectionFTSMLinearLayout;
import com.OblaVia.views.fb.PlayTypeSectionFTSTLinearLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * 足球比赛详情适配器(投注)
 *
 */
public class FbMatchAdapter extends BaseAdapter implements
		PinnedSectionListView.PinnedItemChecker {

	/**
	 * Used for string resources, for building every row view, and cast to BaseActivity for image
	 * URLs and for dismissing the loading indicator, so it must be a BaseActivity whenever rows 0
	 * or 1 are rendered.
	 */
	private Context context;

	/**
	 * Holds the last value computed by getCount; nothing else in this class reads it.
	 */
	private int itemCount;

	/**
	 * The latest response passed to the constructor or to setData; rebuildItems reads its info,
	 * extra and meta market lists.
	 */
	private ExtendedDetailResponse matchResponse = new ExtendedDetailResponse();

	/**
	 * The match currently shown; replaced by the response item when one is present, otherwise kept
	 * from the previous update.
	 */
	MatchInfo match = new MatchInfo();
	/**
	 * Event data passed to the pinned row; only replaced when a response carries a non-null
	 * detail, so earlier events survive an update that has none.
	 */
	private ItemList extraInfo = new ItemList();

	/**
	 * Cached from the match while row 0 is built and then reused by row 1 and by the market rows,
	 * so those show an empty name until row 0 has been built once.
	 */
	private String homeTeam = "";

	/**
	 * Counterpart of homeTeam, filled at the same moment from match.awayName.
	 */
	private String awayTeam = "";

	/**
	 * Each of these four arrays holds three labels: index 0 for whole-match rows and indices 1 and
	 * 2 for half rows, picked by setPlayTypeText. They stay null when the adapter was built with a
	 * null context.
	 */
	private String[] rfsfNames;
	private String[] dxqNames;
	private String[] spfNames;
	private String[] btsNames;

	/**
	 * Counted in getCount between the two fixed rows and the market rows.
	 */
	private ArrayList<BetType> extraItems = new ArrayList<BetType>();

	/**
	 * Ordered whole-match, half and section markets as rebuildItems arranged them, before the
	 * section toggles are applied.
	 */
	private ArrayList<BetType> wMainItems = new ArrayList<BetType>();
	private ArrayList<BetType> hMainItems = new ArrayList<BetType>();
	private ArrayList<BetType> sMainItems = new ArrayList<BetType>();

	/**
	 * What the list actually shows: copies of the main lists for the sections whose show flag is
	 * on. getCount and getView index only these.
	 */
	private ArrayList<BetType> visibleWMain = new ArrayList<BetType>();
	private ArrayList<BetType> visibleHMain = new ArrayList<BetType>();
	private ArrayList<BetType> visibleSMain = new ArrayList<BetType>();

	/**
	 * Markets with a non-zero count, bucketed by the first letter of their assigned name, in
	 * HashMap iteration order; the main lists reorder them.
	 */
	private ArrayList<BetType> wItems = new ArrayList<BetType>();
	private ArrayList<BetType> hItems = new ArrayList<BetType>();
	private ArrayList<BetType> sItems = new ArrayList<BetType>();

	/**
	 * Every market seen so far keyed by its assigned name such as "W_FTRFSF". It is never cleared,
	 * so each update replaces entries by name and the previous entry is what new odds are compared
	 * with; a market missing from a later response keeps its last stored state.
	 */
	private HashMap<String, BetType> itemsByType = new HashMap<String, BetType>();

	/**
	 * Section toggles for whole-match, half and section markets; row 1 shows them as the selected
	 * state of its three buttons and applySectionVisibility reads them.
	 */
	boolean showWMain = true;
	boolean showHMain = true;
	boolean showSMain = true;

	/**
	 * Keys are match ids (checked against match.matchId) and values are market names (checked
	 * against BetType.name); both lookups drive the odds-change handling.
	 */
	public HashMap<String, String> selectedTypes = new HashMap<String, String>();

	/**
	 * Public switch read by updateMatch; while false, selectionMatched is never set and odds
	 * changes are never flagged.
	 */
	public boolean selectionEnabled = false;
	/**
	 * Set to true in updateMatch when selectedTypes holds the current match id; no code in this
	 * class sets it back to false.
	 */
	private boolean selectionMatched = false;
	/**
	 * True only after a rebuild in which a selected market's option at selectedIndex or its ratio
	 * changed; every row builder checks it to reopen the selection.
	 */
	private boolean oddsChanged = false;

	/**
	 * One-based option index of the current selection, with -1 meaning none; compared in
	 * rebuildItems and passed back to the row views on an odds change.
	 */
	public int selectedIndex = -1;

	/**
	 * The pending bet handed to every market row through setSubOrder; its option and play codes
	 * follow the current match.
	 */
	public BetItem subOrder = new BetSlip().new BetItem();

	/**
	 * 比赛更新
	 */
	public boolean needsTimer = true;

	/**
	 * Elapsed time written into the match when a response has no match item; zero here and never
	 * changed in this class.
	 */
	long defaultElapsed = 0;

	/**
	 * Per match id, the elapsed time and half recorded on the latest updateMatch; sorted by id
	 * because it is a TreeMap.
	 */
	TreeMap<String, Snapshot> snapshots = new TreeMap<String, Snapshot>();

	/**
	 * Per match id, the restTime text view of the most recently built header row.
	 */
	TreeMap<String, TextView> scoreViews = new TreeMap<String, TextView>();

	Message message = Message.obtain();

	/**
	 * Constructed with this adapter, so it can reach the adapter's fields while the list is alive.
	 */
	Handler handler = new MatchUpdateHandler(this);

	/**
	 * Public so the owner can cancel it; it runs timerTask once per second after the first header
	 * render.
	 */
	public Timer timer = new Timer();

	/**
	 * Scheduled on timer at most once, guarded by needsTimer, since a java.util.TimerTask cannot
	 * be scheduled a second time.
	 */
	TimerTask timerTask = new MatchRefreshTask(this);

	/**
	 * Shared Universal Image Loader instance used for the two team icons in row 0.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Caches team icons in memory and on disk and shows the default football team icon while
	 * loading, for an empty URL and on failure.
	 */
	private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
			.showImageOnLoading(R.drawable.team_icon_default_fb)
			.showImageForEmptyUri(R.drawable.team_icon_default_fb)
			.showImageOnFail(R.drawable.team_icon_default_fb).build();

	/**
	 * Ensures dismissLoading on the activity runs only once, the first time row 0 or row 1 is
	 * built.
	 */
	private boolean needsDismiss = true;

	/**
	 * Only stores state and registers itself; the list stays empty until setData loads a match
	 * with a non-empty id.
	 */
	public FbMatchAdapter(Context context, ExtendedDetailResponse matchResponse) {
		this.context = context;
		this.matchResponse = matchResponse;
		// Runs before any response is applied, so the bet item first takes its option and play
		// codes from the default MatchInfo; updateMatch copies them again once real data arrives.
		resetSubOrder();
		// Publishes this adapter as the static BettingDialogs.adapter, so the most recently
		// created adapter is the one reachable from there.
		BettingDialogs.adapter = this;
		// Labels come from resources, so without a context the label arrays stay null and
		// setPlayTypeText cannot be used for rows needing them.
		if (context != null) {
			initPlayTypeNames();
		}
	}

	/**
	 * 时间转换处理, 超出当前阶段时长时显示 "xx:00+"
	 */
	String formatMatchTime(long timestamp, String halfCode,
			String matchTypeCode) {

		// Match type "1" caps the clock at 15 minutes in half "1" and 30 in half "2"; any other
		// type caps at 45 and 90. Any other half code skips the caps.
		if (matchTypeCode.equals("1")) {
			if ("1".equals(halfCode)) {
				if (timestamp > 15 * 60 * 1000) {
					return "15:00+";
				}
			} else if ("2".equals(halfCode)) {
				if (timestamp > 30 * 60 * 1000) {
					return "30:00+";
				}
			}
		} else {
			if ("1".equals(halfCode)) {
				if (timestamp > 45 * 60 * 1000) {
					return "45:00+";
				}
			} else if ("2".equals(halfCode)) {
				if (timestamp > 90 * 60 * 1000) {
					return "90:00+";
				}
			}
		}

		// Splits milliseconds into whole minutes and seconds and pads each to two digits, e.g.
		// 125000 ms gives 2 and 5, so "02:05"; 6000000 ms gives "100:00" when no cap applies,
		// since only single digits are padded.
		long minutes = timestamp / (60 * 1000);
		long seconds = (timestamp % (60 * 1000)) / 1000;
		String minutesStr = String.valueOf(minutes);
		String secondsStr = String.valueOf(seconds);
		if (minutesStr.length() < 2) {
			minutesStr = "0" + minutesStr;
		}
		if (secondsStr.length() < 2) {
			secondsStr = "0" + secondsStr;
		}
		return minutesStr + ":" + secondsStr;
	}

	/**
	 * Replaces the pending bet with a fresh item, dropping anything chosen so far, and ties it to
	 * the current match's option code and id.
	 */
	public void resetSubOrder() {
		subOrder = new BetSlip().new BetItem();
		// Fixed value written on every new bet item; extra is cleared so no earlier payload
		// carries over.
		subOrder.hostName = "2";
		subOrder.extra = null;
		subOrder.optionCode = match.optionCode;
		subOrder.playCode = match.matchId;
	}

	/**
	 * 投注相关
	 */
	private void initPlayTypeNames() {
		// Three resource labels per market family; the order matters because setPlayTypeText uses
		// index 0 for whole-match rows and 1 or 2 for half rows.
		rfsfNames = new String[] {
				context.getString(R.string.play_type_name_fb_000),
				context.getString(R.string.play_type_name_fb_001),
				context.getString(R.string.play_type_name_fb_002) };
		dxqNames = new String[] {
				context.getString(R.string.play_type_name_fb_003),
				context.getString(R.string.play_type_name_fb_004),
				context.getString(R.string.play_type_name_fb_005) };
		spfNames = new String[] {
				context.getString(R.string.play_type_name_fb_006),
				context.getString(R.string.play_type_name_fb_007),
				context.getString(R.string.play_type_name_fb_008) };
		btsNames = new String[] {
				context.getString(R.string.play_type_name_fb_009),
				context.getString(R.string.play_type_name_fb_010),
				context.getString(R.string.play_type_name_fb_011) };
	}

	/**
	 * Main refresh entry: updateMatch must run first because it clears oddsChanged, which
	 * rebuildItems may then set, and applySectionVisibility last because it notifies the list.
	 */
	public void setData(ExtendedDetailResponse matchResponse) {
		this.matchResponse = matchResponse;
		// rebuildItems clears these lists again, so clearing here only matters if the rebuild is
		// skipped.
		wMainItems.clear();
		hMainItems.clear();
		sMainItems.clear();
		updateMatch();

		// A null detail keeps the previous events rather than blanking the pinned row.
		if (matchResponse.detail != null) {
			this.extraInfo = matchResponse.detail;
		}

		// Compares against the markets stored from the previous call, so a change of selectedIndex
		// before setData affects which option is compared.
		rebuildItems();
		applySectionVisibility();
	}

	/**
	 * Adopts the response's match, records its clock state, syncs the bet item and decides whether
	 * the current match holds a user selection.
	 */
	private void updateMatch() {
		// Without a new match item the old match object stays, but its elapsed time is reset to
		// defaultElapsed (zero).
		if (matchResponse.item != null) {
			match = matchResponse.item;
		} else {
			match.elapsedTime = defaultElapsed;
		}

		// One snapshot per match id; a repeated id replaces the earlier snapshot.
		Snapshot snapshot = new Snapshot();
		snapshot.time = match.elapsedTime;
		snapshot.status = match.half;
		snapshots.put(match.matchId, snapshot);

		// The bet item is kept but re-pointed at the current match, so a selection in progress
		// survives the refresh.
		subOrder.optionCode = match.optionCode;
		subOrder.playCode = match.matchId;

		// oddsChanged is cleared here and only set again inside rebuildItems. setData must
		// therefore call updateMatch before rebuildItems, or a stale flag would reach getView.
		oddsChanged = false;

		// Only marks a match; the flag is never cleared here, so once the current match id was
		// found in selectedTypes, later updates keep checking its markets.
		if (this.selectionEnabled && selectedTypes != null
				&& selectedTypes.size() > 0) {
			if (selectedTypes.containsKey(match.matchId)) {
				selectionMatched = true;
			}
		}
	}

	/**
	 * Merges the response's three market lists into itemsByType, detecting odds changes on the
	 * selected market, then rebuilds the bucketed and ordered lists from the merged map.
	 */
	private void rebuildItems() {
		wMainItems.clear();
		hMainItems.clear();
		sMainItems.clear();
		wItems.clear();
		hItems.clear();
		sItems.clear();

		// The three lists are handled the same way; only the name prefix and the recognised
		// classes differ: info gives W names, extra gives H names and meta gives S names.
		if (matchResponse != null) {
			if (matchResponse.info != null
					&& matchResponse.info.betTypes != null
					&& matchResponse.info.betTypes.size() > 0) {
				// Items that are not BetType instances are skipped; a BetType of a class not
				// listed below keeps the name it arrived with.
				for (Object object : matchResponse.info.betTypes) {
					if (object instanceof BetType) {
						BetType betType = (BetType) object;
						// The class decides the market name, and that name is the key for
						// itemsByType, selectedTypes values and the branch chosen in
						// getCommonView.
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
						if (betType instanceof BetTypeFtacs712) {
							betType.name = "W_FTACS";
						}
						if (betType instanceof BetTypeFtsf708) {
							betType.name = "W_FTTNG";
						}
						if (betType instanceof BetTypeFtsf710) {
							betType.name = "W_FTFPS";
						}
						if (betType instanceof BetTypeFtjqjo711) {
							betType.name = "W_FTJQJO";
						}

						// The previous entry must be looked up before the new one is stored,
						// otherwise the comparison below would compare the market with itself.
						BetType oldBetType = null;
						if (itemsByType.containsKey(betType.name)) {
							oldBetType = itemsByType.get(betType.name);
						}

						boolean oddsUpdated = false;
						// selectedIndex is 1-based here: a value of 3 compares options.get(2) of
						// the new and previous market. -1 means nothing is selected and skips the
						// comparison, and so does a value above the size of either option list.
						// A change in ratio alone also counts as an odds update.
						if (oldBetType != null && selectedIndex != -1
								&& selectedIndex <= betType.options.size()
								&& selectedIndex <= oldBetType.options.size()) {
							if (!betType.options.get(selectedIndex - 1)
									.equals(
											oldBetType.options
													.get(selectedIndex - 1))
									|| betType.ratio != oldBetType.ratio) {
								oddsUpdated = true;
							}
						}

						// A change counts only when the current match holds a selection and the
						// changed market is one of the selected names; oddsChanged then stays true
						// for the whole rebuild.
						if (selectionMatched) {
							if (selectedTypes.containsValue(betType.name)) {
								if (oddsUpdated) {
									oddsChanged = true;
								}
							}
						}

						// Stores the newest market under its name so the next update compares
						// against it.
						if (itemsByType.containsKey(betType.name)) {
							itemsByType.remove(betType.name);
						}
						itemsByType.put(betType.name, betType);
					}
				}
			}

			// Half-match markets: same merge as above with H_ names, recognising only four
			// classes.
			if (matchResponse.extra != null
					&& matchResponse.extra.betTypeList != null
					&& matchResponse.extra.betTypeList.size() > 0) {
				for (Object object : matchResponse.extra.betTypeList) {
					if (object instanceof BetType) {
						BetType betType = (BetType) object;
						// Only these four classes get H names; the same classes under info
						// received W names, so the two lists fill separate keys.
						if (betType instanceof BetTypeFtrfsf701) {
							betType.name = "H_FTRFSF";
						}
						if (betType instanceof BetTypeFtdxf704) {
							betType.name = "H_FTDXQ";
						}
						if (betType instanceof BetTypeFtspf702) {
							betType.name = "H_FTSPF";
						}
						if (betType instanceof BetTypeFtbts706) {
							betType.name = "H_FTBTS";
						}

						BetType oldBetType = null;
						if (itemsByType.containsKey(betType.name)) {
							oldBetType = itemsByType.get(betType.name);
						}

						// Same one-based comparison as for whole-match markets: option
						// selectedIndex - 1 of new and previous market, or a different ratio.
						boolean oddsUpdated = false;
						if (oldBetType != null && selectedIndex != -1
								&& selectedIndex <= betType.options.size()
								&& selectedIndex <= oldBetType.options.size()) {
							if (!betType.options.get(selectedIndex - 1)
									.equals(
											oldBetType.options
													.get(selectedIndex - 1))
									|| betType.ratio != oldBetType.ratio) {
								oddsUpdated = true;
							}
						}

						if (selectionMatched) {
							if (selectedTypes.containsValue(betType.name)) {
								if (oddsUpdated) {
									oddsChanged = true;
								}
							}
						}

						if (itemsByType.containsKey(betType.name)) {
							itemsByType.remove(betType.name);
						}
						itemsByType.put(betType.name, betType);
					}
				}
			}

			// Section markets from meta; these three classes receive S names and are later drawn
			// by getSectionView rather than getCommonView.
			if (matchResponse.meta != null
					&& matchResponse.meta.betTypeList != null
					&& matchResponse.meta.betTypeList.size() > 0) {
				for (Object object : matchResponse.meta.betTypeList) {
					if (object instanceof BetType) {
						BetType betType = (BetType) object;
						// Three different classes map to three names, so all three can coexist in
						// itemsByType.
						if (betType instanceof BetTypeFts602) {
							betType.name = "S_FTS";
						}
						if (betType instanceof BetTypeFtst602) {
							betType.name = "S_FTST";
						}
						if (betType instanceof BetTypeFtsm602) {
							betType.name = "S_FTSM";
						}

						BetType oldBetType = null;
						if (itemsByType.containsKey(betType.name)) {
							oldBetType = itemsByType.get(betType.name);
						}

						boolean oddsUpdated = false;
						if (oldBetType != null && selectedIndex != -1
								&& selectedIndex <= betType.options.size()
								&& selectedIndex <= oldBetType.options.size()) {
							if (!betType.options.get(selectedIndex - 1)
									.equals(
											oldBetType.options
													.get(selectedIndex - 1))
									|| betType.ratio != oldBetType.ratio) {
								oddsUpdated = true;
							}
						}

						if (selectionMatched) {
							if (selectedTypes.containsValue(betType.name)) {
								if (oddsUpdated) {
									oddsChanged = true;
								}
							}
						}

						if (itemsByType.containsKey(betType.name)) {
							itemsByType.remove(betType.name);
						}
						itemsByType.put(betType.name, betType);
					}
				}
			}
		}

		// A count of zero removes a market from display without removing it from itemsByType; the
		// first letter of the key picks the bucket and anything not starting with W or H becomes a
		// section market.
		for (Map.Entry<String, BetType> betType : itemsByType.entrySet()) {
			if (betType.getValue().count != 0) {
				if (betType.getKey().startsWith("W")) {
					wItems.add(betType.getValue());
				} else if (betType.getKey().startsWith("H")) {
					hItems.add(betType.getValue());
				} else {
					sItems.add(betType.getValue());
				}
			}
		}

		// Each pass picks one market name, so the main list comes out in a fixed order regardless
		// of HashMap order: RFSF, DXQ, SPF, BF, SSC, SF, BQC, BTS, ACS, TNG, FPS, JQJO.
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTRFSF")
					|| betType.name.equals("FTRFSF")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTDXQ")
					|| betType.name.equals("FTDXQ")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTSPF")
					|| betType.name.equals("FTSPF")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTBF")
					|| betType.name.equals("FTBF")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTSSC")
					|| betType.name.equals("FTSSC")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTSF")
					|| betType.name.equals("FTSF")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTBQC")
					|| betType.name.equals("FTBQC")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTBTS")
					|| betType.name.equals("FTBTS")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTACS")
					|| betType.name.equals("FTACS")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTTNG")
					|| betType.name.equals("FTTNG")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTFPS")
					|| betType.name.equals("FTFPS")) {
				wMainItems.add(betType);
			}
		}
		for (BetType betType : wItems) {
			if (betType.name.equals("W_FTJQJO")
					|| betType.name.equals("FTJQJO")) {
				wMainItems.add(betType);
			}
		}

		// Half list order is RFSF, DXQ, SPF, BTS; other H-bucket names are not shown.
		for (BetType betType : hItems) {
			if (betType.name.equals("H_FTRFSF")
					|| betType.name.equals("FTRFSF")) {
				hMainItems.add(betType);
			}
		}
		for (BetType betType : hItems) {
			if (betType.name.equals("H_FTDXQ")
					|| betType.name.equals("FTDXQ")) {
				hMainItems.add(betType);
			}
		}
		for (BetType betType : hItems) {
			if (betType.name.equals("H_FTSPF")
					|| betType.name.equals("FTSPF")) {
				hMainItems.add(betType);
			}
		}
		for (BetType betType : hItems) {
			if (betType.name.equals("H_FTBTS")
					|| betType.name.equals("FTBTS")) {
				hMainItems.add(betType);
			}
		}

		// Section list order is FTS, FTST, FTSM.
		for (BetType betType : sItems) {
			if (betType.name.equals("S_FTS")
					|| betType.name.equals("FTS")) {
				sMainItems.add(betType);
			}
		}
		for (BetType betType : sItems) {
			if (betType.name.equals("S_FTST")
					|| betType.name.equals("FTST")) {
				sMainItems.add(betType);
			}
		}
		for (BetType betType : sItems) {
			if (betType.name.equals("S_FTSM")
					|| betType.name.equals("FTSM")) {
				sMainItems.add(betType);
			}
		}
	}

	/**
	 * Two fixed rows (header and pinned toggles) plus the extra items and every visible market,
	 * e.g. 3 visible W, 2 H and 0 S markets with no extra items gives 2 + 3 + 2 = 7.
	 */
	@Override
	public int getCount() {
		// With no match id nothing is shown, not even the header.
		if (TextUtils.isEmpty(match.matchId)) {
			return 0;
		}

		itemCount = 2 + extraItems.size() + visibleWMain.size()
				+ visibleHMain.size() + visibleSMain.size();

		return itemCount;
	}

	/**
	 * The rows do not expose a data object; getView reads the adapter's lists directly.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Builds a new view for every position: row 0 is the match header, row 1 the pinned toggles
	 * and events, and rows from 2 map into the visible W, then H, then S lists.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Row 0 also caches the team names, registers the clock view and starts the timer, so the
		// other rows depend on it having been built once.
		if (position == 0) {
			convertView = new FbSingleMatchItem1LinearLayout(context);
			if (match != null) {
				// These cached names feed row 1 and every market row built afterwards.
				homeTeam = match.homeName;
				awayTeam = match.awayName;
				((FbSingleMatchItem1LinearLayout) convertView).hostName
						.setText(match.awayName);
				((FbSingleMatchItem1LinearLayout) convertView).guestName
						.setText(match.homeName);
				// Names of at most two characters get a 16 size text; longer names keep the
				// layout's size.
				if (homeTeam.length() <= 2) {
					((FbSingleMatchItem1LinearLayout) convertView).guestName
							.setTextSize(16);
				}
				if (awayTeam.length() <= 2) {
					((FbSingleMatchItem1LinearLayout) convertView).hostName
							.setTextSize(16);
				}
				((FbSingleMatchItem1LinearLayout) convertView).league
						.setText(match.leagueName);
				((FbSingleMatchItem1LinearLayout) convertView).score
						.setText(match.score[1] + " : " + match.score[0]);
				((FbSingleMatchItem1LinearLayout) convertView).sectionName
						.setText(getHalfName(match.halfCode));

				// When both states are non-empty, the guest check runs second, so the guest state
				// ends up visible and the host state invisible.
				if (!TextUtils.isEmpty(match.hostState)) {
					((FbSingleMatchItem1LinearLayout) convertView).hostState
							.setText(match.hostState);
					((FbSingleMatchItem1LinearLayout) convertView).guestState
							.setVisibility(View.INVISIBLE);
					((FbSingleMatchItem1LinearLayout) convertView).hostState
							.setVisibility(View.VISIBLE);
				}

				if (!TextUtils.isEmpty(match.guestState)) {
					((FbSingleMatchItem1LinearLayout) convertView).hostState
							.setVisibility(View.INVISIBLE);
					((FbSingleMatchItem1LinearLayout) convertView).guestState
							.setVisibility(View.VISIBLE);
					((FbSingleMatchItem1LinearLayout) convertView).guestState
							.setText(match.guestState);
				}

				// The icon path is turned into a full URL by the activity before loading; an empty
				// path gets the default icon as background instead.
				if (!TextUtils.isEmpty(match.hostIconUrl)) {
					String endUrl = ((BaseActivity) context)
							.getImageUrl(match.hostIconUrl);
					imageLoader.displayImage(endUrl,
							((FbSingleMatchItem1LinearLayout) convertView).hostIcon,
							imageOptions);
				} else {
					((FbSingleMatchItem1LinearLayout) convertView).hostIcon
							.setBackgroundResource(R.drawable.team_icon_default);
				}

				if (!TextUtils.isEmpty(match.guestIconUrl)) {
					String endUrl = ((BaseActivity) context)
							.getImageUrl(match.guestIconUrl);
					imageLoader.displayImage(endUrl,
							((FbSingleMatchItem1LinearLayout) convertView).guestIcon,
							imageOptions);
				} else {
					((FbSingleMatchItem1LinearLayout) convertView).guestIcon
							.setBackgroundResource(R.drawable.team_icon_default);
				}

				// The added-time marker is visible only for the exact flag "1"; an empty flag or
				// any other value hides both views.
				if (!TextUtils.isEmpty(match.addTimeFlag)) {
					if (match.addTimeFlag.equals("1")) {
						((FbSingleMatchItem1LinearLayout) convertView).addTimeBackground
								.setVisibility(View.VISIBLE);
						((FbSingleMatchItem1LinearLayout) convertView).addTimeIcon
								.setVisibility(View.VISIBLE);
					} else {
						((FbSingleMatchItem1LinearLayout) convertView).addTimeBackground
								.setVisibility(View.GONE);
						((FbSingleMatchItem1LinearLayout) convertView).addTimeIcon
								.setVisibility(View.GONE);
					}
				} else {
					((FbSingleMatchItem1LinearLayout) convertView).addTimeBackground
							.setVisibility(View.GONE);
					((FbSingleMatchItem1LinearLayout) convertView).addTimeIcon
							.setVisibility(View.GONE);
				}

				// Keyed by match id, so a rebuilt header replaces the previously registered clock
				// view.
				scoreViews.put(match.matchId,
						((FbSingleMatchItem1LinearLayout) convertView).restTime);

				// needsTimer is cleared before scheduling so later header renders never schedule
				// the same task again, which Timer would reject.
				if (needsTimer) {
					needsTimer = false;
					// First run after one second, then every second.
					timer.schedule(timerTask, 1000, 1000);
				}
			}
		} else if (position == 1) {
			// Built fresh each time with the current events and the toggle states; the listeners
			// get this adapter so a toggle can change the show flags and reapply visibility.
			convertView = new FbSingleMatchItem2LinearLayout(context);
			if (match != null) {
				((FbSingleMatchItem2LinearLayout) convertView).hostName
						.setText(homeTeam);
				((FbSingleMatchItem2LinearLayout) convertView).guestName
						.setText(awayTeam);
			}

			((FbSingleMatchItem2LinearLayout) convertView).addEventViews(
					context, extraInfo);

			((FbSingleMatchItem2LinearLayout) convertView).wholeMatchButton
					.setSelected(showWMain);
			((FbSingleMatchItem2LinearLayout) convertView).halfMatchButton
					.setSelected(showHMain);
			((FbSingleMatchItem2LinearLayout) convertView).currentSectionButton
					.setSelected(showSMain);

			((FbSingleMatchItem2LinearLayout) convertView).wholeMatchButton
					.setOnClickListener(new WMainToggleClickListener(this));
			((FbSingleMatchItem2LinearLayout) convertView).halfMatchButton
					.setOnClickListener(new HMainToggleClickListener(this));
			((FbSingleMatchItem2LinearLayout) convertView).currentSectionButton
					.setOnClickListener(new SMainToggleClickListener(this));

		} else {
			// 不复用 convertView
			convertView = null;
			if (visibleWMain != null && visibleWMain.size() > 0) {
				// Offsets subtract the two fixed rows, then earlier sections: with 3 W and 2 H
				// markets, position 4 is W index 2, position 5 is H index 0 and position 7 is S
				// index 0.
				if ((position - 2) < visibleWMain.size()) {
					convertView = getCommonView(null, visibleWMain.get(position
							- 2), 0);
					return convertView;
				}
			}
			// Reached only when the position lies past the W list; an empty W list contributes
			// zero to the offset.
			if (visibleHMain != null && visibleHMain.size() > 0) {
				// The market rows return here, before the loading check at the end, so only rows 0
				// and 1 can dismiss the loading indicator.
				if ((position - 2 - visibleWMain.size()) < visibleHMain.size()) {
					convertView = getCommonView(null, visibleHMain.get(position
							- 2 - visibleWMain.size()), 1);
					return convertView;
				}
			}
			// Section markets use getSectionView, which picks the layout by class; 2 is passed as
			// its position argument.
			if (visibleSMain != null && visibleSMain.size() > 0) {
				if ((position - 2 - visibleWMain.size() - visibleHMain.size()) < visibleSMain
						.size()) {
					convertView = getSectionView(null, visibleSMain.get(position
							- 2 - visibleWMain.size() - visibleHMain.size()),
							2);
					return convertView;
				}
			}
		}

		// The first time row 0 or 1 is built, the activity's loading indicator is dismissed once.
		if (needsDismiss) {
			((BaseActivity) context).dismissLoading();
			needsDismiss = false;
		}
		return convertView;
	}

	/**
	 * Builds one section market row chosen by class: three, six or sixteen odds cells. A market of
	 * none of these classes returns the convertView argument, which getView passes as null.
	 */
	private View getSectionView(View convertView, BetType betType, int position) {
		if (betType instanceof BetTypeFts602) {
			convertView = new PlayTypeSectionFTSLinearLayout(context);
			// A count of 1 disables the whole row; the odds themselves are shown only when the
			// count is exactly 2.
			if (betType.count == 1) {
				((PlayTypeSectionFTSLinearLayout) convertView)
						.setItemsEnabled(false);

			} else {
				((PlayTypeSectionFTSLinearLayout) convertView)
						.setItemsEnabled(true);
			}
			// Reads options 0 to 2, so this market's options list must hold at least three entries
			// once it is non-empty.
			if (betType.options != null && betType.options.size() > 0) {
				// An odds cell is filled only when the text is non-empty, parses to at least 1.01
				// and the market count is 2; otherwise it shows "-" in white and its item is
				// disabled. For example count 1 turns all three cells to "-".
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeSectionFTSLinearLayout) convertView).odds1
							.setText(betType.options.get(0));
				} else {
					((PlayTypeSectionFTSLinearLayout) convertView).odds1
							.setText("-");
					((PlayTypeSectionFTSLinearLayout) convertView).item1
							.setEnabled(false);
					((PlayTypeSectionFTSLinearLayout) convertView).odds1
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeSectionFTSLinearLayout) convertView).odds2
							.setText(betType.options.get(1));
				} else {
					((PlayTypeSectionFTSLinearLayout) convertView).odds2
							.setText("-");
					((PlayTypeSectionFTSLinearLayout) convertView).item2
							.setEnabled(false);
					((PlayTypeSectionFTSLinearLayout) convertView).odds2
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(2))
						&& isValidOdds(betType.options.get(2))
						&& betType.count == 2) {
					((PlayTypeSectionFTSLinearLayout) convertView).odds3
							.setText(betType.options.get(2));
				} else {
					((PlayTypeSectionFTSLinearLayout) convertView).odds3
							.setText("-");
					((PlayTypeSectionFTSLinearLayout) convertView).item3
							.setEnabled(false);
					((PlayTypeSectionFTSLinearLayout) convertView).odds3
							.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeSectionFTSLinearLayout) convertView).orderRemark = betType.status;
			((PlayTypeSectionFTSLinearLayout) convertView).typeName
					.setText(context.getString(R.string.play_type_section_001)
							+ betType.status
							+ context
									.getString(R.string.play_type_section_100));
			((PlayTypeSectionFTSLinearLayout) convertView).text1
					.setText(homeTeam);
			((PlayTypeSectionFTSLinearLayout) convertView).text2
					.setText(awayTeam);
			((PlayTypeSectionFTSLinearLayout) convertView).text3
					.setText(context
							.getString(R.string.play_type_section_102));

			((PlayTypeSectionFTSLinearLayout) convertView).setSubOrder(subOrder);

			// Reopens a selection only if the odds changed, this market's name is among the
			// selected values and a betting dialog is currently open; the dialog is dismissed and
			// the stored index is selected again on the newly built row.
			if (oddsChanged) {
				if (selectedTypes.containsValue("S_FTS")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeSectionFTSLinearLayout) convertView)
								.selectItem(context, selectedIndex, true);
					}
				}
			}
		}
		// Same rules as the three-cell row, over six options; options must hold at least six
		// entries when non-empty.
		if (betType instanceof BetTypeFtsm602) {
			convertView = new PlayTypeSectionFTSMLinearLayout(context);
			if (betType.count == 1) {
				((PlayTypeSectionFTSMLinearLayout) convertView)
						.setItemsEnabled(false);
			} else {
				((PlayTypeSectionFTSMLinearLayout) convertView)
						.setItemsEnabled(true);
			}

			if (betType.options != null && betType.options.size() > 0) {
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds1
							.setText(betType.options.get(0));
				} else {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds1
							.setText("-");
					((PlayTypeSectionFTSMLinearLayout) convertView).item1
							.setEnabled(false);
					((PlayTypeSectionFTSMLinearLayout) convertView).odds1
							.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds2
							.setText(betType.options.get(1));
				} else {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds2
							.setText("-");
					((PlayTypeSectionFTSMLinearLayout) convertView).item2
							.setEnabled(false);
					((PlayTypeSectionFTSMLinearLayout) convertView).odds2
							.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(2))
						&& isValidOdds(betType.options.get(2))
						&& betType.count == 2) {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds3
							.setText(betType.options.get(2));
				} else {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds3
							.setText("-");
					((PlayTypeSectionFTSMLinearLayout) convertView).item3
							.setEnabled(false);
					((PlayTypeSectionFTSMLinearLayout) convertView).odds3
							.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(3))
						&& isValidOdds(betType.options.get(3))
						&& betType.count == 2) {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds4
							.setText(betType.options.get(3));
				} else {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds4
							.setText("-");
					((PlayTypeSectionFTSMLinearLayout) convertView).item4
							.setEnabled(false);
					((PlayTypeSectionFTSMLinearLayout) convertView).odds4
							.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(4))
						&& isValidOdds(betType.options.get(4))
						&& betType.count == 2) {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds5
							.setText(betType.options.get(4));
				} else {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds5.setText("-");
					((PlayTypeSectionFTSMLinearLayout) convertView).item5.setEnabled(false);
					((PlayTypeSectionFTSMLinearLayout) convertView).odds5.setTextColor(Color.WHITE);
				}

				// Sixth cell follows the same fill-or-dash rule as the others.
				if (!TextUtils.isEmpty(betType.options.get(5)) && isValidOdds(betType.options.get(5)) && betType.count == 2) {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds6.setText(betType.options.get(5));
				} else {
					((PlayTypeSectionFTSMLinearLayout) convertView).odds6.setText("-");
					((PlayTypeSectionFTSMLinearLayout) convertView).item6.setEnabled(false);
					((PlayTypeSectionFTSMLinearLayout) convertView).odds6.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeSectionFTSMLinearLayout) convertView).orderRemark = betType.status;
			((PlayTypeSectionFTSMLinearLayout) convertView).typeName
					.setText(context.getString(R.string.play_type_section_001)
							+ betType.status
							+ context
									.getString(R.string.play_type_section_101));
			((PlayTypeSectionFTSMLinearLayout) convertView)
					.setSubOrder(subOrder);

			if (oddsChanged) {
				if (selectedTypes.containsValue("S_FTSM")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeSectionFTSMLinearLayout) convertView)
								.selectItem(context, selectedIndex, true);
					}
				}
			}
		}
		// Sixteen options laid out in two columns: even indices go to the left cells and odd ones
		// to the right, so option 2k fills leftOdds(k+1) and 2k+1 fills rightOdds(k+1), e.g.
		// option 5 is rightOdds3.
		if (betType instanceof BetTypeFtst602) {
			convertView = new PlayTypeSectionFTSTLinearLayout(context);
			if (betType.count == 1) {
				((PlayTypeSectionFTSTLinearLayout) convertView).setOddsEnabled(false);
			} else {
				((PlayTypeSectionFTSTLinearLayout) convertView).setOddsEnabled(true);
			}

			if (betType.options != null && betType.options.size() > 0) {
				// Options must hold at least sixteen entries when non-empty, since every index up
				// to 15 is read.
				if (!TextUtils.isEmpty(betType.options.get(0)) && isValidOdds(betType.options.get(0)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds1.setText(betType.options.get(0));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds1.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).leftItem1.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds1.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(1)) && isValidOdds(betType.options.get(1)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds1.setText(betType.options.get(1));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds1.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).rightItem1.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds1.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(2)) && isValidOdds(betType.options.get(2)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds2.setText(betType.options.get(2));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds2.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).leftItem2.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds2.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(3)) && isValidOdds(betType.options.get(3)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds2.setText(betType.options.get(3));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds2.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).rightItem2.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds2.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(4)) && isValidOdds(betType.options.get(4)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds3.setText(betType.options.get(4));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds3.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).leftItem3.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds3.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(5)) && isValidOdds(betType.options.get(5)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds3.setText(betType.options.get(5));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds3.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).rightItem3.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds3.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(6)) && isValidOdds(betType.options.get(6)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds4.setText(betType.options.get(6));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds4.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).leftItem4.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds4.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(7)) && isValidOdds(betType.options.get(7)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds4.setText(betType.options.get(7));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds4.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).rightItem4.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds4.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(8)) && isValidOdds(betType.options.get(8)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds5.setText(betType.options.get(8));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds5.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).leftItem5.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds5.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(9)) && isValidOdds(betType.options.get(9)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds5.setText(betType.options.get(9));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds5.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).rightItem5.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds5.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(10)) && isValidOdds(betType.options.get(10)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds6.setText(betType.options.get(10));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds6.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).leftItem6.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds6.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(11)) && isValidOdds(betType.options.get(11)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds6.setText(betType.options.get(11));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds6.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).rightItem6.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds6.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(12)) && isValidOdds(betType.options.get(12)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds7.setText(betType.options.get(12));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds7.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).leftItem7.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds7.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(13)) && isValidOdds(betType.options.get(13)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds7.setText(betType.options.get(13));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds7.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).rightItem7.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds7.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(14)) && isValidOdds(betType.options.get(14)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds8.setText(betType.options.get(14));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds8.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).leftItem8.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).leftOdds8.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(betType.options.get(15)) && isValidOdds(betType.options.get(15)) && betType.count == 2) {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds8.setText(betType.options.get(15));
				} else {
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds8.setText("-");
					((PlayTypeSectionFTSTLinearLayout) convertView).rightItem8.setEnabled(false);
					((PlayTypeSectionFTSTLinearLayout) convertView).rightOdds8.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeSectionFTSTLinearLayout) convertView).subOrderNote = betType.status;

			((PlayTypeSectionFTSTLinearLayout) convertView).typeName.setText(context.getString(R.string.play_type_section_001) + betType.status + context.getString(R.string.play_type_section_002));
			((PlayTypeSectionFTSTLinearLayout) convertView).setSubOrder(subOrder);

			// Same reopen rule as the other section rows, matched on the name S_FTST and using
			// selectOdds.
			if (oddsChanged) {
				if (selectedTypes.containsValue("S_FTST")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeSectionFTSTLinearLayout) convertView).selectOdds(context, selectedIndex, true);
					}
				}
			}
		}

		return convertView;
	}

	/**
	 * 常规玩法视图
	 */
	private View getCommonView(View convertView, BetType betType, int position) {

		// Each block below matches one market name and replaces convertView; names are distinct so
		// at most one block runs, and a name matching none returns the argument unchanged.
		// position is 0 for whole-match and 1 for half rows and only picks the title label.
		if (betType.name.equals("W_FTRFSF")
				|| betType.name.equals("H_FTRFSF")) {
			// Handicap row: each team's name is shown with the ratio, the home side with the ratio
			// as given and the away side with its negation.
			convertView = new PlayTypeCommonFTRFSFLinearLayout(context);
			// A count of 1 disables the odds; cells are filled only when the count is exactly 2,
			// as in every row below.
			if (betType.count == 1) {
				((PlayTypeCommonFTRFSFLinearLayout) convertView)
						.setOddsEnabled(false);
			} else {
				((PlayTypeCommonFTRFSFLinearLayout) convertView)
						.setOddsEnabled(true);
			}
			if (betType.options != null && betType.options.size() > 0) {
				// Valid odds show the handicap in yellow (#ffe900), otherwise in white; e.g. a
				// ratio of 0.5 reads "+0.5" for the home name and "-0.5" for the away name.
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTRFSFLinearLayout) convertView).team1OddsView
							.setText(betType.options.get(0));
					((PlayTypeCommonFTRFSFLinearLayout) convertView).team1NameView
							.setText(Html.fromHtml(match.homeName
									+ " "
									+ "<font size=1 color =#ffe900>"
									+ formatHandicap(betType.ratio)
									+ "</font>"));
				} else {
					((PlayTypeCommonFTRFSFLinearLayout) convertView).team1OddsView
							.setText("-");
					((PlayTypeCommonFTRFSFLinearLayout) convertView).guestLayout
							.setEnabled(false);
					((PlayTypeCommonFTRFSFLinearLayout) convertView).team1OddsView
							.setTextColor(Color.WHITE);
					((PlayTypeCommonFTRFSFLinearLayout) convertView).team1NameView
							.setText(Html.fromHtml(match.homeName
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ formatHandicap(betType.ratio)
									+ "</font>"));
				}
				// Option 1 is the away side, labelled with -ratio; a ratio of -1.0 becomes "+1.0"
				// here.
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTRFSFLinearLayout) convertView).team2OddsView
							.setText(betType.options.get(1));
					((PlayTypeCommonFTRFSFLinearLayout) convertView).team2NameView
							.setText(Html.fromHtml(match.awayName
									+ " "
									+ "<font size=1 color =#ffe900>"
									+ formatHandicap(-betType.ratio)
									+ "</font>"));
				} else {
					((PlayTypeCommonFTRFSFLinearLayout) convertView).team2OddsView
							.setText("-");
					((PlayTypeCommonFTRFSFLinearLayout) convertView).hostLayout
							.setEnabled(false);
					((PlayTypeCommonFTRFSFLinearLayout) convertView).team2OddsView
							.setTextColor(Color.WHITE);
					((PlayTypeCommonFTRFSFLinearLayout) convertView).team2NameView
							.setText(Html.fromHtml(match.awayName
									+ " "
									+ "<font size=1 color =#ffffff>"
									+ formatHandicap(-betType.ratio)
									+ "</font>"));
				}
			}

			((PlayTypeCommonFTRFSFLinearLayout) convertView).sideFlags[0] = match.halfCode;
			((PlayTypeCommonFTRFSFLinearLayout) convertView).sideFlags[1] = match.awayHalfCode;
			((PlayTypeCommonFTRFSFLinearLayout) convertView).extraInfo = match.score[1]
					+ ":" + match.score[0];
			((PlayTypeCommonFTRFSFLinearLayout) convertView).marketType = betType.name;
			((PlayTypeCommonFTRFSFLinearLayout) convertView).matchId = String.valueOf(betType.ratio);
			((PlayTypeCommonFTRFSFLinearLayout) convertView).typeNameView = setPlayTypeText(
					((PlayTypeCommonFTRFSFLinearLayout) convertView).typeNameView,
					position, rfsfNames, betType.enabled);
			((PlayTypeCommonFTRFSFLinearLayout) convertView)
					.setSubOrder(subOrder);
			// On an odds change for this selected market with an open dialog, the dialog is
			// dismissed and placeBet is called with the stored index on the new row.
			if (oddsChanged) {
				if (selectedTypes.containsValue(betType.name)) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTRFSFLinearLayout) convertView)
								.placeBet(context, selectedIndex, true);
					}
				}
			}
		}

		// Over/under row: two odds cells with the line (ratio) shown in the middle; the ratio text
		// is also stored in the view's matchId field.
		if (betType.name.equals("W_FTDXQ")
				|| betType.name.equals("H_FTDXQ")) {
			convertView = new PlayTypeCommonFTDXQLinearLayout(context);
			((PlayTypeCommonFTDXQLinearLayout) convertView).sideFlags[0] = match.halfCode;
			((PlayTypeCommonFTDXQLinearLayout) convertView).sideFlags[1] = match.awayHalfCode;
			if (betType.count == 1) {
				((PlayTypeCommonFTDXQLinearLayout) convertView)
						.setOddsEnabled(false);
			} else {
				((PlayTypeCommonFTDXQLinearLayout) convertView)
						.setOddsEnabled(true);
			}

			if (betType.options != null && betType.options.size() > 0) {
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTDXQLinearLayout) convertView).odds1View
							.setText(betType.options.get(0));
				} else {
					((PlayTypeCommonFTDXQLinearLayout) convertView).odds1View
							.setText("-");
					((PlayTypeCommonFTDXQLinearLayout) convertView).item1Layout
							.setEnabled(false);
					((PlayTypeCommonFTDXQLinearLayout) convertView).odds1View
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTDXQLinearLayout) convertView).odds2View
							.setText(betType.options.get(1));
				} else {
					((PlayTypeCommonFTDXQLinearLayout) convertView).odds2View
							.setText("-");
					((PlayTypeCommonFTDXQLinearLayout) convertView).item2Layout
							.setEnabled(false);
					((PlayTypeCommonFTDXQLinearLayout) convertView).odds2View
							.setTextColor(Color.WHITE);
				}
			}

			((PlayTypeCommonFTDXQLinearLayout) convertView).marketType = betType.name;
			((PlayTypeCommonFTDXQLinearLayout) convertView).matchId = String.valueOf(betType.ratio);
			((PlayTypeCommonFTDXQLinearLayout) convertView).typeNameView = setPlayTypeText(
					((PlayTypeCommonFTDXQLinearLayout) convertView).typeNameView,
					position, dxqNames, betType.enabled);
			((PlayTypeCommonFTDXQLinearLayout) convertView).middleText1View
					.setText(String.valueOf(betType.ratio));
			((PlayTypeCommonFTDXQLinearLayout) convertView).setSubOrder(subOrder);
			if (oddsChanged) {
				if (selectedTypes.containsValue(betType.name)) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTDXQLinearLayout) convertView)
								.placeBet(context, selectedIndex, true);
					}
				}
			}
		}

		// Three outcomes: option 0 fills odds1View, option 1 the middle cell (item3Layout) and
		// option 2 odds2View.
		if (betType.name.equals("W_FTSPF")
				|| betType.name.equals("H_FTSPF")) {
			convertView = new PlayTypeCommonFTSPFLinearLayout(context);
			((PlayTypeCommonFTSPFLinearLayout) convertView).sideFlags[0] = match.halfCode;
			((PlayTypeCommonFTSPFLinearLayout) convertView).sideFlags[1] = match.awayHalfCode;
			if (betType.count == 1) {
				((PlayTypeCommonFTSPFLinearLayout) convertView)
						.setItemsEnabled(false);
			} else {
				((PlayTypeCommonFTSPFLinearLayout) convertView)
						.setItemsEnabled(true);
			}
			if (betType.options != null && betType.options.size() > 0) {
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTSPFLinearLayout) convertView).odds1View
							.setText(betType.options.get(0));
				} else {
					((PlayTypeCommonFTSPFLinearLayout) convertView).odds1View
							.setText("-");
					((PlayTypeCommonFTSPFLinearLayout) convertView).item1Layout
							.setEnabled(false);
					((PlayTypeCommonFTSPFLinearLayout) convertView).odds1View
							.setTextColor(Color.WHITE);
				}

				// The middle outcome uses middleText1View, and failing it disables item3Layout
				// rather than item2Layout.
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTSPFLinearLayout) convertView).middleText1View
							.setText(betType.options.get(1));
				} else {
					((PlayTypeCommonFTSPFLinearLayout) convertView).middleText1View
							.setText("-");
					((PlayTypeCommonFTSPFLinearLayout) convertView).item3Layout
							.setEnabled(false);
					((PlayTypeCommonFTSPFLinearLayout) convertView).middleText1View
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(2))
						&& isValidOdds(betType.options.get(2))
						&& betType.count == 2) {
					((PlayTypeCommonFTSPFLinearLayout) convertView).odds2View
							.setText(betType.options.get(2));
				} else {
					((PlayTypeCommonFTSPFLinearLayout) convertView).odds2View
							.setText("-");
					((PlayTypeCommonFTSPFLinearLayout) convertView).item2Layout
							.setEnabled(false);
					((PlayTypeCommonFTSPFLinearLayout) convertView).odds2View
							.setTextColor(Color.WHITE);
				}
			}

			((PlayTypeCommonFTSPFLinearLayout) convertView).playCode = betType.name;
			((PlayTypeCommonFTSPFLinearLayout) convertView).matchId = String.valueOf(betType.ratio);
			((PlayTypeCommonFTSPFLinearLayout) convertView).typeNameView = setPlayTypeText(
					((PlayTypeCommonFTSPFLinearLayout) convertView).typeNameView,
					position, spfNames, betType.enabled);
			((PlayTypeCommonFTSPFLinearLayout) convertView).content1View
					.setText(homeTeam
							+ " "
							+ context
									.getString(R.string.activity_playType001));
			((PlayTypeCommonFTSPFLinearLayout) convertView).content2View
					.setText(awayTeam
							+ " "
							+ context
									.getString(R.string.activity_playType001));
			((PlayTypeCommonFTSPFLinearLayout) convertView)
					.setSubOrder(subOrder);
			if (oddsChanged) {
				if (selectedTypes.containsValue(betType.name)) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTSPFLinearLayout) convertView)
								.selectItem(context, selectedIndex, true);
					}
				}
			}
		}

		// The cast below holds because rebuildItems gives the name W_FTBF only to BetTypeFtbf713
		// instances, unless a market already arrives carrying that name.
		if (betType.name.equals("W_FTBF")) {
			convertView = new PlayTypeCommonFTBFLinearLayout(context);
			((PlayTypeCommonFTBFLinearLayout) convertView).sideFlags[0] = match.halfCode;
			((PlayTypeCommonFTBFLinearLayout) convertView).sideFlags[1] = match.awayHalfCode;

			((PlayTypeCommonFTBFLinearLayout) convertView).hostTeam = match.homeName;
			((PlayTypeCommonFTBFLinearLayout) convertView).guestTeam = match.awayName;

			((PlayTypeCommonFTBFLinearLayout) convertView).hostLabels.clear();
			((PlayTypeCommonFTBFLinearLayout) convertView).hostLabels
					.addAll(((BetTypeFtbf713) betType).selections);

			((PlayTypeCommonFTBFLinearLayout) convertView).guestLabels.clear();
			((PlayTypeCommonFTBFLinearLayout) convertView).guestLabels
					.addAll(((BetTypeFtbf713) betType).options2);

			((PlayTypeCommonFTBFLinearLayout) convertView).oddsList.clear();

			((PlayTypeCommonFTBFLinearLayout) convertView).oddsList
					.addAll(betType.options);
			((PlayTypeCommonFTBFLinearLayout) convertView).refreshView();

			// setActive is applied after refreshView, so the enabled state is set on the cells
			// refreshView has just built from the copied lists.
			if (betType.count == 1) {
				((PlayTypeCommonFTBFLinearLayout) convertView)
						.setActive(false);
			} else {
				((PlayTypeCommonFTBFLinearLayout) convertView)
						.setActive(true);
			}

			((PlayTypeCommonFTBFLinearLayout) convertView).playName = betType.name;
			((PlayTypeCommonFTBFLinearLayout) convertView)
					.setSubOrder(subOrder);

			if (oddsChanged) {
				if (selectedTypes.containsValue("W_FTBF")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTBFLinearLayout) convertView)
								.selectOption(context, selectedIndex, true);
					}
				}

			}
		}

		// Three odds cells, filled by the same rule as the section rows.
		if (betType.name.equals("W_FTSSC")) {
			convertView = new PlayTypeCommonFTSSCLinearLayout(context);
			((PlayTypeCommonFTSSCLinearLayout) convertView).sideFlags[0] = match.halfCode;
			((PlayTypeCommonFTSSCLinearLayout) convertView).sideFlags[1] = match.awayHalfCode;

			if (betType.count == 1) {
				((PlayTypeCommonFTSSCLinearLayout) convertView)
						.setItemsEnabled(false);
			} else {
				((PlayTypeCommonFTSSCLinearLayout) convertView)
						.setItemsEnabled(true);
			}
			if (betType.options != null && betType.options.size() > 0) {
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTSSCLinearLayout) convertView).odds1View
							.setText(betType.options.get(0));
				} else {
					((PlayTypeCommonFTSSCLinearLayout) convertView).odds1View
							.setText("-");
					((PlayTypeCommonFTSSCLinearLayout) convertView).item1Layout
							.setEnabled(false);
					((PlayTypeCommonFTSSCLinearLayout) convertView).odds1View
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTSSCLinearLayout) convertView).odds2View
							.setText(betType.options.get(1));
				} else {
					((PlayTypeCommonFTSSCLinearLayout) convertView).odds2View
							.setText("-");
					((PlayTypeCommonFTSSCLinearLayout) convertView).item2Layout
							.setEnabled(false);
					((PlayTypeCommonFTSSCLinearLayout) convertView).odds2View
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(2))
						&& isValidOdds(betType.options.get(2))
						&& betType.count == 2) {
					((PlayTypeCommonFTSSCLinearLayout) convertView).odds3View
							.setText(betType.options.get(2));
				} else {
					((PlayTypeCommonFTSSCLinearLayout) convertView).odds3View
							.setText("-");
					((PlayTypeCommonFTSSCLinearLayout) convertView).item3Layout
							.setEnabled(false);
					((PlayTypeCommonFTSSCLinearLayout) convertView).odds3View
							.setTextColor(Color.WHITE);
				}
			}

			((PlayTypeCommonFTSSCLinearLayout) convertView).playCode = betType.name;
			((PlayTypeCommonFTSSCLinearLayout) convertView)
					.setSubOrder(subOrder);

			if (oddsChanged) {
				if (selectedTypes.containsValue("W_FTSSC")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTSSCLinearLayout) convertView)
								.selectItem(context, selectedIndex, true);
					}
				}

			}
		}

		// Two-sided row; option 1 is handled before option 0, which has no effect on the result
		// since each fills its own cell.
		if (betType.name.equals("W_FTSF")) {
			convertView = new PlayTypeCommonFTSFLinearLayout(context);
			((PlayTypeCommonFTSFLinearLayout) convertView).sideFlags[0] = match.halfCode;
			((PlayTypeCommonFTSFLinearLayout) convertView).sideFlags[1] = match.awayHalfCode;

			if (betType.count == 1) {
				((PlayTypeCommonFTSFLinearLayout) convertView)
						.setOddsEnabled(false);
			} else {
				((PlayTypeCommonFTSFLinearLayout) convertView)
						.setOddsEnabled(true);
			}
			if (betType.options != null && betType.options.size() > 0) {
				// Option 1 fills team2OddsView and, when unusable, disables hostLayout.
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTSFLinearLayout) convertView).team2OddsView
							.setText(betType.options.get(1));
				} else {
					((PlayTypeCommonFTSFLinearLayout) convertView).team2OddsView
							.setText("-");
					((PlayTypeCommonFTSFLinearLayout) convertView).hostLayout
							.setEnabled(false);
					((PlayTypeCommonFTSFLinearLayout) convertView).team2OddsView
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTSFLinearLayout) convertView).team1OddsView
							.setText(betType.options.get(0));
				} else {
					((PlayTypeCommonFTSFLinearLayout) convertView).team1OddsView
							.setText("-");
					((PlayTypeCommonFTSFLinearLayout) convertView).guestLayout
							.setEnabled(false);
					((PlayTypeCommonFTSFLinearLayout) convertView).team1OddsView
							.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeCommonFTSFLinearLayout) convertView).marketType = betType.name;
			((PlayTypeCommonFTSFLinearLayout) convertView).team1NameView
					.setText(homeTeam);
			((PlayTypeCommonFTSFLinearLayout) convertView).team2NameView
					.setText(awayTeam);
			((PlayTypeCommonFTSFLinearLayout) convertView).setSubOrder(subOrder);

			if (oddsChanged) {
				if (selectedTypes.containsValue("W_FTSF")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTSFLinearLayout) convertView)
								.placeBet(context, selectedIndex, true);
					}
				}
			}
		}

		// Nine odds cells, one per row layout; options must hold at least nine entries when
		// non-empty.
		if (betType.name.equals("W_FTBQC")) {
			convertView = new PlayTypeCommonFTBQCLinearLayout(context);
			if (betType.count == 1) {
				((PlayTypeCommonFTBQCLinearLayout) convertView)
						.setActive(false);
			} else {
				((PlayTypeCommonFTBQCLinearLayout) convertView)
						.setActive(true);
			}

			// Unusable odds disable the matching rowLayout so that row cannot be chosen.
			if (betType.options != null && betType.options.size() > 0) {
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds1
							.setText(betType.options.get(0));
				} else {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds1
							.setText("-");
					((PlayTypeCommonFTBQCLinearLayout) convertView).rowLayout1
							.setEnabled(false);
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds1
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds2
							.setText(betType.options.get(1));
				} else {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds2
							.setText("-");
					((PlayTypeCommonFTBQCLinearLayout) convertView).rowLayout2
							.setEnabled(false);
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds2
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(2))
						&& isValidOdds(betType.options.get(2))
						&& betType.count == 2) {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds3
							.setText(betType.options.get(2));
				} else {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds3
							.setText("-");
					((PlayTypeCommonFTBQCLinearLayout) convertView).rowLayout3
							.setEnabled(false);
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds3
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(3))
						&& isValidOdds(betType.options.get(3))
						&& betType.count == 2) {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds4
							.setText(betType.options.get(3));
				} else {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds4
							.setText("-");
					((PlayTypeCommonFTBQCLinearLayout) convertView).rowLayout4
							.setEnabled(false);
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds4
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(4))
						&& isValidOdds(betType.options.get(4))
						&& betType.count == 2) {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds5
							.setText(betType.options.get(4));
				} else {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds5
							.setText("-");
					((PlayTypeCommonFTBQCLinearLayout) convertView).rowLayout5
							.setEnabled(false);
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds5
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(5))
						&& isValidOdds(betType.options.get(5))
						&& betType.count == 2) {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds6
							.setText(betType.options.get(5));
				} else {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds6
							.setText("-");
					((PlayTypeCommonFTBQCLinearLayout) convertView).rowLayout6
							.setEnabled(false);
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds6
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(6))
						&& isValidOdds(betType.options.get(6))
						&& betType.count == 2) {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds7
							.setText(betType.options.get(6));
				} else {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds7
							.setText("-");
					((PlayTypeCommonFTBQCLinearLayout) convertView).rowLayout7
							.setEnabled(false);
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds7
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(7))
						&& isValidOdds(betType.options.get(7))
						&& betType.count == 2) {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds8
							.setText(betType.options.get(7));
				} else {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds8
							.setText("-");
					((PlayTypeCommonFTBQCLinearLayout) convertView).rowLayout8
							.setEnabled(false);
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds8
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(8))
						&& isValidOdds(betType.options.get(8))
						&& betType.count == 2) {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds9
							.setText(betType.options.get(8));
				} else {
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds9.setText("-");
					((PlayTypeCommonFTBQCLinearLayout) convertView).rowLayout9.setEnabled(false);
					((PlayTypeCommonFTBQCLinearLayout) convertView).odds9.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeCommonFTBQCLinearLayout) convertView).typeCode = betType.name;
			((PlayTypeCommonFTBQCLinearLayout) convertView).setSubOrder(subOrder);

			if (oddsChanged) {
				if (selectedTypes.containsValue("W_FTBQC")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTBQCLinearLayout) convertView)
								.selectOption(context, selectedIndex, true);
					}
				}

			}
		}

		// Shared by whole-match and half rows; the title comes from btsNames through
		// setPlayTypeText, and betType.enabled is also stored on the view as flag.
		if (betType.name.equals("W_FTBTS")
				|| betType.name.equals("H_FTBTS")) {
			convertView = new PlayTypeCommonFTBTSLinearLayout(context);
			if (betType.count == 1) {
				((PlayTypeCommonFTBTSLinearLayout) convertView)
						.setActive(false);
			} else {
				((PlayTypeCommonFTBTSLinearLayout) convertView)
						.setActive(true);
			}
			if (betType.options != null && betType.options.size() > 0) {
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTBTSLinearLayout) convertView).team1Odds
							.setText(betType.options.get(0));
				} else {
					((PlayTypeCommonFTBTSLinearLayout) convertView).team1Odds
							.setText("-");
					((PlayTypeCommonFTBTSLinearLayout) convertView).guestLayout
							.setEnabled(false);
					((PlayTypeCommonFTBTSLinearLayout) convertView).team1Odds
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTBTSLinearLayout) convertView).team2Odds
							.setText(betType.options.get(1));
				} else {
					((PlayTypeCommonFTBTSLinearLayout) convertView).team2Odds
							.setText("-");
					((PlayTypeCommonFTBTSLinearLayout) convertView).hostLayout
							.setEnabled(false);
					((PlayTypeCommonFTBTSLinearLayout) convertView).team2Odds
							.setTextColor(Color.WHITE);
				}
			}

			((PlayTypeCommonFTBTSLinearLayout) convertView).typeCode = betType.name;
			((PlayTypeCommonFTBTSLinearLayout) convertView).flag = betType.enabled;
			((PlayTypeCommonFTBTSLinearLayout) convertView).team1Label
					.setText(context
							.getString(R.string.activity_playType013));
			((PlayTypeCommonFTBTSLinearLayout) convertView).team2Label
					.setText(context
							.getString(R.string.activity_playType014));
			((PlayTypeCommonFTBTSLinearLayout) convertView).typeName = setPlayTypeText(
					((PlayTypeCommonFTBTSLinearLayout) convertView).typeName,
					position, btsNames, betType.enabled);
			((PlayTypeCommonFTBTSLinearLayout) convertView).setSubOrder(subOrder);

			if (oddsChanged) {
				if (selectedTypes.containsValue(betType.name)) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTBTSLinearLayout) convertView)
								.selectOption(context, selectedIndex, true);
					}
				}

			}
		}

		// Eight odds cells, plus goal labels built from the current score.
		if (betType.name.equals("W_FTACS")) {
			convertView = new PlayTypeCommonFTACSLinearLayout(context);
			if (betType.count == 1) {
				((PlayTypeCommonFTACSLinearLayout) convertView)
						.setItemsEnabled(false);
			} else {
				((PlayTypeCommonFTACSLinearLayout) convertView)
						.setItemsEnabled(true);
			}
			if (betType.options != null && betType.options.size() > 0) {
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds1
							.setText(betType.options.get(0));
				} else {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds1
							.setText("-");
					((PlayTypeCommonFTACSLinearLayout) convertView).item1
							.setEnabled(false);
					((PlayTypeCommonFTACSLinearLayout) convertView).odds1
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds2
							.setText(betType.options.get(1));
				} else {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds2
							.setText("-");
					((PlayTypeCommonFTACSLinearLayout) convertView).item2
							.setEnabled(false);
					((PlayTypeCommonFTACSLinearLayout) convertView).odds2
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(2))
						&& isValidOdds(betType.options.get(2))
						&& betType.count == 2) {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds3
							.setText(betType.options.get(2));
				} else {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds3
							.setText("-");
					((PlayTypeCommonFTACSLinearLayout) convertView).item3
							.setEnabled(false);
					((PlayTypeCommonFTACSLinearLayout) convertView).odds3
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(3))
						&& isValidOdds(betType.options.get(3))
						&& betType.count == 2) {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds4
							.setText(betType.options.get(3));
				} else {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds4
							.setText("-");
					((PlayTypeCommonFTACSLinearLayout) convertView).item4
							.setEnabled(false);
					((PlayTypeCommonFTACSLinearLayout) convertView).odds4
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(4))
						&& isValidOdds(betType.options.get(4))
						&& betType.count == 2) {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds5
							.setText(betType.options.get(4));
				} else {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds5
							.setText("-");
					((PlayTypeCommonFTACSLinearLayout) convertView).item5
							.setEnabled(false);
					((PlayTypeCommonFTACSLinearLayout) convertView).odds5
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(5))
						&& isValidOdds(betType.options.get(5))
						&& betType.count == 2) {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds6
							.setText(betType.options.get(5));
				} else {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds6
							.setText("-");
					((PlayTypeCommonFTACSLinearLayout) convertView).item6
							.setEnabled(false);
					((PlayTypeCommonFTACSLinearLayout) convertView).odds6
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(6))
						&& isValidOdds(betType.options.get(6))
						&& betType.count == 2) {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds7
							.setText(betType.options.get(6));
				} else {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds7
							.setText("-");
					((PlayTypeCommonFTACSLinearLayout) convertView).item7
							.setEnabled(false);
					((PlayTypeCommonFTACSLinearLayout) convertView).odds7
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(7))
						&& isValidOdds(betType.options.get(7))
						&& betType.count == 2) {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds8
							.setText(betType.options.get(7));
				} else {
					((PlayTypeCommonFTACSLinearLayout) convertView).odds8
							.setText("-");
					((PlayTypeCommonFTACSLinearLayout) convertView).item8
							.setEnabled(false);
					((PlayTypeCommonFTACSLinearLayout) convertView).odds8
							.setTextColor(Color.WHITE);
				}
			}
			// Labels start at the current score and count up three times, the last with "+": a
			// score of "2" gives 2, 3, 4 and "5+". An empty score leaves the layout's own labels.
			if (!TextUtils.isEmpty(match.score[1])) {
				int score = 0;
				try {
					// A score that does not parse falls back to 0, giving labels 0, 1, 2 and "3+".
					score = Integer.parseInt(match.score[1]);
				} catch (Exception ex) {

				}
				((PlayTypeCommonFTACSLinearLayout) convertView).goalsLabel1.setText(String
						.valueOf(score));
				((PlayTypeCommonFTACSLinearLayout) convertView).goalsLabel2.setText(String
						.valueOf(++score));
				((PlayTypeCommonFTACSLinearLayout) convertView).goalsLabel3.setText(String
						.valueOf(++score));
				((PlayTypeCommonFTACSLinearLayout) convertView).goalsLabel4.setText(String
						.valueOf(++score) + "+");
			}

			// Same labelling for the other score entry, filling labels 5 to 8.
			if (!TextUtils.isEmpty(match.score[0])) {
				int score = 0;
				try {
					score = Integer.parseInt(match.score[0]);
				} catch (Exception ex) {

				}
				((PlayTypeCommonFTACSLinearLayout) convertView).goalsLabel5.setText(String
						.valueOf(score));
				((PlayTypeCommonFTACSLinearLayout) convertView).goalsLabel6.setText(String
						.valueOf(++score));
				((PlayTypeCommonFTACSLinearLayout) convertView).goalsLabel7.setText(String
						.valueOf(++score));
				((PlayTypeCommonFTACSLinearLayout) convertView).goalsLabel8.setText(String
						.valueOf(++score) + "+");
			}

			((PlayTypeCommonFTACSLinearLayout) convertView).teamSide = betType.name;
			((PlayTypeCommonFTACSLinearLayout) convertView).hostName
					.setText(homeTeam);
			((PlayTypeCommonFTACSLinearLayout) convertView).guestName
					.setText(awayTeam);
			((PlayTypeCommonFTACSLinearLayout) convertView)
					.setSubOrder(subOrder);

			if (oddsChanged) {
				if (selectedTypes.containsValue("W_FTACS")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTACSLinearLayout) convertView)
								.submitBet(context, selectedIndex, true);
					}
				}

			}
		}

		// Four odds cells with both team names taken from the cached header names.
		if (betType.name.equals("W_FTTNG")) {
			convertView = new PlayTypeCommonFTTNGLinearLayout(context);
			if (betType.count == 1) {
				((PlayTypeCommonFTTNGLinearLayout) convertView)
						.setItemsEnabled(false);
			} else {
				((PlayTypeCommonFTTNGLinearLayout) convertView)
						.setItemsEnabled(true);
			}

			if (betType.options != null && betType.options.size() > 0) {
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds1View
							.setText(betType.options.get(0));
				} else {
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds1View
							.setText("-");
					((PlayTypeCommonFTTNGLinearLayout) convertView).item1Layout
							.setEnabled(false);
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds1View
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds2View
							.setText(betType.options.get(1));
				} else {
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds2View
							.setText("-");
					((PlayTypeCommonFTTNGLinearLayout) convertView).item2Layout
							.setEnabled(false);
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds2View
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(2))
						&& isValidOdds(betType.options.get(2))
						&& betType.count == 2) {
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds3View
							.setText(betType.options.get(2));
				} else {
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds3View
							.setText("-");
					((PlayTypeCommonFTTNGLinearLayout) convertView).item3Layout
							.setEnabled(false);
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds3View
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(3))
						&& isValidOdds(betType.options.get(3))
						&& betType.count == 2) {
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds4View
							.setText(betType.options.get(3));
				} else {
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds4View
							.setText("-");
					((PlayTypeCommonFTTNGLinearLayout) convertView).item4Layout
							.setEnabled(false);
					((PlayTypeCommonFTTNGLinearLayout) convertView).odds4View
							.setTextColor(Color.WHITE);
				}
			}

			((PlayTypeCommonFTTNGLinearLayout) convertView).playCode = betType.name;
			((PlayTypeCommonFTTNGLinearLayout) convertView).hostNameView
					.setText(homeTeam);
			((PlayTypeCommonFTTNGLinearLayout) convertView).guestNameView
					.setText(awayTeam);
			((PlayTypeCommonFTTNGLinearLayout) convertView).setSubOrder(subOrder);

			if (oddsChanged) {
				if (selectedTypes.containsValue("W_FTTNG")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTTNGLinearLayout) convertView)
								.selectItem(context, selectedIndex, true);
					}
				}

			}
		}

		// Two odds cells with the ratio in the middle; the ratio text is also kept in the view's
		// matchId field.
		if (betType.name.equals("W_FTFPS")) {
			convertView = new PlayTypeCommonFTFPSLinearLayout(context);
			if (betType.count == 1) {
				((PlayTypeCommonFTFPSLinearLayout) convertView)
						.setOddsEnabled(false);
			} else {
				((PlayTypeCommonFTFPSLinearLayout) convertView)
						.setOddsEnabled(true);
			}
			if (betType.options != null && betType.options.size() > 0) {
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTFPSLinearLayout) convertView).odds1View
							.setText(betType.options.get(0));
				} else {
					((PlayTypeCommonFTFPSLinearLayout) convertView).odds1View
							.setText("-");
					((PlayTypeCommonFTFPSLinearLayout) convertView).item1Layout
							.setEnabled(false);
					((PlayTypeCommonFTFPSLinearLayout) convertView).odds1View
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTFPSLinearLayout) convertView).odds2View
							.setText(betType.options.get(1));
				} else {
					((PlayTypeCommonFTFPSLinearLayout) convertView).odds2View
							.setText("-");
					((PlayTypeCommonFTFPSLinearLayout) convertView).item2Layout
							.setEnabled(false);
					((PlayTypeCommonFTFPSLinearLayout) convertView).odds2View
							.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeCommonFTFPSLinearLayout) convertView).sideFlags[0] = match.halfCode;
			((PlayTypeCommonFTFPSLinearLayout) convertView).sideFlags[1] = match.awayHalfCode;
			((PlayTypeCommonFTFPSLinearLayout) convertView).marketType = betType.name;
			((PlayTypeCommonFTFPSLinearLayout) convertView).matchId = String.valueOf(betType.ratio);
			((PlayTypeCommonFTFPSLinearLayout) convertView).middleText1View
					.setText(String.valueOf(betType.ratio));
			((PlayTypeCommonFTFPSLinearLayout) convertView)
					.setSubOrder(subOrder);
			if (oddsChanged) {
				if (selectedTypes.containsValue("W_FTFPS")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTFPSLinearLayout) convertView)
								.placeBet(context, selectedIndex, true);
					}
				}
			}
		}

		// Two odds cells with a fixed title from resources rather than from setPlayTypeText.
		if (betType.name.equals("W_FTJQJO")) {
			convertView = new PlayTypeCommonFTJQJOLinearLayout(context);
			if (betType.count == 1) {
				((PlayTypeCommonFTJQJOLinearLayout) convertView)
						.setOddsEnabled(false);
			} else {
				((PlayTypeCommonFTJQJOLinearLayout) convertView)
						.setOddsEnabled(true);
			}
			if (betType.options != null && betType.options.size() > 0) {
				if (!TextUtils.isEmpty(betType.options.get(0))
						&& isValidOdds(betType.options.get(0))
						&& betType.count == 2) {
					((PlayTypeCommonFTJQJOLinearLayout) convertView).team1OddsView
							.setText(betType.options.get(0));
				} else {
					((PlayTypeCommonFTJQJOLinearLayout) convertView).team1OddsView
							.setText("-");
					((PlayTypeCommonFTJQJOLinearLayout) convertView).guestLayout
							.setEnabled(false);
					((PlayTypeCommonFTJQJOLinearLayout) convertView).team1OddsView
							.setTextColor(Color.WHITE);
				}
				if (!TextUtils.isEmpty(betType.options.get(1))
						&& isValidOdds(betType.options.get(1))
						&& betType.count == 2) {
					((PlayTypeCommonFTJQJOLinearLayout) convertView).team2OddsView
							.setText(betType.options.get(1));
				} else {
					((PlayTypeCommonFTJQJOLinearLayout) convertView).team2OddsView
							.setText("-");
					((PlayTypeCommonFTJQJOLinearLayout) convertView).hostLayout
							.setEnabled(false);
					((PlayTypeCommonFTJQJOLinearLayout) convertView).team2OddsView
							.setTextColor(Color.WHITE);
				}
			}
			((PlayTypeCommonFTJQJOLinearLayout) convertView).typeNameView
					.setText(context.getString(R.string.play_type_fb_019));
			((PlayTypeCommonFTJQJOLinearLayout) convertView).marketType = betType.name;
			((PlayTypeCommonFTJQJOLinearLayout) convertView)
					.setSubOrder(subOrder);
			if (oddsChanged) {
				if (selectedTypes.containsValue("W_FTJQJO")) {
					if (BettingDialogs.bettingDialog != null) {
						BettingDialogs.bettingDialog.dismiss();
						((PlayTypeCommonFTJQJOLinearLayout) convertView)
								.placeBet(context, selectedIndex, true);
					}
				}
			}

		}
		// Null when no block matched, since getView passes null in.
		return convertView;
	}

	/**
	 * Only row 1, the toggle and events row, stays pinned at the top while scrolling.
	 */
	@Override
	public boolean isItemPinned(int position) {
		if (position == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Two types so the pinned row is never handed another row's recycled view; getView builds new
	 * views anyway.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		if (position != 1) {
			return 0;
		} else {
			return 1;
		}
	}

	/**
	 * Half code "1" and "2" map to resource labels; any other non-null code shows an empty section
	 * name.
	 */
	public String getHalfName(String halfCode) {
		if (halfCode.equals("1")) {
			return context.getString(R.string.activity_fb_001);
		} else if (halfCode.equals("2")) {
			return context.getString(R.string.activity_fb_002);
		} else {
			return "";
		}
	}

	/**
	 * Picks the title for a market row: position 0 always uses names[0]; position 1 uses names[1]
	 * for flag "1" and names[2] for flag "2", and any other flag or position leaves the text
	 * unchanged.
	 */
	private TextView setPlayTypeText(TextView view, int position,
			String[] names, String flag) {
		switch (position) {
		case 0:
			view.setText(names[0]);
			break;
		case 1:
			if (flag.equals("1")) {
				view.setText(names[1]);
			} else if (flag.equals("2")) {
				view.setText(names[2]);
			}
			break;
		}
		return view;
	}

	/**
	 * Rebuilds the visible lists from the main lists and the three show flags and notifies the
	 * list, so getCount and getView see the new layout; e.g. turning showHMain off removes every
	 * half row.
	 */
	final void applySectionVisibility() {
		visibleWMain.clear();
		visibleHMain.clear();
		visibleSMain.clear();

		if (showWMain) {
			visibleWMain.addAll(wMainItems);
		}
		if (showHMain) {
			visibleHMain.addAll(hMainItems);
		}
		if (showSMain) {
			visibleSMain.addAll(sMainItems);
		}

		// Triggers getCount and getView again, which is what makes setData and toggle changes
		// visible.
		notifyDataSetChanged();
	}

	/**
	 * Odds are usable only when they parse as a number of at least 1.01: "1.85" and "1.01" pass,
	 * "1.00", "-" or null fail, since any parse exception is caught and leaves the result false.
	 */
	public boolean isValidOdds(String odds) {
		boolean valid = false;
		try {
			double dOdds = Double.parseDouble(odds);
			// Written as not-below rather than at-or-above, so exactly 1.01 counts as valid.
			if (!(dOdds < 1.01)) {
				valid = true;
			}
		} catch (Exception ex) {

		}
		return valid;
	}

	/**
	 * Positive ratios get an explicit plus sign; zero and negatives print as is, e.g. 0 gives
	 * "0.0", 0.25 gives "+0.25", -1.5 gives "-1.5".
	 */
	private String formatHandicap(float ratio) {
		if (ratio <= 0) {
			return String.valueOf(ratio);
		} else {
			return "+" + String.valueOf(ratio);
		}
	}

	/**
	 * Clock state recorded per match id in snapshots: the elapsed time and the half value at the
	 * latest update.
	 */
	class Snapshot {
		Long time;
		String status;
	}
}
