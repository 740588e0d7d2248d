/*
 * Keeps a date-grouped, league-filtered view of pre-match games and renders each game's three bet
 * types as tappable odds buttons in an expandable list. setMatchData merges a new ListResponse
 * into allMatches: games are updated, added, or removed when their status is 0. While merging it
 * sets conflictCode when a game with a stored selection is removed or its odds change. refreshData
 * then rebuilds filteredMatches, groupedData and visibleChildren in that order, and getGroupView
 * and getChildView read the results by position. getChildView also reacts to conflictCode by
 * closing or reopening the shared betting dialog through placeBet, which fills the single shared
 * betRequest.
 */
package com.OblaVia.adapter;

import android.content.Context;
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
import com.OblaVia.protocal.message.CountedEntryListResponse;
import com.OblaVia.protocal.message.ListResponse;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.protocal.betting.model.GroupInfo;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.WholeBet;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.utils.BettingDialogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The groups are distinct date keys and the children are GroupEntry games; getGroupCount and
 * getChildrenCount read visibleChildren, while group titles come from groupedData, so the two must
 * stay index-aligned.
 */
public class BeforeMatchListAdapter extends BaseExpandableListAdapter {
	// 下注请求
	public BetSlip.BetItem betRequest = null;

	// 投注类型
	String[] playTypeNames = new String[3];

	/**
	 * Most recent response passed to setMatchData; mergeMatchUpdates walks its items.
	 */
	private ListResponse matchList;
	/**
	 * Replaced with a fresh instance on each groupByDate call; entries[i].name is the title of
	 * group i and count is the number of groups, kept as a string.
	 */
	private CountedEntryListResponse groupedData = new CountedEntryListResponse();
	// 当前显示的赛程
	ArrayList<ArrayList<GroupEntry>> visibleChildren = new ArrayList<ArrayList<GroupEntry>>();

	// 所有会被更新的赛程
	public LinkedHashMap<String, GroupEntry> allMatches = new LinkedHashMap<String, GroupEntry>();// 所有的赛程
	/**
	 * Subset of allMatches that passes the league filter, in allMatches' insertion order; rebuilt
	 * from scratch by filterByLeague.
	 */
	public LinkedHashMap<String, GroupEntry> filteredMatches =new LinkedHashMap<String, GroupEntry>();// 待显示的赛程
	/**
	 * Keyed by matchId; the code here only checks keys and values, to decide whether a game counts
	 * as selected during merges and child binding.
	 */
	public HashMap<String, String> betSelections = new HashMap<String, String>();// 已经投注了的赛程
	/**
	 * League names to show; a null or empty set lets every game through.
	 */
	private HashSet<String> leagueFilter = new HashSet<String>();
	/**
	 * Despite the name, groupByDate fills this with the distinct league names of all games, in
	 * first-seen order, ignoring the filter.
	 */
	public ArrayList<String> matchDates = new ArrayList<String>();
	/**
	 * Distinct date keys (the first 10 characters of matchTime) of the filtered games, in
	 * first-seen order; one date group is built per entry.
	 */
	private ArrayList<String> filterDates = new ArrayList<String>();

	/**
	 * When false, getChildView resets conflictCode to 0 on every bound row, and mergeMatchUpdates
	 * never treats a game as selected.
	 */
	public boolean selectionMode = false;// 投注模式还是查看模式
	/**
	 * Recomputed at the start of every getChildView call; true only in selection mode for a game
	 * whose matchId is in betSelections, which enables the dialog close/reopen logic.
	 */
	private boolean needsDialogDismiss = false;// 下注过程中,用开判断投注的内容是否和当前的相同

	/**
	 * 0 means nothing changed; 2 means a selected game was removed (status 0); 3, 4 and 5 mean
	 * odds or ratio changed for the 602, 601 or 603 type. Reset at the start of each merge, and
	 * the last detection wins.
	 */
	private int conflictCode = 0;// 投注过程中更新时的标记
	/**
	 * -1 disables the merge-time odds comparison, where the value minus one indexes the options
	 * list. In getChildView, 1 picks the host side for 602 and 601 and the guest side for 603; any
	 * other value picks the opposite side.
	 */
	public int oddsSide = -1;// 当前点击


	/**
	 * Creates the single BetItem that placeBet mutates and hands to the betting dialog; calling
	 * this again discards earlier field values.
	 */
	public void initBetRequest() {
		// 初始化投注请求类
		BetSlip betSlip = new BetSlip();
		// BetItem is an inner class of BetSlip, so it needs an enclosing BetSlip instance to be
		// constructed.
		betRequest = betSlip.new BetItem();
		betRequest.hostName = "";
		betRequest.oddsType = "0";
		betRequest.handicap = "0";
	}

	//设置数据
	public void setMatchData(ListResponse matches) {
		// Merge must run before grouping so that removed or added games are reflected. The
		// groupByDate call here uses the previous filteredMatches, and refreshData then rebuilds
		// the filter, groups and children from the merged data.
		matchList = matches;
		mergeMatchUpdates();
		groupByDate();
		refreshData();
	}

	// 刷新相关
	public void refreshData() {
		// Order matters: groupByDate reads filteredMatches, and buildVisibleChildren reads both
		// filteredMatches and groupedData.
		filterByLeague();// 按联赛筛选
		groupByDate();// 按照日期分组
		buildVisibleChildren();
	}

	// 根据联赛名,构建队列
	private void filterByLeague() {
		// Rebuilt fully each time, so games that were removed from allMatches or that no longer
		// pass the filter drop out.
		filteredMatches.clear();
		for (Map.Entry<String, GroupEntry> leagueItem : allMatches.entrySet()) {
			// A null filter is handled here, so setLeagueFilter(null) shows all games, just like
			// an empty set.
			if (leagueFilter == null || leagueFilter.size() == 0)
				filteredMatches.put(leagueItem.getKey(), leagueItem.getValue());
			else {
				if (leagueFilter.contains(leagueItem.getValue().match.leagueName))
					filteredMatches.put(leagueItem.getKey(),
							leagueItem.getValue());

			}
		}

	}

	/**
	 * Takes the caller's set by reference without copying it; it only takes effect on the next
	 * refreshData.
	 */
	public void setLeagueFilter(HashSet<String> filter) {
		this.leagueFilter = filter;
	}

	// 对日期归类
	private void groupByDate() {
		// Precondition: every matchTime in filteredMatches has at least 10 characters, because
		// subSequence(0, 10) throws on shorter strings.
		groupedData = new CountedEntryListResponse();
		filterDates.clear();
		matchDates.clear();
		// 这是全部联赛名traverse all leagues, get their names
		for (Map.Entry<String, GroupEntry> leagueItem : allMatches.entrySet()) {
			// A linear contains check keeps each league once; for example, leagues A, B, A give
			// the list [A, B].
			if (!matchDates.contains((leagueItem.getValue().match.leagueName)))
				matchDates.add(leagueItem.getValue().match.leagueName);
		}
		// 投注界面需要按照日期分组,这是筛选过的赛程
		for (Map.Entry<String, GroupEntry> leagueItem : filteredMatches
				.entrySet()) // 所有的比赛traverse all matches, get their dates(string)
		{
			// The date key is the first 10 characters of matchTime. Games whose first 10
			// characters are equal fall into one group, whatever their later characters.
			String date = "";
			date = leagueItem.getValue().match.matchTime
					.subSequence(0, 10).toString();
			// Keeps first-seen order, so the groups follow the insertion order of allMatches
			// rather than sorted order.
			if (!filterDates.contains(date)) {
				filterDates.add(date);

			}
		}
		// 遍历所有比赛结束,此时dates中有了所有的日期
		groupedData.count = String.valueOf(filterDates.size());
		// 对于filterDates中的每一项,news一个新的group_info结构

		for (String date : filterDates) {

			// Each group gets at least one entry, because its date was taken from a filtered game;
			// buildVisibleChildren relies on this to keep indexes aligned.
			GroupInfo dateGroup = new GroupInfo();
			dateGroup.name = date;
			// 取出所有比赛,看比赛日期是否等于group日期,等于则,将此转添加入该group
			for (Map.Entry<String, GroupEntry> item : filteredMatches.entrySet()) {
				// Each date rescans every filtered game, so the cost is dates × games; with 3
				// dates and 40 games that is 120 comparisons.
				String matchDate = item.getValue().match.matchTime.subSequence(
						0, 10).toString();
				if (date.equals(matchDate)) {
					dateGroup.entries.add(item.getValue());
				}

			}
			// Group order equals filterDates order, which getGroupView uses for titles.
			groupedData.entries.add(dateGroup);
		}

	}

	// 用于合并allmatches和匹配到的matchlist
	private void mergeMatchUpdates() {
		// Clearing first means a conflict is reported only for the response just received.
		conflictCode = 0;// 初始化code
		// Items with a null match are skipped entirely.
		for (GroupEntry group : matchList.items) {
			if (group.match != null) {
				// A non-zero status means update or insert; status 0 means remove.
				if (group.match.status != 0) {
					// Existing game: update it in place, so the same GroupEntry object stays in
					// allMatches and in any list that references it.
					if (allMatches.containsKey(group.match.matchId)) {
						// A game counts as selected only in selection mode and when its matchId is
						// a key of betSelections.
						boolean isChecked = false;
						if (betSelections.containsKey(group.match.matchId)
								&& selectionMode)
							isChecked = true;
						else
							isChecked = false;
						// Match info is replaced outright. The bet types are merged one by one, so
						// types missing from the update keep their old values.
						GroupEntry old = allMatches.get(group.match.matchId);
						// If the update carries no whole, the old bet types are kept unchanged.
						// When it does, old.whole must be non-null, because its selections are
						// iterated.
						old.match = group.match;
						if (group.whole != null) {// whole玩法
							if (group.whole.selections != null
									&& group.whole.selections.size() > 0) {// 不为空

								// 用新传回的玩法更新old中的玩法
								for (Object newWhole : group.whole.selections) {
									// Stays true unless an old selection of the same class (602,
									// 601 or 603) is found and replaced; a new selection of any
									// other class is always appended.
									boolean isAdd = true;
									for (Iterator it = old.whole.selections
											.iterator(); it.hasNext();) {
										Object oldWhole = it.next();
										// 当循环到收到的更新赔率,类在列表中,
										if (newWhole instanceof BetTypeSf602
												&& oldWhole instanceof BetTypeSf602) {
											// 选择模式下,老数据不为空时,赔率或盘口变化即为冲突
											if (isChecked
													&& betSelections
															.containsValue("")
													&& oldWhole != null
													&& oddsSide != -1) {
												// Compares the option at index oddsSide - 1 and the
												// ratio. For example, with oddsSide 2 a change in
												// options[1] from 1.85 to 1.90 sets code 3.
												if (!((BetTypeSf602) newWhole).options
														.get(oddsSide - 1)
														.equals(((BetTypeSf602) oldWhole).options
																.get(oddsSide - 1))
														|| ((BetTypeSf602) newWhole).ratio != ((BetTypeSf602) oldWhole).ratio) {
													conflictCode = 3;
												}
											}

											// Remove-then-add moves the replaced type to the end
											// of the list, so the row order in getChildView can
											// change after an update.
											old.whole.selections
													.remove(oldWhole); // 删除之前的
											old.whole.selections.add(newWhole); // 添加更新的
											isAdd = false;
											// Stops the scan right after the collection is
											// modified, so each new selection replaces at most one
											// old selection.
											break;
										} else if (newWhole instanceof BetTypeRfsf601
												&& oldWhole instanceof BetTypeRfsf601) {
											if (isChecked
													&& betSelections
															.containsValue("")
													&& oldWhole != null
													&& oddsSide != -1) {
												if (!((BetTypeRfsf601) newWhole).options
														.get(oddsSide - 1)
														.equals(((BetTypeRfsf601) oldWhole).options
																.get(oddsSide - 1))
														|| ((BetTypeRfsf601) newWhole).ratio != ((BetTypeRfsf601) oldWhole).ratio) {
													conflictCode = 4;
												}
											}
											old.whole.selections
													.remove(oldWhole);
											old.whole.selections.add(newWhole);
											isAdd = false;
											break;
										} else if (newWhole instanceof BetTypeDxf603
												&& oldWhole instanceof BetTypeDxf603) {
											if (isChecked
													&& betSelections
															.containsValue("")
													&& oldWhole != null
													&& oddsSide != -1) {
												if (!((BetTypeDxf603) newWhole).options
														.get(oddsSide - 1)
														.equals(((BetTypeDxf603) oldWhole).options
																.get(oddsSide - 1))
														|| ((BetTypeDxf603) newWhole).ratio != ((BetTypeDxf603) oldWhole).ratio) {
													conflictCode = 5;
												}
											}
											old.whole.selections
													.remove(oldWhole);
											old.whole.selections.add(newWhole);
											isAdd = false;
											break;
										}
									}

									// A type not present before, such as a first 603 entry for a
									// game, is appended.
									if (isAdd)
										old.whole.selections.add(newWhole);
								}

							}
						}

					} else {
						// A new game is stored as the received GroupEntry object itself, at the
						// end of insertion order.
						this.allMatches.put(group.match.matchId, group);
					}
				} else// 赛程状态为0时移除
				{
					// A status-0 update for a matchId not held is ignored.
					if (allMatches.containsKey(group.match.matchId)) {
						allMatches.remove(group.match.matchId);
						// Removing a game the user has selected is reported as code 2, which makes
						// getChildView close the open betting dialog.
						if (betSelections.containsKey(group.match.matchId))
							conflictCode = 2;
					}
				}
			}
		}
	}

	private void buildVisibleChildren() {
		// Only keeps entries still present in filteredMatches, using a linear containsValue scan
		// per entry, and skips empty groups. Since groupByDate builds groups from filteredMatches,
		// no group is dropped and the indexes match groupedData.entries.
		visibleChildren.clear();
		for (GroupInfo gi : groupedData.entries) {
			ArrayList<GroupEntry> list = new ArrayList<GroupEntry>();
			for (GroupEntry e : gi.entries) {
				if (filteredMatches.containsValue(e)) {
					list.add(e);
				}
			}
			if (list.size() > 0)
				visibleChildren.add(list);
		}
	}

	Context context;

	/**
	 * Sets up the shared betRequest before any row can be bound.
	 */
	public BeforeMatchListAdapter(Context context) {
		super();
		this.context = context;
		// 实例化bet请求
		initBetRequest();
		// Without a context the three names stay null. Index 0 names the 602 type, 1 the 601 type,
		// and 2 the 603 type, matching placeBet's switch.
		if (context != null) {// 投注类型
			playTypeNames = new String[] { context.getString(R.string.basketball007), context.getString(R.string.basketball005),
					context.getString(R.string.basketball006) };
		}
	}

	
	/**
	 * Called on every bind, because views are recycled. It resets the selected state, background
	 * and check image, then installs a new BetClickListener that holds the odds, ratio and team
	 * text as they are at bind time.
	 */
	private void setupOddsButton(RelativeLayout title, ImageView img, final int oddSide, final int groupPos, final int childPos,
			final String odds, final String ratio, final String teamName) {
		 EventReporter.addEvent(context, Application.channelId, "", "", "");
		title.setSelected(false);
		title.setBackgroundResource(R.drawable.form_transparent5);
		img.setVisibility(View.INVISIBLE);
		// The listener gets this adapter, so a tap can reach placeBet with the same side number.
		title.setOnClickListener(new BetClickListener(this,groupPos,  childPos,  odds,ratio, oddSide, title, img,  teamName));
	}

	
	/**
	 * 下注信息传输
	 * 
	 */
	public void placeBet(int groupPos, int childPos, int oddSide,
			String odds, String ratio, String teamName) {
		// 注入投注信息
		betRequest.optionCode = visibleChildren.get(groupPos).get(childPos).match.matchTime;// 时间
		// Precondition: groupPos and childPos index visibleChildren as last built. The game's
		// matchTime and matchId are copied into optionCode and playCode.
		betRequest.playCode = visibleChildren.get(groupPos).get(childPos).match.matchId;
		betRequest.scoreB = odds;
		betRequest.extra = ratio;
		// An oddSide outside 1 to 6 leaves the type fields from the previous call in the shared
		// betRequest and passes an empty play name.
		String playName = "";
		// Sides come in pairs per type. For 602, side 1 sets scoreA "2" and side 2 sets "1". For
		// 601, side 3 sets "2" and side 4 sets "1". For 603, side 5 sets "1" and side 6 sets "2".
		switch (oddSide) {
		case 1: {
			betRequest.matchId = "602";
			betRequest.scoreA = "2";
			betRequest.note = "";
			playName = playTypeNames[0];
			break;
		}
		case 2: {
			betRequest.matchId = "602";
			betRequest.scoreA = "1";
			betRequest.note = "";
			playName = playTypeNames[0];
			break;
		}
		case 3: {
			betRequest.matchId = "601";
			betRequest.scoreA = "2";
			betRequest.note = "";
			playName = playTypeNames[1];
			break;
		}
		case 4: {
			betRequest.matchId = "601";
			betRequest.scoreA = "1";
			betRequest.note = "";
			 playName = playTypeNames[1];
			break;
		}
		case 5: {
			betRequest.matchId = "603";
			betRequest.scoreA = "1";
			 betRequest.note = "";
			playName = playTypeNames[2];
			 break;
		}
		case 6: {
			betRequest.matchId = "603";
			betRequest.scoreA = "2";
			 betRequest.note = "";
			playName = playTypeNames[2];
			 break;
		}
		}
		 // The dialog receives the shared betRequest object itself, so a later placeBet overwrites
		 // what an open dialog refers to.
		 EventReporter.addEvent(context, Application.channelId, "", "", "");
		BettingDialogs.showBettingDialog(context, playName, teamName,
				betRequest, true, true);
	}

	/**
	 * A scratch copy of the current game's bet types, reused across binds; it is cleared and
	 * refilled for each row that has any active type.
	 */
	private ArrayList<Object> rowItems = new ArrayList<Object>(3);

	private void hideView(LinearLayout view) {
		view.setVisibility(View.GONE);
	}

	/**
	 * Makes the row visible and sets both sides to the same enabled state; getChildView later
	 * disables a single side when its odds are invalid.
	 */
	public void showOddsRow(LinearLayout row, RelativeLayout layout1,
			RelativeLayout layout2, boolean status)
	{
		row.setVisibility(View.VISIBLE);
		if (status) {
			layout1.setEnabled(true);
			layout2.setEnabled(true);
		} else {
			layout1.setEnabled(false);
			layout2.setEnabled(false);
		}
	}

	/**
	 * 显示数据还是隐藏数据
	 * 
	 * @param viewHolder
	 * @param status
	 */
	private void setRowState(ChildViewHolder viewHolder, boolean status) {
		// The shown state enables all three rows, which getChildView then hides again unless their
		// bet type is present; the hidden state collapses all three rows and switches the arrow
		// drawable.
		if (status) {
			showOddsRow(viewHolder.fullTimeLayout, viewHolder.guest1Layout,
					viewHolder.host1Layout, true);
			showOddsRow(viewHolder.handicapLayout, viewHolder.guest2Layout,
					viewHolder.host2Layout, true);
			showOddsRow(viewHolder.overUnderLayout, viewHolder.guest3Layout,
					viewHolder.host3Layout, true);
			viewHolder.triangleIcon.setVisibility(View.VISIBLE);
			viewHolder.rowLayout.setBackgroundColor(Color.parseColor(""));
			viewHolder.leagueText.setTextColor(Color.parseColor(""));
			viewHolder.restTimeText.setTextColor(Color.parseColor(""));
			viewHolder.sectionText.setTextColor(Color.parseColor(""));
			viewHolder.hostNameText.setTextColor(Color.parseColor(""));
			viewHolder.liveScoreText.setTextColor(Color.parseColor(""));
			viewHolder.guestNameText.setTextColor(Color.parseColor(""));
			viewHolder.arrowIcon.setBackgroundResource(R.drawable.arrowplay);
		} else {
			// 将玩法都隐藏
			hideView(viewHolder.fullTimeLayout);
			hideView(viewHolder.handicapLayout);
			hideView(viewHolder.overUnderLayout);

			viewHolder.triangleIcon.setVisibility(View.GONE);
			viewHolder.rowLayout.setBackgroundColor(Color.TRANSPARENT);
			viewHolder.leagueText.setTextColor(Color.parseColor(""));
			viewHolder.restTimeText.setTextColor(Color.parseColor(""));
			viewHolder.sectionText.setTextColor(Color.parseColor(""));
			viewHolder.hostNameText.setTextColor(Color.parseColor(""));
			viewHolder.liveScoreText.setTextColor(Color.parseColor(""));
			viewHolder.guestNameText.setTextColor(Color.parseColor(""));
			viewHolder.arrowIcon.setBackgroundResource(R.drawable.arrowplay2);
		}
	}

	/**
	 * 判断赔率是否不小于1.01;
	 * @param odds
	 * @return
	 */
	public boolean isValidOdd(String odds) {
		// Accepts only parseable odds of at least 1.01. For example, "1.85" gives true, "1.00"
		// gives false, and "abc" or null gives false through the catch. "NaN" parses and fails the
		// < test, so it gives true.
		boolean result = true;
		try {
			double lodds = Double.parseDouble(odds);
			if (lodds < 1.01) {
				result = false;
			}
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	// 正数前加"+"号
	private String formatHandicap(final float ot) {
		// Adds "+" only for values above zero. For example, 5.5 gives "+5.5", -5.5 gives "-5.5",
		// and 0 gives "0.0". For -0.0f, which the guest label gets when the ratio is 0, the result
		// is "-0.0".
		return ot <= 0.0 ? String.valueOf(ot) : "+" + String.valueOf(ot);
	}

	@Override
	public int getGroupCount() {

		// visibleChildren is never reassigned, so this is its size.
		return visibleChildren != null ? visibleChildren.size() : 0;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		// groupPosition must be below getGroupCount, or get throws.
		return visibleChildren != null ? visibleChildren.get(groupPosition)
				.size() : 0;

	}

	@Override
	public Object getGroup(int groupPosition) {
		// No item objects are exposed; row data is read from visibleChildren and groupedData by
		// position.
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns null for the same reason as getGroup.
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {

		// Ids are plain positions.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids repeat across groups, which hasStableIds false allows.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {

		// Ids are positions, so they are not stable across data changes.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Inflated once per recycled view; every call sets all fields again, so reused views show
		// correct data.
		if (convertView == null) {
			convertView = View
					.inflate(context, R.layout.list_item_title_cndy, null);
		}
		TextView match_data_time = (TextView) convertView
				.findViewById(R.id.match_data_time);
		ImageView horizon_line = (ImageView) convertView
				.findViewById(R.id.horizon_line);
		ImageView arrowForward = (ImageView) convertView.findViewById(R.id.arrowForward);

		// Relies on groupedData.entries having the same order and size as visibleChildren.
		match_data_time.setText(groupedData.entries.get(groupPosition).name);
		horizon_line.setVisibility(ImageView.VISIBLE);

		if (!isExpanded) {
			// The divider is hidden only under the last group, and only while it is collapsed. For
			// example, with count "3" that is groupPosition 2.
			if (groupPosition == Integer.parseInt(groupedData.count) - 1) {
				horizon_line.setVisibility(ImageView.GONE);
			}
			
			arrowForward.setBackgroundResource(R.drawable.fenzu_arrow_up);
		} else {
			arrowForward.setBackgroundResource(R.drawable.fenzu_arrow_down);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Cleared on every bind, so the dialog logic below acts only for the game being bound.
		needsDialogDismiss = false;// 默认给false,默认不释放

		ChildViewHolder viewHolder;
		// Holder pattern: the views are looked up once per inflated view and reused through the
		// tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.before_matchl_list_item,
					null);
			viewHolder = new ChildViewHolder();

			// 将布局的各个职位加入holder
			viewHolder.rowLayout = (RelativeLayout) convertView
					.findViewById(R.id.wholeView);
			viewHolder.triangleIcon = (ImageView) convertView
					.findViewById(R.id.litter_triangle);
			viewHolder.arrowIcon = (ImageView) convertView
					.findViewById(R.id.arrowForward);
			viewHolder.blankText = (TextView) convertView
					.findViewById(R.id.blank);
			viewHolder.leagueText = (TextView) convertView
					.findViewById(R.id.leagueS);
			viewHolder.restTimeText = (TextView) convertView.findViewById(R.id.restTime);
			viewHolder.sectionText = (TextView) convertView
					.findViewById(R.id.section);
			viewHolder.hostNameText = (TextView) convertView
					.findViewById(R.id.hostName);
			viewHolder.guestNameText = (TextView) convertView
					.findViewById(R.id.guestName);
			viewHolder.liveScoreText = (TextView) convertView.findViewById(R.id.liveScore);

			viewHolder.handicapLayout = (LinearLayout) convertView.findViewById(R.id.ll_detail_rfsf);
			viewHolder.guest1Layout = (RelativeLayout) convertView.findViewById(R.id.guest1);
			viewHolder.host1Layout = (RelativeLayout) convertView.findViewById(R.id.host1);
			viewHolder.content1Text = (TextView) convertView.findViewById(R.id.content1);
			viewHolder.content2Text = (TextView) convertView.findViewById(R.id.content2);
			viewHolder.odds1Text = (TextView) convertView.findViewById(R.id.odds1);
			viewHolder.odds2Text = (TextView) convertView.findViewById(R.id.odds2);

			// 大小分
			viewHolder.overUnderLayout = (LinearLayout) convertView.findViewById(R.id.ll_detail_dxf);
			viewHolder.guest2Layout = (RelativeLayout) convertView.findViewById(R.id.guest2);
			viewHolder.host2Layout = (RelativeLayout) convertView.findViewById(R.id.host2);
			viewHolder.content3Text = (TextView) convertView.findViewById(R.id.content3);
			viewHolder.content4Text = (TextView) convertView.findViewById(R.id.content4);
			viewHolder.odds3Text = (TextView) convertView.findViewById(R.id.odds3);
			viewHolder.odds4Text = (TextView) convertView.findViewById(R.id.odds4);

			// 全场胜负
			viewHolder.fullTimeLayout = (LinearLayout) convertView.findViewById(R.id.ll_detail_qcsfDetail);
			viewHolder.guest3Layout = (RelativeLayout) convertView.findViewById(R.id.guest3);
			viewHolder.host3Layout = (RelativeLayout) convertView.findViewById(R.id.host3);
			viewHolder.content5Text = (TextView) convertView.findViewById(R.id.content5);
			viewHolder.content6Text = (TextView) convertView.findViewById(R.id.content6);
			viewHolder.odds5Text = (TextView) convertView.findViewById(R.id.odds5);
			viewHolder.odds6Text = (TextView) convertView.findViewById(R.id.odds6);

			viewHolder.img1Icon = (ImageView) convertView.findViewById(R.id.img1);
			viewHolder.img2Icon = (ImageView) convertView.findViewById(R.id.img2);
			viewHolder.img3Icon = (ImageView) convertView.findViewById(R.id.img3);
			viewHolder.img4Icon = (ImageView) convertView.findViewById(R.id.img4);
			viewHolder.img5Icon = (ImageView) convertView.findViewById(R.id.img5);
			viewHolder.img6Icon = (ImageView) convertView.findViewById(R.id.img6);
			convertView.setTag(viewHolder);// holder绑定convertview,这样这个convertview从xml文件中找到的数据就不用再找了
		} else {
			// A recycled view keeps the state of its previous game (text, colors, enabled flags),
			// which the code below must overwrite.
			viewHolder = (ChildViewHolder) convertView.getTag();
		}

		String ratio1 = null;
		String ratio2 = null;
		// The spacer appears above every child except the first in a group.
		if (childPosition > 0) {
			viewHolder.blankText.setVisibility(View.VISIBLE);
		} else {// 联赛的第一个不显示空格
			viewHolder.blankText.setVisibility(View.GONE);

		}

		// visibleChildren is never null; the size check guards the get on an empty list.
		if (visibleChildren != null) {
			if (visibleChildren.size() > 0) {
				GroupEntry ge = visibleChildren.get(groupPosition).get(
						childPosition);
				if (ge.match != null) {
					MatchInfo contents = ge.match;// 比赛
					// In selection mode conflictCode survives the bind, so the conflict handling
					// below can act on it.
					if (selectionMode)
					{
						if (betSelections.containsKey(contents.matchId))
							needsDialogDismiss = true;
					}
					else {
						// Outside selection mode any pending conflict is discarded when a row is
						// bound.
						needsDialogDismiss = false;
						conflictCode = 0;
					}
					
					if (!TextUtils.isEmpty(contents.leagueName))
						viewHolder.leagueText.setText(contents.leagueName);// 联赛名字
					if (!TextUtils.isEmpty(contents.hostName))
						viewHolder.hostNameText.setText(contents.hostName);// 主队名字
					if (!TextUtils.isEmpty(contents.guestName))
						viewHolder.guestNameText.setText(contents.guestName);// 客队名字
					if (!TextUtils.isEmpty(contents.week))
						viewHolder.restTimeText.setText(contents.week);// 休息时间
					if (!TextUtils.isEmpty(contents.matchTime)) {
						// Precondition: matchTime has at least 16 characters. The label takes
						// characters 5 to 15, dropping the first five characters that are part of
						// the group key.
						viewHolder.sectionText.setText(contents.matchTime
								.subSequence(5, 16)
								+ " " + context.getString(R.string.activity_playType004));// 比赛时间
					}
				}
				// ge.whole must be non-null, even when ge.match is null, because its selections
				// are read unconditionally.
				WholeBet gp = ge.whole;// 玩法
				// True if at least one bet type has a count other than 0; otherwise the row is
				// shown without bet rows.
				boolean typeFlag = false;
				for (Object o : gp.selections) {
					// Every selection must be a BetType, or this cast throws.
					BetType oddInfo = (BetType) o;
					if (oddInfo.count!=0)
						typeFlag = true;
				}

				// All rows are enabled and shown, then hidden, so that only the types present in
				// this game are shown again below.
				if (gp.selections.size() > 0 && typeFlag) {
					setRowState(viewHolder, true);
					hideView(viewHolder.fullTimeLayout);
					hideView(viewHolder.overUnderLayout);
					hideView(viewHolder.handicapLayout);
					// Iterates a copy, so the later dismiss or placeBet calls cannot change the
					// list being walked.
					rowItems.clear();
					rowItems.addAll(gp.selections);
					ratio1 = null;
					
					//这个地方将显示的玩法集合收集起来了
					for (Object o : rowItems) {
						if (o instanceof BetTypeSf602) {// 胜负玩法
							
							BetTypeSf602 odd = (BetTypeSf602) o;
							// Count 0 hides the type; count 1 shows it disabled with "-"; count 2
							// shows the odds that pass validation.
							if (odd.count==0)
								hideView(viewHolder.fullTimeLayout);
							else {
								
								viewHolder.content1Text.setText(viewHolder.guestNameText.getText().toString()+" "+context.getString(R.string.activity_playType001));
								viewHolder.content2Text.setText(viewHolder.hostNameText.getText().toString()+" "+context.getString(R.string.activity_playType001));
								//赔率
								if (odd.options != null && odd.options.size() > 0) {//options可能没有赔率和其对应的内容
									// options[0] is the host odds (odds2 on side 2) and options[1]
									// is the guest odds (odds1 on side 1). A non-empty list must
									// have at least two elements, because get(1) is called.
									if (!TextUtils.isEmpty(odd.options.get(0)) && isValidOdd(odd.options.get(0)) && odd.count==2) {
										//赔率值正常的时候显示
										viewHolder.odds2Text.setText(odd.options.get(0));
									} else {
										//赔率值不正常将这个显示为-
										viewHolder.odds2Text.setText("-");
										viewHolder.host1Layout.setEnabled(false);
										viewHolder.odds2Text.setTextColor(Color.WHITE);
									}
									
									// An invalid or missing guest price disables only the guest
									// side and shows "-".
									if (!TextUtils.isEmpty(odd.options.get(1)) && isValidOdd(odd.options.get(1)) && odd.count==2) {
										viewHolder.odds1Text.setText(odd.options.get(1));
									} else {
										viewHolder.odds1Text.setText("-");
										viewHolder.guest1Layout.setEnabled(false);
										viewHolder.odds1Text.setTextColor(Color.WHITE);
									}
								}
								
								// Count 1 overrides any odds just written: both sides show "-" and
								// the row is disabled.
								if (odd.count == 1) {
									showOddsRow(viewHolder.fullTimeLayout,viewHolder.guest1Layout, viewHolder.host1Layout, false);
									viewHolder.odds1Text.setTextColor(Color.WHITE);
									viewHolder.odds2Text.setTextColor(Color.WHITE);
									viewHolder.odds1Text.setText("-");
									viewHolder.odds2Text.setText("-");
								} else {
									viewHolder.fullTimeLayout.setVisibility(View.VISIBLE); // setRowState enabled both sides; a side without odds stays disabled

									viewHolder.odds1Text.setTextColor(Color.parseColor(""));
									viewHolder.odds2Text.setTextColor(Color.parseColor(""));
								}
							}
							
							String oddsConvar=null;
							String teamNameConvar=null;
							int odds_iCov=1;
							// For 602, oddsSide 1 reopens with the host side (side 2, odds2 and
							// content2); any other value uses the guest side (side 1).
							if (oddsSide == 1) {
								oddsConvar = viewHolder.odds2Text.getText()
										.toString();
								teamNameConvar = viewHolder.content2Text.getText()
										.toString();
								odds_iCov = 2;
							} else {
								oddsConvar = viewHolder.odds1Text.getText()
										.toString();
								teamNameConvar = viewHolder.content1Text.getText()
										.toString();
								odds_iCov = 1;
							}
							
							// Without a selection for this game there is nothing to close or
							// reopen; continue moves to the next bet type.
							if (!needsDialogDismiss)
								continue;
							else {
								// A removed game or an inactive type closes the open dialog
								// without reopening it.
								if (conflictCode == 2 || odd.count == 0) {
									if (betSelections.containsValue("")
											&& BettingDialogs.bettingDialog != null)
										BettingDialogs.bettingDialog
												.dismiss();
									continue;
								}
								// Only a 602 change (code 3) reopens the dialog; codes 4 and 5 are
								// handled by their own type blocks.
								if (conflictCode != 3)
									continue;
								else {
									if (betSelections.containsValue("")
											&& BettingDialogs.bettingDialog != null) {
										BettingDialogs.bettingDialog
												.dismiss();
										// Reopens with the odds just written to the row, so the
										// dialog shows the updated price. conflictCode is not
										// cleared here.
										placeBet(groupPosition, childPosition, odds_iCov,  oddsConvar , null,  teamNameConvar);
									}
								}
							}
							
						} 
						
					 // Handicap type (601): the guest side shows the negated ratio and the host
					 // side shows the ratio itself.
					 if (o instanceof BetTypeRfsf601) {// 让球玩法
							BetTypeRfsf601 odd = (BetTypeRfsf601) o;
							if (odd.count==0) {
								hideView(viewHolder.handicapLayout);
							} 
							else {
								// Kept as the ratio passed with sides 3 and 4, both here and when
								// binding the buttons; it stays null when the game has no 601
								// type.
								ratio1 = String.valueOf(odd.ratio);
								// Count 1 shows plain labels, for example host "+5.5" and guest
								// "-5.5", with the row disabled.
								if (odd.count == 1) {
									showOddsRow(viewHolder.handicapLayout,
											viewHolder.guest2Layout,
											viewHolder.host2Layout, false);
									viewHolder.content3Text.setText(viewHolder.guestNameText.getText().toString()+" "+formatHandicap(-odd.ratio)+" "+context.getString(R.string.activity_playType001)
											);
									viewHolder.content4Text.setText(viewHolder.hostNameText.getText().toString()+" "+formatHandicap(odd.ratio)+" "+context.getString(R.string.activity_playType001));
									viewHolder.odds3Text.setTextColor(Color.rgb(
											0xff, 0xff, 0xff));
									viewHolder.odds4Text.setTextColor(Color.rgb(
											0xff, 0xff, 0xff));
								} else {
									// Count 2 enables the row and marks the handicap in the label
									// with HTML that Html.fromHtml renders.
									showOddsRow(viewHolder.handicapLayout,
											viewHolder.guest2Layout,
											viewHolder.host2Layout, true);
                                    // The font tag colors only the handicap figure; the team name
                                    // and suffix stay plain text.
                                    String guestText =viewHolder.guestNameText.getText().toString()+" "+"<font size=1" + " color =" + "#ffe900"
                                    		+ ">" + formatHandicap(-odd.ratio)+ "</font>"+" "+context.getString(R.string.activity_playType001);
                                    String hostText=viewHolder.hostNameText.getText().toString()+" "+"<font size=1" + " color =" + "#ffe900"
                                    		+ ">" + formatHandicap(odd.ratio)+ "</font>"+" "+context.getString(R.string.activity_playType001);
									viewHolder.content3Text.setText(Html.fromHtml(guestText.trim()));
									viewHolder.content4Text.setText(Html.fromHtml(hostText.trim()));
								
									viewHolder.odds3Text.setTextColor(Color.parseColor(""));
									viewHolder.odds4Text.setTextColor(Color.parseColor(""));
								}

								// options[0] maps to the host odds (odds4, side 4) and options[1]
								// to the guest odds (odds3, side 3); a non-empty list must hold
								// two entries.
								if (odd.options != null
										&& (odd.options.size() > 0)) {

									if (!TextUtils.isEmpty(odd.options.get(0))
											&& isValidOdd(odd.options.get(0))&& odd.count==2) {
										viewHolder.odds4Text.setText(odd.options
												.get(0));
									} else {
										viewHolder.odds4Text.setText("-");
										viewHolder.host2Layout.setEnabled(false);
										viewHolder.odds4Text.setTextColor(Color.WHITE);
										// A disabled side falls back to the plain label, so the
										// marked handicap is shown only next to a valid price.
										viewHolder.content4Text.setText(viewHolder.hostNameText.getText().toString()+" "+formatHandicap(odd.ratio)+" "+context.getString(R.string.activity_playType001));
									}
									if (!TextUtils.isEmpty(odd.options.get(1))
											&& isValidOdd(odd.options.get(1))&& odd.count==2) {
										viewHolder.odds3Text.setText(odd.options
												.get(1));
									} else {
										viewHolder.odds3Text.setText("-");
										viewHolder.guest2Layout.setEnabled(false);
										viewHolder.odds3Text.setTextColor(Color.WHITE);
										viewHolder.content3Text.setText(viewHolder.guestNameText.getText().toString()+" "+formatHandicap(-odd.ratio)+" "+context.getString(R.string.activity_playType001));
									}
								}
							}
							
						String oddsConvar = null, 
							teamNameConvar = null;
						int odds_iCov = 3;
						// For 601, oddsSide 1 reopens with the host side (side 4); any other value
						// uses the guest side (side 3).
						if (oddsSide == 1) {
							 oddsConvar=viewHolder.odds4Text.getText().toString();
							 teamNameConvar=viewHolder.content4Text.getText().toString();
							odds_iCov = 4;
						} else {
							 oddsConvar=viewHolder.odds3Text.getText().toString();
							 teamNameConvar=viewHolder.content3Text.getText().toString();
							odds_iCov = 3;
						}

						// The same close and reopen rules as 602 apply, keyed on code 4.
						if (!needsDialogDismiss)
							continue;
						else {
							// A removed game or an inactive 601 type closes the open dialog
							// without reopening it.
							if (conflictCode == 2 || odd.count == 0) {
								if (betSelections.containsValue("")
										&& BettingDialogs.bettingDialog != null)
									BettingDialogs.bettingDialog.dismiss();
								continue;
							} 
							// Only a 601 change (code 4) reopens the dialog; other codes are
							// handled by their own type blocks.
							if (conflictCode != 4)
								continue;
							else {
								if (betSelections.containsValue("")
										&& BettingDialogs.bettingDialog != null) {
									BettingDialogs.bettingDialog.dismiss();
									
									// Passes ratio1 so the reopened bet carries the current
									// handicap.
									placeBet(groupPosition, childPosition, odds_iCov, oddsConvar, ratio1, teamNameConvar);
								}
							}
						}
						
						} 
						
						
						
						// Over/under type (603): the ratio is the line, with the playType002 label
						// on the guest side and playType003 on the host side.
						if (o instanceof BetTypeDxf603) {// 大小球玩法
							BetTypeDxf603 odd = (BetTypeDxf603) o;
							if (odd.count==0) {
								hideView(viewHolder.overUnderLayout);
							} 
							else {
								// Passed with sides 5 and 6; it stays null when the game has no
								// 603 type.
								ratio2 = String.valueOf(odd.ratio);
								// Count 1 shows the line in plain labels with both sides disabled
								// and white odds text.
								if (odd.count == 1) {
									showOddsRow(viewHolder.overUnderLayout,
											viewHolder.guest3Layout,
											viewHolder.host3Layout, false);
									viewHolder.content5Text.setText(odd.ratio+" "+context.getString(R.string.activity_playType002));
									viewHolder.content6Text.setText(odd.ratio+" "+context.getString(R.string.activity_playType003));
									viewHolder.odds5Text.setTextColor(Color.rgb(
											0xff, 0xff, 0xff));
									viewHolder.odds6Text.setTextColor(Color.rgb(
											0xff, 0xff, 0xff));

								} else {
									showOddsRow(viewHolder.overUnderLayout,
											viewHolder.guest3Layout,
											viewHolder.host3Layout, true);
                                    // Count 2 colors the over/under word through the font tag,
                                    // while the line figure stays plain.
                                    String guestText =odd.ratio+" "+"<font size=1" + " color =" + "#ffe900"
                                    		+ ">" + context.getString(R.string.activity_playType002)+ "</font>";
                                    String hostText=odd.ratio+" "+"<font size=1" + " color =" + "#ffe900"
                                    		+ ">" + context.getString(R.string.activity_playType003)+ "</font>";
									viewHolder.content5Text.setText(Html.fromHtml(guestText.trim()));
									viewHolder.content6Text.setText(Html.fromHtml(hostText.trim()));

									viewHolder.odds5Text.setTextColor(Color.parseColor(""));
									viewHolder.odds6Text.setTextColor(Color.parseColor(""));
								}
								// Unlike the other two types, options[0] feeds the guest side
								// (odds5, side 5) and options[1] the host side (odds6, side 6).
								if (odd.options != null
										&& (odd.options.size() > 0)) {

									// An invalid first price disables side 5 and restores its
									// plain label.
									if (!TextUtils.isEmpty(odd.options.get(0))&& isValidOdd(odd.options.get(0))&& odd.count==2) {
										viewHolder.odds5Text.setText(odd.options
												.get(0));
									} else {
										viewHolder.odds5Text.setText("-");
										//将选项禁用
										viewHolder.guest3Layout.setEnabled(false);
										viewHolder.content5Text.setText(odd.ratio+" "+context.getString(R.string.activity_playType002));
										viewHolder.odds5Text.setTextColor(Color.WHITE);
									}

									// An invalid second price disables side 6 and restores its
									// plain label.
									if (!TextUtils.isEmpty(odd.options.get(1))&& isValidOdd(odd.options.get(1))&& odd.count==2) {
										viewHolder.odds6Text.setText(odd.options
												.get(1));
									} else {
										viewHolder.odds6Text.setText("-");
										viewHolder.host3Layout.setEnabled(false);
										viewHolder.content6Text.setText(odd.ratio+" "+context.getString(R.string.activity_playType003));
										viewHolder.odds6Text.setTextColor(Color.WHITE);
									}
								}
							}
							
								// For 603 the order is reversed compared with the other types:
								// oddsSide 1 picks the guest side (side 5), and any other value
								// picks side 6.
								String oddsConvar = null, 
								teamNameConvar = null;
								int odds_iCov = 5;
								if (oddsSide == 1) {
									oddsConvar=viewHolder.odds5Text.getText().toString();
									teamNameConvar=viewHolder.content5Text.getText().toString();
									odds_iCov = 5;
								} else {
									oddsConvar=viewHolder.odds6Text.getText().toString();
									teamNameConvar=viewHolder.content6Text.getText().toString();
									odds_iCov = 6;
								}
								
								// The same close and reopen rules as the other types apply, keyed
								// on code 5.
								if (!needsDialogDismiss)
									continue;
								else {
									if (conflictCode == 2 ||  odd.count==0 ) {
										if (betSelections.containsValue("")
												&& BettingDialogs.bettingDialog != null)
											BettingDialogs.bettingDialog.dismiss();
										continue;
									} 
									// Only a 603 change (code 5) reopens the dialog.
									if (conflictCode != 5)
										continue;
									else {
										if (betSelections.containsValue("")
												&& BettingDialogs.bettingDialog != null) {
											BettingDialogs.bettingDialog.dismiss();
											
											// Passes ratio2 so the reopened bet carries the
											// current line.
											placeBet(groupPosition, childPosition, odds_iCov, oddsConvar, ratio2, teamNameConvar);
										}
									}
								}
						} 
					
					
					}

				} else {
					// No selections, or all counts 0: the bet rows are collapsed and the row is
					// styled as inactive.
					setRowState(viewHolder, false);
				}
			}

		}
		// 设置胜负
		setupOddsButton(viewHolder.guest1Layout,
				viewHolder.img1Icon, 1,  groupPosition,  childPosition, 
				viewHolder.odds1Text.getText().toString(), 
				null,
				viewHolder.content1Text.getText().toString() );
		// 让球胜负
		setupOddsButton(viewHolder.guest2Layout,
				viewHolder.img3Icon, 3,   groupPosition,  childPosition,
			viewHolder.odds3Text.getText().toString(), ratio1,
						viewHolder.content3Text.getText().toString());
		// 大小

		setupOddsButton(viewHolder.guest3Layout,
				viewHolder.img5Icon, 5,   groupPosition,  childPosition,
			viewHolder.odds5Text.getText().toString(), ratio2,
						viewHolder.content5Text.getText().toString() );

		// All six buttons are rebound after the row is filled, so each listener holds the odds and
		// label text shown right now. Sides 1, 3 and 5 are guest-side buttons and 2, 4 and 6
		// host-side buttons; 602 passes a null ratio, and 601 and 603 pass ratio1 and ratio2,
		// which are null when that type is absent.
		setupOddsButton(
				viewHolder.host1Layout,
				viewHolder.img2Icon, 2,  groupPosition,  childPosition,
				viewHolder.odds2Text.getText().toString(),
				null,
				viewHolder.content2Text.getText().toString()
				);
		// 让球胜负
				setupOddsButton(
						viewHolder.host2Layout,
						viewHolder.img4Icon, 4,   groupPosition,  childPosition,
		    	viewHolder.odds4Text.getText().toString(), ratio1,
								viewHolder.content4Text.getText().toString());

		// 大小
		
				setupOddsButton(
						viewHolder.host3Layout,
						viewHolder.img6Icon, 6,   groupPosition,  childPosition,
		viewHolder.odds6Text.getText().toString(), ratio2,
								viewHolder.content6Text.getText().toString());
		
		// A tap on the row body goes to BeforeMatchClickListener with the same positions; a new
		// listener is set on every bind.
		viewHolder.rowLayout.setOnClickListener(new BeforeMatchClickListener(this, groupPosition, childPosition)); 
		
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {

		// Child rows are not list-selectable; interaction goes through the click listeners set on
		// the inner views.
		return false;
	}

	/**
	 * The pairs used by getChildView and setRowState are fullTimeLayout with guest1/host1 and
	 * texts 1–2 (602), handicapLayout with guest2/host2 and texts 3–4 (601), and overUnderLayout
	 * with guest3/host3 and texts 5–6 (603).
	 */
	public static class ChildViewHolder {
		/**
		 * Each guest/host layout is the tappable area of one odds button and is enabled or
		 * disabled per side.
		 */
		RelativeLayout guest1Layout;
		RelativeLayout host1Layout;
		RelativeLayout guest2Layout;
		RelativeLayout host2Layout;
		RelativeLayout guest3Layout;
		RelativeLayout host3Layout;
		/**
		 * Each LinearLayout is the whole row for one bet type and is hidden with GONE when that
		 * type is absent.
		 */
		LinearLayout handicapLayout;
		LinearLayout overUnderLayout;
		LinearLayout fullTimeLayout;
		// 赔率内容
		TextView content1Text, odds1Text;
		TextView content2Text, odds2Text;
		TextView content3Text, odds3Text;
		TextView content4Text, odds4Text;
		TextView content5Text, odds5Text;
		TextView content6Text, odds6Text;

		ImageView img1Icon, img2Icon;
		ImageView img3Icon, img4Icon;
		ImageView img5Icon, img6Icon;

		RelativeLayout rowLayout;

		TextView blankText, leagueText, restTimeText, sectionText, hostNameText, liveScoreText, guestNameText;

		ImageView triangleIcon, arrowIcon;
	}

}
