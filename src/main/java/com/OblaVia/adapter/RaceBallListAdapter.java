/*
 * Shows a live list of matches in two sections, rebuilt from a NamedListResponse whenever
 * setSourceList or refresh runs. refresh first gathers league names from the unfiltered source
 * into matchIds. It then narrows the source to leagues in filterIds, or takes the source whole
 * when the set is empty. Finally it merges each section into a per-section map keyed by match id
 * and records rest times in timeStates. getCount and getView draw rows from filteredList:
 * first-section rows, one divider row when the second section has items, then second-section rows.
 * The first data row bound starts a one-second timer, and timeViews links match ids to the
 * rest-time views of first-section rows.
 */
package com.OblaVia.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.message.NamedListResponse;
import com.OblaVia.protocal.betting.model.LoginResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class RaceBallListAdapter extends BaseAdapter {

    // ==================== Fields ====================

    Application app = Application.getInstance();
    /**
     * Guards the single timer.schedule call in getView, because a java.util.Timer rejects a
     * TimerTask that has already been scheduled.
     */
    private boolean firstTick = true;
    /**
     * Written by getCount and read by getView, so getView relies on the list calling getCount
     * first after data changes. It is true only when filteredList exists but both of its sections
     * are empty.
     */
    private boolean showEmpty = false;
    /**
     * Holds either a new response with the matches that passed the filter, or the very same object
     * as sourceList when no filter is set.
     */
    NamedListResponse filteredList;
    Context context;
    private NamedListResponse sourceList;
    /**
     * Unique league names across both sections of the unfiltered source, in first-seen order,
     * rebuilt on every refresh.
     */
    public ArrayList<String> matchIds = new ArrayList<String>();
    private HashSet<String> filterIds = new HashSet<String>();
    /**
     * Keyed by match id and kept across refreshes. LinkedHashMap keeps first-insertion order, so a
     * match keeps its place as later updates arrive; awayMatches does the same for the second
     * section.
     */
    private LinkedHashMap<String, LoginResponse> homeMatches = new LinkedHashMap<String, LoginResponse>();
    private LinkedHashMap<String, LoginResponse> awayMatches = new LinkedHashMap<String, LoginResponse>();
    private ArrayList<LoginResponse> filteredHome = new ArrayList<LoginResponse>(Integer.parseInt("3"));
    private ArrayList<LoginResponse> filteredAway = new ArrayList<LoginResponse>(Integer.parseInt("3"));
    /**
     * Maps a row position to whether that row belongs to the first section; entries are written as
     * rows are bound.
     */
    TreeMap<Integer, Boolean> bellStates = new TreeMap<Integer, Boolean>();
    /**
     * Holds, per match id, only the rest time and text from the most recent refresh.
     */
    TreeMap<String, TimeState> timeStates = new TreeMap<String, TimeState>();
    /**
     * Maps a match id to the rest-time view currently showing that match. Only first-section rows
     * register here, and each view is kept under one id at a time.
     */
    TreeMap<String, TextView> timeViews = new TreeMap<String, TextView>();
    /**
     * Once getView schedules it, the timer runs timerTask on the timer's own background thread.
     * The task and the handler are both built with this adapter.
     */
    public Timer timer = new Timer();
    Message message = Message.obtain();
    TimerTask timerTask = new RaceBallCountdownTask(this);
    Handler handler = new RaceBallCountdownHandler(this);

    // ==================== Constructor ====================

    public RaceBallListAdapter(Context context) {
        this.context = context;
    }

    // ==================== Business Logic ====================

    /** Set source data and refresh */
    public void setSourceList(NamedListResponse sourceList) {
        this.sourceList = sourceList;
        // refresh only rebuilds data and does not call notifyDataSetChanged, so rows change only
        // when the list next asks for views.
        refresh();
    }

    /** Main refresh: collect league names → filter → merge both sections */
    public void refresh() {
        // League names come from the unfiltered source, so matchIds lists every league even while
        // a filter hides some. The filter must run before the merges, because they read
        // filteredList.
        collectMatchIds();
        filterBySet();

        // The display lists and time states start over, but the two match maps are not cleared, so
        // stored matches and their merged fields carry over.
        filteredHome.clear();
        filteredAway.clear();
        timeStates.clear();

        if (filteredList != null && filteredList.firstItems != null
                && filteredList.firstItems.size() > 0) {
            mergeMatches(filteredList.firstItems, homeMatches, filteredHome);
        }

        if (filteredList != null && filteredList.secondItems != null
                && filteredList.secondItems.size() > 0) {
            mergeMatches(filteredList.secondItems, awayMatches, filteredAway);
        }
    }

    /** Collect unique league names from source */
    private void collectMatchIds() {
        matchIds.clear();

        // Duplicates are skipped with a linear contains check. Leagues A, B in the first section
        // and B, C in the second give [A, B, C]; a null sourceList leaves the list empty.
        if (sourceList != null && sourceList.firstItems.size() > 0) {
            for (LoginResponse data : sourceList.firstItems) {
                if (!matchIds.contains(data.detail.leagueName)) {
                    matchIds.add(data.detail.leagueName);
                }
            }
        }

        if (sourceList != null && sourceList.secondItems.size() > 0) {
            for (LoginResponse data : sourceList.secondItems) {
                if (!matchIds.contains(data.detail.leagueName)) {
                    matchIds.add(data.detail.leagueName);
                }
            }
        }
    }

    /** Filter source by league name set, or pass through if empty */
    private void filterBySet() {
        filteredList = new NamedListResponse();

        // With no filter, filteredList is the same object as sourceList, so any change to one
        // shows in the other.
        if (filterIds == null || filterIds.size() == 0) {
            filteredList = sourceList;
            return;
        }

        // Only matches whose league name is in filterIds are copied, section by section, keeping
        // source order.
        if (sourceList != null && sourceList.firstItems.size() > 0) {
            for (LoginResponse data : sourceList.firstItems) {
                if (filterIds.contains(data.detail.leagueName)) {
                    filteredList.firstItems.add(data);
                }
            }
        }

        if (sourceList != null && sourceList.secondItems.size() > 0) {
            for (LoginResponse data : sourceList.secondItems) {
                if (filterIds.contains(data.detail.leagueName)) {
                    filteredList.secondItems.add(data);
                }
            }
        }
    }

    /** Set external filter IDs */
    public void setFilterIds(HashSet<String> filterIds) {
        // The set is stored by reference and takes effect at the next refresh; a null or empty set
        // turns filtering off.
        this.filterIds = filterIds;
    }

    // ==================== Countdown ====================

    /** Format milliseconds to MM:SS display */
    String formatTime(long milliseconds) {
        String result;

        // Zero shows a fixed string resource instead of 00:00. Otherwise dividing by 6000 and then
        // 10 gives whole minutes, and the seconds are the remainder. For example, 125000 ms gives
        // 2 and 5, padded to "02:05". Minutes never roll into hours, so 3725000 ms gives "62:05".
        if (milliseconds == 0) {
            result = context.getString(R.string.activity_001);
        } else {
            long minutes = milliseconds / 6000 / 10;
            long seconds = milliseconds % 60000 / 1000;
            String minuteStr = String.valueOf(minutes);
            String secondStr = String.valueOf(seconds);

            if (minuteStr.length() < 2) {
                minuteStr = "0" + minuteStr;
            }

            if (secondStr.length() < 2) {
                secondStr = "0" + secondStr;
            }

            result = new StringBuilder(String.valueOf(minuteStr)).append(":")
                    .append(secondStr).toString();
        }

        return result;
    }

    // ==================== Data Merge ====================

    /** Merge source data into display map with change detection */
    private void mergeMatches(ArrayList<LoginResponse> sourceData,
            LinkedHashMap<String, LoginResponse> targetMap,
            ArrayList<LoginResponse> displayList) {
        // Items without detail are skipped entirely and get neither a map entry nor a time state.
        for (LoginResponse data : sourceData) {
            if (null == data.detail)
                continue;

            TimeState state = new TimeState();

            // A match already seen is updated in place on the stored object. Each detail field is
            // copied only when the incoming value is non-empty, so a partial update never wipes a
            // stored value with an empty or absent one.
            if (targetMap.containsKey(data.detail.matchId)) {
                LoginResponse existing = targetMap.get(data.detail.matchId);

                // Unlike the detail fields below, resultCode always ends equal to the incoming
                // value, even when that value is empty.
                if (!data.resultCode.equals(existing.resultCode)) {
                    existing.resultCode = data.resultCode;
                }

                if (!TextUtils.isEmpty(data.detail.matchId)) {
                    existing.detail.matchId = data.detail.matchId;
                }

                if (!TextUtils.isEmpty(data.detail.leagueName)) {
                    existing.detail.leagueName = data.detail.leagueName;
                }

                if (!TextUtils.isEmpty(data.detail.leagueCode)) {
                    existing.detail.leagueCode = data.detail.leagueCode;
                }

                if (!TextUtils.isEmpty(data.detail.beginTime)) {
                    existing.detail.beginTime = data.detail.beginTime;
                }

                if (!TextUtils.isEmpty(data.detail.firstTeamName)) {
                    existing.detail.firstTeamName = data.detail.firstTeamName;
                }

                if (!TextUtils.isEmpty(data.detail.secondTeamName)) {
                    existing.detail.secondTeamName = data.detail.secondTeamName;
                }

                if (!TextUtils.isEmpty(data.detail.firstTeamId)) {
                    existing.detail.firstTeamId = data.detail.firstTeamId;
                }

                if (!TextUtils.isEmpty(data.detail.secondTeamId)) {
                    existing.detail.secondTeamId = data.detail.secondTeamId;
                }

                if (!TextUtils.isEmpty(data.detail.firstTeamLogo)) {
                    existing.detail.firstTeamLogo = data.detail.firstTeamLogo;
                }

                if (!TextUtils.isEmpty(data.detail.secondTeamLogo)) {
                    existing.detail.secondTeamLogo = data.detail.secondTeamLogo;
                }

                // The score is replaced only when it is not 0 to 0, so an update reporting 0:0
                // keeps the stored score. The incoming array itself is stored, not a copy.
                if (!data.detail.score[0].equals("0") || !data.detail.score[1].equals("0")) {
                    existing.detail.score = data.detail.score;
                }

                // A zero rest time never overwrites a stored one, while liveState below is always
                // taken from the update.
                if (data.detail.restTime != 0) {
                    existing.detail.restTime = data.detail.restTime;
                }

                if (!TextUtils.isEmpty(data.detail.timeText)) {
                    existing.detail.timeText = data.detail.timeText;
                }

                if (!TextUtils.isEmpty(data.detail.statusCode)) {
                    existing.detail.statusCode = data.detail.statusCode;
                }

                if (!TextUtils.isEmpty(data.detail.sectionCode)) {
                    existing.detail.sectionCode = data.detail.sectionCode;
                }

                if (existing.detail.liveState != data.detail.liveState) {
                    existing.detail.liveState = data.detail.liveState;
                }

                // The time state records the incoming values, not the merged ones. An update with
                // rest time 0 leaves the stored detail at, say, 90000, while timeStates holds 0
                // for that match.
                state.time = data.detail.restTime;
                state.timeText = data.detail.timeText;

                // userInfo fields follow the same non-empty rule; here userInfo must be non-null
                // on both the incoming and the stored object.
                if (!TextUtils.isEmpty(data.userInfo.timeText)) {
                    existing.userInfo.timeText = data.userInfo.timeText;
                }

                if (!TextUtils.isEmpty(data.userInfo.modeName)) {
                    existing.userInfo.modeName = data.userInfo.modeName;
                }

                if (!TextUtils.isEmpty(data.userInfo.modeType)) {
                    existing.userInfo.modeType = data.userInfo.modeType;
                }

                if (!TextUtils.isEmpty(data.userInfo.modeCount)) {
                    existing.userInfo.modeCount = data.userInfo.modeCount;
                }
            } else {
                // A new match is stored as the incoming object itself, so later merges change that
                // object.
                targetMap.put(data.detail.matchId, data);
                state.time = data.detail.restTime;
                state.timeText = data.detail.timeText;
            }

            // If the same match id appears twice in one batch, the later item's time state
            // replaces the earlier one.
            timeStates.put(data.detail.matchId, state);
        }

        // The display list gets every map value in first-insertion order. Nothing here removes map
        // entries, so this includes matches that are absent from the current batch.
        Iterator<Map.Entry<String, LoginResponse>> entries = targetMap.entrySet()
                .iterator();

        while (entries.hasNext()) {
            final Map.Entry<?, ?> entry = entries.next();
            final LoginResponse mapValue = targetMap.get(entry.getKey());
            displayList.add(mapValue);
        }
    }

    // ==================== ViewHolder ====================

    static class ViewHolder {
        LinearLayout wholeView;
        ImageView arrowForward;
        TextView raceHandlerInfo;
        ImageView arrowForward2;
        RelativeLayout lingdangLayout;
        ImageView lingdangImage;
        TextView beginTime;
        TextView leagueName;
        TextView restTime;
        TextView guestName;
        TextView liveScore;
        TextView hostName;
        TextView section;
        ImageView horizonSplitLine;
        RelativeLayout raceInfo;
        TextView numText;
        TextView typeText;
        TextView timeLabel;
    }

    /**
     * Snapshot of one match's rest time and time text from the latest merge, stored in timeStates
     * under its match id.
     */
    class TimeState {
        Long time;
        String timeText;
    }

    // ==================== BaseAdapter ====================

    @Override
    public int getCount() {
        // Counts data rows, plus one divider when the second section has items. Sections of 3 and
        // 2 give 6, with the divider at position 3; 3 and 0 give 3; 0 and 2 give 3, with the
        // divider first. Two empty sections give one placeholder row, and a null filteredList
        // gives 0.
        int count = 0;

        if (null != filteredList && (filteredList.firstItems.size() > 0
                || null != filteredList.secondItems && filteredList.secondItems.size() > 0)) {
            showEmpty = false;

            if (null != filteredList.secondItems && filteredList.secondItems.size() > 0) {
                count = filteredList.firstItems.size() + 1 + filteredList.secondItems.size();
            } else {
                count = filteredList.firstItems.size();
            }
        } else {
            showEmpty = null != filteredList;
            count = showEmpty ? 1 : 0;
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed through getItem or getItemId; click listeners receive the row
        // position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (showEmpty) {
            convertView = View.inflate(context, R.layout.no_data, null);
            ImageView noDataImage = (ImageView) convertView.findViewById(R.id.no_data_image);
            ImageView noDataWord = (ImageView) convertView.findViewById(R.id.no_data_word);
            noDataImage.setBackgroundResource(R.drawable.no_data_bk);
        } else {
            ViewHolder holder;
            LoginResponse item;
            boolean isMainSection;

            // Every position except the divider is a data row. The divider sits at index
            // firstItems.size() and exists only when the second section has items.
            if (null == filteredList || position != filteredList.firstItems.size()
                    || null == filteredList.secondItems
                    || filteredList.secondItems.size() <= 0) {
                // A LinearLayout convertView is treated as a recycled data row, and its ViewHolder
                // is read from the tag. Any other view is replaced by a fresh inflate, which
                // stores a new holder.
                if (null != convertView && convertView instanceof LinearLayout) {
                    holder = (ViewHolder) convertView.getTag();
                } else {
                    holder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.race_ball_list_item, null);
                    holder.wholeView = (LinearLayout) convertView.findViewById(R.id.wholeView);
                    holder.arrowForward = (ImageView) convertView
                            .findViewById(R.id.arrowForward);
                    holder.raceHandlerInfo = (TextView) convertView
                            .findViewById(R.id.race_handler_info);
                    holder.arrowForward2 = (ImageView) convertView
                            .findViewById(R.id.arrowForward2);
                    holder.lingdangLayout = (RelativeLayout) convertView
                            .findViewById(R.id.rl_lingdang);
                    holder.lingdangImage = (ImageView) convertView
                            .findViewById(R.id.lingdangImage);
                    holder.beginTime = (TextView) convertView.findViewById(R.id.beginTime);
                    holder.leagueName = (TextView) convertView.findViewById(R.id.leagueS);
                    holder.guestName = (TextView) convertView.findViewById(R.id.guestName);
                    holder.liveScore = (TextView) convertView.findViewById(R.id.liveScore);
                    holder.hostName = (TextView) convertView.findViewById(R.id.hostName);
                    holder.section = (TextView) convertView.findViewById(R.id.section);
                    holder.horizonSplitLine = (ImageView) convertView
                            .findViewById(R.id.horizon_split_line);
                    holder.raceInfo = (RelativeLayout) convertView
                            .findViewById(R.id.race_info);
                    holder.numText = (TextView) convertView.findViewById(R.id.textNum);
                    holder.typeText = (TextView) convertView.findViewById(R.id.textType);
                    holder.timeLabel = (TextView) convertView.findViewById(R.id.textTime);
                    holder.restTime = (TextView) convertView.findViewById(R.id.restTime);
                    convertView.setTag(holder);
                }

                // A recycled row may still show another match's bell state and rest time, so both
                // are reset before binding.
                holder.lingdangLayout.setSelected(false);
                holder.lingdangImage.setBackgroundResource(R.drawable.lingdang3);
                holder.restTime.setText("");

                // Second-section positions skip the divider: with 3 first-section items, position
                // 4 reads secondItems index 0.
                if (position < filteredList.firstItems.size()) {
                    isMainSection = true;
                    item = filteredList.firstItems.get(position);
                    bellStates.put(position, true);
                } else {
                    isMainSection = false;
                    item = filteredList.secondItems
                            .get(position - filteredList.firstItems.size() - 1);
                    bellStates.put(position, false);
                }

                setRowVisibility(isMainSection, holder);

                // Text is set only for non-empty values, so a recycled row keeps its previous text
                // for any field that arrives empty.
                if (null != item.detail) {
                    if (!TextUtils.isEmpty(item.detail.leagueName)) {
                        holder.leagueName.setText(item.detail.leagueName);
                    }

                    if (!TextUtils.isEmpty(item.detail.firstTeamName)) {
                        holder.guestName.setText(item.detail.firstTeamName);
                    }

                    if (!TextUtils.isEmpty(item.detail.secondTeamName)) {
                        holder.hostName.setText(item.detail.secondTeamName);
                    }

                    if (!TextUtils.isEmpty(item.detail.sectionCode)) {
                        holder.section.setText(getScoreLabel(item.detail.sectionCode));
                    }

                    if (!TextUtils.isEmpty(item.detail.beginTime)) {
                        // Drops the first five characters of beginTime and keeps the next eleven;
                        // a value shorter than 16 characters throws
                        // StringIndexOutOfBoundsException.
                        holder.beginTime.setText(item.detail.beginTime.subSequence(5, 16));
                    }

                    holder.liveScore.setText(new StringBuilder(String.valueOf(item.detail.score[0]))
                            .append(" : ").append(item.detail.score[1]).toString());
                    holder.restTime.setText(formatTime(item.detail.restTime));

                    if (position < filteredList.firstItems.size()) {
                        // A recycled row view may still be registered under another match id
                        if (timeViews.containsValue(holder.restTime)) {
                            Iterator<Map.Entry<String, TextView>> it = timeViews
                                    .entrySet().iterator();

                            // The entry is removed through the map and the loop breaks at once.
                            // Calling next again after the map changed would throw
                            // ConcurrentModificationException.
                            while (it.hasNext()) {
                                Map.Entry<String, TextView> entry = it.next();
                                if (entry.getValue().equals(holder.restTime)) {
                                    timeViews.remove(entry.getKey());
                                    break;
                                }
                            }
                        }

                        timeViews.put(item.detail.matchId, holder.restTime);
                    }
                }

                // The timer starts when the first data row is bound and then ticks every second
                // after a one-second delay.
                if (firstTick) {
                    timer.schedule(timerTask, 1000, 1000);
                    firstTick = false;
                }

                if (item.userInfo != null) {
                    holder.numText.setText(new StringBuilder(
                            String.valueOf(context.getString(R.string.race_mode002)))
                            .append(item.userInfo.modeCount)
                            .append(context.getString(R.string.race_mode003)).toString());

                    if (isMainSection) {
                        // Mode type 1, and any value other than 2, shows a single plain string.
                        // Type 2 shows two strings on one line, each in its own font color,
                        // through Html.fromHtml. modeType must be non-null.
                        if (item.userInfo.modeType.equals("1")) {
                            holder.typeText.setText(context.getString(R.string.race_mode004));
                        } else if (item.userInfo.modeType.equals("2")) {
                            String typeStr = "<font size=1 color =#ffffff>"
                                    + context.getString(R.string.race_mode013) + "</font>"
                                    + "   <font size=1 color =#ffe900>"
                                    + context.getString(R.string.race_mode005) + "</font>";
                            holder.typeText.setText(Html.fromHtml(typeStr.trim()));
                        } else {
                            holder.typeText.setText(context.getString(R.string.race_mode006));
                        }

                        holder.timeLabel.setText(item.userInfo.timeText);
                    } else if (item.resultCode.equals("0")
                            || item.resultCode.equals("1")) {
                        // Second-section rows show race_mode007 when resultCode is 0 or 1, and
                        // race_mode008 otherwise.
                        holder.raceHandlerInfo.setText(context.getString(R.string.race_mode007));
                    } else {
                        holder.raceHandlerInfo.setText(context.getString(R.string.race_mode008));
                    }
                }

                if (null != item.detail) {
                    bindBellButton(holder.lingdangLayout, holder.lingdangImage,
                            item.detail.alarmState, item.detail.matchId);
                }

                // Each bind attaches a new listener, replacing the one left from the row's
                // previous match.
                holder.wholeView.setOnClickListener(new RaceBallItemClickListener(this,
                        position));
            } else {
                // The divider is inflated fresh each time and gets no holder and no listeners.
                convertView = View.inflate(context, R.layout.race_ball_list_item3, null);
            }
        }

        return convertView;
    }

    // ==================== Bell ====================

    /** Bind bell button click handling */
    private void bindBellButton(RelativeLayout layout, ImageView icon,
            String subscribeState, String matchId) {
        // alarmState 1 marks the bell selected with the lingdang2 image; any other value leaves it
        // unselected with lingdang3. alarmState must be non-null.
        if (subscribeState.equals("1")) {
            layout.setSelected(true);
            icon.setBackgroundResource(R.drawable.lingdang2);
        } else {
            layout.setSelected(false);
            icon.setBackgroundResource(R.drawable.lingdang3);
        }

        // The listener is given the icon and the match id rather than a position, so it stays tied
        // to this match.
        layout.setOnClickListener(new RaceBallAlarmClickListener(this, icon, matchId));
    }

    // ==================== Utils ====================

    /** Get score period label from code */
    public String getScoreLabel(String periodCode) {
        String label = "";

        // Codes 0 through 10 each map to a fixed string resource, and any other code gives an
        // empty label; periodCode must be non-null.
        if (periodCode.equals("0")) {
            label = context.getString(R.string.basketballScoreForm014);
        } else if (periodCode.equals("1")) {
            label = context.getString(R.string.basketballScoreForm001);
        } else if (periodCode.equals("2")) {
            label = context.getString(R.string.basketballScoreForm002);
        } else if (periodCode.equals("3")) {
            label = context.getString(R.string.basketballScoreForm004);
        } else if (periodCode.equals("4")) {
            label = context.getString(R.string.basketballScoreForm005);
        } else if (periodCode.equals("5")) {
            label = context.getString(R.string.basketballScoreForm006);
        } else if (periodCode.equals("6")) {
            label = context.getString(R.string.basketballScoreForm007);
        } else if (periodCode.equals("7")) {
            label = context.getString(R.string.basketballScoreForm008);
        } else if (periodCode.equals("8")) {
            label = context.getString(R.string.basketballScoreForm009);
        } else if (periodCode.equals("9")) {
            label = context.getString(R.string.basketballScoreForm010);
        } else if (periodCode.equals("10")) {
            label = context.getString(R.string.basketballScoreForm011);
        }

        return label;
    }

    /** Set row visibility based on section type */
    private void setRowVisibility(boolean isMainSection, ViewHolder holder) {
        // First-section rows show the countdown, period, split line, race info, mode type and bell
        // image, and hide the handler text; second-section rows do the reverse. Both arrows stay
        // hidden either way. Every view's visibility is set on each call, so a recycled row never
        // keeps the other section's layout.
        if (isMainSection) {
            holder.restTime.setVisibility(View.VISIBLE);
            holder.arrowForward.setVisibility(View.GONE);
            holder.restTime.setVisibility(View.VISIBLE);
            holder.section.setVisibility(View.VISIBLE);
            holder.horizonSplitLine.setVisibility(View.VISIBLE);
            holder.raceInfo.setVisibility(View.VISIBLE);
            holder.typeText.setVisibility(View.VISIBLE);
            holder.raceHandlerInfo.setVisibility(View.GONE);
            holder.arrowForward2.setVisibility(View.GONE);
            holder.lingdangImage.setVisibility(View.VISIBLE);
        } else {
            holder.restTime.setVisibility(View.GONE);
            holder.arrowForward.setVisibility(View.GONE);
            holder.restTime.setVisibility(View.GONE);
            holder.section.setVisibility(View.GONE);
            holder.horizonSplitLine.setVisibility(View.GONE);
            holder.raceInfo.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.GONE);
            holder.raceHandlerInfo.setVisibility(View.VISIBLE);
            holder.arrowForward2.setVisibility(View.GONE);
            holder.lingdangImage.setVisibility(View.GONE);
        }
    }

}
