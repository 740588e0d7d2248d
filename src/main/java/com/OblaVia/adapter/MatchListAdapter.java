/*
 * Feeds a pinned-section list for one match: row 0 is a header with teams, score, period and
 * logos, row 1 is a pinned sub-header with section scores and three filter toggles, and later rows
 * each show one betting play, with all first-reach plays merged into one final row. setData drives
 * each update: updateMatchInfo refreshes match identity and selection flags, buildPlayLists
 * renames and groups plays from three response lists through the shared playTypeMap, and
 * refreshLists copies the visible groups into the row lists before notifyDataSetChanged. getCount
 * and getView read only those row lists, and every play view receives the shared subOrder.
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
import com.OblaVia.protocal.message.OrderDetailResponse;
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
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Also implements PinnedSectionListView.PinnedItemChecker so the list can ask which position stays
 * pinned. Every getView call builds a new view and ignores convertView, so everything a row shows
 * comes from the adapter's fields at bind time.
 */
public class MatchListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedItemChecker {
    /**
     * getView casts this to BaseActivity for image URLs and for onContentShown, so binding rows
     * needs a BaseActivity.
     */
    private Context context;

    /**
     * Latest response given to the constructor or to setData; buildPlayLists reads its detail,
     * info and meta play lists.
     */
    private OrderDetailResponse matchDetail = new OrderDetailResponse();
    /**
     * Starts as an empty MatchInfo and is replaced by matchDetail.item only when that item is
     * non-null, so a response without an item keeps the previous match data.
     */
    private MatchInfo matchInfo = new MatchInfo();
    /**
     * Per-section score table in which each row holds a host score at index 0 and a guest score at
     * index 1. setData replaces it only when the response carries a non-null status.
     */
    private ComboBetData scoreBoard = new ComboBetData();
    /**
     * Team names are cached when row 0 is bound. Row 1 and every play builder read them, so play
     * labels use empty names until the header has been bound once.
     */
    private String homeName = "";
    private String awayName = "";
    /**
     * Holds the period name that the header last showed.
     */
    private String matchTime = "";

    /**
     * Its size is added to getCount's total ahead of the two fixed header rows.
     */
    private ArrayList<BetType> headerPlays = new ArrayList<>();
    /**
     * The Plays lists hold every grouped and ordered play from buildPlayLists. The Rows lists
     * below are the copies that refreshLists makes for groups whose filter is on, and getCount and
     * getView index only these.
     */
    private ArrayList<BetType> firstReachPlays = new ArrayList<>();
    private ArrayList<BetType> winPlays = new ArrayList<>();
    private ArrayList<BetType> homePlays = new ArrayList<>();
    private ArrayList<BetType> awayPlays = new ArrayList<>();
    /**
     * When it is non-empty it adds a single row at the end, however many first-reach plays it
     * holds.
     */
    private ArrayList<BetType> firstReachRows = new ArrayList<>();
    private ArrayList<BetType> winRows = new ArrayList<>();
    private ArrayList<BetType> homeRows = new ArrayList<>();
    private ArrayList<BetType> awayRows = new ArrayList<>();

    /**
     * Unordered groupings taken straight from playTypeMap. buildPlayLists refills them on each
     * call and then copies them into the Plays lists in a fixed type order.
     */
    private ArrayList<BetType> winRaw = new ArrayList<>();
    private ArrayList<BetType> homeRaw= new ArrayList<>();
    private ArrayList<BetType> awayRaw = new ArrayList<>();

    /**
     * Maps a prefixed play name such as W_SF, H_DXF or S_F15 to the latest BetType. It outlives
     * each update: buildPlayLists compares each new play with the entry stored under its name by
     * the previous call, and only replaces entries, so a name absent from a later response keeps
     * its earlier BetType.
     */
    private HashMap<String, BetType> playTypeMap = new HashMap<>();
    /**
     * Cached by getCount so that getView can recognise the last position as the first-reach row.
     */
    private int rowCount;
    /**
     * Filter toggles shown by the three buttons on row 1. refreshLists leaves a group out of the
     * rows when its flag is false, and the away flag also controls the first-reach row.
     */
    boolean showWinRows = true;
    boolean showHomeRows = true;
    boolean showAwayRows = true;

    /**
     * Keys are match ids and values are prefixed play names: updateMatchInfo tests the current
     * match id as a key, and the builders test a play name as a value.
     */
    public HashMap<String, String> selectedPlayKeys = new HashMap<>();
    /**
     * updateMatchInfo can turn on keepSelection only while this is set.
     */
    public boolean autoSelect = false;
    /**
     * Once updateMatchInfo sets it, buildPlayLists may raise oddsChanged for selected plays whose
     * odds or line moved.
     */
    private boolean keepSelection = false;
    /**
     * Cleared at the start of each update in updateMatchInfo and raised in buildPlayLists. While
     * it is true, building the view of a selected play dismisses the open betting dialog and
     * selects again.
     */
    private boolean oddsChanged = false;
    /**
     * 1-based position of the chosen option within a play's options. -1 means no choice and turns
     * the change check off.
     */
    public int oddsIndex = -1;

    /**
     * Thirteen labels per play family, indexed by setPlayLabel: index 0 for the win group, 1 and 2
     * for the home group, and 3 to 12 for away statuses 1 to 10. They stay null when the adapter
     * is built without a context.
     */
    private String[] spreadLabels;
    private String[] rfsfLabels;
    private String[] dxfLabels;
    private String[] zfjoLabels;
    private String[] oddEvenLabels;

    /**
     * A single bet item shared by every play view through setSubOrder. initSubOrder replaces it,
     * and updateMatchInfo rewrites its option and play codes for the current match.
     */
    public BetSlip.BetItem subOrder = new BetSlip().new BetItem();
    /**
     * Guards the one-time scheduling of clockTask. A TimerTask may be scheduled only once, and a
     * second schedule call would throw IllegalStateException.
     */
    public boolean firstRender = true;

    /**
     * Match id to SectionInfo; each updateMatchInfo call writes it.
     */
    TreeMap<String, SectionInfo> sections = new TreeMap<>();
    /**
     * Match id to the clock TextView of the most recently bound header. Each bind of row 0
     * replaces the entry.
     */
    TreeMap<String, TextView> clockViews = new TreeMap<>();
    Message clockMessage = Message.obtain();
    /**
     * The handler and the task are both constructed with this adapter. clockTimer starts running
     * clockTask each second after the first header bind.
     */
    Handler clockHandler = new ResultListCountdownHandler(MatchListAdapter.this);
    public Timer clockTimer = new Timer();
    TimerTask clockTask = new ResultListCountdownTask(MatchListAdapter.this);
    protected ImageLoader imageLoader;
    private DisplayImageOptions logoOptions;
    /**
     * True until the first getView call that reaches the end of the method, which then calls
     * onContentShown on the activity exactly once.
     */
    private boolean dataPending = true;


    /**
     * Builds shared image options that show the default team icon while loading, for an empty URL
     * and on failure, with memory and disk caching. initSubOrder runs before any match data
     * exists, so subOrder holds the empty MatchInfo's codes until setData runs. The adapter stores
     * itself in the static BettingDialogs.adapter field, so the adapter built most recently is the
     * one registered there.
     */
    public MatchListAdapter(Context context, OrderDetailResponse theDetail) {
        this.imageLoader = ImageLoader.getInstance();
        this.logoOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.team_icon_default)
                .showImageForEmptyUri(R.drawable.team_icon_default)
                .showImageOnFail(R.drawable.team_icon_default)
                .build();
        this.context = context;
        this.matchDetail = theDetail;
        initSubOrder();
        BettingDialogs.adapter = MatchListAdapter.this;
        // Label arrays need string resources, so they load only when a context is given.
        if (context != null) {
            loadPlayLabels();
        }
    }

    /**
     * Turns a remaining time in milliseconds into zero-padded mm:ss, or returns a fixed string
     * resource when the time is exactly 0. Example: 125000 gives 2 minutes and 5 seconds, so
     * "02:05". Minutes have no cap, so 6000000 gives "100:00".
     */
    String formatTime(long remains) {
        String result;
        if (remains == 0){
            result = context.getString(R.string.activity_001);
        }else{
            long mins = remains / 60000;
            // Seconds come from the remainder after whole minutes, and leftover milliseconds are
            // dropped, so 59999 gives "00:59".
            long secs = (remains % 60000) / 1000;
            String min = String.valueOf(mins);
            String sec = String.valueOf(secs);
            // A single digit gets a leading zero, and longer values pass through unchanged.
            String minutes = (min.length() < 2) ? "0" + min : min;
            String seconds = (sec.length() < 2) ? "0" + sec : sec;
            result = minutes + ":" + seconds;
        }
        return result;
    }

    /**
     * Builds a fresh BetItem through an inner-class instance of a new BetSlip and fills it from
     * the current matchInfo. hostName is fixed to "2" and extra is cleared. Views built earlier
     * were handed the previous object through setSubOrder.
     */
    public void initSubOrder() {
        this.subOrder = (new BetSlip()).new BetItem();
        this.subOrder.hostName = "2";
        this.subOrder.extra = null;
        this.subOrder.optionCode = matchInfo.optionCode;
        this.subOrder.playCode = matchInfo.matchId;
    }

    /**
     * Each array has 13 entries in the index layout that setPlayLabel expects. The odd/even array
     * skips some resource numbers. Only a label's position in the array decides where it is used.
     */
    private void loadPlayLabels() {
        spreadLabels = new String[] {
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
                context.getString(R.string.basketballOtherPlayType030),
        };

        rfsfLabels = new String[]{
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
                context.getString(R.string.basketballOtherPlayType043),
        };

        dxfLabels = new String[]{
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
                context.getString(R.string.basketballPlayTypeDXF013),
        };
        zfjoLabels = new String[]{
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
                context.getString(R.string.basketballPlayTypeZFJO013),
        };

        oddEvenLabels = new String[] {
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
     * Order matters. updateMatchInfo runs first so that oddsChanged is cleared and keepSelection
     * is settled before buildPlayLists compares odds. refreshLists runs last because it copies the
     * freshly built Plays lists and notifies the list. theDetail must be non-null, because its
     * status is read directly.
     */
    public void setData(OrderDetailResponse theDetail) {
        matchDetail = theDetail;
        winPlays.clear();
        homePlays.clear();
        awayPlays.clear();
        firstReachPlays.clear();
        updateMatchInfo();
        // A response without a status keeps the previous score table.
        if (theDetail.status != null) {
            scoreBoard = theDetail.status;
        }
        buildPlayLists();
        refreshLists();
    }

    /**
     * Also records the section time and label under the match id and points subOrder at the
     * current match.
     */
    private void updateMatchInfo() {
        if (matchDetail.item != null) {
            matchInfo = matchDetail.item;
        }
        SectionInfo sectionInfo = new SectionInfo();
        sectionInfo.time = matchInfo.sectionValue;
        sectionInfo.timeText = matchInfo.sectionLabel;
        sections.put(matchInfo.matchId, sectionInfo);
        this.subOrder.optionCode = matchInfo.optionCode;
        this.subOrder.playCode = matchInfo.matchId;
        // Each update starts with no detected change, and only buildPlayLists can raise the flag
        // again.
        oddsChanged = false;
        // The selection is kept only when auto-select is on and the current match id is among
        // selectedPlayKeys' keys. Example: with autoSelect true and keys {"m1"}, match id "m1"
        // sets keepSelection, while "m2" leaves the flag as it was.
        if (this.autoSelect && selectedPlayKeys != null && selectedPlayKeys.size() > 0 && selectedPlayKeys.containsKey(matchInfo.matchId)) {
            keepSelection = true;
        }
    }

    /**
     * Runs three similar passes, one per response list. Full-game plays from detail.playList get a
     * W_ prefix, plays from info.plays get H_ and have their status set to "0", and plays from
     * meta.plays get S_ and have their enabled code set to "0". Each pass compares a play with the
     * map entry of the same name and then stores the new one. The map is then split into groups,
     * and each group is put in type order.
     */
    private void buildPlayLists() {
        winPlays.clear();
        homePlays.clear();
        awayPlays.clear();
        winRaw.clear();
        homeRaw.clear();
        awayRaw.clear();
        firstReachPlays.clear();
        if (matchDetail != null) {
            if (matchDetail.detail != null && matchDetail.detail.playList != null && matchDetail.detail.playList.size() > 0) {
                BetType gameSpread;

                // Entries that are not BetType instances are skipped. Renaming goes by subclass,
                // so a subclass not listed keeps the name it arrived with, and unless that name
                // starts with W or H it ends up in the away group.
                for (Object o_gameSf : matchDetail.detail.playList) {
                    if (o_gameSf instanceof BetType) {
                        gameSpread = (BetType) o_gameSf;
                        if (gameSpread instanceof BetTypeSf602) {
                            gameSpread.name = "W_SF";
                        }
                        if (gameSpread instanceof BetTypeRfsf601) {
                            gameSpread.name = "W_RFSF";
                        }
                        if (gameSpread instanceof BetTypeDxf603) {
                            gameSpread.name = "W_DXF";
                        }
                        if (gameSpread instanceof BetTypeZfjo604) {
                            gameSpread.name = "W_ZFJO";
                        }
                        if (gameSpread instanceof BetTypeMt612) {
                            gameSpread.name = "W_MT";
                        }
                        if (gameSpread instanceof BetTypeFjo605) {
                            gameSpread.name = "W_FJO";
                        }
                        if (gameSpread instanceof BetTypeBqc606) {
                            gameSpread.name = "W_BQC";
                        }

                        // prevProps is the play stored under the same name by an earlier update,
                        // or null the first time the name appears.
                        BetType prevProps = playTypeMap.containsKey(gameSpread.name) ? playTypeMap.get(gameSpread.name) : null;
                        boolean changed = false;

                        // a selected play whose odds or line moved since the last update
                        if (prevProps != null && oddsIndex != -1 && oddsIndex <= gameSpread.options.size() && oddsIndex <= prevProps.options.size()) {
                            // oddsIndex is 1-based, so index oddsIndex - 1 picks the option the
                            // user chose. -1 means nothing is selected and skips the check, and so
                            // does an index beyond either option list. The line counts as moved when either that option's text differs or the
                            // float ratio is not exactly equal.
                            if (!gameSpread.options.get(oddsIndex - 1).equals(prevProps.options.get(oddsIndex - 1))
                                    || gameSpread.ratio != prevProps.ratio) {
                                changed = true;
                            }
                        }
                        // A change counts only for a play whose name is among the selected values
                        // while keepSelection is on. Example: with keepSelection true, selected
                        // value "W_DXF" and oddsIndex 2, option index 1 moving from "1.85" to
                        // "1.90" sets oddsChanged to true.
                        if (keepSelection && selectedPlayKeys.containsValue(gameSpread.name) && changed) {
                            oddsChanged = true;
                        }

                        // Replacing the entry makes this BetType the baseline for the next
                        // update's comparison.
                        if (playTypeMap.containsKey(gameSpread.name)) {
                            playTypeMap.remove(gameSpread.name);
                        }
                        playTypeMap.put(gameSpread.name, gameSpread);
                    }

                }

            }

            if (matchDetail.info != null && matchDetail.info.plays != null && matchDetail.info.plays.size() > 0) {
                BetType currentPeriodType;

                // Same rename, compare and store sequence as the full-game loop, using H_ names.
                // status is forced to "0" here, and for home rows setPlayLabel reads the enabled
                // code rather than status.
                for (Object o_period : matchDetail.info.plays) {
                    if (o_period instanceof BetType) {
                        currentPeriodType = (BetType) o_period;
                        if (currentPeriodType instanceof BetTypeSf602) {
                            currentPeriodType.name = "H_SF";
                            currentPeriodType.status = "0";
                        }
                        if (currentPeriodType instanceof BetTypeRfsf601) {
                            currentPeriodType.name = "H_RFSF";
                            currentPeriodType.status = "0";
                        }
                        if (currentPeriodType instanceof BetTypeDxf603) {
                            currentPeriodType.name = "H_DXF";
                            currentPeriodType.status = "0";
                        }
                        if (currentPeriodType instanceof BetTypeZfjo604) {
                            currentPeriodType.name = "H_ZFJO";
                            currentPeriodType.status = "0";
                        }
                        if (currentPeriodType instanceof BetTypeFjo605) {
                            currentPeriodType.name = "H_FJO";
                            currentPeriodType.status = "0";
                        }

                        BetType prevProps = playTypeMap.containsKey(currentPeriodType.name) ? playTypeMap.get(currentPeriodType.name) : null;
                        boolean changed = false;

                        // Same 1-based oddsIndex test as the full-game loop, made against the
                        // previous H_ entry.
                        if (prevProps != null && oddsIndex != -1 && oddsIndex <= currentPeriodType.options.size() && oddsIndex <= prevProps.options.size()) {
                            if (!currentPeriodType.options.get(oddsIndex - 1).equals(prevProps.options.get(oddsIndex - 1))
                                    || currentPeriodType.ratio != prevProps.ratio) {
                                changed = true;
                            }
                        }
                        if (keepSelection && selectedPlayKeys.containsValue(currentPeriodType.name) && changed) {
                            oddsChanged = true;
                        }

                        if (playTypeMap.containsKey(currentPeriodType.name)) {
                            playTypeMap.remove(currentPeriodType.name);
                        }
                        playTypeMap.put(currentPeriodType.name, currentPeriodType);
                    }

                }
            }

            if (matchDetail.meta != null && matchDetail.meta.plays != null && matchDetail.meta.plays.size() > 0) {
                BetType collectionType;

                // Meta plays take S_ names, including the three first-reach types F10, F15 and
                // F20, and their enabled code is forced to "0". Away rows take their label from
                // status, which keeps the value it arrived with.
                for (Object o_set : matchDetail.meta.plays) {
                    if (o_set instanceof BetType) {
                        collectionType = (BetType) o_set;
                        if (collectionType instanceof BetTypeSf602) {
                            collectionType.name = "S_SF";
                            collectionType.enabled = "0";
                        }
                        if (collectionType instanceof BetTypeRfsf601) {
                            collectionType.name = "S_RFSF";
                            collectionType.enabled = "0";
                        }
                        if (collectionType instanceof BetTypeDxf603) {
                            collectionType.name = "S_DXF";
                            collectionType.enabled = "0";
                        }
                        if (collectionType instanceof BetTypeZfjo604) {
                            collectionType.name = "S_ZFJO";
                            collectionType.enabled = "0";
                        }
                        if (collectionType instanceof BetTypeFjo605) {
                            collectionType.name = "S_FJO";
                            collectionType.enabled = "0";
                        }
                        if (collectionType instanceof BetTypeF10611) {
                            collectionType.name = "S_F10";
                            collectionType.enabled = "0";
                        }
                        if (collectionType instanceof BetTypeF15610) {
                            collectionType.name = "S_F15";
                            collectionType.enabled = "0";
                        }
                        if (collectionType instanceof BetTypeF20609) {
                            collectionType.name = "S_F20";
                            collectionType.enabled = "0";
                        }

                        BetType prevProps = playTypeMap.containsKey(collectionType.name) ? playTypeMap.get(collectionType.name) : null;
                        boolean changed = false;

                        // Same 1-based oddsIndex test, made against the previous S_ entry.
                        if (prevProps != null && oddsIndex != -1 && oddsIndex <= collectionType.options.size() && oddsIndex <= prevProps.options.size()) {
                            if (!collectionType.options.get(oddsIndex - 1).equals(prevProps.options.get(oddsIndex - 1))
                                    || collectionType.ratio != prevProps.ratio) {
                                changed = true;
                            }
                        }
                        if (keepSelection && selectedPlayKeys.containsValue(collectionType.name) && changed) {
                            oddsChanged = true;
                        }

                        if (playTypeMap.containsKey(collectionType.name)) {
                            playTypeMap.remove(collectionType.name);
                        }
                        playTypeMap.put(collectionType.name, collectionType);
                    }

                }
            }
        }
        // Plays with count 0 are left out of every group. Grouping goes by name: names starting
        // with W go to win, names starting with H go to home, the three first-reach names go to
        // their own list, and every other name goes to away. Example: S_F15 with count 2 goes to
        // firstReachPlays, and S_DXF with count 1 goes to awayRaw.
        for (Map.Entry<String, BetType> entry : playTypeMap.entrySet()) {
            if (entry.getValue().count != 0) {
                if (entry.getKey().startsWith("W")) {
                    winRaw.add(entry.getValue());
                } else if (entry.getKey().startsWith("H")) {
                    homeRaw.add(entry.getValue());
                } else if (entry.getKey().equals("S_F10") || entry.getKey().equals("S_F15") || entry.getKey().equals("S_F20")) {
                    firstReachPlays.add(entry.getValue());
                } else {
                    awayRaw.add(entry.getValue());
                }
            }
        }

        // HashMap iteration order is undefined. These per-name passes fix the display order within
        // each group as SF, RFSF, DXF, FJO, ZFJO, then MT and BQC for the win group. Each pass also
        // accepts the bare unprefixed name.
        for (BetType betType : winRaw) {
            if (betType.name.equals("W_SF") || betType.name.equals("SF")) {
                winPlays.add(betType);
            }
        }
        for (BetType betType : winRaw) {
            if (betType.name.equals("W_RFSF") || betType.name.equals("RFSF")) {
                winPlays.add(betType);
            }
        }
        for (BetType betType : winRaw) {
            if (betType.name.equals("W_DXF") || betType.name.equals("DXF")) {
                winPlays.add(betType);
            }
        }
        for (BetType betType : winRaw) {
            if (betType.name.equals("W_FJO") || betType.name.equals("FJO")) {
                winPlays.add(betType);
            }
        }
        for (BetType betType : winRaw) {
            if (betType.name.equals("W_ZFJO") || betType.name.equals("ZFJO")) {
                winPlays.add(betType);
            }
        }
        for (BetType betType : winRaw) {
            if (betType.name.equals("W_MT") || betType.name.equals("MT")) {
                winPlays.add(betType);
            }
        }
        for (BetType betType : winRaw) {
            if (betType.name.equals("W_BQC") || betType.name.equals("BQC")) {
                winPlays.add(betType);
            }
        }

        // Home plays follow the same order without MT and BQC, since only the full-game list gets
        // those names.
        for (BetType betType : homeRaw) {
            if (betType.name.equals("H_SF") || betType.name.equals("SF")) {
                homePlays.add(betType);
            }
        }
        for (BetType betType : homeRaw) {
            if (betType.name.equals("H_RFSF") || betType.name.equals("RFSF")) {
                homePlays.add(betType);
            }
        }
        for (BetType betType : homeRaw) {
            if (betType.name.equals("H_DXF") || betType.name.equals("DXF")) {
                homePlays.add(betType);
            }
        }
        for (BetType betType : homeRaw) {
            if (betType.name.equals("H_FJO") || betType.name.equals("FJO")) {
                homePlays.add(betType);
            }
        }
        for (BetType betType : homeRaw) {
            if (betType.name.equals("H_ZFJO") || betType.name.equals("ZFJO")) {
                homePlays.add(betType);
            }
        }

        // Away plays use the same five-type order. The first-reach plays were set aside during
        // grouping and never reach awayPlays.
        for (BetType betType : awayRaw) {
            if (betType.name.equals("S_SF") || betType.name.equals("SF")) {
                awayPlays.add(betType);
            }
        }
        for (BetType betType : awayRaw) {
            if (betType.name.equals("S_RFSF") || betType.name.equals("RFSF")) {
                awayPlays.add(betType);
            }
        }
        for (BetType betType : awayRaw) {
            if (betType.name.equals("S_DXF") || betType.name.equals("DXF")) {
                awayPlays.add(betType);
            }
        }
        for (BetType betType : awayRaw) {
            if (betType.name.equals("S_FJO") || betType.name.equals("FJO")) {
                awayPlays.add(betType);
            }
        }
        for (BetType betType : awayRaw) {
            if (betType.name.equals("S_ZFJO") || betType.name.equals("ZFJO")) {
                awayPlays.add(betType);
            }
        }

    }

    /**
     * Returns 0 until a match id is known, which hides every row including both headers. Otherwise
     * the total is the header play count, plus the two fixed rows, plus each visible group's rows,
     * plus one row when any first-reach plays are visible. Example: 0 header plays, 3 win, 2 home,
     * 0 away and two first-reach plays give 0+2+3+2+0+1 = 8 rows, the last at position 7.
     */
    @Override
    public int getCount() {
        if (!TextUtils.isEmpty(this.matchInfo.matchId)){
            int count = headerPlays.size() + 2 + winRows.size() + homeRows.size() + awayRows.size();
            if (firstReachRows.size() > 0) {
                count++;
            }
            // getView compares positions against this cached value to find the first-reach row.
            rowCount = count;
            return count;
        }
        else{
            return 0;
        }
    }

    /**
     * Rows carry no item object; getView reads the adapter's lists directly.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Position 0 builds the match header and position 1 the pinned sub-header. Higher positions
     * map into the win, home and away rows in that order, with the first-reach row last. A new
     * view is built on every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView = null;

        if (position == 0) {
            SingleMatchItem1LinearLayout sectionHeaderView = new SingleMatchItem1LinearLayout(context);
            if (matchInfo != null) {
                // The names are cached here for row 1 and for the play builders.
                homeName = matchInfo.homeTeamName;
                awayName = matchInfo.awayTeamName;

                sectionHeaderView.awayNameView.setText(matchInfo.awayTeamName);
                sectionHeaderView.homeNameView.setText(matchInfo.homeTeamName);

                sectionHeaderView.matchTitleView.setText(matchInfo.matchTitle);
                // The header shows scores[0] then scores[1], the same home-then-away order that
                // row 1 uses.
                sectionHeaderView.scoreView.setText(matchInfo.scores[0] + " : " + matchInfo.scores[1]);
                sectionHeaderView.periodView.setText(scoreFormName(matchInfo.period));
                this.matchTime = scoreFormName(matchInfo.period);
                // Logos load through the activity's getImageUrl and the shared display options. An
                // empty URL sets the default icon as a background instead.
                if (!TextUtils.isEmpty(matchInfo.awayLogoUrl)) {
                    imageLoader.displayImage(((BaseActivity) context).getImageUrl(matchInfo.awayLogoUrl), sectionHeaderView.awayLogoView, logoOptions);
                } else {
                    sectionHeaderView.awayLogoView.setBackgroundResource(R.drawable.team_icon_default);
                }
                if (!TextUtils.isEmpty(matchInfo.homeLogoUrl)) {
                    imageLoader.displayImage(((BaseActivity) context).getImageUrl(matchInfo.homeLogoUrl), sectionHeaderView.homeLogoView, logoOptions);
                } else {
                    sectionHeaderView.homeLogoView.setBackgroundResource(R.drawable.team_icon_default);
                }
                // Stores this header's clock view under the match id, replacing the view from an
                // earlier bind.
                this.clockViews.put(matchInfo.matchId, sectionHeaderView.clockView);
                // The timer starts only on the first header bind, with a one-second delay and then
                // once every second.
                if (firstRender) {
                    firstRender = false;
                    clockTimer.schedule(clockTask, 1000, 1000);
                }

            }
            resultView = sectionHeaderView;
        } else if (position == 1) {
            SingleMatchItem2LinearLayout subHeaderView = new SingleMatchItem2LinearLayout(context);

            // Periods other than "0", "1" and "2" show the extra sections. period is also parsed
            // as an integer below, so it must hold digits.
            if (!matchInfo.period.equals("0") && !matchInfo.period.equals("1") && !matchInfo.period.equals("2")){
                subHeaderView.showExtraSections();
            }

            if (matchInfo != null) {
                subHeaderView.homeNameView.setText(homeName);
                subHeaderView.awayNameView.setText(awayName);

                subHeaderView.homeScoreView.setText(matchInfo.scores[0]);
                subHeaderView.awayScoreView.setText(matchInfo.scores[1]);

                // Periods above 4 count as added time. Example: period "6" gives addTimeStart 2,
                // and period "3" keeps 0.
                int addTimeStart = 0;
                if ((Integer.parseInt(matchInfo.period) - 4) > 0) {
                    addTimeStart = Integer.parseInt(matchInfo.period) - 4;
                }
                subHeaderView.scoreScrollView.setAddTimeSection(addTimeStart);
                subHeaderView.scoreScrollView.setSectionScores(Integer.parseInt(matchInfo.period), matchInfo.homeSectionScores, matchInfo.awaySectionScores);
            }

            // The filter buttons show the current toggles, and each click listener receives this
            // adapter.
            subHeaderView.winFilterView.setSelected(this.showWinRows);
            subHeaderView.homeFilterView.setSelected(this.showHomeRows);
            subHeaderView.awayFilterView.setSelected(this.showAwayRows);
            subHeaderView.winFilterView.setOnClickListener(new ResultListFirstFilterClickListener(MatchListAdapter.this));
            subHeaderView.homeFilterView.setOnClickListener(new ResultListSecondFilterClickListener(MatchListAdapter.this));
            subHeaderView.awayFilterView.setOnClickListener(new ResultListThirdFilterClickListener(MatchListAdapter.this));
            // Row i of scoreBoard.rows fills one column: rows 0 to 3 fill the four sections, and
            // rows 4 to 9 fill the added-time columns add1 to add6. Each row holds the host score
            // at index 0 and the guest score at index 1. An empty string leaves the existing text
            // in place.
            if (scoreBoard != null) {
                HorizonScollView scrollView = subHeaderView.scoreScrollView;
                scrollView.setSectionScores(Integer.parseInt(matchInfo.period), matchInfo.homeSectionScores, matchInfo.awaySectionScores);
                // Row 0 is read only when the period is non-empty and the table has at least one
                // row.
                if ((!TextUtils.isEmpty(matchInfo.period)) && scoreBoard != null && scoreBoard.rows != null && scoreBoard.rows.size() > 0) {
                    if (scoreBoard.rows.get(0) != null && scoreBoard.rows.get(0).size() > 0) {
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(0).get(0))) {
                            scrollView.section1HostScore.setText(scoreBoard.rows.get(0).get(0));
                        }
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(0).get(1))) {
                            scrollView.section1GuestScore.setText(scoreBoard.rows.get(0).get(1));
                        }
                    }
                    if (scoreBoard.rows.size() > 1 && scoreBoard.rows.get(1) != null && scoreBoard.rows.get(1).size() > 0) {
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(1).get(0))) {
                            scrollView.section2HostScore.setText(scoreBoard.rows.get(1).get(0));
                        }
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(1).get(1))) {
                            scrollView.section2GuestScore.setText(scoreBoard.rows.get(1).get(1));
                        }
                    }
                    // The half totals are computed only inside this branch, so besides rows 0 and
                    // 1 they need a third row to exist.
                    if (scoreBoard.rows.size() > 2) {
                        if (scoreBoard.rows.get(2) != null && scoreBoard.rows.get(2).size() > 0) {
                            if (!TextUtils.isEmpty(scoreBoard.rows.get(2).get(0))) {
                                scrollView.section3HostScore.setText(scoreBoard.rows.get(2).get(0));
                            }
                            if (!TextUtils.isEmpty(scoreBoard.rows.get(2).get(1))) {
                                scrollView.section3GuestScore.setText(scoreBoard.rows.get(2).get(1));
                            }
                        }
                        // Half-time totals are the sum of rows 0 and 1. Example: rows ["25","20"]
                        // and ["18","22"] show 43 for the host and 42 for the guest. A total is
                        // skipped while either score is empty; otherwise both must hold numeric
                        // text, because Integer.parseInt throws on anything else.
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(0).get(0)) && !TextUtils.isEmpty(scoreBoard.rows.get(1).get(0))) {
                            scrollView.halfHostScore.setText(String.valueOf(Integer.parseInt(scoreBoard.rows.get(0).get(0)) + Integer.parseInt(scoreBoard.rows.get(1).get(0))));
                        }
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(0).get(1)) && !TextUtils.isEmpty(scoreBoard.rows.get(1).get(1))) {
                            scrollView.halfGuestScore.setText(String.valueOf(Integer.parseInt(scoreBoard.rows.get(0).get(1)) + Integer.parseInt(scoreBoard.rows.get(1).get(1))));
                        }
                    }
                    if (scoreBoard.rows.size() > 3 && scoreBoard.rows.get(3) != null && scoreBoard.rows.get(3).size() > 0) {
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(3).get(0))) {
                            scrollView.section4HostScore.setText(scoreBoard.rows.get(3).get(0));
                        }
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(3).get(1))) {
                            scrollView.section4GuestScore.setText(scoreBoard.rows.get(3).get(1));
                        }
                    }
                    if (scoreBoard.rows.size() > 4 && scoreBoard.rows.get(4) != null && scoreBoard.rows.get(4).size() > 0) {
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(4).get(0))) {
                            scrollView.add1HostScore.setText(scoreBoard.rows.get(4).get(0));
                        }
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(4).get(1))) {
                            scrollView.add1GuestScore.setText(scoreBoard.rows.get(4).get(1));
                        }
                    }
                    if (scoreBoard.rows.size() > 5 && scoreBoard.rows.get(5) != null && scoreBoard.rows.get(5).size() > 0) {
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(5).get(0))) {
                            scrollView.add2HostScore.setText(scoreBoard.rows.get(5).get(0));
                        }
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(5).get(1))) {
                            scrollView.add2GuestScore.setText(scoreBoard.rows.get(5).get(1));
                        }
                    }
                    if (scoreBoard.rows.size() > 6 && scoreBoard.rows.get(6) != null && scoreBoard.rows.get(6).size() > 0) {
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(6).get(0))) {
                            scrollView.add3HostScore.setText(scoreBoard.rows.get(6).get(0));
                        }
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(6).get(1))) {
                            scrollView.add3GuestScore.setText(scoreBoard.rows.get(6).get(1));
                        }
                    }
                    if (scoreBoard.rows.size() > 7 && scoreBoard.rows.get(7) != null && scoreBoard.rows.get(7).size() > 0) {
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(7).get(0))) {
                            scrollView.add4HostScore.setText(scoreBoard.rows.get(7).get(0));
                        }
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(7).get(1))) {
                            scrollView.add4GuestScore.setText(scoreBoard.rows.get(7).get(1));
                        }
                    }
                    if (scoreBoard.rows.size() > 8 && scoreBoard.rows.get(8) != null && scoreBoard.rows.get(8).size() > 0) {
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(8).get(0))) {
                            scrollView.add5HostScore.setText(scoreBoard.rows.get(8).get(0));
                        }
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(8).get(1))) {
                            scrollView.add5GuestScore.setText(scoreBoard.rows.get(8).get(1));
                        }
                    }
                    if (scoreBoard.rows.size() > 9 && scoreBoard.rows.get(9) != null && scoreBoard.rows.get(9).size() > 0) {
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(9).get(0))) {
                            scrollView.add6HostScore.setText(scoreBoard.rows.get(9).get(0));
                        }
                        if (!TextUtils.isEmpty(scoreBoard.rows.get(9).get(1))) {
                            scrollView.add6GuestScore.setText(scoreBoard.rows.get(9).get(1));
                        }
                    }

                }
            }
            resultView = subHeaderView;
        } else {
            // Positions from 2 onward index the visible lists in turn. Example with 3 win rows and
            // 2 home rows: position 4 takes winRows[2], position 5 gives 5-2-3 = 0 and takes
            // homeRows[0], and position 6 takes homeRows[1].
            if (winRows != null && winRows.size() > 0) {
                if (position - 2 < winRows.size()) {
                    BetType mSingleBetType = winRows.get(position - 2);
                    // Win rows pass through all three builders. Each builder returns its input
                    // unchanged when the name is not one of its own, so the matching builder
                    // replaces the view and the others pass it along. Returning here skips the
                    // dataPending step at the end.
                    return buildDoubleResultView(buildOddEvenView(buildPlayView(resultView, mSingleBetType, 0),mSingleBetType,0),mSingleBetType);
                }
            }
            if (homeRows != null && homeRows.size() > 0) {
                if (position - 2 - winRows.size() < homeRows.size()) {
                    BetType mSingleBetType = homeRows.get(position - 2 - winRows.size());
                    // Home and away rows skip the BQC builder, since only the win group can hold
                    // W_BQC.
                    return buildOddEvenView(buildPlayView(resultView, mSingleBetType, 1),mSingleBetType,1);
                }
            }
            if (awayRows != null && awayRows.size() > 0) {
                if (position - 2 - winRows.size() - homeRows.size() < awayRows.size()) {
                    BetType mSingleBetType = awayRows.get(position - 2 - winRows.size() - homeRows.size());
                    return buildOddEvenView(buildPlayView(resultView, mSingleBetType, 2),mSingleBetType,2);
                }
            }
            // The first-reach row sits at the last position, found through the rowCount that
            // getCount cached.
            if (firstReachRows != null && firstReachRows.size() > 0) {
                if (position == rowCount - 1) {
                    resultView = buildFirstReachView(resultView);
                }
            }
        }
        // Runs on the first call that reaches this point, which is a header row or the first-reach
        // row, and tells the activity once that content is shown.
        if (dataPending) {
            ((BaseActivity) context).onContentShown();
            dataPending = false;
        }
        return resultView;
    }

    /**
     * Builds the view for SF, RFSF, DXF, ZFJO or W_MT plays and returns convertView untouched for
     * any other name. flag is the group (0 win, 1 home, 2 away) and picks the label through
     * setPlayLabel. A count of 1 shows the play with odds disabled, and any other count enables
     * them. Odds are printed only when count is exactly 2 and the text passes isValidOdds;
     * otherwise the cell shows "-", its layout is disabled and its text turns white.
     */
    private View buildPlayView(View convertView, BetType mSingleBetType, int flag) {
        if (mSingleBetType.name.equals("W_SF") || mSingleBetType.name.equals("H_SF") || mSingleBetType.name.equals("S_SF")) {
            PlayTypeCommonSFLinearLayout sfLabelView = new PlayTypeCommonSFLinearLayout(context);
            if (mSingleBetType.count == 1){
                sfLabelView.setOddsEnabled(false);
            }
            else{
                sfLabelView.setOddsEnabled(true);
            }
            if (mSingleBetType.options != null && mSingleBetType.options.size() > 0) {
                // For SF, option 0 is the home side (team2 and hostLayout) and option 1 is the
                // away side (team1 and guestLayout).
                if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0)) && mSingleBetType.count == 2) {
                    sfLabelView.team2OddsView.setText(mSingleBetType.options.get(0));
                } else {
                    sfLabelView.team2OddsView.setText("-");
                    sfLabelView.hostLayout.setEnabled(false);
                    sfLabelView.team2OddsView.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1)) && mSingleBetType.count == 2) {
                    sfLabelView.team1OddsView.setText(mSingleBetType.options.get(1));
                } else {
                    sfLabelView.team1OddsView.setText("-");
                    sfLabelView.guestLayout.setEnabled(false);
                    sfLabelView.team1OddsView.setTextColor(Color.WHITE);
                }
            }
            // sideCodes carries the enabled code and status into the view, next to the prefixed
            // name in side.
            sfLabelView.sideCodes[0] = mSingleBetType.enabled;
            sfLabelView.sideCodes[1] = mSingleBetType.status;
            sfLabelView.side = mSingleBetType.name;
            sfLabelView.typeNameView = setPlayLabel(sfLabelView.typeNameView,flag,spreadLabels,mSingleBetType.enabled,mSingleBetType.status);
            // Both team labels append the same string resource to the cached names.
            sfLabelView.team2View.setText(homeName + " " + context.getString(R.string.activity_playType001));
            sfLabelView.team1View.setText(awayName + " " + context.getString(R.string.activity_playType001));
            // All play views share the one subOrder.
            sfLabelView.setSubOrder(subOrder);
            // When the last update moved the odds of a selected play and a betting dialog is open,
            // the dialog is dismissed and the new view selects oddsIndex again with the third
            // argument true. Each builder below repeats this step for its own type.
            if (oddsChanged && selectedPlayKeys.containsValue(mSingleBetType.name) && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                sfLabelView.selectSide(context, oddsIndex, true);
            }
            convertView = sfLabelView;
        }

        if (mSingleBetType.name.equals("W_RFSF") || mSingleBetType.name.equals("H_RFSF") || mSingleBetType.name.equals("S_RFSF")) {
            PlayTypeCommonRFSFLinearLayout rfsfLabelView = new PlayTypeCommonRFSFLinearLayout(context);
            if (mSingleBetType.count == 1){
                rfsfLabelView.setOddsEnabled(false);
                // The away side shows the negated ratio. Example: ratio -3.5 shows "-3.5" next to
                // the home team and "+3.5" next to the away team. The handicap is white when the
                // play is closed and #ffe900 when it is open.
                String team1Name = awayName + " " + "<font size=1 color =#ffffff>" + formatHandicap(-mSingleBetType.ratio) + "</font>" + " " + context.getString(R.string.activity_playType001);
                String team2Name = homeName + " " + "<font size=1 color =#ffffff>" + formatHandicap(mSingleBetType.ratio) + "</font>" + " " + context.getString(R.string.activity_playType001);
                rfsfLabelView.team1View.setText(Html.fromHtml(team1Name.trim()));
                rfsfLabelView.team2View.setText(Html.fromHtml(team2Name.trim()));
            }
            else{
                rfsfLabelView.setOddsEnabled(true);
                String team1Name = awayName + " " + "<font size=1 color =#ffe900>" + formatHandicap(-mSingleBetType.ratio) + "</font>" + " " + context.getString(R.string.activity_playType001);
                String team2Name = homeName + " " + "<font size=1 color =#ffe900>" + formatHandicap(mSingleBetType.ratio) + "</font>" + " " + context.getString(R.string.activity_playType001);
                rfsfLabelView.team1View.setText(Html.fromHtml(team1Name.trim()));
                rfsfLabelView.team2View.setText(Html.fromHtml(team2Name.trim()));
            }
            if (mSingleBetType.options != null && mSingleBetType.options.size() > 0) {
                if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0)) && mSingleBetType.count == 2) {
                    rfsfLabelView.team2OddsView.setText(mSingleBetType.options.get(0));
                } else {
                    rfsfLabelView.team2OddsView.setText("-");
                    rfsfLabelView.hostLayout.setEnabled(false);
                    rfsfLabelView.team2OddsView.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1)) && mSingleBetType.count == 2) {
                    rfsfLabelView.team1OddsView.setText(mSingleBetType.options.get(1));
                } else {
                    rfsfLabelView.team1OddsView.setText("-");
                    rfsfLabelView.guestLayout.setEnabled(false);
                    rfsfLabelView.team1OddsView.setTextColor(Color.WHITE);
                }
            }
            rfsfLabelView.sideCodes[0] = mSingleBetType.enabled;
            rfsfLabelView.sideCodes[1] = mSingleBetType.status;
            rfsfLabelView.side = mSingleBetType.name;
            // groupCode carries the line as text, for example "5.5" for ratio 5.5.
            rfsfLabelView.groupCode = String.valueOf(mSingleBetType.ratio);
            rfsfLabelView.typeNameView = setPlayLabel(rfsfLabelView.typeNameView,flag,rfsfLabels,mSingleBetType.enabled,mSingleBetType.status);
            rfsfLabelView.setSubOrder(subOrder);
            if (oddsChanged && selectedPlayKeys.containsValue(mSingleBetType.name) && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                rfsfLabelView.selectSide(context, oddsIndex, true);
            }
            convertView = rfsfLabelView;
        }

        if (mSingleBetType.name.equals("W_DXF") || mSingleBetType.name.equals("H_DXF") || mSingleBetType.name.equals("S_DXF")) {
            PlayTypeCommonDXFLinearLayout dxfLabelView = new PlayTypeCommonDXFLinearLayout(context);
            if (mSingleBetType.count == 1){
                dxfLabelView.setOddsEnabled(false);
                // The line is printed before each of two string resources. Unlike SF and RFSF,
                // option 0 feeds team1 and the guest layout, and option 1 feeds team2 and the host
                // layout.
                String team1Name = mSingleBetType.ratio + " " + "<font size=1 color =#ffffff>" + context.getString(R.string.activity_playType002) + "</font>";
                String team2Name = mSingleBetType.ratio + " " + "<font size=1 color =#ffffff>" + context.getString(R.string.activity_playType003) + "</font>";
                dxfLabelView.team1View.setText(Html.fromHtml(team1Name.trim()));
                dxfLabelView.team2View.setText(Html.fromHtml(team2Name.trim()));
            }
            else{
                dxfLabelView.setOddsEnabled(true);
                String team1Name = mSingleBetType.ratio + " " + "<font size=1 color =#ffe900>" + context.getString(R.string.activity_playType002) + "</font>";
                String team2Name = mSingleBetType.ratio + " " + "<font size=1 color =#ffe900>" + context.getString(R.string.activity_playType003) + "</font>";
                dxfLabelView.team1View.setText(Html.fromHtml(team1Name.trim()));
                dxfLabelView.team2View.setText(Html.fromHtml(team2Name.trim()));
            }
            if (mSingleBetType.options != null && mSingleBetType.options.size() > 0) {
                if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1)) && mSingleBetType.count == 2) {
                    dxfLabelView.team2OddsView.setText(mSingleBetType.options.get(1));
                } else {
                    dxfLabelView.team2OddsView.setText("-");
                    dxfLabelView.hostLayout.setEnabled(false);
                    dxfLabelView.team2OddsView.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0)) && mSingleBetType.count == 2) {
                    dxfLabelView.team1OddsView.setText(mSingleBetType.options.get(0));
                } else {
                    dxfLabelView.team1OddsView.setText("-");
                    dxfLabelView.guestLayout.setEnabled(false);
                    dxfLabelView.team1OddsView.setTextColor(Color.WHITE);
                }
            }

            dxfLabelView.sideCodes[0] = mSingleBetType.enabled;
            dxfLabelView.sideCodes[1] = mSingleBetType.status;
            dxfLabelView.side = mSingleBetType.name;
            dxfLabelView.groupCode = String.valueOf(mSingleBetType.ratio);
            dxfLabelView.typeNameView = setPlayLabel(dxfLabelView.typeNameView,flag,dxfLabels,mSingleBetType.enabled,mSingleBetType.status);
            dxfLabelView.setSubOrder(subOrder);
            if (oddsChanged && selectedPlayKeys.containsValue(mSingleBetType.name) && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                dxfLabelView.selectSide(context, oddsIndex, true);
            }
            convertView = dxfLabelView;
        }

        // Uses the same option mapping as DXF: option 1 goes to the host side and option 0 to the
        // guest side. The team labels come from two fixed string resources rather than team names,
        // and selecting again goes through placeBet.
        if (mSingleBetType.name.equals("W_ZFJO") || mSingleBetType.name.equals("H_ZFJO") || mSingleBetType.name.equals("S_ZFJO")) {
            PlayTypeCommonZFJOLinearLayout zfjoLabelView = new PlayTypeCommonZFJOLinearLayout(context);
            if (mSingleBetType.count == 1){
                zfjoLabelView.setOddsEnabled(false);
            }
            else{
                zfjoLabelView.setOddsEnabled(true);
            }
            if (mSingleBetType.options != null && mSingleBetType.options.size() > 0) {
                if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1)) && mSingleBetType.count == 2) {
                    zfjoLabelView.team2Odds.setText(mSingleBetType.options.get(1));
                } else {
                    zfjoLabelView.team2Odds.setText("-");
                    zfjoLabelView.hostLayout.setEnabled(false);
                    zfjoLabelView.team2Odds.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0)) && mSingleBetType.count == 2) {
                    zfjoLabelView.team1Odds.setText(mSingleBetType.options.get(0));
                } else {
                    zfjoLabelView.team1Odds.setText("-");
                    zfjoLabelView.guestLayout.setEnabled(false);
                    zfjoLabelView.team1Odds.setTextColor(Color.WHITE);
                }
            }
            // ZFJO keeps the codes in extraInfo and the name in sideCode.
            zfjoLabelView.extraInfo[0] = mSingleBetType.enabled;
            zfjoLabelView.extraInfo[1] = mSingleBetType.status;
            zfjoLabelView.sideCode = mSingleBetType.name;
            zfjoLabelView.typeName = setPlayLabel(zfjoLabelView.typeName,flag,zfjoLabels,mSingleBetType.enabled,mSingleBetType.status);
            zfjoLabelView.team1Name.setText(context.getString(R.string.activity_playType011));
            zfjoLabelView.team2Name.setText(context.getString(R.string.activity_playType012));
            zfjoLabelView.setSubOrder(subOrder);
            if (oddsChanged && selectedPlayKeys.containsValue(mSingleBetType.name) && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                zfjoLabelView.placeBet(context, oddsIndex, true);
            }

            convertView = zfjoLabelView;
        }

        // MT exists only in the win group, so its label comes straight from a string resource
        // instead of setPlayLabel.
        if (mSingleBetType.name.equals("W_MT")) {
            PlayTypeCommonMTLinearLayout mtLabelView = new PlayTypeCommonMTLinearLayout(context);
            mtLabelView.typeNameView.setText(context.getString(R.string.activity_playType010));
            mtLabelView.team1View.setText(context.getString(R.string.activity_playType013));
            mtLabelView.team2View.setText(context.getString(R.string.activity_playType014));

            if (mSingleBetType.count == 1){
                mtLabelView.setOddsEnabled(false);
            }
            else{
                mtLabelView.setOddsEnabled(true);
            }
            if (mSingleBetType.options != null && mSingleBetType.options.size() > 0) {
                if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1)) && mSingleBetType.count == 2) {
                    mtLabelView.team2OddsView.setText(mSingleBetType.options.get(1));
                } else {
                    mtLabelView.team2OddsView.setText("-");
                    mtLabelView.hostLayout.setEnabled(false);
                    mtLabelView.team2OddsView.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0)) && mSingleBetType.count == 2) {
                    mtLabelView.team1OddsView.setText(mSingleBetType.options.get(0));
                } else {
                    mtLabelView.team1OddsView.setText("-");
                    mtLabelView.guestLayout.setEnabled(false);
                    mtLabelView.team1OddsView.setTextColor(Color.WHITE);
                }
            }
            mtLabelView.side = mSingleBetType.name;
            mtLabelView.setSubOrder(subOrder);
            if (oddsChanged && selectedPlayKeys.containsValue(mSingleBetType.name) && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                mtLabelView.selectSide(context, oddsIndex, true);
            }

            convertView = mtLabelView;
        }
        return convertView;
    }

    /**
     * Handles FJO plays with four options in the order host odd, host even, guest odd, guest even.
     * Each is shown as an HTML label with the option type and the odds, and the team name on a
     * second line. Any other name returns convertView unchanged.
     */
    private View buildOddEvenView(View convertView, BetType mSingleBetType, int flag) {

        if (mSingleBetType.name.equals("W_FJO") || mSingleBetType.name.equals("H_FJO") || mSingleBetType.name.equals("S_FJO")) {
            PlayTypeOddAndEvenLinearLayout fjoLabelView = new PlayTypeOddAndEvenLinearLayout(context);
            fjoLabelView.typeName = setPlayLabel(fjoLabelView.typeName,flag,oddEvenLabels,mSingleBetType.enabled,mSingleBetType.status);
            fjoLabelView.subFlags[0] = mSingleBetType.enabled;
            fjoLabelView.subFlags[1] = mSingleBetType.status;

            if (mSingleBetType.options != null && mSingleBetType.options.size() > 0) {
                // With count 1, each odds test also requires count 2, so every cell falls through
                // to its dash text, and setItemsEnabled(false) then turns the items off.
                if (mSingleBetType.count == 1){
                    if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0)) && mSingleBetType.count == 2) {
                        String hostName = context.getString(R.string.activity_playType011) + "<font size=1 color =#ffffff>" + mSingleBetType.options.get(0) + "</font>" + "<br>" + homeName;
                        fjoLabelView.hostOddName.setText(Html.fromHtml(hostName.trim()));
                    } else {
                        String hostName = context.getString(R.string.activity_playType011) + "<font size=1 color =#ffffff>" + "-" + "</font>" + "<br>" + homeName;
                        fjoLabelView.hostOddName.setText(Html.fromHtml(hostName.trim()));
                    }
                    if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1)) && mSingleBetType.count == 2) {
                        String hostName = context.getString(R.string.activity_playType012) + " " + "<font size=1 color =#ffffff>" + mSingleBetType.options.get(1) + "</font>" + "<br>" + homeName;
                        fjoLabelView.hostEvenName.setText(Html.fromHtml(hostName.trim()));
                        fjoLabelView.hostEvenName.setEnabled(true);
                    } else {
                        String hostName = context.getString(R.string.activity_playType012) + " " + "<font size=1 color =#ffffff>" + "-" + "</font>" + "<br>" + homeName;
                        fjoLabelView.hostEvenName.setText(Html.fromHtml(hostName.trim()));
                    }
                    if (!TextUtils.isEmpty(mSingleBetType.options.get(2)) && isValidOdds(mSingleBetType.options.get(2)) && mSingleBetType.count == 2) {
                        String guestName = context.getString(R.string.activity_playType011) + " " + "<font size=1 color =#ffffff>" + mSingleBetType.options.get(2) + "</font>" + "<br>" + awayName;
                        fjoLabelView.guestOddName.setText(Html.fromHtml(guestName.trim()));
                    } else {
                        String guestName = context.getString(R.string.activity_playType011) + " " + "<font size=1 color =#ffffff>" + "-" + "</font>" + "<br>" + awayName;
                        fjoLabelView.guestOddName.setText(Html.fromHtml(guestName.trim()));
                    }
                    if (!TextUtils.isEmpty(mSingleBetType.options.get(3)) && isValidOdds(mSingleBetType.options.get(3)) && mSingleBetType.count == 2) {
                        String guestName = context.getString(R.string.activity_playType012) + " " + "<font size=1 color =#ffffff>" + mSingleBetType.options.get(3) + "</font>" + "<br>" + awayName;
                        fjoLabelView.guestEvenName.setText(Html.fromHtml(guestName.trim()));
                    } else {
                        String guestName = context.getString(R.string.activity_playType012) + " " + "<font size=1 color =#ffffff>" + "-" + "</font>" + "<br>" + awayName;
                        fjoLabelView.guestEvenName.setText(Html.fromHtml(guestName.trim()));
                    }
                    fjoLabelView.setItemsEnabled(false);
                }
                else{
                    // Open plays enable all items first, then disable each cell whose odds fail
                    // isValidOdds. Odds are printed in #ffe900 and the surrounding text in white.
                    // Example: host options "1.90" and "0.95" show 1.90 for host odd, while host
                    // even shows "-" and is disabled because 0.95 is below 1.01.
                    fjoLabelView.setItemsEnabled(true);
                    if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0))) {
                        String hostName = "<font size=1 color =#ffffff>" +  context.getString(R.string.activity_playType011) +
                        "</font> " + "<font size=1 color =#ffe900>" + mSingleBetType.options.get(0) + "</font>" + "<br>" + "<font size=1 color =#ffffff>" + homeName + "</font>";
                        fjoLabelView.hostOddName.setText(Html.fromHtml(hostName.trim()));
                    } else {
                        String hostName = context.getString(R.string.activity_playType011) + "<font size=1 color =#ffffff>" + "-" + "</font>" + "<br>" + homeName;
                        fjoLabelView.hostOddName.setText(Html.fromHtml(hostName.trim()));
                        fjoLabelView.hostOddName.setEnabled(false);
                    }
                    if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1))) {
                        String hostName = "<font size=1 color =#ffffff>" + context.getString(R.string.activity_playType012) + "</font> "
                                + "<font size=1 color =#ffe900>" + mSingleBetType.options.get(1) + "</font>" + "<br>" + "<font size=1 color =#ffffff>" + homeName + "</font>";
                        fjoLabelView.hostEvenName.setText(Html.fromHtml(hostName.trim()));
                    } else {
                        String hostName = context.getString(R.string.activity_playType012) + " " + "<font size=1 color =#ffffff>" + "-" + "</font>" + "<br>" + homeName;
                        fjoLabelView.hostEvenName.setText(Html.fromHtml(hostName.trim()));
                        fjoLabelView.hostEvenName.setEnabled(false);
                    }
                    if (!TextUtils.isEmpty(mSingleBetType.options.get(2)) && isValidOdds(mSingleBetType.options.get(2))) {
                        String guestName = "<font size=1 color =#ffffff>" + context.getString(R.string.activity_playType011) + "</font> " +
                                "<font size=1 color =#ffe900>" + mSingleBetType.options.get(2) + "</font>" + "<br>" + "<font size=1 color =#ffffff>" + awayName + "</font>";
                        fjoLabelView.guestOddName.setText(Html.fromHtml(guestName.trim()));
                    } else {
                        String guestName = context.getString(R.string.activity_playType011) + " " + "<font size=1 color =#ffffff>" + "-" + "</font>" + "<br>" + awayName;
                        fjoLabelView.guestOddName.setText(Html.fromHtml(guestName.trim()));
                        fjoLabelView.guestOddName.setEnabled(false);
                    }
                    if (!TextUtils.isEmpty(mSingleBetType.options.get(3)) && isValidOdds(mSingleBetType.options.get(3))) {
                        String guestName = "<font size=1 color =#ffffff>" + context.getString(R.string.activity_playType012) + "</font> " +
                                "<font size=1 color =#ffe900>" + mSingleBetType.options.get(3) + "</font>" + "<br>" + "<font size=1 color =#ffffff>" + awayName + "</font>";
                        fjoLabelView.guestEvenName.setText(Html.fromHtml(guestName.trim()));
                    } else {
                        String guestName = context.getString(R.string.activity_playType012) + " " + "<font size=1 color =#ffffff>" + "-" + "</font>" + "<br>" + awayName;
                        fjoLabelView.guestEvenName.setText(Html.fromHtml(guestName.trim()));
                        fjoLabelView.guestEvenName.setEnabled(false);
                    }
                }
            }
            // FJO selects again through submitBet.
            fjoLabelView.setSubOrder(subOrder);
            fjoLabelView.teamSide = mSingleBetType.name;
            if (oddsChanged && selectedPlayKeys.containsValue(mSingleBetType.name) && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                fjoLabelView.submitBet(context, oddsIndex, true);
            }

            convertView = fjoLabelView;
        }
        return convertView;
    }

    /**
     * Handles only W_BQC and fills six odds cells from options 0 to 5. Any other name returns
     * convertView unchanged. A cell shows its option only for count 2 and valid odds; otherwise it
     * shows a disabled white dash.
     */
    private View buildDoubleResultView(View convertView, BetType mSingleBetType){

        if (mSingleBetType.name.equals("W_BQC")) {
            PlayTypeDoubleMatchResuleLinearLayout bqcLabelView = new PlayTypeDoubleMatchResuleLinearLayout(context);

            bqcLabelView.extraInfo[0] = mSingleBetType.enabled;
            bqcLabelView.extraInfo[1] = mSingleBetType.status;
            if (mSingleBetType.count == 1){
                bqcLabelView.setOddsEnabled(false);
            }
            else{
                bqcLabelView.setOddsEnabled(true);
            }

            if (mSingleBetType.options != null && mSingleBetType.options.size() > 0) {
                if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0)) && mSingleBetType.count == 2) {
                    bqcLabelView.odds1Text.setText(mSingleBetType.options.get(0));
                } else {
                    bqcLabelView.odds1Text.setText("-");
                    bqcLabelView.odds1Text.setEnabled(false);
                    bqcLabelView.odds1Text.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1)) && mSingleBetType.count == 2) {
                    bqcLabelView.odds2Text.setText(mSingleBetType.options.get(1));
                } else {
                    bqcLabelView.odds2Text.setText("-");
                    bqcLabelView.odds2Text.setEnabled(false);
                    bqcLabelView.odds2Text.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mSingleBetType.options.get(2)) && isValidOdds(mSingleBetType.options.get(2)) && mSingleBetType.count == 2) {
                    bqcLabelView.odds3Text.setText(mSingleBetType.options.get(2));
                } else {
                    bqcLabelView.odds3Text.setText("-");
                    bqcLabelView.odds3Text.setEnabled(false);
                    bqcLabelView.odds3Text.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mSingleBetType.options.get(3)) && isValidOdds(mSingleBetType.options.get(3)) && mSingleBetType.count == 2) {
                    bqcLabelView.odds4Text.setText(mSingleBetType.options.get(3));
                } else {
                    bqcLabelView.odds4Text.setText("-");
                    bqcLabelView.odds4Text.setEnabled(false);
                    bqcLabelView.odds4Text.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mSingleBetType.options.get(4)) && isValidOdds(mSingleBetType.options.get(4)) && mSingleBetType.count == 2) {
                    bqcLabelView.odds5Text.setText(mSingleBetType.options.get(4));
                } else {
                    bqcLabelView.odds5Text.setText("-");
                    bqcLabelView.odds5Text.setEnabled(false);
                    bqcLabelView.odds5Text.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mSingleBetType.options.get(5)) && isValidOdds(mSingleBetType.options.get(5)) && mSingleBetType.count == 2) {
                    bqcLabelView.odds6Text.setText(mSingleBetType.options.get(5));
                } else {
                    bqcLabelView.odds6Text.setText("-");
                    bqcLabelView.odds6Text.setEnabled(false);
                    bqcLabelView.odds6Text.setTextColor(Color.WHITE);
                }
            }
            bqcLabelView.setSubOrder(subOrder);
            bqcLabelView.sideCode = mSingleBetType.name;
            if (oddsChanged && selectedPlayKeys.containsValue(mSingleBetType.name) && BettingDialogs.bettingDialog != null) {
                BettingDialogs.bettingDialog.dismiss();
                bqcLabelView.placeBet(context, oddsIndex, true);
            }
            convertView = bqcLabelView;
        }
        return convertView;
    }

    /**
     * Builds one view for all first-reach plays and ignores the convertView argument. Each play
     * fills its own row: F10 row 1, F15 row 2 and F20 row 3, with host odds from option 0, guest
     * odds from option 1 and the third cell from option 2 when present. typeName is rewritten on
     * every pass, so the last play in firstReachPlays sets it.
     */
    private View buildFirstReachView(View convertView) {
        PlayTypeFirstReachScoreLinearLayout tscLabelView = new PlayTypeFirstReachScoreLinearLayout(context);
            tscLabelView.hostName.setText(homeName);
            tscLabelView.guestName.setText(awayName);

            for (BetType mSingleBetType : firstReachPlays) {
                // The label is the period name for the play's status plus a fixed suffix. An
                // unknown status gives an empty prefix.
                tscLabelView.typeName.setText(scoreFormName(mSingleBetType.status) + context.getString(R.string.activity_playType015));
                tscLabelView.extraInfo[0] = mSingleBetType.enabled;
                tscLabelView.extraInfo[1] = mSingleBetType.status;

                // Count 2 enables row 1. Any other count disables the row and turns its three
                // cells white.
                if (mSingleBetType instanceof BetTypeF10611) {
                    if (mSingleBetType.count == 2){
                        tscLabelView.setRowEnabled(1,true);
                    }
                    else{
                        tscLabelView.setRowEnabled(1,false);
                        tscLabelView.host10Odds.setTextColor(Color.WHITE);
                        tscLabelView.guest10Odds.setTextColor(Color.WHITE);
                        tscLabelView.neither10Odds.setTextColor(Color.WHITE);
                    }

                    if (mSingleBetType.options != null && mSingleBetType.options.size() > 0) {
                        if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0)) && mSingleBetType.count == 2) {
                            tscLabelView.host10Odds.setText(mSingleBetType.options.get(0));
                        } else {
                            tscLabelView.host10Odds.setText("-");
                            tscLabelView.host10Odds.setEnabled(false);
                            tscLabelView.host10Odds.setTextColor(Color.WHITE);
                        }
                        if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1)) && mSingleBetType.count == 2) {
                            tscLabelView.guest10Odds.setText(mSingleBetType.options.get(1));
                        } else {
                            tscLabelView.guest10Odds.setText("-");
                            tscLabelView.guest10Odds.setEnabled(false);
                            tscLabelView.guest10Odds.setTextColor(Color.WHITE);
                        }
                        // A play with two options leaves the third cell as a disabled dash.
                        if (mSingleBetType.options.size() > 2) {
                            if (!TextUtils.isEmpty(mSingleBetType.options.get(2)) && isValidOdds(mSingleBetType.options.get(2)) && mSingleBetType.count == 2) {
                                tscLabelView.neither10Odds.setText(mSingleBetType.options.get(2));
                            } else {
                                tscLabelView.neither10Odds.setText("-");
                                tscLabelView.neither10Odds.setEnabled(false);
                                tscLabelView.neither10Odds.setTextColor(Color.WHITE);
                            }
                        } else {
                            tscLabelView.neither10Odds.setText("-");
                            tscLabelView.neither10Odds.setEnabled(false);
                            tscLabelView.neither10Odds.setTextColor(Color.WHITE);
                        }
                    }
                    // Each row keeps its play name in its own side-code field and selects again
                    // through its own method.
                    tscLabelView.setSubOrder(subOrder);
                    tscLabelView.firstSideCode = mSingleBetType.name;
                    if (oddsChanged && selectedPlayKeys.containsValue(mSingleBetType.name) && BettingDialogs.bettingDialog != null) {
                        BettingDialogs.bettingDialog.dismiss();
                        tscLabelView.placeFirstBet(context, oddsIndex, true);
                    }
                }

                if (mSingleBetType instanceof BetTypeF15610) {
                    if (mSingleBetType.count == 2){
                        tscLabelView.setRowEnabled(2,true);
                    }
                    else{
                        tscLabelView.setRowEnabled(2,false);
                        tscLabelView.host15Odds.setTextColor(Color.WHITE);
                        tscLabelView.guest15Odds.setTextColor(Color.WHITE);
                        tscLabelView.neither15Odds.setTextColor(Color.WHITE);
                    }

                    if (mSingleBetType.options != null && mSingleBetType.options.size() > 0) {
                        if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0)) && mSingleBetType.count == 2) {
                            tscLabelView.host15Odds.setText(mSingleBetType.options.get(0));
                        } else {
                            tscLabelView.host15Odds.setText("-");
                            tscLabelView.host15Odds.setEnabled(false);
                            tscLabelView.host15Odds.setTextColor(Color.WHITE);
                        }
                        if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1)) && mSingleBetType.count == 2) {
                            tscLabelView.guest15Odds.setText(mSingleBetType.options.get(1));
                        } else {
                            tscLabelView.guest15Odds.setText("-");
                            tscLabelView.guest15Odds.setEnabled(false);
                            tscLabelView.guest15Odds.setTextColor(Color.WHITE);
                        }
                        if (mSingleBetType.options.size() > 2) {
                            if (!TextUtils.isEmpty(mSingleBetType.options.get(2)) && isValidOdds(mSingleBetType.options.get(2)) && mSingleBetType.count == 2) {
                                tscLabelView.neither15Odds.setText(mSingleBetType.options.get(2));
                            } else {
                                tscLabelView.neither15Odds.setText("-");
                                tscLabelView.neither15Odds.setEnabled(false);
                                tscLabelView.neither15Odds.setTextColor(Color.WHITE);
                            }
                        } else {
                            tscLabelView.neither15Odds.setText("-");
                            tscLabelView.neither15Odds.setEnabled(false);
                            tscLabelView.neither15Odds.setTextColor(Color.WHITE);
                        }
                    }
                    tscLabelView.setSubOrder(subOrder);
                    tscLabelView.secondSideCode = mSingleBetType.name;
                    if (oddsChanged && selectedPlayKeys.containsValue(mSingleBetType.name) && BettingDialogs.bettingDialog != null) {
                        BettingDialogs.bettingDialog.dismiss();
                        tscLabelView.placeSecondBet(context, oddsIndex, true);
                    }
                }

                if (mSingleBetType instanceof BetTypeF20609) {
                    if (mSingleBetType.count == 2){
                        tscLabelView.setRowEnabled(3,true);
                    }
                    else{
                        tscLabelView.setRowEnabled(3,false);
                        tscLabelView.host20Odds.setTextColor(Color.WHITE);
                        tscLabelView.guest20Odds.setTextColor(Color.WHITE);
                        tscLabelView.neither20Odds.setTextColor(Color.WHITE);
                    }

                    if (mSingleBetType.options != null && mSingleBetType.options.size() > 0) {
                        if (!TextUtils.isEmpty(mSingleBetType.options.get(0)) && isValidOdds(mSingleBetType.options.get(0)) && mSingleBetType.count == 2) {
                            tscLabelView.host20Odds.setText(mSingleBetType.options.get(0));
                        } else {
                            tscLabelView.host20Odds.setText("-");
                            tscLabelView.host20Odds.setEnabled(false);
                            tscLabelView.host20Odds.setTextColor(Color.WHITE);
                        }
                        if (!TextUtils.isEmpty(mSingleBetType.options.get(1)) && isValidOdds(mSingleBetType.options.get(1)) && mSingleBetType.count == 2) {
                            tscLabelView.guest20Odds.setText(mSingleBetType.options.get(1));
                        } else {
                            tscLabelView.guest20Odds.setText("-");
                            tscLabelView.guest20Odds.setEnabled(false);
                            tscLabelView.guest20Odds.setTextColor(Color.WHITE);
                        }
                        if (mSingleBetType.options.size() > 2) {
                            if (!TextUtils.isEmpty(mSingleBetType.options.get(2)) && isValidOdds(mSingleBetType.options.get(2)) && mSingleBetType.count == 2) {
                                tscLabelView.neither20Odds.setText(mSingleBetType.options.get(2));
                            } else {
                                tscLabelView.neither20Odds.setText("-");
                                tscLabelView.neither20Odds.setEnabled(false);
                                tscLabelView.neither20Odds.setTextColor(Color.WHITE);
                            }
                        } else {
                            tscLabelView.neither20Odds.setText("-");
                            tscLabelView.neither20Odds.setEnabled(false);
                            tscLabelView.neither20Odds.setTextColor(Color.WHITE);
                        }
                    }
                    tscLabelView.setSubOrder(subOrder);
                    tscLabelView.thirdSideCode = mSingleBetType.name;
                    if (oddsChanged && selectedPlayKeys.containsValue(mSingleBetType.name) && BettingDialogs.bettingDialog != null) {
                        BettingDialogs.bettingDialog.dismiss();
                        tscLabelView.placeThirdBet(context, oddsIndex, true);
                    }
                }

            }
        convertView = tscLabelView;

        return convertView;
    }

    /**
     * Only the sub-header row, with section scores and filters, is pinned.
     */
    @Override
    public boolean isItemViewTypePinned(int position) {
        return position == 1;
    }

    /**
     * Two view types match getItemViewType: 1 for the pinned sub-header and 0 for every other row.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 1 ? 1 : 0;
    }

    /**
     * Maps period or status codes "1" to "10" to their string resources and anything else to an
     * empty string. From code "3" onward the resource number runs one ahead, so "3" gives 004 and
     * "10" gives 011.
     */
    public String scoreFormName(String status){
        if(status.equals("1")){
            return (String)context.getString(R.string.basketballScoreForm001);
        }else if(status.equals("2")){
            return (String)context.getString(R.string.basketballScoreForm002);
        }else if(status.equals("3")){
            return (String)context.getString(R.string.basketballScoreForm004);
        }else if(status.equals("4")){
            return (String)context.getString(R.string.basketballScoreForm005);
        }else if(status.equals("5")){
            return (String)context.getString(R.string.basketballScoreForm006);
        }else if(status.equals("6")){
            return (String)context.getString(R.string.basketballScoreForm007);
        }else if(status.equals("7")){
            return (String)context.getString(R.string.basketballScoreForm008);
        }else if(status.equals("8")){
            return (String)context.getString(R.string.basketballScoreForm009);
        }else if(status.equals("9")){
            return (String)context.getString(R.string.basketballScoreForm010);
        }else if(status.equals("10")){
            return (String)context.getString(R.string.basketballScoreForm011);
        }else{
            return "";
        }
    }

    /**
     * Chooses a label by group. Win rows (flag 0) always get labels[0]. Home rows (flag 1) use the
     * enabled code: "1" gives labels[1], "2" gives labels[2], and anything else leaves the text as
     * it was. Away rows (flag 2) parse status, and 1 to 10 map to labels[3] to labels[12]; for
     * example, status "4" gives labels[6]. Returns the same TextView it was given.
     */
    private TextView setPlayLabel(TextView label, int flag, String[] labels, String code, String status){

        // An empty or null status counts as 0, which matches no away case. Any other non-numeric
        // status throws NumberFormatException.
        int playKey = 0;
        if (status != null && !TextUtils.isEmpty(status))
            playKey = Integer.parseInt(status);

        switch (flag)
        {
            case 0:
                label.setText(labels[0]);
                break;
            case 1:
                if (code.equals("1")){
                    label.setText(labels[1]);
                }
                else if (code.equals("2")){
                    label.setText(labels[2]);
                }
                break;
            case 2:
                switch (playKey){
                    case 1:
                        label.setText(labels[3]);
                        break;
                    case 2:
                        label.setText(labels[4]);
                        break;
                    case 3:
                        label.setText(labels[5]);
                        break;
                    case 4:
                        label.setText(labels[6]);
                        break;
                    case 5:
                        label.setText(labels[7]);
                        break;
                    case 6:
                        label.setText(labels[8]);
                        break;
                    case 7:
                        label.setText(labels[9]);
                        break;
                    case 8:
                        label.setText(labels[10]);
                        break;
                    case 9:
                        label.setText(labels[11]);
                        break;
                    case 10:
                        label.setText(labels[12]);
                        break;
                }
                break;
        }
        return label;

    }

    /**
     * Rebuilds the visible row lists from the grouped plays according to the three toggles, then
     * calls notifyDataSetChanged so the list reads getCount again and rebinds. A toggle change
     * takes effect only once this runs.
     */
    final void refreshLists() {
        winRows.clear();
        homeRows.clear();
        awayRows.clear();
        firstReachRows.clear();

        if (showWinRows) {
            winRows.addAll(winPlays);
        }
        if (showHomeRows) {
            homeRows.addAll(homePlays);
        }
        if (showAwayRows) {
            awayRows.addAll(awayPlays);
            // The first-reach rows are shown and hidden together with the away group.
            firstReachRows.addAll(firstReachPlays);
        }

        notifyDataSetChanged();
    }

    /**
     * Accepts any numeric text of at least 1.01. Example: "1.01" and "2.5" pass, while "1.00", "-"
     * and "abc" fail. A null string makes parseDouble throw NullPointerException, which the catch
     * also turns into false.
     */
    public boolean isValidOdds(String odds) {
        boolean valid = true;
        try {
            double thisOdds = Double.parseDouble(odds);
            valid = !(thisOdds < 1.01);
        } catch (Exception e) {
            valid = false;
        }
        return valid;
    }

    /**
     * Positive values get a leading plus, while zero and negative values keep Float's own text.
     * Example: 5.5 gives "+5.5", -3.5 gives "-3.5" and 0 gives "0.0".
     */
    private String formatHandicap(float handicap) {
        String formatted = "";
        formatted = handicap > 0.0 ? "+" + String.valueOf(handicap) : String.valueOf(handicap);
        return formatted;
    }

    /**
     * Section time value and label for one match, stored in sections under its match id.
     */
    class SectionInfo {
        Long time;
        String timeText;
    }

}
