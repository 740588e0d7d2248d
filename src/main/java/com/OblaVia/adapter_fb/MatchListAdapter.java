/*
 * Turns one football match's betting response into the rows of a pinned-section list: row 0 is the
 * match header, row 1 is a pinned bar that toggles three market groups, and each later row is one
 * market. mergeMatchData runs updateMatch, then rebuildGroups, which names each incoming bet type
 * by its class with a W_, H_ or S_ prefix and merges it into itemsByType, then refreshLists, which
 * copies the shown groups into the visible lists and notifies the list. getView maps positions
 * onto those lists and builds a fresh layout per market. subOrder, selectedTypes, selectedIndex
 * and oddsChanged are shared with the row layouts and BettingDialogs so that a selection whose
 * odds moved is re-opened.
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
import com.OblaVia.protocal.message.LabeledItemsResponse;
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
import com.OblaVia.protocal.bettype.BetSlip;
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
 * 赛事详情列表
 */

public class MatchListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Holds the last value returned by getCount, which recomputes it on every call.
     */
    private int itemCount;
    //全部玩法类型名
    public String[] rfsfTypeNames;
    /**
     * Like rfsfTypeNames, each of these arrays holds three titles. Index 0 titles a row from the W
     * group, and indexes 1 and 2 title an H-group row whose enabled status is "1" or "2";
     * setPlayTypeText does the choosing.
     */
    public String[] dxqTypeNames;
    public String[] spfTypeNames;
    public String[] btsTypeNames;
    //赛事详情数据
    private LabeledItemsResponse matchResponse = new LabeledItemsResponse();
    //赛事基本信息
    public MatchInfo match = new MatchInfo();

    /**
     * Detail block passed to the pinned row's bindItemList. mergeMatchData replaces it only when a
     * response carries a non-null detail, so an update without one keeps showing the previous
     * block.
     */
    private ItemList oddsDetail = new ItemList();

    /**
     * Team names are copied from match each time row 0 is built, and rows 1 and later read these
     * copies. Until row 0 has been built once they hold the empty string.
     */
    private String homeName = "";
    private String awayName = "";
    /**
     * Its size is added to the row total in getCount, alongside the two header rows and the
     * visible market lists.
     */
    private ArrayList<BetType> extraItems = new ArrayList<>();

    /**
     * Markets of the W group in display order, rebuilt from wItems by rebuildGroups. The H and S
     * group lists below are filled the same way from hItems and sItems.
     */
    private ArrayList<BetType> wGroupItems = new ArrayList<>();

    private ArrayList<BetType> hGroupItems = new ArrayList<>();

    private ArrayList<BetType> sGroupItems = new ArrayList<>();

    /**
     * Rows actually shown for the W group. refreshLists copies wGroupItems here only while
     * showWGroup is true, and getCount and getView read only these visible lists, never the group
     * lists.
     */
    private ArrayList<BetType> wVisibleItems = new ArrayList<>();

    private ArrayList<BetType> hVisibleItems = new ArrayList<>();

    private ArrayList<BetType> sVisibleItems = new ArrayList<>();

    /**
     * Unordered working list of every W-prefixed entry of itemsByType whose count is not 0.
     * rebuildGroups gathers it first and then sorts its entries into wGroupItems.
     */
    private ArrayList<BetType> wItems = new ArrayList<>();

    private ArrayList<BetType> hItems = new ArrayList<>();

    private ArrayList<BetType> sItems = new ArrayList<>();

    /**
     * Latest BetType per assigned name, such as W_FTSPF or H_FTSPF. rebuildGroups never clears it,
     * so a market missing from a newer response keeps its earlier entry and stays listed. A market
     * that arrives again is first compared with its stored entry and then replaces it.
     */
    public HashMap<String, BetType> itemsByType = new HashMap<>();

    /**
     * Visibility of the W, H and S groups. refreshLists filters on them, and row 1 shows each one
     * as the selected state of its toggle button; all three start true, so every group is listed
     * at first.
     */
    boolean showWGroup = true;
    boolean showHGroup = true;
    boolean showSGroup = true;
    //选中的赛事玩法（分组）
    public HashMap<String, String> selectedTypes = new HashMap<>();
    //是否可选
    public boolean selectionEnabled = false;
    /**
     * Set by updateMatch when selection is enabled and selectedTypes has an entry keyed by the
     * current match key. Only while it is true can rebuildGroups raise oddsChanged.
     */
    private boolean watchingSelection = false;

    /**
     * Cleared at the start of every merge by updateMatch and raised by rebuildGroups when a
     * watched, selected market's chosen option or ratio differs from the stored one. Each row
     * builder reads it to dismiss the open betting dialog and select the same option again on the
     * newly built row.
     */
    private boolean oddsChanged = false;
    //选中的赔率索引 
    public int selectedIndex = -1;
    //订单
    public BetSlip.BetItem subOrder = (new BetSlip()).new BetItem();
    /**
     * Guards the one-time timer start in getView. A java.util.TimerTask can be scheduled only
     * once, so scheduling timerTask a second time would throw IllegalStateException.
     */
    public boolean needStartTimer = true;

    /**
     * Start time given to the match when a response carries no match item. It starts at 0.
     */
    long currentTime = 0;

    /**
     * Start time and match id per match key, written by updateMatch. A later record for the same
     * key replaces the earlier one, so the map keeps one record per key.
     */
    TreeMap<String, MatchTimeRecord> timeRecords = new TreeMap<>();
    /**
     * Header time view per match key, stored each time row 0 is built, so the map always holds the
     * newest view built for that key.
     */
    TreeMap<String, TextView> timeViews = new TreeMap<>();

    /**
     * Taken from the Android message pool through Message.obtain().
     */
    Message message = Message.obtain();
    /**
     * Both the handler and the timer task are given this adapter. The task is scheduled on the
     * timer below when row 0 is first built.
     */
    Handler handler = new OddsUpdateHandler(this);
    /**
     * Runs timerTask every 1000 ms after a first delay of 1000 ms, starting once row 0 has been
     * built.
     */
    public Timer timer = new Timer();
    TimerTask timerTask = new OddsRefreshTask(this);

    /**
     * Used to create every row view and to read string resources. getView casts it to BaseActivity
     * for image URLs and for dismissLoading, so it must be a BaseActivity by the time rows are
     * built.
     */
    Context context;

    /**
     * Shared ImageLoader instance that loads the two team icons in row 0.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Team icons are cached in memory and on disk. The default team icon is shown while an icon
     * loads, for an empty URI and when loading fails.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(R.drawable.team_icon_default_fb)
            .showImageForEmptyUri(R.drawable.team_icon_default_fb)
            .showImageOnFail(R.drawable.team_icon_default_fb).build();
    //投注模式，"3" 时禁用投注
    private String mode = "";

    /**
     * True until the first getView call that reaches the end of getView. That call invokes
     * dismissLoading on the activity and clears the flag.
     */
    private boolean firstRender = true;

    /**
     * Stores the mode and builds a blank subOrder from the still-empty match. It then registers
     * itself in the static BettingDialogs.adapter field, so the most recently built adapter
     * replaces any earlier one there. The title arrays are loaded only when context is non-null;
     * with a null context they stay null.
     */
    public MatchListAdapter(Context context, String mode) {
        this.context = context;
        this.mode = mode;
        resetSubOrder();
        BettingDialogs.adapter = this;
        if (context != null) {
            loadPlayTypeNames();
        }
    }

    /**
     * Pairs a match's start time with its id. updateMatch stores one per match key in timeRecords.
     */
    class MatchTimeRecord {

        Long time;

        String matchId;
    }

    /**
     * Formats elapsed milliseconds as mm:ss. With status "1", sections are capped at 15 and 30
     * minutes; with any other status they are capped at 45 and 90 minutes. Once the elapsed time
     * passes the cap, a fixed text such as "45:00+" is returned, and other section numbers are
     * never capped. status must not be null, since equals is called on it.
     */
    String formatTime(long timeInterval, String sectionNumber, String status) {

        // Example: with status "1" and section "1", 960000 ms is past 900000 ms, so "15:00+" is
        // returned. 840000 ms falls through and is formatted as "14:00".
        if (status.equals("1")) {
            if ("1".equals(sectionNumber)) {
                if (timeInterval > 900000) {
                    return "15:00+";
                }
            } else if ("2".equals(sectionNumber)) {
                if (timeInterval > 1800000) {
                    return "30:00+";
                }
            }
        } else {
            if ("1".equals(sectionNumber)) {
                if (timeInterval > 2700000) {
                    return "45:00+";
                }
            } else if ("2".equals(sectionNumber)) {
                if (timeInterval > 5400000) {
                    return "90:00+";
                }
            }
        }

        // Whole minutes and leftover seconds. For 125000 ms this gives 2 minutes, and 125000 %
        // 60000 = 5000 ms, which is 5 seconds.
        long minute = timeInterval / 60000;
        long second = timeInterval % 60000 / 1000;
        String strMinute = String.valueOf(minute);
        String strSecond = String.valueOf(second);
        // Pads one-digit parts to two digits, so 2 and 5 become "02:05". Minutes of 100 or more
        // stay three digits wide.
        strMinute = strMinute.length() < 2 ? "0" + strMinute : strMinute;
        strSecond = strSecond.length() < 2 ? "0" + strSecond : strSecond;

        return strMinute + ":" + strSecond;
    }

    /**
     * 重置订单相关属性
     */
    public void resetSubOrder() {
        // A fresh BetItem is made through an inner-class instance of a new BetSlip, which discards
        // any chosen option. count and hostName are set to the literal "2". The option and play
        // codes come from the current match, so calling this before any merge copies the blank
        // match's values.
        subOrder = (new BetSlip()).new BetItem();
        subOrder.count = "2";
        subOrder.hostName = "2";
        subOrder.extra = null;
        subOrder.optionCode = match.optionCode;
        subOrder.playCode = match.key;
    }

    /**
     * Each array holds three localized titles read from string resources, indexed later by
     * setPlayTypeText. Needs a non-null context.
     */
    private void loadPlayTypeNames() {
        rfsfTypeNames = new String[]{
                context.getString(R.string.play_type_name_fb_000),
                context.getString(R.string.play_type_name_fb_001),
                context.getString(R.string.play_type_name_fb_002)
        };
        dxqTypeNames = new String[]{
                context.getString(R.string.play_type_name_fb_003),
                context.getString(R.string.play_type_name_fb_004),
                context.getString(R.string.play_type_name_fb_005)
        };
        spfTypeNames = new String[]{
                context.getString(R.string.play_type_name_fb_006),
                context.getString(R.string.play_type_name_fb_007),
                context.getString(R.string.play_type_name_fb_008)
        };
        btsTypeNames = new String[]{
                context.getString(R.string.play_type_name_fb_009),
                context.getString(R.string.play_type_name_fb_010),
                context.getString(R.string.play_type_name_fb_011)
        };
    }

    /**
     * 刷新数据、刷新列表
     */
    public void mergeMatchData(LabeledItemsResponse data) {
        // Order matters. updateMatch clears oddsChanged and decides watchingSelection before
        // rebuildGroups compares new markets with the stored ones. refreshLists must run last so
        // the visible lists come from the freshly built groups.
        this.matchResponse = data;
        wGroupItems.clear();
        hGroupItems.clear();
        sGroupItems.clear();
        updateMatch();
        if (data.detail != null) {
            oddsDetail = data.detail;
        }
        rebuildGroups();
        refreshLists();
    }

    /**
     * When the response has no match item, the previous match object is kept and only its start
     * time is set to currentTime. In both cases a time record is stored under the match key, and
     * subOrder is pointed at the match's option and play codes. oddsChanged is then reset for the
     * merge that follows.
     */
    private void updateMatch() {
        if (this.matchResponse.item != null) {
            this.match = matchResponse.item;
        } else {
            this.match.startTime = currentTime;
        }
        MatchTimeRecord record = new MatchTimeRecord();
        record.time = this.match.startTime;
        record.matchId = this.match.matchId;
        this.timeRecords.put(this.match.key, record);
        this.subOrder.optionCode = this.match.optionCode;
        this.subOrder.playCode = this.match.key;
        this.oddsChanged = false;
        // Watching starts only when selection is enabled and selectedTypes, keyed by match key,
        // already holds this match. The values of that map are market names, which rebuildGroups
        // checks with containsValue.
        if (selectionEnabled && this.selectedTypes != null && this.selectedTypes.size() > 0) {
            if (this.selectedTypes.containsKey(this.match.key)) {
                this.watchingSelection = true;
            }
        }

    }

    /**
     * Builds the three ordered group lists from the response in three passes: info feeds the W
     * group, extra the H group and meta the S group. Each incoming BetType is named by its runtime
     * class, compared with the entry stored under that name to detect moved odds, and then stored
     * in itemsByType in place of that entry. Non-BetType items are skipped, and a BetType of any
     * other class keeps the name it arrived with.
     */
    private void rebuildGroups() {
        this.wGroupItems.clear();
        this.hGroupItems.clear();
        this.sGroupItems.clear();

        this.wItems.clear();
        this.hItems.clear();
        this.sItems.clear();

        if (matchResponse != null) {

            if (this.matchResponse.info != null && this.matchResponse.info.items != null &&
                    this.matchResponse.info.items.size() > 0) {
                for (Object item : this.matchResponse.info.items) {
                    if (item instanceof BetType) {
                        BetType type = (BetType) item;
                        // Class-to-name table for the W group. For example, a BetTypeFtspf702 is
                        // stored as W_FTSPF and later drawn by the SPF layout in buildCommonView.
                        if (type instanceof BetTypeFtrfsf701) {
                            type.name = "W_FTRFSF";
                        }
                        if (type instanceof BetTypeFtdxf704) {
                            type.name = "W_FTDXQ";
                        }
                        if (type instanceof BetTypeFtspf702) {
                            type.name = "W_FTSPF";
                        }
                        if (type instanceof BetTypeFtbf713) {
                            type.name = "W_FTBF";
                        }
                        if (type instanceof BetTypeFtssc703) {
                            type.name = "W_FTSSC";
                        }
                        if (type instanceof BetTypeFtsf707) {
                            type.name = "W_FTSF";
                        }
                        if (type instanceof BetTypeFtbqc705) {
                            type.name = "W_FTBQC";
                        }
                        if (type instanceof BetTypeFtbts706) {
                            type.name = "W_FTBTS";
                        }
                        if (type instanceof BetTypeFtacs712) {
                            type.name = "W_FTACS";
                        }
                        if (type instanceof BetTypeFtsf708) {
                            type.name = "W_FTTNG";
                        }
                        if (type instanceof BetTypeFtsf710) {
                            type.name = "W_FTFPS";
                        }
                        if (type instanceof BetTypeFtjqjo711) {
                            type.name = "W_FTJQJO";
                        }

                        // Looked up before the put below, so the comparison sees the entry left by
                        // the previous merge.
                        BetType oldItem =
                                this.itemsByType.containsKey(type.name)
                                        ? this.itemsByType.get(type.name)
                                        : null;
                        // Flags a change for the chosen option when the incoming type replaces one
                        // already stored under the same name. selectedIndex is read as 1-based
                        // here, so 2 compares options.get(1) of the old and the new entry; an index
                        // beyond either option list compares nothing. The ratio is
                        // compared as an exact float.
                        boolean changed = oldItem != null
                                && this.selectedIndex != -1
                                && this.selectedIndex <= type.options.size() && this.selectedIndex <= oldItem.options.size()
                                && (!type.options.get(this.selectedIndex - 1).equals(oldItem.options.get(this.selectedIndex - 1)) || type.ratio != oldItem.ratio);
                        // Only raised, never cleared here. Once any watched market in this merge
                        // changes, oddsChanged stays true for the rest of rebuildGroups and for
                        // every row built until the next updateMatch.
                        if (this.watchingSelection
                                && this.selectedTypes.containsValue(type.name)
                                && changed) {
                            this.oddsChanged = true;
                        }

                        // Replaces the stored entry so rows draw the newest object. The map keeps
                        // one entry per name.
                        if (this.itemsByType.containsKey(type.name)) {
                            this.itemsByType.remove(type.name);
                        }
                        this.itemsByType.put(type.name, type);
                    }
                }
            }

            // Same merge for the H group, which names only four classes: RFSF, DXQ, SPF and BTS. A
            // BetTypeFtspf702 arriving here is stored as H_FTSPF, separate from the W_FTSPF entry
            // that comes from info.
            if (this.matchResponse.extra != null && this.matchResponse.extra.items != null &&
                    this.matchResponse.extra.items.size() > 0) {
                for (Object item : this.matchResponse.extra.items) {
                    if (item instanceof BetType) {
                        BetType type = (BetType) item;
                        if (type instanceof BetTypeFtrfsf701) {
                            type.name = "H_FTRFSF";
                        }
                        if (type instanceof BetTypeFtdxf704) {
                            type.name = "H_FTDXQ";
                        }
                        if (type instanceof BetTypeFtspf702) {
                            type.name = "H_FTSPF";
                        }
                        if (type instanceof BetTypeFtbts706) {
                            type.name = "H_FTBTS";
                        }

                        BetType oldItem =
                                this.itemsByType.containsKey(type.name)
                                        ? this.itemsByType.get(type.name)
                                        : null;
                        // Same 1-based option and exact ratio comparison as in the W pass.
                        boolean changed = oldItem != null
                                && this.selectedIndex != -1
                                && this.selectedIndex <= type.options.size() && this.selectedIndex <= oldItem.options.size()
                                && (!type.options.get(this.selectedIndex - 1).equals(oldItem.options.get(this.selectedIndex - 1)) || type.ratio != oldItem.ratio);
                        if (this.watchingSelection
                                && this.selectedTypes.containsValue(type.name)
                                && changed) {
                            this.oddsChanged = true;
                        }

                        if (this.itemsByType.containsKey(type.name)) {
                            this.itemsByType.remove(type.name);
                        }
                        this.itemsByType.put(type.name, type);
                    }
                }
            }

            // S group from meta, with three section classes named S_FTS, S_FTST and S_FTSM. These
            // rows are drawn by buildSectionView rather than buildCommonView.
            if (this.matchResponse.meta != null && this.matchResponse.meta.items != null &&
                    this.matchResponse.meta.items.size() > 0) {
                for (Object item : this.matchResponse.meta.items) {
                    if (item instanceof BetType) {
                        BetType type = (BetType) item;
                        if (type instanceof BetTypeFts602) {
                            type.name = "S_FTS";
                        }
                        if (type instanceof BetTypeFtst602) {
                            type.name = "S_FTST";
                        }
                        if (type instanceof BetTypeFtsm602) {
                            type.name = "S_FTSM";
                        }
                        BetType oldItem =
                                this.itemsByType.containsKey(type.name)
                                        ? this.itemsByType.get(type.name)
                                        : null;
                        // Same comparison again; a selectedIndex beyond either option list leaves
                        // changed false.
                        boolean changed = oldItem != null
                                && this.selectedIndex != -1
                                && this.selectedIndex <= type.options.size() && this.selectedIndex <= oldItem.options.size()
                                && (!type.options.get(this.selectedIndex - 1).equals(oldItem.options.get(this.selectedIndex - 1)) || type.ratio != oldItem.ratio);
                        if (this.watchingSelection
                                && this.selectedTypes.containsValue(type.name)
                                && changed) {
                            this.oddsChanged = true;
                        }

                        if (this.itemsByType.containsKey(type.name)) {
                            this.itemsByType.remove(type.name);
                        }
                        this.itemsByType.put(type.name, type);
                    }
                }
            }
        }

        // HashMap order is arbitrary, so this pass only splits entries by the first letter of
        // their key. Any key starting with neither W nor H, including a name a type arrived with,
        // goes to sItems. The ordered passes below then fix the display order.
        for (Map.Entry<String, BetType> entry : this.itemsByType.entrySet()) {
            //跳过 count 为 0 的玩法
            if (entry.getValue().count == 0) continue;
            if (entry.getKey().startsWith("W")) {
                this.wItems.add(entry.getValue());
            } else if (entry.getKey().startsWith("H")) {
                this.hItems.add(entry.getValue());
            } else {
                this.sItems.add(entry.getValue());
            }
        }

        // Twelve ordered passes give the W group this row order: RFSF, DXQ, SPF, BF, SSC, SF, BQC,
        // BTS, ACS, TNG, FPS, JQJO. An entry of wItems whose name matches none of them is never
        // added to a group and so never gets a row.
        for (BetType t : wItems) {
            if (t.name.equals("W_FTRFSF") || t.name.equals("FTRFSF")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTDXQ") || t.name.equals("FTDXQ")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTSPF") || t.name.equals("FTSPF")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTBF") || t.name.equals("FTBF")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTSSC") || t.name.equals("FTSSC")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTSF") || t.name.equals("FTSF")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTBQC") || t.name.equals("FTBQC")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTBTS") || t.name.equals("FTBTS")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTACS") || t.name.equals("FTACS")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTTNG") || t.name.equals("FTTNG")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTFPS") || t.name.equals("FTFPS")) {
                this.wGroupItems.add(t);
            }
        }

        for (BetType t : wItems) {
            if (t.name.equals("W_FTJQJO") || t.name.equals("FTJQJO")) {
                this.wGroupItems.add(t);
            }
        }

        // H group order is RFSF, DXQ, SPF, BTS. Each of these rows is later drawn with typeIndex
        // 1, which picks the H titles.
        for (BetType t : this.hItems) {
            if (t.name.equals("H_FTRFSF") || t.name.equals("FTRFSF")) {
                this.hGroupItems.add(t);
            }
        }

        for (BetType t : this.hItems) {
            if (t.name.equals("H_FTDXQ") || t.name.equals("FTDXQ")) {
                this.hGroupItems.add(t);
            }
        }

        for (BetType t : this.hItems) {
            if (t.name.equals("H_FTSPF") || t.name.equals("FTSPF")) {
                this.hGroupItems.add(t);
            }
        }

        for (BetType t : this.hItems) {
            if (t.name.equals("H_FTBTS") || t.name.equals("FTBTS")) {
                this.hGroupItems.add(t);
            }
        }

        // S group order is FTS, FTST, FTSM; each is drawn by buildSectionView with index 2.
        for (BetType t : this.sItems) {
            if (t.name.equals("S_FTS") || t.name.equals("FTS")) {
                this.sGroupItems.add(t);
            }
        }

        for (BetType t : this.sItems) {
            if (t.name.equals("S_FTST") || t.name.equals("FTST")) {
                this.sGroupItems.add(t);
            }
        }

        for (BetType t : this.sItems) {
            if (t.name.equals("S_FTSM") || t.name.equals("FTSM")) {
                this.sGroupItems.add(t);
            }
        }
    }

    /**
     * With no match key yet the list is empty, headers included, so nothing renders before a merge
     * that supplies a match. Otherwise the count is two header rows plus every visible market. For
     * example, 3 W, 2 H and 1 S visible with no extra items gives 2 + 0 + 3 + 2 + 1 = 8.
     */
    @Override
    public int getCount() {
        if (TextUtils.isEmpty(this.match.key)) {
            return 0;
        }
        itemCount = 2 + this.extraItems.size()
                + this.wVisibleItems.size()
                + this.hVisibleItems.size()
                + this.sVisibleItems.size();
        return itemCount;
    }

    /**
     * getView reads the adapter's own lists directly. This method returns null, and getItemId
     * returns 0, for every position.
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
     * Builds a new view on every call and ignores the recycled view passed in. Position 0 is the
     * match header and 1 is the pinned group bar. Later positions index into the W, H and S
     * visible lists, in that order.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View returnView = null;
        if (position == 0) {
            FbSingleMatchItem1LinearLayout itemView = new FbSingleMatchItem1LinearLayout(context);
            if (match != null) {
                //比赛状态显示
                homeName = match.hostName;
                awayName = match.guestName;
                itemView.guestNameText.setText(match.guestName);
                itemView.hostNameText.setText(match.hostName);
                itemView.leagueText.setText(match.league);
                // score[1] is shown first and score[0] second. This matches the ACS row, which
                // builds its host ladder from score[1] and its guest ladder from score[0].
                itemView.scoreText.setText(match.score[1] + " : " + match.score[0]);
                // The half code selects the status text. "1" and "2" map to resource strings, and
                // anything else shows an empty string.
                itemView.statusText.setText(toStatusText(match.half));

                // If both state texts are set, the guest block runs second and leaves the guest
                // text visible and the host text hidden.
                if (!TextUtils.isEmpty(match.hostState)) {
                    itemView.hostStateText.setText(match.hostState);
                    itemView.guestStateText.setVisibility(View.INVISIBLE);
                    itemView.hostStateText.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(match.guestState)) {
                    itemView.hostStateText.setVisibility(View.INVISIBLE);
                    itemView.guestStateText.setVisibility(View.VISIBLE);
                    itemView.guestStateText.setText(match.guestState);
                }

                // Icons load asynchronously through the ImageLoader with the shared options. The
                // URL comes from the activity's getImageUrl.
                if (!TextUtils.isEmpty(match.hostIcon)) {
                    imageLoader.displayImage(((BaseActivity) context).getImageUrl(match.hostIcon), itemView.hostIconView, displayOptions);
                } else {
                    itemView.guestIconView.setBackgroundResource(R.drawable.team_icon_default);
                }
                if (!TextUtils.isEmpty(match.guestIcon)) {
                    imageLoader.displayImage(((BaseActivity) context).getImageUrl(match.guestIcon), itemView.guestIconView, displayOptions);
                } else {
                    itemView.hostIconView.setBackgroundResource(R.drawable.team_icon_default);
                }

                // Only liveFlag 1 shows the live icon and label. Any other value removes them from
                // the layout with GONE.
                if (match.liveFlag == 1) {
                    itemView.liveIconView.setVisibility(View.VISIBLE);
                    itemView.liveTextView.setVisibility(View.VISIBLE);
                } else {
                    itemView.liveIconView.setVisibility(View.GONE);
                    itemView.liveTextView.setVisibility(View.GONE);
                }
                // Registers the newest header time view for this match key each time row 0 is
                // built.
                timeViews.put(match.key, itemView.timeText);
                //启动循环刷新
                if (needStartTimer) {
                    // Cleared before scheduling, so later rebuilds of row 0 skip this block and
                    // the task is scheduled only once.
                    needStartTimer = false;
                    timer.schedule(timerTask, 1000, 1000);
                }
            }
            returnView = itemView;
        } else if (position == 1) { //分组切换头部view
            FbSingleMatchItem2LinearLayout itemView = new FbSingleMatchItem2LinearLayout(context);
            if (match != null) {
                // Uses the names copied while row 0 was built.
                itemView.hostNameText.setText(homeName);
                itemView.guestNameText.setText(awayName);
            }
            // Passes the detail kept by mergeMatchData, so an update without detail still shows
            // the previous one.
            itemView.bindItemList(context, oddsDetail);
            // Button selection mirrors the current show flags, so a rebuilt bar matches what
            // refreshLists last filtered.
            itemView.wGroupButton.setSelected(this.showWGroup);
            itemView.hGroupButton.setSelected(this.showHGroup);
            itemView.sGroupButton.setSelected(this.showSGroup);
            //显示排行
            itemView.rankButton.setVisibility(View.VISIBLE);
            itemView.rankButton.setBackgroundResource(R.drawable.rank_btn_background);
            // Each listener is given this adapter. New listener objects are attached every time
            // row 1 is rebuilt.
            itemView.wGroupButton.setOnClickListener(new ToggleWGroupClickListener(this));
            itemView.hGroupButton.setOnClickListener(new ToggleHGroupClickListener(this));
            itemView.sGroupButton.setOnClickListener(new ToggleSGroupClickListener(this));
            itemView.rankButton.setOnClickListener(new RankRaceButtonClickListener(this));
            returnView = itemView;
        } else {
            // Position p maps to W index p - 2, then H index p - 2 - wSize, then S index p - 2 -
            // wSize - hSize. Example with 3 W, 2 H and 1 S visible: position 6 gives 4, which is
            // not below 3, then 4 - 3 = 1, so hVisibleItems.get(1) is drawn with typeIndex 1.
            // Position 7 reaches S index 0.
            if (this.wVisibleItems != null &&
                    this.wVisibleItems.size() > 0 &&
                    position - 2 < this.wVisibleItems.size()) {
                returnView = this.buildCommonView(null, this.wVisibleItems.get(position - 2), 0);
                // Returning here skips the firstRender block below. Only rows 0 and 1, or a
                // position that no list matches, reach dismissLoading.
                return returnView;
            }
            if (this.hVisibleItems != null &&
                    this.hVisibleItems.size() > 0 &&
                    position - 2 - this.wVisibleItems.size() < this.hVisibleItems.size()) {
                returnView = this.buildCommonView(null, this.hVisibleItems.get(position - 2 - this.wVisibleItems.size()), 1);
                return returnView;
            }
            //分节玩法（分节列表样式）
            if (this.sVisibleItems != null &&
                    this.sVisibleItems.size() > 0 &&
                    position - 2 - this.wVisibleItems.size() - this.hVisibleItems.size() < this.sVisibleItems.size()) {
                returnView = this.buildSectionView(null, this.sVisibleItems.get(position - 2 - this.wVisibleItems.size() - this.hVisibleItems.size()), 2);
                return returnView;
            }
        }
        // Runs at most once per adapter; the cast needs context to be a BaseActivity.
        if (firstRender) {
            ((BaseActivity) context).dismissLoading();
            firstRender = false;
        }

        return returnView;
    }

    /**
     * Draws one S-group market, with the layout chosen by runtime class: three slots for
     * BetTypeFts602, six for BetTypeFtsm602 and sixteen for BetTypeFtst602. Any other class
     * returns the passed view, which getView always passes as null. A non-empty option list is
     * read at fixed indexes, so it must have at least as many entries as slots.
     */
    private View buildSectionView(View view, BetType type, int playTypeIndex) {
        View returnView = view;

        if (type instanceof BetTypeFts602) {
            PlayTypeSectionFTSLinearLayout itemView = new PlayTypeSectionFTSLinearLayout(context);
            // The whole row is disabled when the market's count is 1 or when mode is "3".
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setItemsEnabled(false);
            } else {
                itemView.setItemsEnabled(true);
            }
            //对选项做校验
            if (type.options != null && type.options.size() > 0) {
                // A slot shows its odds only when the string is non-empty, parses to at least 1.01
                // and count is 2. Otherwise it shows "-", its item is disabled and its text turns
                // white. With count 1, every slot falls back to "-".
                if (!TextUtils.isEmpty(type.options.get(0)) && this.isOddsValid(type.options.get(0)) && type.count == 2) {
                    itemView.odds1.setText(type.options.get(0));
                } else {
                    itemView.odds1.setText("-");
                    itemView.item1.setEnabled(false);
                    itemView.odds1.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(1)) && this.isOddsValid(type.options.get(1)) && type.count == 2) {
                    itemView.odds2.setText(type.options.get(1));
                } else {
                    itemView.odds2.setText("-");
                    itemView.item2.setEnabled(false);
                    itemView.odds2.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(2)) && this.isOddsValid(type.options.get(2)) && type.count == 2) {
                    itemView.odds3.setText(type.options.get(2));
                } else {
                    itemView.odds3.setText("-");
                    itemView.item3.setEnabled(false);
                    itemView.odds3.setTextColor(Color.WHITE);
                }
            }
            // status is kept as the order remark and inserted into the title between two fixed
            // resource strings.
            itemView.orderRemark = type.status;
            itemView.typeName.setText(context.getString(R.string.play_type_section_001) + type.status
                    + context.getString(R.string.play_type_section_100));
            itemView.text1.setText(homeName);
            itemView.text2.setText(awayName);
            itemView.text3.setText(context.getString(R.string.play_type_section_102));
            itemView.setSubOrder(subOrder);
            // Re-opening a moved selection: the merge raised oddsChanged, S_FTS is among the
            // selected market names and a betting dialog is open. In that case the dialog is
            // dismissed and the same 1-based option is selected again on this freshly built row.
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("S_FTS")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.selectItem(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Six-slot variant. Options 0 to 5 go to odds1 to odds6 under the same validity rule, and
        // the title ends with a different suffix string.
        if (type instanceof BetTypeFtsm602) {
            PlayTypeSectionFTSMLinearLayout itemView = new PlayTypeSectionFTSMLinearLayout(context);
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setItemsEnabled(false);
            } else {
                itemView.setItemsEnabled(true);
            }
            //对选项做校验
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) && this.isOddsValid(type.options.get(0)) && type.count == 2) {
                    itemView.odds1.setText(type.options.get(0));
                } else {
                    itemView.odds1.setText("-");
                    itemView.item1.setEnabled(false);
                    itemView.odds1.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(1)) && this.isOddsValid(type.options.get(1)) && type.count == 2) {
                    itemView.odds2.setText(type.options.get(1));
                } else {
                    itemView.odds2.setText("-");
                    itemView.item2.setEnabled(false);
                    itemView.odds2.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(2)) && this.isOddsValid(type.options.get(2)) && type.count == 2) {
                    itemView.odds3.setText(type.options.get(2));
                } else {
                    itemView.odds3.setText("-");
                    itemView.item3.setEnabled(false);
                    itemView.odds3.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(3)) && this.isOddsValid(type.options.get(3)) && type.count == 2) {
                    itemView.odds4.setText(type.options.get(3));
                } else {
                    itemView.odds4.setText("-");
                    itemView.item4.setEnabled(false);
                    itemView.odds4.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(4)) && this.isOddsValid(type.options.get(4)) && type.count == 2) {
                    itemView.odds5.setText(type.options.get(4));
                } else {
                    itemView.odds5.setText("-");
                    itemView.item5.setEnabled(false);
                    itemView.odds5.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(5)) && this.isOddsValid(type.options.get(5)) && type.count == 2) {
                    itemView.odds6.setText(type.options.get(5));
                } else {
                    itemView.odds6.setText("-");
                    itemView.item6.setEnabled(false);
                    itemView.odds6.setTextColor(Color.WHITE);
                }
            }
            itemView.orderRemark = type.status;
            itemView.typeName.setText(context.getString(R.string.play_type_section_001) + type.status
                    + context.getString(R.string.play_type_section_101));
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("S_FTSM")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.selectItem(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Sixteen slots laid out as eight pairs. Options 2k and 2k+1 fill oddsButton(k+1)_1 and
        // oddsButton(k+1)_2; for example, options 4 and 5 fill row 3. This layout uses
        // setOddsEnabled for the enable switch and selectOdds to select again.
        if (type instanceof BetTypeFtst602) {
            PlayTypeSectionFTSTLinearLayout itemView = new PlayTypeSectionFTSTLinearLayout(context);
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setOddsEnabled(false);
            } else {
                itemView.setOddsEnabled(true);
            }

            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) && this.isOddsValid(type.options.get(0)) && type.count == 2) {
                    itemView.oddsButton1_1.setText(type.options.get(0));
                } else {
                    itemView.oddsButton1_1.setText("-");
                    itemView.itemLayout1_1.setEnabled(false);
                    itemView.oddsButton1_1.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(1)) && this.isOddsValid(type.options.get(1)) && type.count == 2) {
                    itemView.oddsButton1_2.setText(type.options.get(1));
                } else {
                    itemView.oddsButton1_2.setText("-");
                    itemView.itemLayout1_2.setEnabled(false);
                    itemView.oddsButton1_2.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(2)) && this.isOddsValid(type.options.get(2)) && type.count == 2) {
                    itemView.oddsButton2_1.setText(type.options.get(2));
                } else {
                    itemView.oddsButton2_1.setText("-");
                    itemView.itemLayout2_1.setEnabled(false);
                    itemView.oddsButton2_1.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(3)) && this.isOddsValid(type.options.get(3)) && type.count == 2) {
                    itemView.oddsButton2_2.setText(type.options.get(3));
                } else {
                    itemView.oddsButton2_2.setText("-");
                    itemView.itemLayout2_2.setEnabled(false);
                    itemView.oddsButton2_2.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(4)) && this.isOddsValid(type.options.get(4)) && type.count == 2) {
                    itemView.oddsButton3_1.setText(type.options.get(4));
                } else {
                    itemView.oddsButton3_1.setText("-");
                    itemView.itemLayout3_1.setEnabled(false);
                    itemView.oddsButton3_1.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(5)) && this.isOddsValid(type.options.get(5)) && type.count == 2) {
                    itemView.oddsButton3_2.setText(type.options.get(5));
                } else {
                    itemView.oddsButton3_2.setText("-");
                    itemView.itemLayout3_2.setEnabled(false);
                    itemView.oddsButton3_2.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(6)) && this.isOddsValid(type.options.get(6)) && type.count == 2) {
                    itemView.oddsButton4_1.setText(type.options.get(6));
                } else {
                    itemView.oddsButton4_1.setText("-");
                    itemView.itemLayout4_1.setEnabled(false);
                    itemView.oddsButton4_1.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(7)) && this.isOddsValid(type.options.get(7)) && type.count == 2) {
                    itemView.oddsButton4_2.setText(type.options.get(7));
                } else {
                    itemView.oddsButton4_2.setText("-");
                    itemView.itemLayout4_2.setEnabled(false);
                    itemView.oddsButton4_2.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(8)) && this.isOddsValid(type.options.get(8)) && type.count == 2) {
                    itemView.oddsButton5_1.setText(type.options.get(8));
                } else {
                    itemView.oddsButton5_1.setText("-");
                    itemView.itemLayout5_1.setEnabled(false);
                    itemView.oddsButton5_1.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(9)) && this.isOddsValid(type.options.get(9)) && type.count == 2) {
                    itemView.oddsButton5_2.setText(type.options.get(9));
                } else {
                    itemView.oddsButton5_2.setText("-");
                    itemView.itemLayout5_2.setEnabled(false);
                    itemView.oddsButton5_2.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(10)) && this.isOddsValid(type.options.get(10)) && type.count == 2) {
                    itemView.oddsButton6_1.setText(type.options.get(10));
                } else {
                    itemView.oddsButton6_1.setText("-");
                    itemView.itemLayout6_1.setEnabled(false);
                    itemView.oddsButton6_1.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(11)) && this.isOddsValid(type.options.get(11)) && type.count == 2) {
                    itemView.oddsButton6_2.setText(type.options.get(11));
                } else {
                    itemView.oddsButton6_2.setText("-");
                    itemView.itemLayout6_2.setEnabled(false);
                    itemView.oddsButton6_2.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(12)) && this.isOddsValid(type.options.get(12)) && type.count == 2) {
                    itemView.oddsButton7_1.setText(type.options.get(12));
                } else {
                    itemView.oddsButton7_1.setText("-");
                    itemView.itemLayout7_1.setEnabled(false);
                    itemView.oddsButton7_1.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(13)) && this.isOddsValid(type.options.get(13)) && type.count == 2) {
                    itemView.oddsButton7_2.setText(type.options.get(13));
                } else {
                    itemView.oddsButton7_2.setText("-");
                    itemView.itemLayout7_2.setEnabled(false);
                    itemView.oddsButton7_2.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(14)) && this.isOddsValid(type.options.get(14)) && type.count == 2) {
                    itemView.oddsButton8_1.setText(type.options.get(14));
                } else {
                    itemView.oddsButton8_1.setText("-");
                    itemView.itemLayout8_1.setEnabled(false);
                    itemView.oddsButton8_1.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(15)) && this.isOddsValid(type.options.get(15)) && type.count == 2) {
                    itemView.oddsButton8_2.setText(type.options.get(15));
                } else {
                    itemView.oddsButton8_2.setText("-");
                    itemView.itemLayout8_2.setEnabled(false);
                    itemView.oddsButton8_2.setTextColor(Color.WHITE);
                }
            }
            // Here status goes into subOrderNote rather than orderRemark.
            itemView.subOrderNote = type.status;
            itemView.typeName.setText(context.getString(R.string.play_type_section_001) + type.status
                    + context.getString(R.string.play_type_section_002));
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("S_FTST")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.selectOdds(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        return returnView;
    }

    /**
     * Draws one W- or H-group market, chosen by assigned name rather than class. RFSF, DXQ, SPF
     * and BTS accept both W_ and H_ names, and typeIndex (0 for W, 1 for H) picks their title
     * through setPlayTypeText. The other eight are W only and use fixed titles. A name that
     * matches no branch returns the passed view, which is null from getView. Every branch disables
     * on count 1 or mode "3" and checks each odds slot as the section rows do.
     */
    private View buildCommonView(View view, BetType type, int typeIndex) {

        View returnView = view;

        if (type.name.equals("W_FTRFSF") || type.name.equals("H_FTRFSF")) {
            PlayTypeCommonFTRFSFLinearLayout itemView = new PlayTypeCommonFTRFSFLinearLayout(context);
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setOddsEnabled(false);
            } else {
                itemView.setOddsEnabled(true);
            }
            if (type.options != null && type.options.size() > 0) {
                // Slot 0 is the host side. Its team name is followed by the handicap in a small
                // font tag, yellow when the slot is available and white when it is not.
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.team1OddsView.setText(type.options.get(0));
                    // HTML built for Html.fromHtml. For example, ratio 0.5 gives the host name
                    // followed by "+0.5" in the font tag, and the guest line below uses the
                    // negated ratio, giving "-0.5".
                    String text1 = this.match.hostName + " " +
                            "<" + "font" + " " + "size=1" + " " +
                            "color" + " ="
                            + "#ffe900" + ">" +
                            this.formatHandicap(type.ratio) + "<" + "/" + "font>";
                    itemView.team1NameView.setText(Html.fromHtml(text1));
                } else {
                    itemView.team1OddsView.setText("-");
                    itemView.guestLayout.setEnabled(false);
                    itemView.team1OddsView.setTextColor(Color.WHITE);
                    String text1 = this.match.hostName + " " +
                            "<" + "font" + " " + "size=1" + " " +
                            "color" + " ="
                            + "#ffffff" + ">" +
                            this.formatHandicap(type.ratio) + "<" + "/" + "font>";
                    itemView.team1NameView.setText(Html.fromHtml(text1));
                }

                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.team2OddsView.setText(type.options.get(1));
                    String text2 = this.match.guestName + " " +
                            "<" + "font" + " " + "size=1" + " " +
                            "color" + " ="
                            + "#ffe900" + ">" +
                            this.formatHandicap(-type.ratio) + "<" + "/" + "font>";
                    itemView.team2NameView.setText(Html.fromHtml(text2));
                } else {
                    itemView.team2OddsView.setText("-");
                    itemView.hostLayout.setEnabled(false);
                    itemView.team2OddsView.setTextColor(Color.WHITE);
                    String text2 = this.match.guestName + " " +
                            "<" + "font" + " " + "size=1" + " " +
                            "color" + " ="
                            + "#ffffff" + ">" +
                            this.formatHandicap(-type.ratio) + "<" + "/" + "font>";
                    itemView.team2NameView.setText(Html.fromHtml(text2));
                }
            }
            // Side flags, the score text and the ratio are handed to the layout. matchId here
            // holds the ratio as text, so 0.5 becomes "0.5".
            itemView.sideFlags[0] = this.match.hostSide;
            itemView.sideFlags[1] = this.match.half;
            itemView.extraInfo = this.match.score[1] + ":" + this.match.score[0];
            itemView.marketType = type.name;
            itemView.matchId = String.valueOf(type.ratio);
            // setPlayTypeText returns the same view it was given, so this assignment leaves the
            // reference unchanged.
            itemView.typeNameView = this.setPlayTypeText(itemView.typeNameView, typeIndex, this.rfsfTypeNames, type.enabled);
            itemView.setSubOrder(subOrder);
            // Same re-open step as the section rows, matched against this row's own name, so
            // W_FTRFSF and H_FTRFSF are handled separately.
            if (this.oddsChanged
                    && this.selectedTypes.containsValue(type.name)
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.placeBet(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Two slots, with the ratio shown as the middle text; for example, 2.5 appears as "2.5".
        if (type.name.equals("W_FTDXQ") || type.name.equals("H_FTDXQ")) {
            PlayTypeCommonFTDXQLinearLayout itemView = new PlayTypeCommonFTDXQLinearLayout(context);
            itemView.sideFlags[0] = this.match.hostSide;
            itemView.sideFlags[1] = this.match.half;
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setOddsEnabled(false);
            } else {
                itemView.setOddsEnabled(true);
            }
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.odds1View.setText(type.options.get(0));
                } else {
                    itemView.odds1View.setText("-");
                    itemView.item1Layout.setEnabled(false);
                    itemView.odds1View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.odds2View.setText(type.options.get(1));
                } else {
                    itemView.odds2View.setText("-");
                    itemView.item2Layout.setEnabled(false);
                    itemView.odds2View.setTextColor(Color.WHITE);
                }
            }
            itemView.marketType = type.name;
            itemView.matchId = String.valueOf(type.ratio);
            itemView.typeNameView = this.setPlayTypeText(itemView.typeNameView, typeIndex, this.dxqTypeNames, type.enabled);
            itemView.middleText1View.setText(String.valueOf(type.ratio));
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue(type.name)
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.placeBet(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Three slots: option 0 goes to odds1, option 1 to the middle text and option 2 to odds2.
        // Each team label is the name copied at row 0 plus a fixed suffix.
        if (type.name.equals("W_FTSPF") || type.name.equals("H_FTSPF")) {
            PlayTypeCommonFTSPFLinearLayout itemView = new PlayTypeCommonFTSPFLinearLayout(context);
            itemView.pairCodes[0] = this.match.hostSide;
            itemView.pairCodes[1] = this.match.half;
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setItemsEnabled(false);
            } else {
                itemView.setItemsEnabled(true);
            }
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.odds1View.setText(type.options.get(0));
                } else {
                    itemView.odds1View.setText("-");
                    itemView.item1Layout.setEnabled(false);
                    itemView.odds1View.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.middleText1View.setText(type.options.get(1));
                } else {
                    itemView.middleText1View.setText("-");
                    itemView.item3Layout.setEnabled(false);
                    itemView.middleText1View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(2)) &&
                        this.isOddsValid(type.options.get(2)) &&
                        type.count == 2) {
                    itemView.odds2View.setText(type.options.get(2));
                } else {
                    itemView.odds2View.setText("-");
                    itemView.item2Layout.setEnabled(false);
                    itemView.odds2View.setTextColor(Color.WHITE);
                }
            }
            itemView.playCode = type.name;
            itemView.matchId = String.valueOf(type.ratio);
            itemView.typeNameView = this.setPlayTypeText(itemView.typeNameView, typeIndex, this.spfTypeNames, type.enabled);
            itemView.content1View.setText(this.homeName + " " + context.getString(R.string.activity_playType001));
            itemView.content2View.setText(this.awayName + " " + context.getString(R.string.activity_playType001));
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue(type.name)
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.selectItem(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // The cast needs the stored W_FTBF entry to be a BetTypeFtbf713, which holds when
        // rebuildGroups assigned the name. Host labels, guest labels and odds are copied into the
        // layout's lists after clearing them, and refreshView then draws them. The enabled state
        // is applied after that drawing, and the odds are not checked with isOddsValid here.
        if (type.name.equals("W_FTBF")) {
            PlayTypeCommonFTBFLinearLayout itemView = new PlayTypeCommonFTBFLinearLayout(this.context);
            itemView.bets[0] = this.match.hostSide;
            itemView.bets[1] = this.match.half;
            itemView.hostTeam = this.match.hostName;
            itemView.guestTeam = this.match.guestName;
            itemView.typeName.setText(context.getString(R.string.fb_go_typeName009));
            itemView.hostLabels.clear();
            itemView.hostLabels.addAll(((BetTypeFtbf713) type).selections);
            itemView.guestLabels.clear();
            itemView.guestLabels.addAll(((BetTypeFtbf713) type).options2);
            itemView.oddsList.clear();
            itemView.oddsList.addAll(type.options);
            itemView.refreshView();
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setActive(false);
            } else {
                itemView.setActive(true);
            }
            itemView.playName = type.name;
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("W_FTBF")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.selectOption(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Three-slot market with a fixed title; options 0 to 2 go to odds1 to odds3.
        if (type.name.equals("W_FTSSC")) {
            PlayTypeCommonFTSSCLinearLayout itemView = new PlayTypeCommonFTSSCLinearLayout(context);
            itemView.pairCodes[0] = this.match.hostSide;
            itemView.pairCodes[1] = this.match.half;
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setItemsEnabled(false);
            } else {
                itemView.setItemsEnabled(true);
            }
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.odds1View.setText(type.options.get(0));
                } else {
                    itemView.odds1View.setText("-");
                    itemView.item1Layout.setEnabled(false);
                    itemView.odds1View.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.odds2View.setText(type.options.get(1));
                } else {
                    itemView.odds2View.setText("-");
                    itemView.item2Layout.setEnabled(false);
                    itemView.odds2View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(2)) &&
                        this.isOddsValid(type.options.get(2)) &&
                        type.count == 2) {
                    itemView.odds3View.setText(type.options.get(2));
                } else {
                    itemView.odds3View.setText("-");
                    itemView.item3Layout.setEnabled(false);
                    itemView.odds3View.setTextColor(Color.WHITE);
                }
            }
            itemView.playCode = type.name;
            itemView.typeNameView.setText(context.getString(R.string.fb_go_typeName004));
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("W_FTSSC")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.selectItem(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Two slots, filled guest side first: option 1 goes to team2OddsView, then option 0 goes
        // to team1OddsView. The two checks are independent, so their order does not change the
        // result.
        if (type.name.equals("W_FTSF")) {
            PlayTypeCommonFTSFLinearLayout itemView = new PlayTypeCommonFTSFLinearLayout(context);
            itemView.sideFlags[0] = this.match.hostSide;
            itemView.sideFlags[1] = this.match.half;
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setOddsEnabled(false);
            } else {
                itemView.setOddsEnabled(true);
            }
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.team2OddsView.setText(type.options.get(1));
                } else {
                    itemView.team2OddsView.setText("-");
                    itemView.hostLayout.setEnabled(false);
                    itemView.team2OddsView.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.team1OddsView.setText(type.options.get(0));
                } else {
                    itemView.team1OddsView.setText("-");
                    itemView.guestLayout.setEnabled(false);
                    itemView.team1OddsView.setTextColor(Color.WHITE);
                }
            }
            itemView.marketType = type.name;
            itemView.team1NameView.setText(this.homeName);
            itemView.team2NameView.setText(this.awayName);
            itemView.typeNameView.setText(context.getString(R.string.fb_go_typeName005));
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("W_FTSF")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.placeBet(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Nine slots: options 0 to 8 go to odds1 to odds9, and each unavailable slot disables its
        // own row layout.
        if (type.name.equals("W_FTBQC")) {
            PlayTypeCommonFTBQCLinearLayout itemView = new PlayTypeCommonFTBQCLinearLayout(context);
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setActive(false);
            } else {
                itemView.setActive(true);
            }
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.odds1.setText(type.options.get(0));
                } else {
                    itemView.odds1.setText("-");
                    itemView.rowLayout1.setEnabled(false);
                    itemView.odds1.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.odds2.setText(type.options.get(1));
                } else {
                    itemView.odds2.setText("-");
                    itemView.rowLayout2.setEnabled(false);
                    itemView.odds2.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(2)) &&
                        this.isOddsValid(type.options.get(2)) &&
                        type.count == 2) {
                    itemView.odds3.setText(type.options.get(2));
                } else {
                    itemView.odds3.setText("-");
                    itemView.rowLayout3.setEnabled(false);
                    itemView.odds3.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(3)) &&
                        this.isOddsValid(type.options.get(3)) &&
                        type.count == 2) {
                    itemView.odds4.setText(type.options.get(3));
                } else {
                    itemView.odds4.setText("-");
                    itemView.rowLayout4.setEnabled(false);
                    itemView.odds4.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(4)) &&
                        this.isOddsValid(type.options.get(4)) &&
                        type.count == 2) {
                    itemView.odds5.setText(type.options.get(4));
                } else {
                    itemView.odds5.setText("-");
                    itemView.rowLayout5.setEnabled(false);
                    itemView.odds5.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(5)) &&
                        this.isOddsValid(type.options.get(5)) &&
                        type.count == 2) {
                    itemView.odds6.setText(type.options.get(5));
                } else {
                    itemView.odds6.setText("-");
                    itemView.rowLayout6.setEnabled(false);
                    itemView.odds6.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(6)) &&
                        this.isOddsValid(type.options.get(6)) &&
                        type.count == 2) {
                    itemView.odds7.setText(type.options.get(6));
                } else {
                    itemView.odds7.setText("-");
                    itemView.rowLayout7.setEnabled(false);
                    itemView.odds7.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(7)) &&
                        this.isOddsValid(type.options.get(7)) &&
                        type.count == 2) {
                    itemView.odds8.setText(type.options.get(7));
                } else {
                    itemView.odds8.setText("-");
                    itemView.rowLayout8.setEnabled(false);
                    itemView.odds8.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(8)) &&
                        this.isOddsValid(type.options.get(8)) &&
                        type.count == 2) {
                    itemView.odds9.setText(type.options.get(8));
                } else {
                    itemView.odds9.setText("-");
                    itemView.rowLayout9.setEnabled(false);
                    itemView.odds9.setTextColor(Color.WHITE);
                }
            }
            itemView.typeCode = type.name;
            itemView.typeName.setText(context.getString(R.string.fb_go_typeName006));
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("W_FTBQC")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.selectOption(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Two slots with fixed labels. The enabled status also goes to the layout's flag and picks
        // the W or H title.
        if (type.name.equals("W_FTBTS") || type.name.equals("H_FTBTS")) {
            PlayTypeCommonFTBTSLinearLayout itemView = new PlayTypeCommonFTBTSLinearLayout(context);
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setActive(false);
            } else {
                itemView.setActive(true);
            }
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.team1Odds.setText(type.options.get(0));
                } else {
                    itemView.team1Odds.setText("-");
                    itemView.guestLayout.setEnabled(false);
                    itemView.team1Odds.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.team2Odds.setText(type.options.get(1));
                } else {
                    itemView.team2Odds.setText("-");
                    itemView.hostLayout.setEnabled(false);
                    itemView.team2Odds.setTextColor(Color.WHITE);
                }
            }
            itemView.typeCode = type.name;
            itemView.flag = type.enabled;
            itemView.team1Label.setText(context.getString(R.string.activity_playType013));
            itemView.team2Label.setText(context.getString(R.string.activity_playType014));
            itemView.typeName = this.setPlayTypeText(itemView.typeName, typeIndex, this.btsTypeNames, type.enabled);
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue(type.name)
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.selectOption(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Eight option slots plus two score ladders built from the current score.
        if (type.name.equals("W_FTACS")) {
            PlayTypeCommonFTACSLinearLayout itemView = new PlayTypeCommonFTACSLinearLayout(context);
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setItemsEnabled(false);
            } else {
                itemView.setItemsEnabled(true);
            }
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.odds1View.setText(type.options.get(0));
                } else {
                    itemView.odds1View.setText("-");
                    itemView.item1Layout.setEnabled(false);
                    itemView.odds1View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.odds2View.setText(type.options.get(1));
                } else {
                    itemView.odds2View.setText("-");
                    itemView.item2Layout.setEnabled(false);
                    itemView.odds2View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(2)) &&
                        this.isOddsValid(type.options.get(2)) &&
                        type.count == 2) {
                    itemView.odds3View.setText(type.options.get(2));
                } else {
                    itemView.odds3View.setText("-");
                    itemView.item3Layout.setEnabled(false);
                    itemView.odds3View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(3)) &&
                        this.isOddsValid(type.options.get(3)) &&
                        type.count == 2) {
                    itemView.odds4View.setText(type.options.get(3));
                } else {
                    itemView.odds4View.setText("-");
                    itemView.item4Layout.setEnabled(false);
                    itemView.odds4View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(4)) &&
                        this.isOddsValid(type.options.get(4)) &&
                        type.count == 2) {
                    itemView.odds5View.setText(type.options.get(4));
                } else {
                    itemView.odds5View.setText("-");
                    itemView.item5Layout.setEnabled(false);
                    itemView.odds5View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(5)) &&
                        this.isOddsValid(type.options.get(5)) &&
                        type.count == 2) {
                    itemView.odds6View.setText(type.options.get(5));
                } else {
                    itemView.odds6View.setText("-");
                    itemView.item6Layout.setEnabled(false);
                    itemView.odds6View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(6)) &&
                        this.isOddsValid(type.options.get(6)) &&
                        type.count == 2) {
                    itemView.odds7View.setText(type.options.get(6));
                } else {
                    itemView.odds7View.setText("-");
                    itemView.item7Layout.setEnabled(false);
                    itemView.odds7View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(7)) &&
                        this.isOddsValid(type.options.get(7)) &&
                        type.count == 2) {
                    itemView.odds8View.setText(type.options.get(7));
                } else {
                    itemView.odds8View.setText("-");
                    itemView.item8Layout.setEnabled(false);
                    itemView.odds8View.setTextColor(Color.WHITE);
                }
            }

            // Host ladder from score[1]: "2" gives 2, 3, 4 and "5+". A value that fails to parse
            // counts as 0, giving 0, 1, 2 and "3+". An empty value leaves the four views
            // untouched.
            if (!TextUtils.isEmpty(this.match.score[1])) {
                int homeScore = 0;
                try {
                    homeScore = Integer.parseInt(this.match.score[1]);
                } catch (Exception x) {
                }
                itemView.homeScore1View.setText(String.valueOf(homeScore));
                itemView.homeScore2View.setText(String.valueOf(homeScore + 1));
                itemView.homeScore3View.setText(String.valueOf(homeScore + 2));
                homeScore += 3;
                itemView.homeScore4View.setText(String.valueOf(homeScore) + "+");
            }
            // Guest ladder from score[0], built with the same rule.
            if (!TextUtils.isEmpty(this.match.score[0])) {
                int awayScore = 0;
                try {
                    awayScore = Integer.parseInt(this.match.score[0]);
                } catch (Exception x) {
                }
                itemView.awayScore1View.setText(String.valueOf(awayScore));
                itemView.awayScore2View.setText(String.valueOf(awayScore + 1));
                itemView.awayScore3View.setText(String.valueOf(awayScore + 2));
                awayScore += 3;
                itemView.awayScore4View.setText(String.valueOf(awayScore) + "+");
            }
            itemView.teamSide = type.name;
            itemView.hostNameView.setText(homeName);
            itemView.guestNameView.setText(awayName);
            itemView.typeNameView.setText(context.getString(R.string.fb_go_typeName008));
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("W_FTACS")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.submitBet(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Four slots, options 0 to 3, with both team names shown.
        if (type.name.equals("W_FTTNG")) {
            PlayTypeCommonFTTNGLinearLayout itemView = new PlayTypeCommonFTTNGLinearLayout(context);
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setItemsEnabled(false);
            } else {
                itemView.setItemsEnabled(true);
            }
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.odds1View.setText(type.options.get(0));
                } else {
                    itemView.odds1View.setText("-");
                    itemView.item1Layout.setEnabled(false);
                    itemView.odds1View.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.odds2View.setText(type.options.get(1));
                } else {
                    itemView.odds2View.setText("-");
                    itemView.item2Layout.setEnabled(false);
                    itemView.odds2View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(2)) &&
                        this.isOddsValid(type.options.get(2)) &&
                        type.count == 2) {
                    itemView.odds3View.setText(type.options.get(2));
                } else {
                    itemView.odds3View.setText("-");
                    itemView.item3Layout.setEnabled(false);
                    itemView.odds3View.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(3)) &&
                        this.isOddsValid(type.options.get(3)) &&
                        type.count == 2) {
                    itemView.odds4View.setText(type.options.get(3));
                } else {
                    itemView.odds4View.setText("-");
                    itemView.item4Layout.setEnabled(false);
                    itemView.odds4View.setTextColor(Color.WHITE);
                }
            }
            itemView.playCode = type.name;
            itemView.hostNameView.setText(this.homeName);
            itemView.guestNameView.setText(this.awayName);
            itemView.typeNameView.setText(context.getString(R.string.fb_go_typeName010));
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("W_FTTNG")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.selectItem(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Two slots. The ratio is shown as the middle text and also stored as the matchId string,
        // as in the DXQ row.
        if (type.name.equals("W_FTFPS")) {
            PlayTypeCommonFTFPSLinearLayout itemView = new PlayTypeCommonFTFPSLinearLayout(context);
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setOddsEnabled(false);
            } else {
                itemView.setOddsEnabled(true);
            }
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.odds1View.setText(type.options.get(0));
                } else {
                    itemView.odds1View.setText("-");
                    itemView.item1Layout.setEnabled(false);
                    itemView.odds1View.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.odds2View.setText(type.options.get(1));
                } else {
                    itemView.odds2View.setText("-");
                    itemView.item2Layout.setEnabled(false);
                    itemView.odds2View.setTextColor(Color.WHITE);
                }
            }
            itemView.sideFlags[0] = this.match.hostSide;
            itemView.sideFlags[1] = this.match.half;
            itemView.marketType = type.name;
            itemView.matchId = String.valueOf(type.ratio);
            itemView.middleText1View.setText(String.valueOf(type.ratio));
            itemView.typeNameView.setText(context.getString(R.string.fb_go_typeName011));
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("W_FTFPS")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.placeBet(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        // Two slots with a fixed title: option 0 goes to the first odds view and option 1 to the
        // second.
        if (type.name.equals("W_FTJQJO")) {
            PlayTypeCommonFTJQJOLinearLayout itemView = new PlayTypeCommonFTJQJOLinearLayout(context);
            if (type.count == 1 || this.mode.equals("3")) {
                itemView.setOddsEnabled(false);
            } else {
                itemView.setOddsEnabled(true);
            }
            if (type.options != null && type.options.size() > 0) {
                if (!TextUtils.isEmpty(type.options.get(0)) &&
                        this.isOddsValid(type.options.get(0)) &&
                        type.count == 2) {
                    itemView.team1OddsView.setText(type.options.get(0));
                } else {
                    itemView.team1OddsView.setText("-");
                    itemView.guestLayout.setEnabled(false);
                    itemView.team1OddsView.setTextColor(Color.WHITE);
                }

                if (!TextUtils.isEmpty(type.options.get(1)) &&
                        this.isOddsValid(type.options.get(1)) &&
                        type.count == 2) {
                    itemView.team2OddsView.setText(type.options.get(1));
                } else {
                    itemView.team2OddsView.setText("-");
                    itemView.hostLayout.setEnabled(false);
                    itemView.team2OddsView.setTextColor(Color.WHITE);
                }
            }
            itemView.typeNameView.setText(context.getString(R.string.fb_go_typeName012));
            itemView.marketType = type.name;
            itemView.setSubOrder(subOrder);
            if (this.oddsChanged
                    && this.selectedTypes.containsValue("W_FTJQJO")
                    && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                itemView.placeBet(context, this.selectedIndex, true);
            }
            returnView = itemView;
        }

        return returnView;
    }

    /**
     * Adds a plus sign only to positive values: 1.5 gives "+1.5", -0.25 gives "-0.25" and 0 gives
     * "0.0".
     */
    private String formatHandicap(float value) {
        if (value <= 0) {
            return String.valueOf(value);
        }
        return "+" + String.valueOf(value);
    }

    /**
     * Only view type 1, the group bar at position 1, is pinned at the top while scrolling.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    /**
     * Two view types: 1 for the pinned bar, and 0 for the header and every market row.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Position 1 reports type 1, and every other position reports type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 1 ? 1 : 0;
    }

    /**
     * Maps a half code to a status string. "1" and "2" pick a resource string, and any other value
     * gives "". status must not be null.
     */
    public String toStatusText(String status) {
        if (status.equals("1")) {
            return context.getString(R.string.activity_fb_001);
        } else if (status.equals("2")) {
            return context.getString(R.string.activity_fb_002);
        }
        return "";
    }

    /**
     * Titles a market row from a three-entry array. typeIndex 0 uses names[0]. typeIndex 1 uses
     * names[1] for status "1" and names[2] for status "2", and leaves the text unchanged for any
     * other status; other indexes also leave it unchanged. Returns the view it was given.
     */
    private TextView setPlayTypeText(TextView typeNameView, int typeIndex, String[] names, String status) {
        switch (typeIndex) {
            case 0:
                typeNameView.setText(names[0]);
                break;
            case 1:
                if (status.equals("1")) {
                    typeNameView.setText(names[1]);
                } else if (status.equals("2")) {
                    typeNameView.setText(names[2]);
                }
                break;
            default:
                break;
        }
        return typeNameView;
    }

    /**
     * Rebuilds the three visible lists from the groups according to the show flags, then tells the
     * list to redraw. Clearing first means a hidden group leaves no rows behind.
     */
    final void refreshLists() {
        this.wVisibleItems.clear();
        this.hVisibleItems.clear();
        this.sVisibleItems.clear();
        if (this.showWGroup) {
            this.wVisibleItems.addAll(this.wGroupItems);
        }
        if (this.showHGroup) {
            this.hVisibleItems.addAll(this.hGroupItems);
        }
        if (this.showSGroup) {
            this.sVisibleItems.addAll(this.sGroupItems);
        }
        this.notifyDataSetChanged();
    }

    /**
     * True when the text parses as a number of at least 1.01, so "1.85" and "1.01" pass and "1.00"
     * fails. Text that does not parse returns false, and so does null, which makes parseDouble
     * throw NullPointerException.
     */
    public boolean isOddsValid(String value) {
        boolean flag = true;
        try {
            double odds = Double.parseDouble(value);
            flag = !(odds < 1.01);
        } catch (Exception x) {
            flag = false;
        }
        return flag;
    }
}
