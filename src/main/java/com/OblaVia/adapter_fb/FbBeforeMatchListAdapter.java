/*
 * Keeps every known match in a map by id, narrows it to the chosen leagues, groups what is left by
 * the first ten characters of the start time, and draws each match as a row with up to three odds
 * blocks. setMatchList merges a page into allMatches and then calls refresh, which runs
 * filterMatches, rebuildDates and buildVisibleGroups in that order, because each step reads what
 * the one before built. While merging, a change to a match the user has picked sets alertType.
 * getChildView reads alertType when that row is drawn, and it either dismisses the open betting
 * dialog or reopens it through placeBet with the new odds.
 */
package com.OblaVia.adapter_fb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.OblaVia.protocal.message.CodedEntryResponse;
import com.OblaVia.protocal.message.PageParamsListResponse;
import com.OblaVia.protocal.betting.model.BetTypeFtdxf704;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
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

/**
 * Football pre-match list of FBHomePageActivity's first tab: matches grouped by start date, each
 * row offering handicap (701), over/under (704) and win-draw-win (702) odds.
 */
public class FbBeforeMatchListAdapter extends BaseExpandableListAdapter {
	Context context;
	/**
	 * One list per date group, in the order of dates. Every date comes from a filtered match, so
	 * no group is empty and group positions here line up with dateGroupList.entries, which
	 * getGroupView indexes.
	 */
	ArrayList<ArrayList<GroupEntry>> visibleGroups = new ArrayList<ArrayList<GroupEntry>>();
	/**
	 * The last page given to setMatchList. Only its items are read, by mergeUpdates.
	 */
	private PageParamsListResponse matchList;
	private CodedEntryResponse dateGroupList = new CodedEntryResponse();

	/**
	 * Keyed by matchId and kept across pages. LinkedHashMap keeps first-arrival order, which fixes
	 * the order of dates, of league names and of rows within a date. An entry is removed only when
	 * an update reports status 0 for it.
	 */
	public LinkedHashMap<String, GroupEntry> allMatches = new LinkedHashMap<String, GroupEntry>();
	/**
	 * Rebuilt on each refresh: every match of allMatches when filterLeagues is null or empty,
	 * otherwise only those whose leagueName is in it.
	 */
	private LinkedHashMap<String, GroupEntry> filteredMatches = new LinkedHashMap<String, GroupEntry>();
	/**
	 * Maps a matchId to the market code picked for it, such as "W_FTRFSF". This class only reads
	 * it.
	 */
	public HashMap<String, String> selectedMarkets = new HashMap<String, String>();
	/**
	 * When false, mergeUpdates treats no match as picked before, and getChildView clears
	 * alertType.
	 */
	public boolean hasFilter = false;//赛事有无选择状态
	/**
	 * Per-row flag, reset at the start of every getChildView call.
	 */
	private boolean hasMarkedMatch = false;//当前赛事是否有选择
	/**
	 * 预警类型 2:已选赛事删除 3、4、5:已选赛事对应玩法的赔率或盘口变化
	 */
	private int alertType = 0;
	/**
	 * The option picked within the chosen market. mergeUpdates compares options.get(selectedTab -
	 * 1), so 2 compares the second option, and -1 skips the comparison.
	 */
	public int selectedTab = -1;//选择列表序号
	/**
	 * Scratch copy of one row's selections, cleared and refilled for each row drawn.
	 */
	private ArrayList<Object> oddsItems = new ArrayList<Object>(3);
	/**
	 * Dialog titles: index 0 for market 701, 1 for 704, 2 for 702. They stay null when the adapter
	 * is built without a context.
	 */
	String[] typeNames = new String[3];

	/**
	 * One request object reused for every bet. placeBet overwrites only the fields of the chosen
	 * case, so any other field keeps its earlier value until resetBetRequest makes a new one.
	 */
	public BetSlip.BetItem betRequest = null;
	/**
	 * Distinct league names of all matches, not only the filtered ones, so a filter list can still
	 * offer leagues that are filtered out.
	 */
	public ArrayList<String> leagueNames = new ArrayList<String>();//联赛
	/**
	 * setFilterLeagues stores the caller's set itself. A change takes effect only at the next
	 * refresh.
	 */
	private HashSet<String> filterLeagues = new HashSet<String>();
	/**
	 * Distinct first-ten-character prefixes of beginTime among the filtered matches, in first-seen
	 * order.
	 */
	private ArrayList<String> dates = new ArrayList<String>();

	public FbBeforeMatchListAdapter(Context context) {
		super();
		this.context = context;
		// Runs before anything else, so betRequest is never null.
		resetBetRequest();
		if (context != null) {
			typeNames = new String[3];
			typeNames[0] = context.getString(R.string.fb_before_typeName001);
			typeNames[1] = context.getString(R.string.fb_before_typeName002);
			typeNames[2] = context.getString(R.string.fb_before_typeName003);
		}
	}

	public void resetBetRequest() {
		// BetItem is an inner class, so it needs a BetSlip instance to be created.
		betRequest = (new BetSlip()).new BetItem();
		betRequest.hostName = "1";
		betRequest.oddsType = "0";
		betRequest.handicap = "0";
	}

	public void setMatchList(PageParamsListResponse matchList) {
		// Must not be null, and neither may its items: mergeUpdates loops over them without a
		// check.
		this.matchList = matchList;
		mergeUpdates();
		refresh();
	}

	public void refresh() {
		// The order matters: rebuildDates reads filteredMatches, and buildVisibleGroups reads
		// dateGroupList. Call this after setFilterLeagues to apply a new filter.
		filterMatches();
		rebuildDates();
		buildVisibleGroups();
	}

	public void setFilterLeagues(HashSet<String> filterLeagues) {
		this.filterLeagues = filterLeagues;
	}

	private void filterMatches() {
		filteredMatches.clear();
		for (Map.Entry<String, GroupEntry> iterable : allMatches.entrySet()) {
			// Example: with filter {A}, matches in leagues A and B leave only the A match. With an
			// empty filter both stay.
			if (filterLeagues == null || filterLeagues.size() == 0)
				filteredMatches.put(iterable.getKey(), iterable.getValue());
			else if (filterLeagues.contains(iterable.getValue().match.leagueName))
				filteredMatches.put(iterable.getKey(), iterable.getValue());
		}
	}

	private void rebuildDates() {
		dateGroupList = new CodedEntryResponse();
		dates.clear();
		leagueNames.clear();
		// League names come from allMatches, so the list does not shrink when a filter is applied.
		for (Map.Entry<String, GroupEntry> iterable : allMatches.entrySet()) {
			if (!leagueNames.contains(iterable.getValue().match.leagueName))
				leagueNames.add(iterable.getValue().match.leagueName);
		}

		for (Map.Entry<String, GroupEntry> iterable : filteredMatches.entrySet()) {
			// beginTime must have at least ten characters, or subSequence throws. Two matches
			// whose beginTime share their first ten characters fall into one group.
			String date = iterable.getValue().match.beginTime.subSequence(0, 10).toString();
			if (!dates.contains(date))
				dates.add(date);
		}

		// Stored as text. getGroupView parses it back to find the last group.
		dateGroupList.count = String.valueOf(dates.size());
		for (String date : dates) {
			GroupInfo dateGroup = new GroupInfo();
			dateGroup.name = date;
			// Each date scans every filtered match, so the work is dates times matches. Matches
			// keep their allMatches order within a date.
			for (Map.Entry<String, GroupEntry> iterable : filteredMatches.entrySet()) {
				if (date.equals(iterable.getValue().match.beginTime.subSequence(0, 10).toString()))
					dateGroup.entries.add(iterable.getValue());
			}
			dateGroupList.entries.add(dateGroup);
		}
	}

	/**
	 * 用最新数据更新allMatches, 状态为0的赛程移除
	 */
	private void mergeUpdates() {
		// Cleared at the start of every merge. After that each detected change overwrites it, so
		// the last change found during the merge decides which alert the rows see.
		alertType = 0;//清除预警
		for (GroupEntry item : matchList.items) {
			if (item.match == null)
				continue;
			// A match with status 0 is dropped from the table. If it was never stored, it is
			// ignored rather than added.
			if (item.match.status != 0) {
				if (allMatches.containsKey(item.match.matchId)) {
					// A match counts as picked before only while hasFilter is true.
					boolean selected_pre = selectedMarkets.containsKey(item.match.matchId) && hasFilter;//先前是否被选中
					GroupEntry groupEntry_pre = allMatches.get(item.match.matchId);
					groupEntry_pre.match = item.match;
					// An update with no selections leaves the stored odds as they are.
					if (item.whole != null && item.whole.selections != null && item.whole.selections.size() > 0) {
						// Merges by type. A new selection replaces the stored one of the same
						// class, and a type not stored yet is appended. Stored types missing from
						// the update stay.
						for (Object itemNew : item.whole.selections) {
							boolean hasDifferent = true;
							for (Object itemPre : groupEntry_pre.whole.selections) {
								if ((itemNew instanceof BetTypeFtrfsf701) && (itemPre instanceof BetTypeFtrfsf701)) {
									// containsValue checks the codes of all picked matches, not
									// only this one. Example: with selectedTab 1, a change in
									// options.get(0) or in ratio raises alert 3.
									if (selected_pre && selectedMarkets.containsValue("W_FTRFSF") && selectedTab != -1
											&& (!((BetTypeFtrfsf701) itemNew).options.get(selectedTab - 1).equals(((BetTypeFtrfsf701) itemPre).options.get(selectedTab - 1))
											|| ((BetTypeFtrfsf701) itemNew).ratio != ((BetTypeFtrfsf701) itemPre).ratio)) {
										alertType = 3;
									}
									groupEntry_pre.whole.selections.remove(itemPre);
									groupEntry_pre.whole.selections.add(itemNew);
									hasDifferent = false;
									// The list just changed by remove and add, so the break ends
									// the loop over it at once.
									break;
								} else if ((itemNew instanceof BetTypeFtdxf704) && (itemPre instanceof BetTypeFtdxf704)) {
									if (selected_pre && selectedMarkets.containsValue("W_FTDXQ") && selectedTab != -1
											&& (!((BetTypeFtdxf704) itemNew).options.get(selectedTab - 1).equals(((BetTypeFtdxf704) itemPre).options.get(selectedTab - 1))
											|| ((BetTypeFtdxf704) itemNew).ratio != ((BetTypeFtdxf704) itemPre).ratio)) {
										alertType = 4;
									}
									groupEntry_pre.whole.selections.remove(itemPre);
									groupEntry_pre.whole.selections.add(itemNew);
									hasDifferent = false;
									break;
								} else if ((itemNew instanceof BetTypeFtspf702) && (itemPre instanceof BetTypeFtspf702)) {
									if (selected_pre && selectedMarkets.containsValue("W_FTSPF") && selectedTab != -1
											&& (!((BetTypeFtspf702) itemNew).options.get(selectedTab - 1).equals(((BetTypeFtspf702) itemPre).options.get(selectedTab - 1))
											|| ((BetTypeFtspf702) itemNew).ratio != ((BetTypeFtspf702) itemPre).ratio)) {
										alertType = 5;
									}
									groupEntry_pre.whole.selections.remove(itemPre);
									groupEntry_pre.whole.selections.add(itemNew);
									hasDifferent = false;
									break;
								}
							}
							if (hasDifferent)
								groupEntry_pre.whole.selections.add(itemNew);
						}
					}
				} else {
					// A new match is stored as the page's own object.
					allMatches.put(item.match.matchId, item);
				}
			} else if (allMatches.containsKey(item.match.matchId)) {//status == 0
				// Unlike the odds alerts above, this one does not depend on hasFilter. The open
				// dialog is dismissed at once rather than when a row is drawn.
				allMatches.remove(item.match.matchId);
				if (selectedMarkets.containsKey(item.match.matchId)) {
					alertType = 2;//已选赛事被删除
					if (BettingDialogs.bettingDialog != null)
						BettingDialogs.bettingDialog.dismiss();
				}
			}
		}
	}

	private void buildVisibleGroups() {
		visibleGroups.clear();
		for (GroupInfo dateGroup : dateGroupList.entries) {
			ArrayList<GroupEntry> list = new ArrayList<GroupEntry>();
			for (GroupEntry item : dateGroup.entries)
				if (filteredMatches.containsValue(item))
					list.add(item);
			// Skips empty date groups.
			if (list.size() > 0)
				visibleGroups.add(list);
		}
	}

	private void bindOddsButton(final RelativeLayout frame, final ImageView img,
			final int betName, final int groupPosition, final int childPosition,
			final String odds, final String ratio, final String content) {
		// Views are recycled, so the selected state, the background and the tick icon are reset on
		// every bind.
		frame.setSelected(false);
		frame.setBackgroundResource(R.drawable.form_transparent5);
		img.setVisibility(View.INVISIBLE);
		// The listener keeps the odds, ratio and content text as they are at bind time. A changed
		// value reaches it only after the row is drawn again.
		frame.setOnClickListener(new BetTypeClickListener(this,
				groupPosition, childPosition,
				odds, ratio, betName,
				frame, img, content));
	}

	/**
	 * 赔率或盘口变化后重新打开投注单
	 */
	public void placeBet(final int groupPosition, final int childPosition, int betName,
			String odds, String ratio, String content) {
		// groupPosition and childPosition index visibleGroups, so they must come from the current
		// grouping.
		MatchInfo match = visibleGroups.get(groupPosition).get(childPosition).match;
		betRequest.optionCode = match.beginTime;
		betRequest.playCode = match.matchId;
		betRequest.scoreB = odds;
		betRequest.extra = ratio;

		String text = "";
		// betName values: 1 and 2 are the two sides of market 701, 3 and 4 the two sides of 704,
		// and 5 to 7 the three options of 702.
		switch (betName) {
		case 1:
		case 2:
			betRequest.matchId = "701";//大玩法
			betRequest.scoreA = betName == 1 ? "1" : "2";//选项
			betRequest.note = "W_FTRFSF";
			betRequest.hasScore = true;
			// Writes scores[1] first. Example: scores {2, 1} gives "1:2". Only the 701 case sets
			// selection.
			betRequest.selection = new StringBuilder(String.valueOf(match.scores[1])).append(":")
					.append(match.scores[0]).toString();
			text = typeNames[0];
			break;
		case 3:
		case 4:
			betRequest.matchId = "704";
			betRequest.scoreA = betName == 3 ? "1" : "2";
			betRequest.note = "W_FTDXQ";
			text = typeNames[1];
			break;
		case 5:
		case 6:
		case 7:
			betRequest.matchId = "702";
			// scoreA follows each option's position in options: 5 is the first (index 0) and gives
			// "1", 7 is the middle (index 1) and gives "2", 6 is the last (index 2) and gives "3".
			betRequest.scoreA = betName == 5 ? "1" : (betName == 7 ? "2" : "3");
			betRequest.note = "W_FTSPF";
			text = typeNames[2];
			break;
		// An unknown betName leaves the market fields of the previous bet and an empty title.
		default:
			break;
		}
		// Reports an event with the channel id before the dialog opens.
		EventReporter.addEvent(context, Application.channelId, "", "", "");
		BettingDialogs.showBettingDialog(context, text, content, betRequest, true, true);
	}

	/**
	 * 隐藏水平布局
	 */
	private void hideItem(LinearLayout linear) {
		linear.setVisibility(View.GONE);
	}

	/**
	 * 显示Item, 不可投注时禁用左右两个选项
	 */
	private void showItem(LinearLayout child, RelativeLayout left, RelativeLayout right, boolean isEnable) {
		child.setVisibility(View.VISIBLE);
		left.setEnabled(isEnable);
		right.setEnabled(isEnable);
	}

	/**
	 * 不可投注的赔率显示为白色的"-"
	 */
	private void disableOdds(TextView oddsText, RelativeLayout layout) {
		oddsText.setText("-");
		layout.setEnabled(false);
		oddsText.setTextColor(Color.WHITE);
	}

	public boolean isValidOdds(String oddsInput) {
		boolean flag;
		try {
			// Example: "1.00" gives false and "1.01" gives true. Text that does not parse, or
			// null, throws and is caught, giving false.
			flag = !(Double.parseDouble(oddsInput) < 1.01);
		} catch (Exception e) {
			flag = false;
		}
		return flag;
	}

	private String formatHandicap(float f) {
		// Positive values gain a plus sign. Example: 0.5 gives "+0.5", -0.5 gives "-0.5", and 0
		// gives "0.0".
		return f <= 0 ? String.valueOf(f) : "+" + String.valueOf(f);
	}

	@Override
	public int getGroupCount() {
		return visibleGroups != null ? visibleGroups.size() : 0;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return visibleGroups != null ? visibleGroups.get(groupPosition).size() : 0;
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
		// Ids are just positions, which is why hasStableIds below returns false.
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

	@Override
	public View getGroupView(int groupPosition,
			boolean isExpanded, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null)
			v = View.inflate(context, R.layout.list_item_title_cndy, null);
		TextView dateText = (TextView) v.findViewById(R.id.match_data_time);
		ImageView horizontalLine = (ImageView) v.findViewById(R.id.horizon_line);
		ImageView forwardArrow = (ImageView) v.findViewById(R.id.arrowForward);
		// Reads dateGroupList by the same position as visibleGroups. The two line up as explained
		// at visibleGroups.
		dateText.setText(dateGroupList.entries.get(groupPosition).name);

		horizontalLine.setVisibility(View.VISIBLE);
		if (!isExpanded) {
			// The line under the header is hidden only for the last group, and only while it is
			// collapsed.
			if (groupPosition == Integer.parseInt(dateGroupList.count) - 1)
				horizontalLine.setVisibility(View.GONE);
			forwardArrow.setBackgroundResource(R.drawable.fenzu_arrow_up);
		} else {
			forwardArrow.setBackgroundResource(R.drawable.fenzu_arrow_down);
		}
		return v;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View view = convertView;
		BeforeMatchViewHolder holder = null;
		// Reset for every row, so a marked flag cannot carry over from the previous row.
		hasMarkedMatch = false;
		if (view == null) {
			view = View.inflate(context, R.layout.fb_before_matchl_list_item, null);
			holder = new BeforeMatchViewHolder();
			holder.rowView = (RelativeLayout) view.findViewById(R.id.wholeView);
			holder.triangleImage = (ImageView) view.findViewById(R.id.litter_triangle);

			//联赛名 开赛时间 主客队名
			holder.blankView = (TextView) view.findViewById(R.id.blank);
			holder.leagueText = (TextView) view.findViewById(R.id.leagueS);
			holder.beginTimeText = (TextView) view.findViewById(R.id.beginTime);
			holder.hostNameText = (TextView) view.findViewById(R.id.hostName);
			holder.guestNameText = (TextView) view.findViewById(R.id.guestName);

			//让球胜负
			holder.item1Layout = (LinearLayout) view.findViewById(R.id.item1);
			holder.odds1Layout = (RelativeLayout) view.findViewById(R.id.rl_item1);
			holder.odds2Layout = (RelativeLayout) view.findViewById(R.id.rl_item2);
			holder.contentText1 = (TextView) view.findViewById(R.id.content1);
			holder.contentText2 = (TextView) view.findViewById(R.id.content2);
			holder.oddsText1 = (TextView) view.findViewById(R.id.odds1);
			holder.oddsText2 = (TextView) view.findViewById(R.id.odds2);

			//大小球
			holder.item2Layout = (LinearLayout) view.findViewById(R.id.item2);
			holder.odds3Layout = (RelativeLayout) view.findViewById(R.id.rl_item3);
			holder.odds4Layout = (RelativeLayout) view.findViewById(R.id.rl_item4);
			holder.contentText3 = (TextView) view.findViewById(R.id.content3);
			holder.contentText4 = (TextView) view.findViewById(R.id.content4);
			holder.oddsText3 = (TextView) view.findViewById(R.id.odds3);
			holder.oddsText4 = (TextView) view.findViewById(R.id.odds4);
			holder.middle2Text1 = (TextView) view.findViewById(R.id.middle2_text1);

			//胜平负
			holder.item3Layout = (LinearLayout) view.findViewById(R.id.item3);
			holder.rlItem5 = (RelativeLayout) view.findViewById(R.id.rl_item5);
			holder.rlItem6 = (RelativeLayout) view.findViewById(R.id.rl_item6);
			holder.rlItemP = (RelativeLayout) view.findViewById(R.id.rl_item_p);
			holder.contentText5 = (TextView) view.findViewById(R.id.content5);
			holder.contentText6 = (TextView) view.findViewById(R.id.content6);
			holder.oddsText5 = (TextView) view.findViewById(R.id.odds5);
			holder.oddsText6 = (TextView) view.findViewById(R.id.odds6);
			holder.middle3Text1 = (TextView) view.findViewById(R.id.middle3_text1);
			holder.middle3Text2 = (TextView) view.findViewById(R.id.middle3_text2);

			holder.betIcon1 = (ImageView) view.findViewById(R.id.img1);
			holder.betIcon2 = (ImageView) view.findViewById(R.id.img2);
			holder.betIcon3 = (ImageView) view.findViewById(R.id.img3);
			holder.betIcon4 = (ImageView) view.findViewById(R.id.img4);
			holder.betIcon5 = (ImageView) view.findViewById(R.id.img5);
			holder.betIcon6 = (ImageView) view.findViewById(R.id.img6);
			holder.betIconP = (ImageView) view.findViewById(R.id.img_p);
			// Taken from the freshly inflated layout before any setTextColor call. Later binds
			// restore this default after disableOdds has turned the text white.
			holder.oddsColors = holder.oddsText1.getTextColors();
			view.setTag(holder);
		} else {
			holder = (BeforeMatchViewHolder) view.getTag();
		}
		String handicapRatio = null;
		String goalsRatio = null;
		// A blank spacer goes above every row of a group except the first.
		if (childPosition > 0)//填充空数据
			holder.blankView.setVisibility(View.VISIBLE);
		else
			holder.blankView.setVisibility(View.GONE);
		if (visibleGroups != null && visibleGroups.size() > 0) {
			GroupEntry item = visibleGroups.get(groupPosition).get(childPosition);
			MatchInfo match = item.match;
			if (match != null) {
				// Without a filter, nothing is marked and no alert can act on the dialog.
				if (!hasFilter) {
					hasMarkedMatch = false;
					alertType = 0;
				} else if (selectedMarkets.containsKey(match.matchId)) {
					hasMarkedMatch = true;
				}
				if (!TextUtils.isEmpty(match.leagueName))
					holder.leagueText.setText(match.leagueName);
				if (!TextUtils.isEmpty(match.guestName))
					holder.guestNameText.setText(match.guestName);
				if (!TextUtils.isEmpty(match.hostName))
					holder.hostNameText.setText(match.hostName);
				if (!TextUtils.isEmpty(match.beginTime))
					holder.beginTimeText.setText(match.beginTime.subSequence(5, 16));
			}
			//赔率
			boolean hasOddsBet = false;
			WholeBet wbet = item.whole;
			// selections must not be null. A market counts as open when its count is not 0.
			for (Object object : wbet.selections) {
				if (object instanceof BetTypeFtrfsf701 && ((BetTypeFtrfsf701) object).count != 0)
					hasOddsBet = true;
				if (object instanceof BetTypeFtdxf704 && ((BetTypeFtdxf704) object).count != 0)
					hasOddsBet = true;
				if (object instanceof BetTypeFtspf702 && ((BetTypeFtspf702) object).count != 0)
					hasOddsBet = true;
			}
			// All three blocks are hidden first because the view may be recycled. Only markets
			// with a count other than 0 show again.
			hideItem(holder.item1Layout);
			hideItem(holder.item2Layout);
			hideItem(holder.item3Layout);
			holder.triangleImage.setVisibility(hasOddsBet ? View.VISIBLE : View.GONE);
			if (wbet.selections.size() > 0 && hasOddsBet) {
				oddsItems.clear();
				oddsItems.addAll(wbet.selections);
				for (Object object : oddsItems) {
					if (object instanceof BetTypeFtrfsf701) {
						final BetTypeFtrfsf701 typeBet = (BetTypeFtrfsf701) object;
						handicapRatio = String.valueOf(typeBet.ratio);
						if (typeBet.count != 0) {
							// count 1 shows the market disabled, with a white handicap and "-"
							// odds. count 2 enables it and shows odds when isValidOdds passes.
							String color = typeBet.count == 1 ? "#ffffff" : "#ffe900";
							showItem(holder.item1Layout, holder.odds1Layout, holder.odds2Layout, typeBet.count != 1);
							holder.oddsText1.setTextColor(holder.oddsColors);
							holder.oddsText2.setTextColor(holder.oddsColors);
							// The guest line shows the ratio and the host line its negation.
							// Example: ratio -0.5 gives guest "-0.5" and host "+0.5".
							holder.contentText1.setText(Html.fromHtml(new StringBuilder(String.valueOf(match.guestName)).append(" ")
									.append("<font size=1 color =").append(color).append(">").append(formatHandicap(typeBet.ratio)).append("</font>").toString()));
							holder.contentText2.setText(Html.fromHtml(new StringBuilder(String.valueOf(match.hostName)).append(" ")
									.append("<font size=1 color =").append(color).append(">").append(formatHandicap(-typeBet.ratio)).append("</font>").toString()));
							// Once options is not empty, it needs two entries here and three for
							// market 702, since get(1) and get(2) are called without a size check.
							if (typeBet.options != null && typeBet.options.size() > 0) {
								if (!TextUtils.isEmpty(typeBet.options.get(0)) && isValidOdds(typeBet.options.get(0)) && typeBet.count == 2)
									holder.oddsText1.setText(typeBet.options.get(0));
								else
									disableOdds(holder.oddsText1, holder.odds1Layout);
								if (!TextUtils.isEmpty(typeBet.options.get(1)) && isValidOdds(typeBet.options.get(1)) && typeBet.count == 2)
									holder.oddsText2.setText(typeBet.options.get(1));
								else
									disableOdds(holder.oddsText2, holder.odds2Layout);
							}
						}
						//交易取消 或者暂停接受投注 关闭投注单, 赔率变化时重新打开
						if (hasMarkedMatch && selectedMarkets.containsValue("W_FTRFSF") && BettingDialogs.bettingDialog != null) {
							if (alertType == 2 || typeBet.count == 0) {
								BettingDialogs.bettingDialog.dismiss();
							} else if (alertType == 3) {
								BettingDialogs.bettingDialog.dismiss();
								if (selectedTab == 1)
									placeBet(groupPosition, childPosition, 1, holder.oddsText1.getText().toString(), handicapRatio, holder.contentText1.getText().toString());
								else
									placeBet(groupPosition, childPosition, 2, holder.oddsText2.getText().toString(), handicapRatio, holder.contentText2.getText().toString());
								// Cleared so that drawing the row again does not reopen the dialog
								// a second time.
								alertType = 0;
							}
						}
					}
					if (object instanceof BetTypeFtdxf704) {
						final BetTypeFtdxf704 typeBet = (BetTypeFtdxf704) object;
						goalsRatio = String.valueOf(typeBet.ratio);
						if (typeBet.count != 0) {
							showItem(holder.item2Layout, holder.odds3Layout, holder.odds4Layout, typeBet.count != 1);
							holder.oddsText3.setTextColor(holder.oddsColors);
							holder.oddsText4.setTextColor(holder.oddsColors);
							// The over/under line, which is also prefixed to the content of both
							// sides of the bet.
							holder.middle2Text1.setText(String.valueOf(typeBet.ratio));
							if (typeBet.options != null && typeBet.options.size() > 0) {
								if (!TextUtils.isEmpty(typeBet.options.get(0)) && isValidOdds(typeBet.options.get(0)) && typeBet.count == 2)
									holder.oddsText3.setText(typeBet.options.get(0));
								else
									disableOdds(holder.oddsText3, holder.odds3Layout);
								if (!TextUtils.isEmpty(typeBet.options.get(1)) && isValidOdds(typeBet.options.get(1)) && typeBet.count == 2)
									holder.oddsText4.setText(typeBet.options.get(1));
								else
									disableOdds(holder.oddsText4, holder.odds4Layout);
							}
						}
						if (hasMarkedMatch && selectedMarkets.containsValue("W_FTDXQ") && BettingDialogs.bettingDialog != null) {
							if (alertType == 2 || typeBet.count == 0) {
								BettingDialogs.bettingDialog.dismiss();
							} else if (alertType == 4) {
								BettingDialogs.bettingDialog.dismiss();
								if (selectedTab == 1)
									placeBet(groupPosition, childPosition, 3, holder.oddsText3.getText().toString(), goalsRatio,
											holder.middle2Text1.getText().toString() + holder.contentText3.getText().toString());
								else
									placeBet(groupPosition, childPosition, 4, holder.oddsText4.getText().toString(), goalsRatio,
											holder.middle2Text1.getText().toString() + holder.contentText4.getText().toString());
								alertType = 0;
							}
						}
					}
					if (object instanceof BetTypeFtspf702) {
						final BetTypeFtspf702 typeBet = (BetTypeFtspf702) object;
						if (typeBet.count != 0) {
							showItem(holder.item3Layout, holder.rlItem5, holder.rlItem6, typeBet.count != 1);
							holder.rlItemP.setEnabled(typeBet.count != 1);
							// Built from the name views filled above rather than from the match
							// itself.
							holder.contentText5.setText(new StringBuilder(holder.guestNameText.getText().toString()).append(" ")
									.append(context.getString(R.string.activity_playType001)).toString());
							holder.contentText6.setText(new StringBuilder(holder.hostNameText.getText().toString()).append(" ")
									.append(context.getString(R.string.activity_playType001)).toString());
							holder.oddsText5.setTextColor(holder.oddsColors);
							holder.middle3Text1.setTextColor(holder.oddsColors);
							holder.oddsText6.setTextColor(holder.oddsColors);
							if (typeBet.options != null && typeBet.options.size() > 0) {
								if (!TextUtils.isEmpty(typeBet.options.get(0)) && isValidOdds(typeBet.options.get(0)) && typeBet.count == 2)
									holder.oddsText5.setText(typeBet.options.get(0));
								else
									disableOdds(holder.oddsText5, holder.rlItem5);
								if (!TextUtils.isEmpty(typeBet.options.get(1)) && isValidOdds(typeBet.options.get(1)) && typeBet.count == 2)
									holder.middle3Text1.setText(typeBet.options.get(1));
								else
									disableOdds(holder.middle3Text1, holder.rlItemP);
								if (!TextUtils.isEmpty(typeBet.options.get(2)) && isValidOdds(typeBet.options.get(2)) && typeBet.count == 2)
									holder.oddsText6.setText(typeBet.options.get(2));
								else
									disableOdds(holder.oddsText6, holder.rlItem6);
							}
						}
						if (hasMarkedMatch && selectedMarkets.containsValue("W_FTSPF") && BettingDialogs.bettingDialog != null) {
							if (alertType == 2 || typeBet.count == 0) {
								BettingDialogs.bettingDialog.dismiss();
							} else if (alertType == 5) {
								BettingDialogs.bettingDialog.dismiss();
								// selectedTab 1 picks the first option and 3 the last. Any other
								// value picks the middle one, which is bet 7.
								if (selectedTab == 1)
									placeBet(groupPosition, childPosition, 5, holder.oddsText5.getText().toString(), null, holder.contentText5.getText().toString());
								else if (selectedTab == 3)
									placeBet(groupPosition, childPosition, 6, holder.oddsText6.getText().toString(), null, holder.contentText6.getText().toString());
								else
									placeBet(groupPosition, childPosition, 7, holder.middle3Text1.getText().toString(), null, holder.middle3Text2.getText().toString());
								alertType = 0;
							}
						}
					}
				}
			}
		}
		// All seven buttons are bound after the markets are drawn, so each listener receives the
		// texts just set.
		bindOddsButton(holder.odds1Layout, holder.betIcon1, 1, groupPosition, childPosition,
				holder.oddsText1.getText().toString(), handicapRatio, holder.contentText1.getText().toString());
		bindOddsButton(holder.odds2Layout, holder.betIcon2, 2, groupPosition, childPosition,
				holder.oddsText2.getText().toString(), handicapRatio, holder.contentText2.getText().toString());
		bindOddsButton(holder.odds3Layout, holder.betIcon3, 3, groupPosition, childPosition,
				holder.oddsText3.getText().toString(), goalsRatio, holder.middle2Text1.getText().toString() + holder.contentText3.getText().toString());
		bindOddsButton(holder.odds4Layout, holder.betIcon4, 4, groupPosition, childPosition,
				holder.oddsText4.getText().toString(), goalsRatio, holder.middle2Text1.getText().toString() + holder.contentText4.getText().toString());
		bindOddsButton(holder.rlItem5, holder.betIcon5, 5, groupPosition, childPosition,
				holder.oddsText5.getText().toString(), null, holder.contentText5.getText().toString());
		bindOddsButton(holder.rlItem6, holder.betIcon6, 6, groupPosition, childPosition,
				holder.oddsText6.getText().toString(), null, holder.contentText6.getText().toString());
		bindOddsButton(holder.rlItemP, holder.betIconP, 7, groupPosition, childPosition,
				holder.middle3Text1.getText().toString(), null, holder.middle3Text2.getText().toString());
		// A new listener is set on every bind, so a recycled row never keeps the positions of the
		// match it showed before.
		holder.rowView.setOnClickListener(new BeforeMatchItemClickListener(this, groupPosition, childPosition));
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Taps are handled by the row and button listeners instead.
		return false;
	}

	/**
	 * Holds the looked-up views of one row in the view's tag, so recycled rows skip findViewById.
	 */
	public static class BeforeMatchViewHolder {
		LinearLayout item1Layout, item2Layout, item3Layout;
		RelativeLayout rowView, odds1Layout, odds2Layout, odds3Layout, odds4Layout, rlItem5, rlItem6, rlItemP;
		ImageView triangleImage, betIcon1, betIcon2, betIcon3, betIcon4, betIcon5, betIcon6, betIconP;
		TextView contentText1, contentText2, contentText3, contentText4, contentText5, contentText6;
		TextView oddsText1, oddsText2, oddsText3, oddsText4, oddsText5, oddsText6;//赔率文本
		TextView leagueText;//联赛名
		TextView beginTimeText;//比赛开始时间
		TextView guestNameText;//客场队名
		TextView hostNameText;//主场队名
		TextView blankView;//空行处理
		TextView middle2Text1, middle3Text1, middle3Text2;
		ColorStateList oddsColors;//布局中赔率的默认颜色
	}
}
