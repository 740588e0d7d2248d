/*
 * Builds and shows an expandable list of live matches grouped by date, each row with three betting
 * sections whose odds can be tapped. setData merges an ItemListResponse into allMatches by match
 * id and records each match's rest time in restInfos. refresh then runs filterMatches (league
 * filter into visibleMatches), groupByDate (date groups into groupData) and buildGroups (row lists
 * into groupedMatches), and the list callbacks read only from the last two. getChildView binds one
 * row, registers its rest-time TextView in restTimeViews and starts the shared one-second timer on
 * first use. alertState, set during merging, decides whether an open betting dialog is dismissed
 * or reopened with fresh odds.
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
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.protocal.message.CountedEntryResponse;
import com.OblaVia.protocal.message.ItemListResponse;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.protocal.betting.model.GroupInfo;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.WholeBet;
import com.OblaVia.utils.BettingDialogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Group positions index groupData.entries and groupedMatches together, so the two lists must stay
 * in step; buildGroups keeps them aligned because every date group built by groupByDate has at
 * least one visible match.
 */
public class RollBallListAdapter extends BaseExpandableListAdapter {

    /**
     * One row list per non-empty date group, in the order of groupData.entries; rebuilt from
     * scratch by buildGroups on every refresh.
     */
    ArrayList<ArrayList<GroupEntry>> groupedMatches = new ArrayList<ArrayList<GroupEntry>>();
    /**
     * Replaced with a fresh object on each groupByDate; count holds the number of date groups as a
     * decimal string, which getGroupView parses back.
     */
    private CountedEntryResponse groupData = new CountedEntryResponse();
    /**
     * Guards the single scheduling of refreshTask, since a TimerTask can only be scheduled once on
     * a Timer.
     */
    private boolean timerNotStarted = true;
    /**
     * Keyed by match id; cleared at the start of every setData, so only matches present in the
     * latest response keep an entry.
     */
    TreeMap<String, RestInfo> restInfos = new TreeMap<String, RestInfo>();
    /**
     * Maps a match id to the TextView currently showing its rest time; getChildView keeps each
     * TextView under at most one id as row views are recycled.
     */
    TreeMap<String, TextView> restTimeViews = new TreeMap<String, TextView>();
    Message message = Message.obtain();
    Handler handler = new RollBallCountdownHandler(this);
    /**
     * Every live match seen so far, keyed by match id in first-seen order; it persists across
     * setData calls and is merged into rather than replaced.
     */
    private LinkedHashMap<String, GroupEntry> allMatches = new LinkedHashMap<String, GroupEntry>();
    /**
     * Subset of allMatches that passes the league filter, rebuilt by filterMatches.
     */
    public LinkedHashMap<String, GroupEntry> visibleMatches = new LinkedHashMap<String, GroupEntry>();
    /**
     * Keys are ids of matches the user has selected; getChildView and updateMatches look a match
     * up here only while filtering is true.
     */
    public HashMap<String, String> selectedMatchIds = new HashMap<String, String>();
    /**
     * When false, getChildView clears rowSelected and alertState for every row it binds, so no
     * dialog reaction happens.
     */
    public boolean filtering = false;
    private boolean rowSelected = false;
    /**
     * 0 means no alert, 2 means a selected match dropped to state 0, and 3, 4 and 5 mean an odds
     * or ratio change on a BetTypeSf602, BetTypeRfsf601 or BetTypeDxf603 selection respectively;
     * within one merge the last change found wins.
     */
    private int alertState = 0;
    /**
     * -1 disables the odds-change check; otherwise it is a 1-based index into a selection's
     * options, and a value of 1 also makes getChildView pick the host-side odds.
     */
    public int oddsType = -1;
    /**
     * Scratch list reused by getChildView so it can iterate a copy of the selections.
     */
    private ArrayList<Object> rowItems = new ArrayList<Object>(3);
    /**
     * Dialog titles indexed 0 to 2 for the three play-type pairs in openBetDialog; they stay null
     * when the adapter is built without a context.
     */
    String[] playTypeNames = new String[3];
    /**
     * Single mutable request shared by every openBetDialog call; fields not rewritten by a call
     * keep their previous values.
     */
    public BetSlip.BetItem betRequest = null;
    /**
     * Distinct league names of all matches, ignoring the filter, in first-seen order.
     */
    public ArrayList<String> leagueNames = new ArrayList<String>();
    /**
     * A null or empty set means no filtering; setLeagueFilter stores the caller's set itself.
     */
    private HashSet<String> leagueFilter = new HashSet<String>();
    /**
     * Distinct date keys of visible matches in first-seen order, which sets the order of the
     * groups.
     */
    private ArrayList<String> dates = new ArrayList<String>();
    Application app = Application.getInstance();
    private ItemListResponse matchList;
    /**
     * Runs refreshTask every second once getChildView first binds a match row.
     */
    public Timer timer = new Timer();
    TimerTask refreshTask = new RollBallCountdownTask(this);
    Context context;

    /**
     * A null context is allowed here: playTypeNames then keeps its three null entries, and
     * betRequest is always initialised.
     */
    public RollBallListAdapter(Context context) {
        this.context = context;
        initBetRequest();
        if (context != null) {
            playTypeNames = new String[]{context.getString(R.string.basketball007), context.getString(R.string.basketball005), context.getString(R.string.basketball006)};
        }
    }

    /**
     * Turns a millisecond count into a zero-padded minutes:seconds label, with a resource string
     * for exactly zero. Example: 125000 gives minutes 2 and seconds 5, padded to "02:05". Minutes
     * are not capped, so 6000000 gives "100:00".
     */
    String formatElapsed(long totalMs) {
        String formatted;
        if (totalMs == 0L) {
            formatted = context.getString(R.string.activity_001);
        } else {
            long minutes = totalMs / 60000;
            // Seconds are taken from the remainder after whole minutes; 125000 % 60000 is 5000,
            // which becomes 5.
            long seconds = totalMs % 60000 / 1000;
            String minutesLabel = String.valueOf(minutes);
            String secondsLabel = String.valueOf(seconds);

            if (minutesLabel.length() < 2) {
                minutesLabel = "0" + minutesLabel;
            }

            if (secondsLabel.length() < 2) {
                secondsLabel = "0" + secondsLabel;
            }

            formatted = minutesLabel + ":" + secondsLabel;
        }

        return formatted;
    }

    /**
     * Replaces betRequest with a new BetItem whose hostName is empty and whose oddsType and
     * handicap are "0".
     */
    public void initBetRequest() {
        betRequest = new BetSlip().new BetItem();
        betRequest.hostName = "";
        betRequest.oddsType = "0";
        betRequest.handicap = "0";
    }

    /**
     * The merge must run after restInfos is cleared and before refresh, because filtering and
     * grouping read allMatches.
     */
    public void setData(ItemListResponse data) {
        matchList = data;
        restInfos.clear();
        updateMatches();
        refresh();
    }

    /**
     * Order matters: groupByDate reads visibleMatches built by filterMatches, and buildGroups
     * reads groupData built by groupByDate.
     */
    public void refresh() {
        filterMatches();
        groupByDate();
        buildGroups();
    }

    /**
     * Copies allMatches into visibleMatches, keeping insertion order, and keeps only matches whose
     * leagueName is in leagueFilter when that set is non-empty.
     */
    private void filterMatches() {
        visibleMatches.clear();

        for (Map.Entry<String, GroupEntry> entry : allMatches.entrySet()) {
            if (leagueFilter == null || leagueFilter.size() == 0) {
                visibleMatches.put(entry.getKey(), entry.getValue());
                continue;
            }

            String league = entry.getValue().match.leagueName;

            if (leagueFilter.contains(league)) {
                visibleMatches.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Only stores the set; refresh must be called afterwards for the new filter to affect the
     * list.
     */
    public void setLeagueFilter(HashSet<String> leagues) {
        leagueFilter = leagues;
    }

    /**
     * Collects league names from all matches, then distinct dates from visible matches, then one
     * GroupInfo per date holding that date's visible matches. Example: three visible matches, two
     * sharing a date, give two groups, count "2", with two entries in the first-seen date's group.
     */
    private void groupByDate() {
        groupData = new CountedEntryResponse();
        dates.clear();
        leagueNames.clear();

        for (Map.Entry<String, GroupEntry> entry : allMatches.entrySet()) {
            String league = entry.getValue().match.leagueName;

            if (!leagueNames.contains(league)) {
                leagueNames.add(league);
            }
        }

        // the first ten characters of the begin time are the date
        for (Map.Entry<String, GroupEntry> entry : visibleMatches.entrySet()) {
            // beginTime must have at least ten characters, or subSequence throws.
            String dateKey = entry.getValue().match.beginTime.subSequence(0, 10).toString();

            if (!dates.contains(dateKey)) {
                dates.add(dateKey);
            }
        }

        groupData.count = String.valueOf(dates.size());

        for (String dateKey : dates) {
            GroupInfo weekGroup = new GroupInfo();
            weekGroup.name = dateKey;

            for (Map.Entry<String, GroupEntry> entry : visibleMatches.entrySet()) {
                String matchDate = entry.getValue().match.beginTime.subSequence(0, 10).toString();

                if (dateKey.equals(matchDate)) {
                    weekGroup.entries.add(entry.getValue());
                }
            }

            groupData.entries.add(weekGroup);
        }
    }

    /**
     * Merges the latest response into allMatches and resets alertState before scanning. Entries
     * without match info are skipped; state 0 removes a known match; a known match gets its info
     * replaced and its selections merged by type; an unknown match is stored as given. Each kept
     * match gets a fresh RestInfo in restInfos.
     */
    private void updateMatches() {
        alertState = 0;

        for (GroupEntry entry : matchList.items) {
            if (entry.match == null) {
                continue;
            }

            // A state-0 match not already stored is simply ignored; a stored one is removed, and
            // if it was selected alertState becomes 2, overriding any earlier value from this
            // merge.
            if (entry.match.state == 0) {
                if (allMatches.containsKey(entry.match.id)) {
                    allMatches.remove(entry.match.id);

                    if (selectedMatchIds.containsKey(entry.match.id)) {
                        alertState = 2;
                    }
                }

                continue;
            }

            RestInfo restInfo = new RestInfo();

            if (allMatches.containsKey(entry.match.id)) {
                // Odds changes are only checked for a selected match while filtering is on.
                boolean alertCheckEnabled = selectedMatchIds.containsKey(entry.match.id) && filtering;
                GroupEntry targetEntry = allMatches.get(entry.match.id);
                targetEntry.match = entry.match;
                restInfo.restSeconds = entry.match.restTime;
                restInfo.statusText = entry.match.restStatus;

                // Incoming selections update the stored entry in place; an empty or missing
                // incoming list leaves the stored selections unchanged.
                if (entry.whole != null && entry.whole.selections != null && entry.whole.selections.size() > 0) {
                    // replace the stored selection of the same play type, or append it if there is none
                    for (Object newSelection : entry.whole.selections) {
                        boolean missingSelection = true;

                        for (Object existingSelection : targetEntry.whole.selections) {
                            if (newSelection instanceof BetTypeSf602 && existingSelection instanceof BetTypeSf602) {
                                // Compares the option at oddsType - 1 and the ratio of the old and
                                // new selection; with oddsType 1, option 0 is compared, and any
                                // difference sets alertState to 3.
                                if (alertCheckEnabled && selectedMatchIds.containsValue("") && existingSelection != null && oddsType != -1) {
                                    if (!((BetTypeSf602) newSelection).options.get(oddsType - 1).equals(((BetTypeSf602) existingSelection).options.get(oddsType - 1)) || ((BetTypeSf602) newSelection).ratio != ((BetTypeSf602) existingSelection).ratio) {
                                        alertState = 3;
                                    }
                                }

                                // Remove-then-add moves the updated selection to the end of the
                                // list; the break is needed because the list was just modified
                                // while being iterated, which would otherwise throw
                                // ConcurrentModificationException.
                                targetEntry.whole.selections.remove(existingSelection);
                                targetEntry.whole.selections.add(newSelection);
                                missingSelection = false;
                                break;
                            } else if (newSelection instanceof BetTypeRfsf601 && existingSelection instanceof BetTypeRfsf601) {
                                // Same check as the first play type, but a difference sets
                                // alertState to 4.
                                if (alertCheckEnabled && selectedMatchIds.containsValue("") && existingSelection != null && oddsType != -1) {
                                    if (!((BetTypeRfsf601) newSelection).options.get(oddsType - 1).equals(((BetTypeRfsf601) existingSelection).options.get(oddsType - 1)) || ((BetTypeRfsf601) newSelection).ratio != ((BetTypeRfsf601) existingSelection).ratio) {
                                        alertState = 4;
                                    }
                                }

                                targetEntry.whole.selections.remove(existingSelection);
                                targetEntry.whole.selections.add(newSelection);
                                missingSelection = false;
                                break;
                            } else if (newSelection instanceof BetTypeDxf603 && existingSelection instanceof BetTypeDxf603) {
                                // Same check again; a difference sets alertState to 5.
                                if (alertCheckEnabled && selectedMatchIds.containsValue("") && existingSelection != null && oddsType != -1) {
                                    if (!((BetTypeDxf603) newSelection).options.get(oddsType - 1).equals(((BetTypeDxf603) existingSelection).options.get(oddsType - 1)) || ((BetTypeDxf603) newSelection).ratio != ((BetTypeDxf603) existingSelection).ratio) {
                                        alertState = 5;
                                    }
                                }

                                targetEntry.whole.selections.remove(existingSelection);
                                targetEntry.whole.selections.add(newSelection);
                                missingSelection = false;
                                break;
                            }
                        }

                        // A play type the stored entry did not have yet is appended.
                        if (missingSelection) {
                            targetEntry.whole.selections.add(newSelection);
                        }
                    }
                }
            } else {
                // The incoming entry object itself becomes the stored one, so later merges update
                // it in place.
                allMatches.put(entry.match.id, entry);
                restInfo.restSeconds = entry.match.restTime;
                restInfo.statusText = entry.match.restStatus;
            }

            restInfos.put(entry.match.id, restInfo);
        }
    }

    /**
     * Copies each date group's entries into a new row list, keeping only those still in
     * visibleMatches and skipping empty lists; since groupByDate drew the entries from
     * visibleMatches, every group survives.
     */
    private void buildGroups() {
        groupedMatches.clear();

        for (GroupInfo dateGroup : groupData.entries) {
            ArrayList<GroupEntry> dateRows = new ArrayList<GroupEntry>();

            for (GroupEntry entry : dateGroup.entries) {
                if (visibleMatches.containsValue(entry)) {
                    dateRows.add(entry);
                }
            }

            if (dateRows.size() > 0) {
                groupedMatches.add(dateRows);
            }
        }
    }

    /**
     * A status of "1" marks the bell as selected with its own image; otherwise the image depends
     * on whether the row's betting sections are shown. The click listener receives the same image,
     * match id and row flag.
     */
    private void setupBellButton(RelativeLayout layout, final ImageView image, String status, final String matchId, final boolean hasRowVisible) {
        if (status.equals("1")) {
            layout.setSelected(true);
            image.setBackgroundResource(R.drawable.lingdang2);
        } else {
            layout.setSelected(false);

            if (hasRowVisible) {
                image.setBackgroundResource(R.drawable.lingdang1);
            } else {
                image.setBackgroundResource(R.drawable.lingdang3);
            }
        }

        layout.setOnClickListener(new RollBallAlarmClickListener(this, image, matchId, hasRowVisible));
    }

    /**
     * Clears the selected state, background and check image every time, since row views are
     * recycled, and attaches a listener carrying this button's play type, position, odds and
     * label.
     */
    private void setupBetButton(RelativeLayout touchButton, ImageView chooseImg, final int playType, final int groupPosition, final int childPosition, final String oddsValue, final String odds, final String label) {
        EventReporter.addEvent(context, Application.channelId, "", "", "");
        touchButton.setSelected(false);
        touchButton.setBackgroundResource(R.drawable.form_transparent5);
        chooseImg.setVisibility(View.INVISIBLE);
        touchButton.setOnClickListener(new RollBallPlayTypeClickListener(this, groupPosition, childPosition, oddsValue, odds, playType, touchButton, chooseImg, label));
    }

    /**
     * Fills betRequest from the match at the given position and the tapped odds, then opens the
     * betting dialog. Play types 1 and 2 set matchId "602" with the first title, 3 and 4 set "601"
     * with the second, and 5 and 6 set "603" with the third; any other value leaves matchId from
     * the previous call and passes an empty title.
     */
    public void openBetDialog(int groupPosition, int childPosition, int playType, String value1, String odds, String label) {
        betRequest.optionCode = groupedMatches.get(groupPosition).get(childPosition).match.beginTime;
        betRequest.playCode = groupedMatches.get(groupPosition).get(childPosition).match.id;
        betRequest.scoreB = value1;
        betRequest.extra = odds;
        String playTypeLabel = "";

        switch (playType) {
            case 1:
                betRequest.matchId = "602";
                betRequest.scoreA = "";
                betRequest.note = "";
                playTypeLabel = playTypeNames[0];
                break;

            case 2:
                betRequest.matchId = "602";
                betRequest.scoreA = "";
                betRequest.note = "";
                playTypeLabel = playTypeNames[0];
                break;

            case 3:
                betRequest.matchId = "601";
                betRequest.scoreA = "";
                betRequest.note = "";
                playTypeLabel = playTypeNames[1];
                break;

            case 4:
                betRequest.matchId = "601";
                betRequest.scoreA = "";
                betRequest.note = "";
                playTypeLabel = playTypeNames[1];
                break;

            case 5:
                betRequest.matchId = "603";
                betRequest.scoreA = "";
                betRequest.note = "";
                playTypeLabel = playTypeNames[2];
                break;

            case 6:
                betRequest.matchId = "603";
                betRequest.scoreA = "";
                betRequest.note = "";
                playTypeLabel = playTypeNames[2];
                break;

            default:
                break;
        }

        EventReporter.addEvent(context, Application.channelId, "", "", "");
        BettingDialogs.showBettingDialog(context, playTypeLabel, label, betRequest, true, true);
    }

    private void hideLayout(LinearLayout layout) {
        layout.setVisibility(View.GONE);
    }

    /**
     * Always shows the section; the flag only decides whether its two tap targets accept clicks.
     */
    public void setRowVisible(LinearLayout layout, RelativeLayout layout1, RelativeLayout layout2, boolean rowVisible) {
        layout.setVisibility(View.VISIBLE);

        if (rowVisible) {
            layout1.setEnabled(true);
            layout2.setEnabled(true);
        } else {
            layout1.setEnabled(false);
            layout2.setEnabled(false);
        }
    }

    /**
     * Either shows all three sections with enabled buttons and the triangle, or hides them all,
     * clears the row background and uses the other bell image.
     */
    private void bindRowState(ItemViewHolder items, boolean rowVisible) {
        if (rowVisible) {
            setRowVisible(items.qcsfLayout, items.guestLayout1, items.hostLayout1, true);
            setRowVisible(items.rfsfLayout, items.guestLayout2, items.hostLayout2, true);
            setRowVisible(items.dxfLayout, items.guestLayout3, items.hostLayout3, true);
            items.littleTriangle.setVisibility(View.VISIBLE);
            items.wholeView.setBackgroundColor(Color.parseColor(""));
            items.leagueText.setTextColor(Color.parseColor(""));
            items.restTimeText.setTextColor(Color.parseColor(""));
            items.beginTimeText.setTextColor(Color.parseColor(""));
            items.sectionText.setTextColor(Color.parseColor(""));
            items.hostNameText.setTextColor(Color.parseColor(""));
            items.liveScoreText.setTextColor(Color.parseColor(""));
            items.guestNameText.setTextColor(Color.parseColor(""));
            items.guestText.setTextColor(Color.parseColor(""));
            items.hostText.setTextColor(Color.parseColor(""));
            items.bellImage.setBackgroundResource(R.drawable.lingdang1);
        } else {
            hideLayout(items.qcsfLayout);
            hideLayout(items.rfsfLayout);
            hideLayout(items.dxfLayout);
            items.littleTriangle.setVisibility(View.GONE);
            items.wholeView.setBackgroundColor(Color.parseColor("#00000000"));
            items.leagueText.setTextColor(Color.parseColor(""));
            items.restTimeText.setTextColor(Color.parseColor(""));
            items.beginTimeText.setTextColor(Color.parseColor(""));
            items.sectionText.setTextColor(Color.parseColor(""));
            items.hostNameText.setTextColor(Color.parseColor(""));
            items.liveScoreText.setTextColor(Color.parseColor(""));
            items.guestNameText.setTextColor(Color.parseColor(""));
            items.guestText.setTextColor(Color.parseColor(""));
            items.hostText.setTextColor(Color.parseColor(""));
            items.bellImage.setBackgroundResource(R.drawable.lingdang3);
        }
    }

    /**
     * Maps section codes "0" to "10" to resource strings; any other code gives an empty string.
     * label must be non-null; getChildView only calls this with a non-empty value.
     */
    public String scoreStateText(String label) {
        String labelText = "";

        if (label.equals("0")) {
            labelText = context.getString(R.string.basketballScoreForm014);
        } else if (label.equals("1")) {
            labelText = context.getString(R.string.basketballScoreForm001);
        } else if (label.equals("2")) {
            labelText = context.getString(R.string.basketballScoreForm002);
        } else if (label.equals("3")) {
            labelText = context.getString(R.string.basketballScoreForm004);
        } else if (label.equals("4")) {
            labelText = context.getString(R.string.basketballScoreForm005);
        } else if (label.equals("5")) {
            labelText = context.getString(R.string.basketballScoreForm006);
        } else if (label.equals("6")) {
            labelText = context.getString(R.string.basketballScoreForm007);
        } else if (label.equals("7")) {
            labelText = context.getString(R.string.basketballScoreForm008);
        } else if (label.equals("8")) {
            labelText = context.getString(R.string.basketballScoreForm009);
        } else if (label.equals("9")) {
            labelText = context.getString(R.string.basketballScoreForm010);
        } else if (label.equals("10")) {
            labelText = context.getString(R.string.basketballScoreForm011);
        }

        return labelText;
    }

    /**
     * Odds count as valid when they parse as a number of at least 1.01: "1.01" passes, "1.00"
     * fails, and unparsable text or null fails because the exception is swallowed.
     */
    public boolean isValidOdds(String odds) {
        boolean isValid = false;

        try {
            double oddsValue = Double.parseDouble(odds);

            if (!(oddsValue < 1.01d)) {
                isValid = true;
            }
        } catch (Exception error) {
        }

        return isValid;
    }

    /**
     * Prefixes positive values with "+" and leaves zero and negative values as printed: 2.5 gives
     * "+2.5", -3.5 gives "-3.5".
     */
    private String formatSignedOdds(float ratio) {
        String formattedRatio;

        if (ratio <= 0) {
            formattedRatio = String.valueOf(ratio);
        } else {
            formattedRatio = "+" + String.valueOf(ratio);
        }

        return formattedRatio;
    }

    /**
     * Caches the views of one row so recycled rows skip findViewById; getChildView stores it as
     * the row view's tag.
     */
    public static class ItemViewHolder {
        RelativeLayout wholeView;
        ImageView littleTriangle;
        RelativeLayout bellLayout;
        ImageView bellImage;
        TextView blankText;
        TextView leagueText;
        TextView sectionText;
        TextView beginTimeText;
        TextView hostNameText;
        TextView liveScoreText;
        TextView guestNameText;
        TextView guestText;
        TextView hostText;
        TextView restTimeText;
        LinearLayout qcsfLayout;
        RelativeLayout guestLayout1;
        RelativeLayout hostLayout1;
        TextView contentText1;
        TextView contentText2;
        TextView odds1Text;
        TextView odds2Text;

        LinearLayout rfsfLayout;
        RelativeLayout guestLayout2;
        RelativeLayout hostLayout2;
        TextView contentText3;
        TextView contentText4;
        TextView overUnderOdds1;
        TextView overUnderOdds2;

        LinearLayout dxfLayout;
        RelativeLayout guestLayout3;
        RelativeLayout hostLayout3;
        TextView contentText5;
        TextView contentText6;
        TextView odds5Text;
        TextView odds6Text;

        ImageView guestImage1;
        ImageView hostImage1;
        ImageView guestImage2;
        ImageView hostImage2;
        ImageView guestImage3;
        ImageView hostImage3;
    }

    /**
     * Rest time and status text of one match, taken from the latest response.
     */
    class RestInfo {
        Long restSeconds;
        String statusText;
    }

    @Override
    public int getGroupCount() {
        return groupedMatches != null ? groupedMatches.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition must be within groupedMatches.
        return groupedMatches != null ? groupedMatches.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int position) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, which shift whenever refresh rebuilds the groups, so they cannot be
     * stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses or inflates the header view, shows the date name from groupData and picks the arrow
     * image by expansion state.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View rowView = null;
        TextView matchDatTime = null;
        ImageView horizontalLine = null;
        ImageView arrowForward = null;

        if (convertView == null) {
            rowView = View.inflate(context, R.layout.list_item_title_cndy, null);
        } else {
            rowView = convertView;
        }

        matchDatTime = (TextView) rowView.findViewById(R.id.match_data_time);
        horizontalLine = (ImageView) rowView.findViewById(R.id.horizon_line);
        arrowForward = (ImageView) rowView.findViewById(R.id.arrowForward);
        matchDatTime.setText(groupData.entries.get(groupPosition).name);
        horizontalLine.setVisibility(View.VISIBLE);

        if (!isExpanded) {
            // Index of the last group; with count "3", position 2 hides its divider while
            // collapsed.
            int regularSize = Integer.parseInt(groupData.count) - 1;

            if (groupPosition == regularSize) {
                horizontalLine.setVisibility(View.GONE);
            }

            arrowForward.setBackgroundResource(R.drawable.fenzu_arrow_up);
        } else {
            arrowForward.setBackgroundResource(R.drawable.fenzu_arrow_down);
        }

        return rowView;
    }

    /**
     * Binds one match row: fills names, section, start time, score and rest time, shows each
     * betting section according to its selection count and odds, reacts to alertState for a
     * selected row, then wires the six bet buttons, the bell and the row click.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Reset per bind, so a row is selected only if its own match id is found below.
        rowSelected = false;
        MatchInfo match = null;
        ItemViewHolder items = null;

        // On first use the row is inflated and every view looked up once into a new holder;
        // recycled rows reuse the holder from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.roll_ball_list_item, null);
            items = new ItemViewHolder();
            items.wholeView = (RelativeLayout) convertView.findViewById(R.id.wholeView);
            items.littleTriangle = (ImageView) convertView.findViewById(R.id.litter_triangle);
            items.bellLayout = (RelativeLayout) convertView.findViewById(R.id.rl_lingdang);
            items.bellImage = (ImageView) convertView.findViewById(R.id.lingdangImage);
            items.blankText = (TextView) convertView.findViewById(R.id.blank);
            items.leagueText = (TextView) convertView.findViewById(R.id.leagueS);
            items.sectionText = (TextView) convertView.findViewById(R.id.section);
            items.beginTimeText = (TextView) convertView.findViewById(R.id.beginTime);
            items.hostNameText = (TextView) convertView.findViewById(R.id.hostName);
            items.guestNameText = (TextView) convertView.findViewById(R.id.guestName);
            items.liveScoreText = (TextView) convertView.findViewById(R.id.liveScore);
            items.guestText = (TextView) convertView.findViewById(R.id.guestText);
            items.hostText = (TextView) convertView.findViewById(R.id.hostText);

            items.rfsfLayout = (LinearLayout) convertView.findViewById(R.id.ll_detail_rfsf);
            items.guestLayout1 = (RelativeLayout) convertView.findViewById(R.id.guest1);
            items.hostLayout1 = (RelativeLayout) convertView.findViewById(R.id.host1);
            items.contentText1 = (TextView) convertView.findViewById(R.id.content1);
            items.contentText2 = (TextView) convertView.findViewById(R.id.content2);
            items.odds1Text = (TextView) convertView.findViewById(R.id.odds1);
            items.odds2Text = (TextView) convertView.findViewById(R.id.odds2);

            items.dxfLayout = (LinearLayout) convertView.findViewById(R.id.ll_detail_dxf);
            items.guestLayout2 = (RelativeLayout) convertView.findViewById(R.id.guest2);
            items.hostLayout2 = (RelativeLayout) convertView.findViewById(R.id.host2);
            items.contentText3 = (TextView) convertView.findViewById(R.id.content3);
            items.contentText4 = (TextView) convertView.findViewById(R.id.content4);
            items.overUnderOdds1 = (TextView) convertView.findViewById(R.id.odds3);
            items.overUnderOdds2 = (TextView) convertView.findViewById(R.id.odds4);

            items.qcsfLayout = (LinearLayout) convertView.findViewById(R.id.ll_detail_qcsfDetail);
            items.guestLayout3 = (RelativeLayout) convertView.findViewById(R.id.guest3);
            items.hostLayout3 = (RelativeLayout) convertView.findViewById(R.id.host3);
            items.contentText5 = (TextView) convertView.findViewById(R.id.content5);
            items.contentText6 = (TextView) convertView.findViewById(R.id.content6);
            items.odds5Text = (TextView) convertView.findViewById(R.id.odds5);
            items.odds6Text = (TextView) convertView.findViewById(R.id.odds6);

            items.guestImage1 = (ImageView) convertView.findViewById(R.id.img1);
            items.hostImage1 = (ImageView) convertView.findViewById(R.id.img2);
            items.guestImage2 = (ImageView) convertView.findViewById(R.id.img3);
            items.hostImage2 = (ImageView) convertView.findViewById(R.id.img4);
            items.guestImage3 = (ImageView) convertView.findViewById(R.id.img5);
            items.hostImage3 = (ImageView) convertView.findViewById(R.id.img6);
            items.restTimeText = (TextView) convertView.findViewById(R.id.restTime);
            convertView.setTag(items);
        } else {
            items = (ItemViewHolder) convertView.getTag();
        }

        String rfsf = null;
        String dxf = null;
        // Cleared first so a recycled view that gets no match data does not keep the previous
        // match's time.
        items.restTimeText.setText("");

        // The spacer appears above every row except the first in its group.
        if (childPosition > 0) {
            items.blankText.setVisibility(View.VISIBLE);
        } else {
            items.blankText.setVisibility(View.GONE);
        }

        WholeBet whole = null;
        boolean rowVisible = false;

        // With no groups there is nothing to bind, and only the button wiring below runs.
        if (groupedMatches == null || groupedMatches.size() <= 0) {
        } else {
            GroupEntry item = groupedMatches.get(groupPosition).get(childPosition);

            if (item.match != null) {
                match = item.match;

                // Outside filtering mode any pending alert is dropped, so later sections in this
                // row never dismiss or reopen the dialog.
                if (filtering) {
                    if (selectedMatchIds.containsKey(match.id)) {
                        this.rowSelected = true;
                    }
                } else {
                    rowSelected = false;
                    alertState = 0;
                }

                if (!TextUtils.isEmpty(match.leagueName)) {
                    items.leagueText.setText(match.leagueName);
                }

                if (!TextUtils.isEmpty(match.hostName)) {
                    items.hostNameText.setText(match.hostName);
                }

                if (!TextUtils.isEmpty(match.guestName)) {
                    items.guestNameText.setText(match.guestName);
                }

                if (!TextUtils.isEmpty(match.section)) {
                    items.sectionText.setText(scoreStateText(match.section));
                }

                if (!TextUtils.isEmpty(match.beginTime)) {
                    // Shows characters 5 to 15 of beginTime, which therefore needs at least 16
                    // characters.
                    items.beginTimeText.setText(match.beginTime.subSequence(5, 16));
                }

                // scores must have at least two entries.
                items.liveScoreText.setText(match.scores[0] + " : " + match.scores[1]);
                items.restTimeText.setText(formatElapsed(match.restTime));

                // a recycled row view must no longer be tracked under its previous match
                if (restTimeViews.containsValue(items.restTimeText)) {
                    // The break right after removal is needed since the map is being iterated.
                    for (Map.Entry<String, TextView> entry : restTimeViews.entrySet()) {
                        if (entry.getValue().equals(items.restTimeText)) {
                            restTimeViews.remove(entry.getKey());
                            break;
                        }
                    }
                }

                // Registers this TextView for the current match so the countdown can find it by
                // match id.
                restTimeViews.put(match.id, items.restTimeText);
            }

            // The first bound match row starts the timer: first run after one second, then every
            // second.
            if (timerNotStarted) {
                timerNotStarted = false;
                timer.schedule(refreshTask, 1000L, 1000L);
            }

            whole = item.whole;
            boolean lodsVisible = false;

            // Any selection with a non-zero count makes the row's sections visible; whole must be
            // non-null here.
            for (BetType group : (ArrayList<BetType>) (ArrayList) whole.selections) {
                if (group.count != 0) {
                    lodsVisible = true;
                }
            }

            if (whole.selections.size() <= 0 || !lodsVisible) {
                bindRowState(items, false);
            } else {
                bindRowState(items, true);
                // All three sections are hidden first and re-shown only for play types present in
                // the selections.
                hideLayout(items.qcsfLayout);
                hideLayout(items.dxfLayout);
                hideLayout(items.rfsfLayout);
                rowItems.clear();
                rowItems.addAll(whole.selections);
                rowVisible = true;

                for (Object bettype : rowItems) {
                    // Count 0 hides this section, count 1 shows it with disabled white buttons,
                    // and any other count shows it enabled. Option 0 fills the host odds and
                    // option 1 the guest odds; each side shows "-" and is disabled when its odds
                    // are empty, below 1.01 or the count is not 2.
                    if (bettype instanceof BetTypeSf602) {
                        BetTypeSf602 betBettp = (BetTypeSf602) bettype;

                        if (betBettp.count == 0) {
                            hideLayout(items.qcsfLayout);
                        } else {
                            if (betBettp.count == 1) {
                                setRowVisible(items.qcsfLayout, items.guestLayout1, items.hostLayout1, false);
                                items.odds1Text.setTextColor(Color.WHITE);
                                items.odds2Text.setTextColor(Color.WHITE);
                            } else {
                                setRowVisible(items.qcsfLayout, items.guestLayout1, items.hostLayout1, true);
                                items.odds1Text.setTextColor(Color.parseColor(""));
                                items.odds2Text.setTextColor(Color.parseColor(""));
                            }

                            items.contentText1.setText(items.guestNameText.getText().toString() + " " + context.getString(R.string.activity_playType001));
                            items.contentText2.setText(items.hostNameText.getText().toString() + " " + context.getString(R.string.activity_playType001));

                            if (betBettp.options != null && betBettp.options.size() > 0) {
                                if (TextUtils.isEmpty(betBettp.options.get(0)) || !(isValidOdds(betBettp.options.get(0))) || betBettp.count != 2) {
                                    items.odds2Text.setText("-");
                                    items.hostLayout1.setEnabled(false);
                                    items.odds2Text.setTextColor(Color.WHITE);
                                } else {
                                    items.odds2Text.setText(betBettp.options.get(0));
                                }

                                if (TextUtils.isEmpty(betBettp.options.get(1)) || !(isValidOdds(betBettp.options.get(1))) || betBettp.count != 2) {
                                    items.odds1Text.setText("-");
                                    items.guestLayout1.setEnabled(false);
                                    items.odds1Text.setTextColor(Color.WHITE);
                                } else {
                                    items.odds1Text.setText(betBettp.options.get(1));
                                }
                            }
                        }

                        // oddsType 1 picks the host side (option 0, play type 2), matching the
                        // option index updateMatches compares; any other value picks the guest
                        // side (play type 1).
                        String odds = null;
                        String label = null;
                        int type = 0;

                        if (oddsType == 1) {
                            odds = items.odds2Text.getText().toString();
                            label = items.contentText2.getText().toString();
                            type = 2;
                        } else {
                            odds = items.odds1Text.getText().toString();
                            label = items.contentText1.getText().toString();
                            type = 1;
                        }

                        // Only a selected row reacts: alertState 3 with an open dialog reopens it
                        // with the current odds, while alertState 2 or a zero count closes it.
                        if (!rowSelected) {
                        } else if (alertState != 2 && betBettp.count != 0) {
                            if (alertState == 3 && selectedMatchIds.containsValue("") && BettingDialogs.bettingDialog != null) {
                                BettingDialogs.bettingDialog.dismiss();
                                openBetDialog(groupPosition, childPosition, type, odds, null, label);
                            }
                        } else {
                            if (selectedMatchIds.containsValue("") && BettingDialogs.bettingDialog != null) {
                                BettingDialogs.bettingDialog.dismiss();
                            }
                        }
                    }

                    // Count handling matches the first section, but the labels carry the ratio:
                    // the guest gets the negated ratio and the host the ratio itself, so a ratio
                    // of 3.5 shows "-3.5" and "+3.5".
                    if (bettype instanceof BetTypeRfsf601) {
                        BetTypeRfsf601 betBettp = (BetTypeRfsf601) bettype;

                        if (betBettp.count == 0) {
                            hideLayout(items.rfsfLayout);
                        } else {
                            rfsf = String.valueOf(betBettp.ratio);

                            if (betBettp.count == 1) {
                                setRowVisible(items.rfsfLayout, items.guestLayout2, items.hostLayout2, false);
                                items.overUnderOdds1.setTextColor(Color.WHITE);
                                items.overUnderOdds2.setTextColor(Color.WHITE);
                                // Html.fromHtml turns the font tags into styled spans, so the
                                // ratio shows in its own colour inside the label.
                                String textValue1 = items.guestNameText.getText().toString() + "<font size=1 color =#ffffff>" + " " + formatSignedOdds(-betBettp.ratio) + "</font>" + " " + context.getString(R.string.activity_playType001);
                                String textValue2 = items.hostNameText.getText().toString() + "<font size=1 color =#ffffff>" + " " + formatSignedOdds(betBettp.ratio) + "</font>" + " " + context.getString(R.string.activity_playType001);
                                items.contentText3.setText(Html.fromHtml(textValue1.trim()));
                                items.contentText4.setText(Html.fromHtml(textValue2.trim()));
                            } else {
                                setRowVisible(items.rfsfLayout, items.guestLayout2, items.hostLayout2, true);
                                String textValue1 = items.guestNameText.getText().toString() + "<font size=1 color =#ffe900>" + " " + formatSignedOdds(-betBettp.ratio) + "</font>" + " " + context.getString(R.string.activity_playType001);
                                String textValue2 = items.hostNameText.getText().toString() + "<font size=1 color =#ffe900>" + " " + formatSignedOdds(betBettp.ratio) + "</font>" + " " + context.getString(R.string.activity_playType001);
                                items.contentText3.setText(Html.fromHtml(textValue1.trim()));
                                items.contentText4.setText(Html.fromHtml(textValue2.trim()));
                                items.overUnderOdds1.setTextColor(Color.parseColor(""));
                                items.overUnderOdds2.setTextColor(Color.parseColor(""));
                            }

                            if (betBettp.options != null && betBettp.options.size() > 0) {
                                if (TextUtils.isEmpty(betBettp.options.get(0)) || !(isValidOdds(betBettp.options.get(0))) || betBettp.count != 2) {
                                    items.overUnderOdds2.setText("-");
                                    items.hostLayout2.setEnabled(false);
                                    items.overUnderOdds2.setTextColor(Color.WHITE);
                                    // A side without usable odds gets its label rebuilt as plain
                                    // text, dropping the coloured ratio.
                                    items.contentText4.setText(items.hostNameText.getText().toString() + " " + formatSignedOdds(betBettp.ratio) + " " + context.getString(R.string.activity_playType001));
                                } else {
                                    items.overUnderOdds2.setText(betBettp.options.get(0));
                                }

                                if (TextUtils.isEmpty(betBettp.options.get(1)) || !(isValidOdds(betBettp.options.get(1))) || betBettp.count != 2) {
                                    items.overUnderOdds1.setText("-");
                                    items.guestLayout2.setEnabled(false);
                                    items.overUnderOdds1.setTextColor(Color.WHITE);
                                    items.contentText3.setText(items.guestNameText.getText().toString() + " " + formatSignedOdds(-betBettp.ratio) + " " + context.getString(R.string.activity_playType001));
                                } else {
                                    items.overUnderOdds1.setText(betBettp.options.get(1));
                                }
                            }
                        }

                        String odds = null;
                        String label = null;
                        int type = 0;

                        // oddsType 1 picks the host side (play type 4), otherwise the guest side
                        // (play type 3); the ratio string is passed along as the extra value.
                        if (oddsType == 1) {
                            odds = items.overUnderOdds2.getText().toString();
                            label = items.contentText4.getText().toString();
                            type = 4;
                        } else {
                            odds = items.overUnderOdds1.getText().toString();
                            label = items.contentText3.getText().toString();
                            type = 3;
                        }

                        // Same dialog reaction as the first section, keyed on alertState 4.
                        if (!rowSelected) {
                        } else if (alertState != 2 && betBettp.count != 0) {
                            if (alertState == 4 && selectedMatchIds.containsValue("") && BettingDialogs.bettingDialog != null) {
                                BettingDialogs.bettingDialog.dismiss();
                                openBetDialog(groupPosition, childPosition, type, odds, rfsf, label);
                            }
                        } else {
                            if (selectedMatchIds.containsValue("") && BettingDialogs.bettingDialog != null) {
                                BettingDialogs.bettingDialog.dismiss();
                            }
                        }
                    }

                    // Labels show the ratio with two resource suffixes; option 0 fills odds5Text
                    // and option 1 fills odds6Text, with the same "-" and disabling rules as the
                    // other sections.
                    if (bettype instanceof BetTypeDxf603) {
                        BetTypeDxf603 betBettp = (BetTypeDxf603) bettype;

                        if (betBettp.count == 0) {
                            hideLayout(items.dxfLayout);
                        } else {
                            dxf = String.valueOf(betBettp.ratio);

                            if (betBettp.count == 1) {
                                setRowVisible(items.dxfLayout, items.guestLayout3, items.hostLayout3, false);
                                items.odds5Text.setTextColor(Color.WHITE);
                                items.odds6Text.setTextColor(Color.WHITE);
                                items.contentText5.setText(betBettp.ratio + " " + context.getString(R.string.activity_playType002));
                                items.contentText6.setText(betBettp.ratio + " " + context.getString(R.string.activity_playType003));
                            } else {
                                setRowVisible(items.dxfLayout, items.guestLayout3, items.hostLayout3, true);
                                String textValue1 = betBettp.ratio + " " + "<font size=1 color =#ffe900>" + context.getString(R.string.activity_playType002) + "</font>";
                                String textValue2 = betBettp.ratio + " " + "<font size=1 color =#ffe900>" + context.getString(R.string.activity_playType003) + "</font>";
                                items.contentText5.setText(Html.fromHtml(textValue1.trim()));
                                items.contentText6.setText(Html.fromHtml(textValue2.trim()));
                                items.odds5Text.setTextColor(Color.parseColor(""));
                                items.odds6Text.setTextColor(Color.parseColor(""));
                            }

                            if (betBettp.options != null && betBettp.options.size() > 0) {
                                if (TextUtils.isEmpty(betBettp.options.get(0)) || !(isValidOdds(betBettp.options.get(0))) || betBettp.count != 2) {
                                    items.odds5Text.setText("-");
                                    items.guestLayout3.setEnabled(false);
                                    items.contentText5.setText(betBettp.ratio + " " + context.getString(R.string.activity_playType002));
                                    items.odds5Text.setTextColor(Color.WHITE);
                                } else {
                                    items.odds5Text.setText(betBettp.options.get(0));
                                }

                                if (TextUtils.isEmpty(betBettp.options.get(1)) || !(isValidOdds(betBettp.options.get(1))) || betBettp.count != 2) {
                                    items.odds6Text.setText("-");
                                    items.hostLayout3.setEnabled(false);
                                    items.contentText6.setText(betBettp.ratio + " " + context.getString(R.string.activity_playType003));
                                    items.odds6Text.setTextColor(Color.WHITE);
                                } else {
                                    items.odds6Text.setText(betBettp.options.get(1));
                                }
                            }
                        }

                        String odds = null;
                        String label = null;
                        int type = 0;

                        // oddsType 1 reads odds5Text with play type 6; any other value reads
                        // odds6Text with play type 5.
                        if (oddsType == 1) {
                            odds = items.odds5Text.getText().toString();
                            label = items.contentText5.getText().toString();
                            type = 6;
                        } else {
                            odds = items.odds6Text.getText().toString();
                            label = items.contentText6.getText().toString();
                            type = 5;
                        }

                        // Same dialog reaction as the other sections, keyed on alertState 5.
                        if (!rowSelected) {
                        } else if (alertState != 2 && betBettp.count != 0) {
                            if (alertState == 5 && selectedMatchIds.containsValue("") && BettingDialogs.bettingDialog != null) {
                                BettingDialogs.bettingDialog.dismiss();
                                openBetDialog(groupPosition, childPosition, type, odds, dxf, label);
                            }
                        } else {
                            if (selectedMatchIds.containsValue("") && BettingDialogs.bettingDialog != null) {
                                BettingDialogs.bettingDialog.dismiss();
                            }
                        }
                    }
                }
            }
        }

        // Wiring runs for every bind and reads the texts just written: guest buttons use play
        // types 1, 3 and 5, host buttons 2, 4 and 6, matching the cases in openBetDialog.
        setupBetButton(items.guestLayout1, items.guestImage1, 1, groupPosition, childPosition, items.odds1Text.getText().toString(), null, items.contentText1.getText().toString());
        setupBetButton(items.guestLayout2, items.guestImage2, 3, groupPosition, childPosition, items.overUnderOdds1.getText().toString(), rfsf, items.contentText3.getText().toString());
        setupBetButton(items.guestLayout3, items.guestImage3, 5, groupPosition, childPosition, items.odds5Text.getText().toString(), dxf, items.contentText5.getText().toString());
        setupBetButton(items.hostLayout1, items.hostImage1, 2, groupPosition, childPosition, items.odds2Text.getText().toString(), null, items.contentText2.getText().toString());
        setupBetButton(items.hostLayout2, items.hostImage2, 4, groupPosition, childPosition, items.overUnderOdds2.getText().toString(), rfsf, items.contentText4.getText().toString());
        setupBetButton(items.hostLayout3, items.hostImage3, 6, groupPosition, childPosition, items.odds6Text.getText().toString(), dxf, items.contentText6.getText().toString());

        // The bell is reset from the row flag, then setupBellButton overrides it from the match's
        // alarm flag when a match was bound.
        items.bellLayout.setSelected(false);

        if (rowVisible) {
            items.bellImage.setBackgroundResource(R.drawable.lingdang1);
        } else {
            items.bellImage.setBackgroundResource(R.drawable.lingdang3);
        }

        if (match != null) {
            setupBellButton(items.bellLayout, items.bellImage, match.alarmFlag, match.id, rowVisible);
        }

        // Row clicks go through an explicit listener with this row's positions.
        items.wholeView.setOnClickListener(new RollBallMatchClickListener(this, groupPosition, childPosition));
        return convertView;
    }

    /**
     * Children are not selectable by the list itself; taps are handled by the listeners set in
     * getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

}
