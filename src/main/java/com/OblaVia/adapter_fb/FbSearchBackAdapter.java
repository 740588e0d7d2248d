/*
 * Shows search results as an expandable list: each group is a CategoryInfo with a name and its
 * matches, and each child is one match. setData stores the raw response and calls refresh. refresh
 * gathers league names from the raw data, applies the league filter, and copies the filtered
 * groups into groups, which drives every count and view. The child count is read from the group's
 * code string, which the filter rewrites to match its trimmed match list.
 */
package com.OblaVia.adapter_fb;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.protocal.betting.model.CategoryInfo;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.message.TypedCountedResponse;

import java.util.ArrayList;
import java.util.HashSet;

public class FbSearchBackAdapter extends BaseExpandableListAdapter {
	private TypedCountedResponse rawData = null;
	private TypedCountedResponse filteredData = null;

	private ArrayList<CategoryInfo> groups = new ArrayList<CategoryInfo>(3);
	public ArrayList<String> leagueNames = new ArrayList<String>();
	private HashSet<String> filterIds = new HashSet<String>();
	Context context;

	public FbSearchBackAdapter(Context context) {
		this.context = context;
	}

	public void setData(TypedCountedResponse response) {
		rawData = response;
		refresh();
	}

	/**
	 * Names are collected before filtering so the league list still shows every league. When
	 * rawData is null, groups keeps its previous contents. A non-empty filter requires rawData to
	 * be non-null.
	 */
	public void refresh() {
		collectLeagueNames();
		applyFilter();

		if (rawData != null) {
			
			groups.clear();
			groups.addAll(filteredData.items);
		}
	}

	private void applyFilter() {
		filteredData = new TypedCountedResponse();
		// With no filter, filteredData is the raw response itself, and each group's code is used
		// as the response set it.
		if (filterIds == null || filterIds.size() == 0) {
			filteredData = rawData;
			return;
		}

		for (CategoryInfo group : rawData.items) {

			CategoryInfo filteredGroup = new CategoryInfo();
			filteredGroup.name = group.name;

			for (MatchInfo match : group.matches) {
			
				if (filterIds.contains(match.leagueName)) {
					filteredGroup.matches.add(match);
				}
			}
			// code is rewritten to the number of kept matches so getChildrenCount agrees with the
			// filtered list; groups left empty are dropped.
			filteredGroup.code = String.valueOf(filteredGroup.matches.size());
			if (filteredGroup.matches.size() > 0) {
				filteredData.items.add(filteredGroup);
			}
		}
	}

	/**
	 * Collects distinct league names from every group, in order of first appearance.
	 */
	private void collectLeagueNames() {
		leagueNames.clear();
		if (rawData != null) {
			for (CategoryInfo group : rawData.items) {
				for (MatchInfo match : group.matches) {
					if (!leagueNames.contains(match.leagueName)) {
						leagueNames.add(match.leagueName);
					}
				}
			}
		}

	}

	/**
	 * Stores the set itself; it takes effect on the next refresh or setData.
	 */
	public void setFilterIds(HashSet<String> filterIds) {
		this.filterIds = filterIds;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	/**
	 * A code of "3" gives 3 children; a missing or non-numeric code gives 0 instead of throwing.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		try {
			return Integer.parseInt(groups.get(groupPosition).code);
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public Object getGroup(int groupPosition) {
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

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * The divider is made visible first so a recycled view is reset. It is hidden only for the
	 * last group while that group is collapsed. The arrow points up when collapsed and down when
	 * expanded.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View view = null;
		if (convertView == null) {

			view = View.inflate(context, R.layout.list_item_title_cndy, null);
		} else {
			view = convertView;
		}

		TextView timeView = (TextView) view.findViewById(R.id.match_data_time);
		ImageView lineView = (ImageView) view.findViewById(R.id.horizon_line);
		ImageView arrowView = (ImageView) view.findViewById(R.id.arrowForward);
		timeView.setText(groups.get(groupPosition).name);
		lineView.setVisibility(View.VISIBLE);
		if (!isExpanded) {
			if (groupPosition == groups.size() - 1) {
				lineView.setVisibility(View.GONE);
			}

			arrowView.setBackgroundResource(R.drawable.fenzu_arrow_up);

		} else {
			arrowView.setBackgroundResource(R.drawable.fenzu_arrow_down);
		}
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View view = null;

		SearchBackViewHolder backViewHolder;
		// A non-null convertView is assumed to carry a SearchBackViewHolder tag from an earlier
		// inflate.
		if (convertView == null) {
			view = View.inflate(context, R.layout.search_back_list_item, null);
			backViewHolder = new SearchBackViewHolder();

			backViewHolder.leagueName = (TextView) view
					.findViewById(R.id.leagueS);
			backViewHolder.liveScore = (TextView) view
					.findViewById(R.id.liveScore);
			backViewHolder.hostName = (TextView) view
					.findViewById(R.id.hostName);
			backViewHolder.guestName = (TextView) view
					.findViewById(R.id.guestName);
			backViewHolder.arrowForward = (ImageView) view
					.findViewById(R.id.arrowForward);

			backViewHolder.wholeInfo = (RelativeLayout) view
					.findViewById(R.id.whole_info);
			backViewHolder.addTimeIcon = (ImageView) view.findViewById(R.id.addTimeIcon);
			view.setTag(backViewHolder);
		} else {
			view = convertView;
			backViewHolder = (SearchBackViewHolder) view.getTag();
		}

		backViewHolder.leagueName.setTextColor(Color
				.parseColor(""));
		MatchInfo match = groups.get(groupPosition).matches.get(childPosition);

		backViewHolder.leagueName.setText(match.leagueName);

		// guestName shows firstTeam and hostName shows secondTeam; the score shows scores[1]
		// before scores[0].
		backViewHolder.guestName.setText(match.firstTeam);
		backViewHolder.hostName.setText(match.secondTeam);
		backViewHolder.liveScore.setText(match.scores[1] + ":" + match.scores[0]);
		if (match.addTimeFlag.equals("1")) {
			backViewHolder.addTimeIcon.setVisibility(View.VISIBLE);
		}else{
			backViewHolder.addTimeIcon.setVisibility(View.INVISIBLE);
		}

		// A new listener for this match replaces the old one on every bind.
		backViewHolder.wholeInfo
				.setOnClickListener(new BackSearchItemClickListener(this, match));

		return view;
	}

	/**
	 * Children are never selectable; taps are handled only by the wholeInfo listener.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
	class SearchBackViewHolder {
		TextView leagueName;
		TextView guestName;
		TextView liveScore;
		TextView hostName;
		ImageView arrowForward;
		RelativeLayout wholeInfo;
		ImageView addTimeIcon;
	}
}
