/*
 * Feeds an expandable list of match categories, where each category is a group and its matches are
 * the children. setMatchData stores the response and runs refresh. refresh gathers every league
 * name into matchIds, filters the categories by filterIds and copies the result into groups, the
 * only list the view methods read. getChildrenCount takes each group's count from its code field,
 * not its match list, so code must not exceed the number of matches.
 */
package com.OblaVia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.protocal.message.CountedItemsResponse;
import com.OblaVia.protocal.betting.model.CategoryInfo;
import com.OblaVia.protocal.betting.MatchInfo;

import java.util.ArrayList;
import java.util.HashSet;

public class SearchBackAdapter extends BaseExpandableListAdapter {

    // ==================== Fields ====================

    Context context;
    private CountedItemsResponse matchData = null;
    private CountedItemsResponse filteredData = null;
    /**
     * Replaced wholesale on each refresh when matchData is non-null; a null matchData leaves the
     * previous groups in place.
     */
    private ArrayList<CategoryInfo> groups = new ArrayList<CategoryInfo>(
            Integer.parseInt("3"));
    public ArrayList<String> matchIds = new ArrayList<String>();
    private HashSet<String> filterIds = new HashSet<String>();

    // ==================== Constructor ====================

    public SearchBackAdapter(Context context) {
        this.context = context;
    }

    // ==================== Business Logic ====================

    /** Set source data and refresh */
    public void setMatchData(CountedItemsResponse matchData) {
        this.matchData = matchData;
        refresh();
    }

    /** Refresh: collect league names, apply filter, update groups */
    public void refresh() {
        collectMatchIds();
        applyFilter();

        if (null != matchData) {
            groups.clear();
            groups.addAll(filteredData.items);
        }
    }

    /** Apply external filter to source data */
    private void applyFilter() {
        filteredData = new CountedItemsResponse();

        // With no filter, filteredData is matchData itself, so each category keeps whatever code
        // it arrived with.
        if (filterIds == null || filterIds.size() == 0) {
            filteredData = matchData;
            return;
        }

        // Each category is rebuilt with only the matches whose league is in filterIds, and its
        // code becomes the kept count. A category keeping 2 of 5 matches gets code "2", and one
        // keeping none is dropped.
        for (CategoryInfo category : matchData.items) {
            CategoryInfo filteredCategory = new CategoryInfo();
            filteredCategory.name = category.name;

            for (MatchInfo match : category.matches) {
                if (filterIds.contains(match.leagueName)) {
                    filteredCategory.matches.add(match);
                }
            }

            filteredCategory.code = String.valueOf(filteredCategory.matches.size());

            if (filteredCategory.matches.size() > 0) {
                filteredData.items.add(filteredCategory);
            }
        }
    }

    /** Collect unique league names */
    private void collectMatchIds() {
        // Reads the unfiltered data, so every league across all categories is listed once, in
        // first-seen order, whatever the filter.
        matchIds.clear();

        if (null != matchData) {
            for (CategoryInfo category : matchData.items) {
                for (MatchInfo match : category.matches) {
                    if (!matchIds.contains(match.leagueName)) {
                        matchIds.add(match.leagueName);
                    }
                }
            }
        }
    }

    /** Set external filter IDs */
    public void setFilterIds(HashSet<String> filterIds) {
        // The set is stored by reference and applied at the next refresh; a null or empty set
        // turns filtering off.
        this.filterIds = filterIds;
    }

    // ==================== ExpandableListAdapter ====================

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;

        try {
            // A code that is missing or not a number yields no children instead of an exception;
            // code "4" yields 4.
            count = Integer.parseInt(groups.get(groupPosition).code);
        } catch (Exception e) {
            count = 0;
        }

        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so ids say nothing about which match
        // a row holds after data changes.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The list treats children as not selectable; taps are handled by the listener set on each
        // child's wholeInfo.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_title_cndy, null);
        }

        TextView groupLabel = (TextView) convertView.findViewById(R.id.match_data_time);
        ImageView horizonLine = (ImageView) convertView.findViewById(R.id.horizon_line);
        ImageView arrowImage = (ImageView) convertView.findViewById(R.id.arrowForward);
        CategoryInfo group = groups.get(groupPosition);
        groupLabel.setText(group.name);
        // The line is made visible first because a recycled view may have hidden it. It is hidden
        // only for the last group while collapsed, and the arrow points up when collapsed and down
        // when expanded.
        horizonLine.setVisibility(View.VISIBLE);

        if (!isExpanded) {
            if (groupPosition == groups.size() - 1) {
                horizonLine.setVisibility(View.GONE);
            }

            arrowImage.setBackgroundResource(R.drawable.fenzu_arrow_up);
        } else {
            arrowImage.setBackgroundResource(R.drawable.fenzu_arrow_down);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        ChildHolder holder;

        // The holder is created with the view and kept in its tag, so a recycled view reuses its
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.search_back_list_item, null);
            holder = new ChildHolder();
            holder.leagueName = (TextView) convertView.findViewById(R.id.leagueS);
            holder.scoreText = (TextView) convertView.findViewById(R.id.liveScore);
            holder.hostName = (TextView) convertView.findViewById(R.id.hostName);
            holder.guestName = (TextView) convertView.findViewById(R.id.guestName);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.arrowForward);
            holder.wholeInfo = (RelativeLayout) convertView.findViewById(R.id.whole_info);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        holder.leagueName.setTextColor(Color.parseColor(""));
        CategoryInfo group = groups.get(groupPosition);
        // childPosition indexes group.matches directly. hostName shows firstTeamName, guestName
        // shows secondTeamName, and the score reads "a:b" from score[0] and score[1].
        final MatchInfo match = group.matches.get(childPosition);
        holder.leagueName.setText(match.leagueName);
        holder.hostName.setText(match.firstTeamName);
        holder.guestName.setText(match.secondTeamName);
        holder.scoreText
                .setText(new StringBuilder(String.valueOf(match.score[0])).append(":")
                        .append(match.score[1]).toString());
        // Each bind attaches a new listener carrying this match, replacing the one left from the
        // view's previous match.
        holder.wholeInfo.setOnClickListener(new SearchBackMatchClickListener(this, match));
        return convertView;
    }

// ==================== Inner Classes ====================

    class ChildHolder {
        TextView leagueName;
        TextView scoreText;
        TextView hostName;
        TextView guestName;
        ImageView arrowView;
        RelativeLayout wholeInfo;
    }

}
