/*
 * Shows live football matches in an expandable list, with one group per start date and one row per
 * match offering up to three betting markets (701, 704, 702). setMatchData merges each new
 * response into the shared `matches` map through applyUpdates, then refreshList rebuilds the
 * derived views in a fixed order: league filter, date grouping, then visible groups. getChildView
 * binds each row from `filteredGroups` and starts the once-only one-second refresh timer. It also
 * reads the `alertType` that applyUpdates sets, so it can close or reopen the betting dialog when
 * a selected match's odds change. Tapping an odds button routes through placeBet, which fills the
 * shared `betRequest` and opens the betting dialog.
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
import com.OblaVia.protocal.message.PageParamsResponse;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Groups are start dates and children are match rows. getGroup and getChild return null, so
 * callers must index `filteredGroups` directly.
 */
public class FbRollBallListAdapter extends BaseExpandableListAdapter {
	Context context ;
	/**
	 * Outer index is the group position and inner index is the child position. buildVisibleGroups
	 * builds it in the same order as `dateGroupList.entries`, and getGroupView reads names from
	 * that list by the same position. Every date comes from a filtered match, so no date group
	 * ends up empty and the two lists stay aligned.
	 */
	ArrayList<ArrayList<GroupEntry>> filteredGroups = new ArrayList<ArrayList<GroupEntry>>();
	/**
	 * Latest response passed to setMatchData. applyUpdates walks its `items`, so it must be set
	 * before that call.
	 */
	private  PageParamsResponse matchData ;
	/**
	 * Replaced with a new instance on every rebuildDates. Its string `count` is parsed back to an
	 * int in getGroupView to find the last group.
	 */
	private CodedEntryResponse dateGroupList = new CodedEntryResponse();

	Application app = Application.getInstance();
	/**
	 * True until the first data row is bound. getChildView flips it to false before scheduling, so
	 * `refreshTask` is scheduled only once; scheduling the same TimerTask twice would throw
	 * IllegalStateException.
	 */
	private boolean timerStarted = true;
	/**
	 * Cleared in setMatchData and refilled by applyUpdates with one clock snapshot per live match
	 * in the incoming batch.
	 */
	TreeMap<String, MatchClock> clockByMatchId = new TreeMap<String, FbRollBallListAdapter.MatchClock>();
	/**
	 * Maps a matchId to the TextView that currently shows its clock. Rows are recycled, so
	 * getChildView first drops any older key pointing at the same view, keeping at most one match
	 * per view.
	 */
	TreeMap<String, TextView> restTimeViews = new TreeMap<String, TextView>();
	Message message = Message.obtain();
	Handler handler = new RollBallUpdateHandler(this);
	/**
	 * Every live match seen so far, keyed by matchId and kept in insertion order. applyUpdates
	 * updates existing entries in place instead of replacing them.
	 */
	public LinkedHashMap<String, GroupEntry> matches = new LinkedHashMap<String, GroupEntry>();
	/**
	 * Subset of `matches` whose league name passes `filterIds`, in the same order. It is rebuilt
	 * by filterMatches.
	 */
	public LinkedHashMap<String, GroupEntry> filteredMatches = new LinkedHashMap<String, GroupEntry>();
	/**
	 * Keys are matchIds of selected matches. applyUpdates and getChildView test these keys to
	 * decide whether alerts and dialog handling apply to a match.
	 */
	public HashMap<String, String> selectedMatches = new HashMap<String, String>();
	public boolean hasSelection = false;//赛事有无选择状态
	private boolean hasMarkedMatch = false;//当前赛事是否有选择
	/**
	 * 预警类型 2:已选赛事删除 3、4、5:已选赛事对应玩法的赔率或盘口变化
	 */
	private int alertType = 0;
	/**
	 * Used as a 1-based index into a market's `options` (`halfType-1`), and to pick which button's
	 * text is reused when the dialog is reopened. At -1, applyUpdates skips its odds-change
	 * comparisons.
	 */
	public int halfType = -1;//选择列表序号 
	/**
	 * Scratch list reused by each getChildView call; it is cleared and refilled from the row's
	 * selections before iterating.
	 */
	private ArrayList<Object> oddsItems = new ArrayList<Object>(3);
	/**
	 * Dialog titles indexed 0, 1 and 2 for markets 701, 704 and 702 in placeBet. They are filled
	 * from resources only when a context is given.
	 */
	String[] typeNames = new String[3];

	/**
	 * One shared request object that placeBet mutates on each tap. Fields a case does not set keep
	 * their values from earlier calls until resetBetRequest runs.
	 */
	public BetSlip.BetItem betRequest = null ;
	/**
	 * League names collected from all matches rather than only the filtered ones, so the list of
	 * leagues does not shrink when a filter is applied.
	 */
	public ArrayList<String> leagueIds = new ArrayList<String>();//联赛
	/**
	 * League names to show. When it is null or empty, filterMatches passes every match through.
	 */
	private HashSet<String> filterIds = new HashSet<String>();
	private ArrayList<String> dates = new ArrayList<String>();
	/**
	 * Scheduled in getChildView with a one-second delay and a one-second period, running
	 * `refreshTask`.
	 */
	public Timer refreshTimer = new Timer();
	TimerTask refreshTask = new RollBallRefreshTask(this);
	
	/**
	 * Calls resetBetRequest first, so `betRequest` is non-null before any tap can reach placeBet.
	 */
	public FbRollBallListAdapter(Context context) {
		super();
		this.context = context;
		resetBetRequest();
		if (context != null) {
			typeNames = new String[3];
			typeNames[0] = context.getString(R.string.fb_go_typeName001);
			typeNames[1] = context.getString(R.string.fb_go_typeName002);
			typeNames[2] = context.getString(R.string.fb_go_typeName003);
		}
		
	}
	/**
	 * Formats elapsed time as zero-padded mm:ss, but caps the display at the period limit:
	 * "15:00+" once extra time passes 15 minutes, and otherwise "45:00+" in period "1" or "90:00+"
	 * in period "2". `addTimeFlag` must be non-null because `equals` is called on it.
	 */
	final String formatMatchTime(long elapsedMillis, String period,String addTimeFlag){
		if(addTimeFlag.equals("1")){
			if("1".equals(addTimeFlag) && elapsedMillis>(15*60*1000)){
				return "15:00+";
			}
			if("2".equals(period)&& elapsedMillis>(30*60*1000)){
				return "30:00+";
			}
		}else{
			if("1".equals(period)&& elapsedMillis>(45*60*1000)){
				return "45:00+";
			}
			if("2".equals(period)&& elapsedMillis>(90*60*1000)){
				return "90:00+";
			}
		}
		// Example: 754000 ms gives 754000/60000 = 12 minutes and (754000 % 60000)/1000 = 34
		// seconds, which formats as "12:34". Minutes above 99 print with three digits.
		long minutes = elapsedMillis/60000;
		long seconds = elapsedMillis%60000/1000;

		String s1 = String.valueOf(minutes);
		String s2 = String.valueOf(seconds);
		if (s1.length()<2)
			s1 = "0"+ s1;
		if(s2.length()<2)
			s2 = "0"+ s2;
		return new StringBuilder(s1).append(":").append(s2).toString();
	}

	
	/**
	 * Starts a fresh bet with the default host name, odds type, handicap and multiple. This drops
	 * any market fields left by an earlier placeBet.
	 */
	public void resetBetRequest(){
		// BetItem is an inner class, so it needs an enclosing BetSlip instance to be created.
		betRequest = (new BetSlip()).new BetItem();
		betRequest.hostName = "";
		betRequest.oddsType = "0";
		betRequest.handicap = "0";
		betRequest.multiple = "2";
	}

	/**
	 * Order matters here. Clocks are cleared before applyUpdates refills them, and refreshList
	 * must run after the merge or the list would be grouped from stale matches.
	 */
	public void setMatchData(PageParamsResponse matchData) {
		this.matchData = matchData;
		clockByMatchId.clear();
		applyUpdates();
		refreshList();
	}
	/**
	 * Each step feeds the next: filterMatches fills `filteredMatches`, rebuildDates groups those
	 * matches by date, and buildVisibleGroups turns the groups into `filteredGroups`. It is also
	 * the call to make after setFilterIds.
	 */
	public void refreshList(){
		filterMatches();
		rebuildDates();
		buildVisibleGroups();
	}
	/**
	 * Copies entries from `matches` in their insertion order, keeping each one whose league name
	 * is in `filterIds`, or every one when there is no filter.
	 */
	private void filterMatches() {
		filteredMatches.clear();
		for (Map.Entry<String, GroupEntry> iterable : matches.entrySet()) {
			if(filterIds==null || filterIds.size()==0)
				filteredMatches.put(iterable.getKey(), iterable.getValue());
			else if(filterIds.contains(iterable.getValue().match.leagueName))
				filteredMatches.put(iterable.getKey(), iterable.getValue());
		}
	}



	/**
	 * Only stores the reference and does not rebuild anything. The change appears only after
	 * refreshList runs.
	 */
	public void setFilterIds(HashSet<String> filterIds) {
		this.filterIds = filterIds;
	}

	/**
	 * Collects league names from all matches without duplicates, then date keys from the filtered
	 * matches in first-seen order. Each date group is filled by scanning all filtered matches. The
	 * date key is the first ten characters of `beginTime`, so a shorter `beginTime` throws an
	 * index exception.
	 */
	private void rebuildDates() {
		dateGroupList = new CodedEntryResponse();
		dates.clear();
		leagueIds.clear();
		for (Map.Entry<String, GroupEntry> iterable : matches.entrySet()) {
			if(!leagueIds.contains(iterable.getValue().match.leagueName))
				leagueIds.add(iterable.getValue().match.leagueName);
		}
		
		for (Map.Entry<String, GroupEntry> iterable : filteredMatches.entrySet()) {
			String date = iterable.getValue().match.beginTime.subSequence(0, 10).toString();
			if(!dates.contains(date))
				dates.add(date);
		}
		
		// Stored as a string and parsed back in getGroupView to detect the last group.
		dateGroupList.count = String.valueOf(dates.size());
		for (String date : dates) {
			GroupInfo dateGroup = new GroupInfo();
			dateGroup.name =  date;
			for (Map.Entry<String, GroupEntry> iterable : filteredMatches.entrySet()) {
					if(date.equals(iterable.getValue().match.beginTime.subSequence(0, 10).toString()))
						dateGroup.entries.add(iterable.getValue());
			}
			dateGroupList.entries.add(dateGroup);
		}
	}

	/**
	 *通过最新数据处理matches和clockByMatchId
	 */
	@SuppressWarnings("unchecked")
	private void applyUpdates() {
		// Reset at the start of each merge, so an alert reflects only this batch. A later alert in
		// the loop overwrites an earlier one.
		alertType = 0;//清除预警
		// Items with a null `match` are skipped entirely. The trailing `else if` binds to the
		// inner `liveFlag` check, so removal also needs a non-null match.
		for (GroupEntry item : matchData.items) {
			if(item.match!=null)
			if (item.match.liveFlag!= 0) {//是否走地
				MatchClock clock = new MatchClock();
				// An existing match keeps its GroupEntry object and only has its `match` swapped.
				// This keeps the entry that rebuildDates and buildVisibleGroups use as the same
				// object until the next refreshList.
				if (matches.containsKey(item.match.matchId)) {
					// Captured before the merge, so the alert reflects whether the match was
					// already selected when its odds changed.
					boolean selected_pre = selectedMatches.containsKey(item.match.matchId) && hasSelection;//先前是否被选中
					GroupEntry groupEntry_pre = matches.get(item.match.matchId);
					String bell_pre = groupEntry_pre.match.bellState;
					groupEntry_pre.match = item.match;
					// An empty bell state in the update keeps the previous one, so the bell is not
					// cleared by a partial update.
					if(TextUtils.isEmpty(item.match.bellState)){
						groupEntry_pre.match.bellState = bell_pre;
					}
					clock.elapsedMillis = item.match.elapsedMillis;//更新已经过去的时间
					clock.period = item.match.clockPeriod;//更新时间段id
					// For each incoming market, look for an existing market of the same class. If
					// found, replace it, which moves it to the end of the list; otherwise append
					// the incoming one. Each market class therefore appears at most once after
					// merging into a list that started without duplicates.
					if(item.whole!=null && item.whole.selections != null && item.whole.selections.size()>0){
						for (Object itemNew : item.whole.selections) {
							boolean hasDifferent = true;
							// The remove and add on the list being iterated are followed right
							// away by `break`. Iteration never resumes, so no
							// ConcurrentModificationException is raised.
							for (Object  itemPre: groupEntry_pre.whole.selections) {
								if((itemNew instanceof BetTypeFtrfsf701) && (itemPre instanceof BetTypeFtrfsf701)){
									// Raises alert 3 when a selected 701 market's option at
									// `halfType-1` or its ratio differs. For example, with
									// `halfType` 2 it compares `options.get(1)` of the old and new
									// market.
									if(selected_pre && selectedMatches.containsValue("") && itemPre!=null && halfType!=-1
											&& (!((BetTypeFtrfsf701) itemNew).options.get(halfType-1).equals(((BetTypeFtrfsf701) itemPre).options.get(halfType-1)) 
											|| ((BetTypeFtrfsf701) itemNew).ratio != ((BetTypeFtrfsf701) itemPre).ratio)){
										alertType = 3;
									}
									groupEntry_pre.whole.selections.remove(itemPre);
									groupEntry_pre.whole.selections.add(itemNew);
									hasDifferent = false;
									break;
								}else if((itemNew instanceof BetTypeFtdxf704) && (itemPre instanceof BetTypeFtdxf704)){
									// Same comparison as for 701, applied to market 704, and it
									// raises alert 4.
									if(selected_pre && selectedMatches.containsValue("") && itemPre!=null && halfType!=-1
											&& (!((BetTypeFtdxf704) itemNew).options.get(halfType-1).equals(((BetTypeFtdxf704) itemPre).options.get(halfType-1)) 
													|| ((BetTypeFtdxf704) itemNew).ratio != ((BetTypeFtdxf704) itemPre).ratio)){
										alertType = 4;
									}
									groupEntry_pre.whole.selections.remove(itemPre);
									groupEntry_pre.whole.selections.add(itemNew);
									hasDifferent = false;
									break;
								}else if((itemNew instanceof BetTypeFtspf702) && (itemPre instanceof BetTypeFtspf702)){
									// Same comparison applied to market 702, and it raises alert
									// 5.
									if(selected_pre && selectedMatches.containsValue("") && itemPre!=null && halfType!=-1
											&& (!((BetTypeFtspf702) itemNew).options.get(halfType-1).equals(((BetTypeFtspf702) itemPre).options.get(halfType-1)) 
											|| ((BetTypeFtspf702) itemNew).ratio != ((BetTypeFtspf702) itemPre).ratio)){
										alertType = 5;
									}
									groupEntry_pre.whole.selections.remove(itemPre);
									groupEntry_pre.whole.selections.add(itemNew);
									hasDifferent = false;
									break;
								}
							}
							// Reached only when no market of the same class was already present,
							// so new market types are added to the match.
							if(hasDifferent)groupEntry_pre.whole.selections.add(itemNew);
						}
					}
				} else {
					matches.put(item.match.matchId,item);
					clock.elapsedMillis = item.match.elapsedMillis;
					clock.period = item.match.clockPeriod;
				}
				// Runs for both new and existing live matches, so every live match in this batch
				// has a clock entry.
				clockByMatchId.put(item.match.matchId, clock);
			} else if (matches.containsKey(item.match.matchId)) {//liveFlag == 0
				matches.remove(item.match.matchId);
				if (selectedMatches.containsKey(item.match.matchId)) {
					alertType = 2;//已选赛事被删除
				}
			}
		}

	}

	/**
	 * Keeps only entries still present in `filteredMatches` and skips date groups that end up
	 * empty. `containsValue` is a linear scan per entry.
	 */
	private void buildVisibleGroups() {
		filteredGroups.clear();
		for (GroupInfo dateGroup : dateGroupList.entries) {
			ArrayList<GroupEntry> list = new ArrayList<GroupEntry>();
			for (GroupEntry item : dateGroup.entries)
				if (filteredMatches.containsValue(item))
					list.add(item);
			if (list.size() > 0)
				filteredGroups.add(list);
		}
	}
	
	/**
	 * Bell state "1" marks the layout selected with the lingdang2 icon. State "2" unselects it and
	 * picks the icon from `selected`. Any other value leaves the layout and icon as they were.
	 * `bell` must be non-null. The click listener receives the icon, matchId and flag.
	 */
	private void bindBellButton(final RelativeLayout bellLayout, 
			final ImageView bellImage, String bell, final String matchId,final boolean selected){
		if (bell.equals("1")) {
			bellLayout.setSelected(true);
			bellImage.setBackgroundResource(R.drawable.lingdang2);
		} else if (bell.equals("2")) {
			bellLayout.setSelected(false);
			if (selected)
				bellImage.setBackgroundResource(R.drawable.lingdang1);
			else
				bellImage.setBackgroundResource(R.drawable.lingdang3);

		}
		bellLayout.setOnClickListener(new RollBallFavoriteClickListener(this,
				bellImage, matchId, selected));
	}
	
	/**
	 * Clears the selected look first because recycled rows may still show a previous match's
	 * selection. The listener captures the odds, ratio and content text as they are at bind time,
	 * so later changes apply only after the next bind.
	 */
	private void bindOddsButton(final RelativeLayout frame, final ImageView img,
			final int betName, final int groupPosition, final int childPosition,
			final String odds, final String ratio, final String content) {
		frame.setSelected(false);
		frame.setBackgroundResource(R.drawable.form_transparent5);
		img.setVisibility(View.INVISIBLE);
		frame.setOnClickListener(new RollBallSelectClickListener(this,
				groupPosition, childPosition, 
				odds, ratio, betName,
				frame, img, content));
	}
	
	/**
	 * Fills the shared `betRequest` from the row at the given positions, then logs an event and
	 * opens the betting dialog. `betName` 1 and 2 map to market 701, 3 and 4 to 704, and 5, 6 and
	 * 7 to 702. Any other value leaves the market fields unchanged and uses an empty title.
	 */
	public void placeBet(final int groupPosition, final int childPosition,int betName,
			String odds, String ratio, String content){
		betRequest.optionCode = filteredGroups.get(groupPosition).get(childPosition).match.beginTime;
		betRequest.playCode = filteredGroups.get(groupPosition).get(childPosition).match.matchId;
		betRequest.scoreB = odds;
		betRequest.extra = ratio;
		
		String text = "";
		switch (betName) {
		case 1:
			betRequest.matchId = "701";//大玩法
			betRequest.scoreA = "1";//选项
			betRequest.hasScore = true;
			// The score string follows the row display order, `scores[1]` then `scores[0]`. For
			// example, scores {2, 1} give "1:2".
			betRequest.selection =  new StringBuilder(String.valueOf(filteredGroups.get(groupPosition).get(childPosition).match.scores[1])).append(":")
					.append(filteredGroups.get(groupPosition).get(childPosition).match.scores[0]).toString();
			betRequest.note = "";
			text = typeNames[0];
			break;
		case 2:
			betRequest.matchId = "701";//大玩法
			betRequest.scoreA = "2";//选项
			betRequest.hasScore = true;
			betRequest.selection =  new StringBuilder(String.valueOf(filteredGroups.get(groupPosition).get(childPosition).match.scores[1])).append(":")
					.append(filteredGroups.get(groupPosition).get(childPosition).match.scores[0]).toString();
			betRequest.note = "";
			text = typeNames[0];
			break;
		case 3:
			betRequest.matchId = "704";//大玩法
			betRequest.scoreA = "1";//选项
			betRequest.note = "";
			text = typeNames[1];
			break;
		case 4:
			betRequest.matchId = "704";//大玩法
			betRequest.scoreA = "2";//选项
			betRequest.note = "";
			
			text = typeNames[1];
			
			break;
		case 5:
			betRequest.matchId = "702";//大玩法
		
			betRequest.scoreA = "1";//选项
			betRequest.note = "";
			
			
			text = typeNames[2];
			
			break;
		case 6:
			betRequest.matchId = "702";//大玩法
			// Button 6 is the third 702 option, so it sends option "3", while button 7, the middle
			// one, sends "2".
			betRequest.scoreA = "3";//选项
			betRequest.note = "";
			
			text = typeNames[2];
			
			break;
		case 7:
			betRequest.matchId = "702";//大玩法
			betRequest.scoreA = "2";//选项
			betRequest.note = "";
			
			text = typeNames[2];
			
			break;
		default:
			break;
		}
		// Records an event tagged with the app channel id before the dialog is shown.
		EventReporter.addEvent(context, Application.channelId, "", "", "");
		BettingDialogs.showBettingDialog(context, text,  content, betRequest,  true, true);
	}
	

	
	
	
	/**
	 * 隐藏水平布局
	 * @param linear
	 */
	private void hideItem(LinearLayout linear) {
		// Uses GONE, so the hidden market row takes no space in the layout.
		linear.setVisibility(View.GONE);
	}
	

	/**
	 * 显示Item
	 * @param child
	 * @param left
	 * @param right
	 * @param isEnable
	 */
	public void showItem(LinearLayout child, RelativeLayout left,RelativeLayout right, boolean isEnable) {
		// Shows the market row and enables or disables both of its buttons together. Per-option
		// disabling in getChildView runs afterwards and can still turn one button off.
		child.setVisibility(View.VISIBLE);
		if (isEnable) {
			left.setEnabled(true);
			right.setEnabled(true);
		} else {
			left.setEnabled(false);
			right.setEnabled(false);
		}
	}
	
	/**
	 * Sets the row's overall look from whether any market is open. When false, all three market
	 * rows and the pointer are hidden and the background becomes fully transparent (color 0).
	 */
	private void setRowEnabled(RollBallViewHolder holder, boolean hasOddsBet) {
		if(hasOddsBet){
			showItem(holder.item1Layout, holder.odds1Layout, holder.odds2Layout, true);
			showItem(holder.item2Layout, holder.odds3Layout, holder.odds4Layout, true);
			showItem(holder.item3Layout, holder.rlItem5, holder.rlItem6, true);
			holder.rlItemP.setEnabled(true);
			holder.triangleImage.setVisibility(View.VISIBLE);
			holder.rowView.setBackgroundColor(Color.parseColor(""));
			holder.restTimeText.setTextColor(Color.parseColor(""));
			holder.sectionText.setTextColor(Color.parseColor(""));
			holder.beginTimeText.setTextColor(Color.parseColor(""));
			holder.guestNameText.setTextColor(Color.parseColor(""));
			holder.liveScoreText.setTextColor(Color.parseColor(""));
			holder.hostNameText.setTextColor(Color.parseColor(""));
			holder.guestLabelText.setTextColor(Color.parseColor(""));
			holder.hostLabelText.setTextColor(Color.parseColor(""));
			holder.bellImage.setBackgroundResource(R.drawable.lingdang1);
		}else{
			hideItem(holder.item1Layout);
			hideItem(holder.item2Layout);
			hideItem(holder.item3Layout);
			holder.triangleImage.setVisibility(View.GONE);
			holder.rowView.setBackgroundColor(0);
			holder.restTimeText.setTextColor(Color.parseColor(""));
			holder.beginTimeText.setTextColor(Color.parseColor(""));
			holder.sectionText.setTextColor(Color.parseColor(""));
			holder.guestNameText.setTextColor(Color.parseColor(""));
			holder.liveScoreText.setTextColor(Color.parseColor(""));
			holder.hostNameText.setTextColor(Color.parseColor(""));
			holder.guestLabelText.setTextColor(Color.parseColor(""));
			holder.hostLabelText.setTextColor(Color.parseColor(""));
			holder.bellImage.setBackgroundResource(R.drawable.lingdang3);
		}
	}
	
	/**
	 * Caches the view lookups for one row. It is stored in the view's tag so recycled rows skip
	 * findViewById.
	 */
	public static class RollBallViewHolder {

		LinearLayout item3Layout, item1Layout,item2Layout;
		RelativeLayout rowView,rlItem5,rlItem6,rlItemP,bellLayout, odds1Layout,odds2Layout,odds3Layout,odds4Layout;
		ImageView triangleImage, bellImage,betIcon1,betIcon2,betIcon3,betIcon4,betIcon5,betIcon6,betIconP;
		ImageView addTimeIcon;
		TextView contentText1,contentText2,contentText3,contentText4,contentText5,contentText6;
		TextView oddsText1,oddsText2,oddsText3,oddsText4,oddsText5,oddsText6;//赔率文本
		TextView leagueText;//联赛名
		TextView sectionText;//对阵的第几节
		TextView beginTimeText;//比赛开始时间
		TextView restTimeText;//距离比赛已经过去的时间
		TextView guestNameText;//客场队名
		TextView hostNameText;//主场队名
		TextView liveScoreText;//比分
		TextView guestLabelText;
		TextView hostLabelText;
		TextView blankView;//空白view//空行处理
		TextView middle2Text1,middle2Text2,middle3Text1,middle3Text2;
	}

	/**
	 * Maps period code "1" or "2" to its label and anything else to an empty string. `periodCode`
	 * must be non-null.
	 */
	public String getPeriodName(String periodCode) {
		if (periodCode.equals("1"))
			return context.getString(R.string.activity_fb_001);
		else if (periodCode.equals("2"))
			return context.getString(R.string.activity_fb_002);
		else
			return "";
	}
	
	/**
	 * Parses the text as a double and accepts only values of at least 1.01. For example, "1.00"
	 * gives false, "1.01" gives true, and "abc" or null gives false because the exception is
	 * caught.
	 */
	public boolean isValidOdds(String oddsInput){
		boolean flag;
		double odds;
		try {
			odds = Double.parseDouble(oddsInput);
			if(odds < 1.01 ){
				flag = false;
			}else{
				flag = true;
			}
		} catch (Exception e) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Positive values get a "+" prefix, while zero and negatives print as is. For example, 0.5
	 * gives "+0.5", 0 gives "0.0", and -0.25 gives "-0.25".
	 */
	private String formatHandicap(float f) {
		return f <= 0 ? String.valueOf(f) : "+" + String.valueOf(f);
		}


	@Override
	public int getGroupCount() {
		return filteredGroups != null ? filteredGroups.size() : 0;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Indexes `filteredGroups` directly, so `groupPosition` must be below getGroupCount.
		return filteredGroups != null ? filteredGroups.get(groupPosition).size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	/**
	 * Ids are plain positions, which is why hasStableIds returns false.
	 */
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
	 * Reuses `convertView` when possible. The group title is the date key at the same position in
	 * `dateGroupList.entries`. The divider is hidden only for the last group while it is
	 * collapsed, and the arrow icon follows the expanded state.
	 */
	@Override
	public View getGroupView(int groupPosition,
			boolean isExpanded, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null)
			v = View.inflate(context, R.layout.list_item_title_cndy, null);
		TextView guess_name_view = (TextView) v.findViewById(R.id.match_data_time);
		ImageView horizontal_line = (ImageView) v.findViewById(R.id.horizon_line);
		ImageView foreward_arrows = (ImageView) v.findViewById(R.id.arrowForward);
		guess_name_view.setText(dateGroupList.entries.get(groupPosition).name);

		horizontal_line.setVisibility(View.VISIBLE);
		if (!isExpanded){
			if(groupPosition==Integer.parseInt(dateGroupList.count)-1)
					horizontal_line.setVisibility(View.GONE);
			foreward_arrows.setBackgroundResource(R.drawable.fenzu_arrow_up);
		}else{
			foreward_arrows.setBackgroundResource(R.drawable.fenzu_arrow_down);
		}
		return v;
	}

	/**
	 * Binds one match row in this order: header fields and clock, then the three markets, then
	 * button listeners, bell and extra-time icon. While a market is bound, a selected match may
	 * close or reopen the betting dialog based on `alertType`. Rows without open odds are shown
	 * disabled.
	 */
	@Override
	public View getChildView(int groupPosition, final int childPosition,
			 boolean isLastChild, View convertView, ViewGroup parent) {
		View view = convertView;
		RollBallViewHolder holder = null;
		// Reset per row, so only a row whose own match is selected handles alerts.
		hasMarkedMatch = false;
		if (view == null) {
			view = View.inflate(context, R.layout.fb_roll_ball_list_item, null);
			holder = new RollBallViewHolder();
			//row layout item 1 2 3
			holder.rowView = (RelativeLayout) view.findViewById(R.id.wholeView);
			holder.triangleImage =(ImageView) view.findViewById(R.id.litter_triangle);
			holder.bellLayout = (RelativeLayout)view.findViewById(R.id.rl_lingdang);
			holder.bellImage = (ImageView)view.findViewById(R.id.lingdangImage);
			
			//联赛名 比分 主客队名
			holder.blankView = (TextView )view.findViewById(R.id.blank);
			holder.addTimeIcon = (ImageView) view.findViewById(R.id.addTimeIcon);
			holder.leagueText = (TextView)view.findViewById(R.id.leagueS);
			holder.sectionText = (TextView)view.findViewById(R.id.section);
			holder.beginTimeText = (TextView)view.findViewById(R.id.beginTime);
			holder.hostNameText = (TextView)view.findViewById(R.id.hostName);
			holder.guestNameText = (TextView)view.findViewById(R.id.guestName);
			holder.liveScoreText = (TextView)view.findViewById(R.id.liveScore);
			holder.guestLabelText = (TextView)view.findViewById(R.id.guestText);
			holder.hostLabelText = (TextView)view.findViewById(R.id.hostText);
			
			//赔率显示布局 1
			holder.item1Layout = (LinearLayout)view.findViewById(R.id.item1);
			holder.odds1Layout = (RelativeLayout)view.findViewById(R.id.rl_item1);
			holder.odds2Layout = (RelativeLayout)view.findViewById(R.id.rl_item2);
			holder.contentText1 = (TextView)view.findViewById(R.id.content1);
			holder.contentText2 = (TextView)view.findViewById(R.id.content2);
			holder.oddsText1 = (TextView)view.findViewById(R.id.odds1);
			holder.oddsText2 = (TextView)view.findViewById(R.id.odds2);

			//赔率显示布局 2
			holder.item2Layout = (LinearLayout)view.findViewById(R.id.item2);
			holder.odds3Layout = (RelativeLayout)view.findViewById(R.id.rl_item3);
			holder.odds4Layout = (RelativeLayout)view.findViewById(R.id.rl_item4);
			holder.contentText3 = (TextView)view.findViewById(R.id.content3);
			holder.contentText4 = (TextView)view.findViewById(R.id.content4);
			holder.oddsText3 = (TextView)view.findViewById(R.id.odds3);
			holder.oddsText4 = (TextView)view.findViewById(R.id.odds4);
			holder.middle2Text1 =(TextView)view.findViewById(R.id.middle2_text1);
			holder.middle2Text2 =(TextView)view.findViewById(R.id.middle2_text2);
			//赔率显示布局 3
			holder.item3Layout = (LinearLayout)view.findViewById(R.id.item3);
			holder.rlItem5 = (RelativeLayout)view.findViewById(R.id.rl_item5);
			holder.rlItem6 = (RelativeLayout)view.findViewById(R.id.rl_item6);
			holder.contentText5 = (TextView)view.findViewById(R.id.content5);
			holder.contentText6 = (TextView)view.findViewById(R.id.content6);
			holder.oddsText5 = (TextView)view.findViewById(R.id.odds5);
			holder.oddsText6 = (TextView)view.findViewById(R.id.odds6);
			holder.middle3Text1 =(TextView)view.findViewById(R.id.middle3_text1);
			holder.middle3Text2 =(TextView)view.findViewById(R.id.middle3_text2);
			holder.rlItemP = (RelativeLayout)view.findViewById(R.id.rl_item_p);
			
			holder.betIcon1 = (ImageView)view.findViewById(R.id.img1);
			holder.betIcon2 = (ImageView)view.findViewById(R.id.img2);
			holder.betIcon3 = (ImageView)view.findViewById(R.id.img3);
			holder.betIcon4 = (ImageView)view.findViewById(R.id.img4);
			holder.betIcon5 = (ImageView)view.findViewById(R.id.img5);
			holder.betIcon6 = (ImageView)view.findViewById(R.id.img6);
			holder.betIconP = (ImageView)view.findViewById(R.id.img_p);
			holder.restTimeText = (TextView)view.findViewById(R.id.restTime);
			view.setTag(holder);
		} else {
			holder = (RollBallViewHolder) view.getTag();
		}
		// Cleared first so a recycled view does not keep another match's clock when this entry has
		// no match.
		holder.restTimeText.setText("");
		boolean hasOddsBet = false;	
		MatchInfo match = null;
		String volleyString = null;
		String bangString = null;
		// Every child after the first shows a blank spacer above its content.
		if(childPosition>0)//填充空数据
			holder.blankView.setVisibility(View.VISIBLE);
		else
			holder.blankView.setVisibility(View.GONE);
		if (filteredGroups != null && filteredGroups.size() > 0 ) {
			GroupEntry item = filteredGroups.get(groupPosition).get(childPosition);
			if(item.match!=null){
				match = item.match;
				// Without any selection the alert is cleared here, so stale alerts do not act on
				// later rows.
				if(!hasSelection){
					hasMarkedMatch = false;
					alertType = 0;
				}else if(selectedMatches.containsKey(match.matchId)){
					hasMarkedMatch = true;
				}
				
				 //联赛名 比分 主客队名
				if(!TextUtils.isEmpty(match.leagueName))
					holder.leagueText.setText(match.leagueName);
				if(!TextUtils.isEmpty(match.guestName))
					holder.guestNameText.setText(match.guestName);
				if(!TextUtils.isEmpty(match.hostName))
					holder.hostNameText.setText(match.hostName);
				if(!TextUtils.isEmpty(match.periodName)){
					holder.sectionText.setText(getPeriodName(match.periodCode));
				}
				if(!TextUtils.isEmpty(match.beginTime))
					holder.beginTimeText.setText(match.beginTime.subSequence(5, 16));
				holder.liveScoreText.setText(new StringBuilder(String.valueOf(match.scores[1])).append(" : ").append(match.scores[0]).toString());
				holder.restTimeText.setText(formatMatchTime(match.elapsedMillis, match.periodCode,match.addTimeFlag));//已经过去的时间
				// The removal happens through the map rather than the iterator, so `break` right
				// after it stops any further use of that iterator.
				if(restTimeViews.containsValue(holder.restTimeText)){
					Iterator<Map.Entry<String, TextView>> it = restTimeViews.entrySet().iterator();
					while(it.hasNext()){
						Map.Entry<String, TextView> entry = it.next();
						Object value = entry.getValue();
						if(value.equals(holder.restTimeText)){
							restTimeViews.remove(entry.getKey());
							break;
						}
					}
				}
				restTimeViews.put(match.matchId, holder.restTimeText);
			}
			// The timer starts only on the first bind of a row that has data, not when the adapter
			// is constructed.
			if (timerStarted) {
				timerStarted = false;
				refreshTimer.schedule(refreshTask, 1000, 1000);
			}
			//赔率
			WholeBet wbet = item.whole;
			// The row counts as open if any of the three market types has a non-zero `count`.
			for (Object object : wbet.selections) {
				 if(object instanceof BetTypeFtrfsf701){
					 if( ((BetTypeFtrfsf701)object).count !=0){
						 hasOddsBet = true;
					 }
				}
				 if(object instanceof BetTypeFtdxf704){
					 if(((BetTypeFtdxf704)object).count !=0)
					 hasOddsBet = true;
				 }
				 if(object instanceof BetTypeFtspf702){
					 if(((BetTypeFtspf702)object).count !=0)
					 hasOddsBet = true;
				 }
			}
			// All three market rows are hidden first, and each market present re-shows its own
			// row. Markets missing from `selections` therefore stay hidden.
			if(wbet.selections.size()>0 && hasOddsBet){
				setRowEnabled(holder, true);
				hideItem(holder.item1Layout);
				hideItem(holder.item2Layout);
				hideItem(holder.item3Layout);
				oddsItems.clear();
				oddsItems.addAll(wbet.selections);
				for (Object object : oddsItems) {
					 if(object instanceof BetTypeFtrfsf701){
						// This ratio is later passed to the 701 buttons and to a reopened dialog
						// as the handicap.
						volleyString = String.valueOf(((BetTypeFtrfsf701) object).ratio);
						final BetTypeFtrfsf701 typeBet = (BetTypeFtrfsf701) object;
						// A count of 0 hides the market. A count of 1 shows it with disabled
						// buttons and white text. Any other count shows enabled buttons. Odds
						// appear only when the count is exactly 2 and the value passes
						// isValidOdds; otherwise the cell shows "-" and that button is disabled.
						if(typeBet.count == 0){
							hideItem(holder.item1Layout);
						}else{
							if(typeBet.count==1){
								showItem(holder.item1Layout, holder.odds1Layout,holder.odds2Layout, false);
								holder.oddsText1.setTextColor(Color.WHITE);
								holder.oddsText2.setTextColor(Color.WHITE);
								// The guest line shows the ratio and the host line shows it
								// negated. For example, a ratio of 0.5 shows "+0.5" next to the
								// guest and "-0.5" next to the host.
								holder.contentText1.setText(Html.fromHtml(new StringBuilder(String.valueOf(match.guestName)).append(" ")
										.append("<font size=1 color =#ffffff>").append(formatHandicap(typeBet.ratio)).append("</font>").toString()));
								holder.contentText2.setText(Html.fromHtml(new StringBuilder(String.valueOf(match.hostName)).append(" ")
										.append("<font size=1 color =#ffffff>").append(formatHandicap(-typeBet.ratio)).append("</font>").toString()));
							}
							else{
								showItem(holder.item1Layout, holder.odds1Layout,holder.odds2Layout, true);
								holder.oddsText1.setTextColor(Color.parseColor(""));
								holder.oddsText2.setTextColor(Color.parseColor(""));
								holder.contentText1.setText(Html.fromHtml(new StringBuilder(String.valueOf(match.guestName)).append(" ")
										.append("<font size=1 color =#ffe900>").append(formatHandicap(typeBet.ratio)).append("</font>").toString()));
								holder.contentText2.setText(Html.fromHtml(new StringBuilder(String.valueOf(match.hostName)).append(" ")
										.append("<font size=1 color =#ffe900>").append(formatHandicap(-typeBet.ratio)).append("</font>").toString()));
							}
							if(typeBet.options!=null && typeBet.options.size()>0){
								// `options` needs at least two entries here, because the second
								// index is read once the list is non-empty.
								if(!TextUtils.isEmpty(typeBet.options.get(0)) && isValidOdds(typeBet.options.get(0)) && typeBet.count == 2)
									holder.oddsText1.setText(typeBet.options.get(0));
								else{
									holder.oddsText1.setText("-");
									//不显示可选按钮
									holder.odds1Layout.setEnabled(false);
									holder.oddsText1.setTextColor(Color.WHITE);
								}
								
								if(!TextUtils.isEmpty(typeBet.options.get(1)) && isValidOdds(typeBet.options.get(1)) && typeBet.count == 2)
									holder.oddsText2.setText(typeBet.options.get(1));
								else{
									holder.oddsText2.setText("-");
									holder.odds2Layout.setEnabled(false);
									holder.oddsText2.setTextColor(Color.WHITE);
								}
							}
						 }
						// Picks the button to reuse for a reopened dialog. `halfType` 1 selects
						// the first button and any other value selects the second.
						int type;
						String odds;
						String content;
						if(halfType==1){
							odds = holder.oddsText1.getText().toString();
							content  = holder.contentText1.getText().toString();
							type  = 1;
						}else{
							odds = holder.oddsText2.getText().toString();
							content  = holder.contentText2.getText().toString();
							type  = 2;
						}
						//交易取消 或者暂停接受投注 关闭投注单
						if(hasMarkedMatch){
						if(alertType==2 || typeBet.count ==0){
								if(selectedMatches.containsValue("") && BettingDialogs.bettingDialog!=null){
									BettingDialogs.bettingDialog.dismiss();
								}
							}else if(alertType==3){
								if(selectedMatches.containsValue("") && BettingDialogs.bettingDialog!=null){
									BettingDialogs.bettingDialog.dismiss();
									placeBet(groupPosition,childPosition, type, odds,volleyString,content);
								}
							}
						}
					 }
					 // Market 704 shows its ratio in `middle2Text1`. That text is also prefixed to
					 // the dialog content for both 704 buttons.
					 if(object instanceof BetTypeFtdxf704){
						 final BetTypeFtdxf704 typeBet = (BetTypeFtdxf704) object;
						 if(typeBet.count == 0){
							 hideItem(holder.item2Layout);
							 }else{
								 bangString = String.valueOf(typeBet.ratio);
								 if(typeBet.count == 1){
									 showItem(holder.item2Layout, holder.odds3Layout, holder.odds4Layout, false);
									 holder.oddsText3.setTextColor(Color.WHITE);
									 holder.oddsText4.setTextColor(Color.WHITE);
								 }
								 else{
									 showItem(holder.item2Layout, holder.odds3Layout, holder.odds4Layout, true);
									 holder.oddsText3.setTextColor(Color.parseColor(""));
									 holder.oddsText4.setTextColor(Color.parseColor(""));
								 }
									holder.middle2Text1.setText(String.valueOf(typeBet.ratio));
								if(typeBet.options!=null && typeBet.options.size()>0){
									if(!TextUtils.isEmpty(typeBet.options.get(0)) && isValidOdds(typeBet.options.get(0)) && typeBet.count == 2)
										holder.oddsText3.setText(typeBet.options.get(0));
									else{
										holder.oddsText3.setText("-");
										//不显示可选按钮
										holder.odds3Layout.setEnabled(false);
										holder.oddsText3.setTextColor(Color.WHITE);
									}
									
									if(!TextUtils.isEmpty(typeBet.options.get(1)) && isValidOdds(typeBet.options.get(1)) && typeBet.count == 2)
										holder.oddsText4.setText(typeBet.options.get(1));
									else{
										holder.oddsText4.setText("-");
										holder.odds4Layout.setEnabled(false);
										holder.oddsText4.setTextColor(Color.WHITE);
									}
								}
						 }
						 	int type;
							String odds;
							String content;
								// `halfType` 1 reuses button 3 and any other value reuses button
								// 4, matching placeBet's 704 cases.
								if(halfType==1){
									odds  = holder.oddsText3.getText().toString();
									content  = "" + holder.middle2Text1.getText().toString() + "" + holder.contentText3.getText().toString();
									type = 3;
								}else{
									odds  = holder.oddsText4.getText().toString();
									content  = "" + holder.middle2Text1.getText().toString() + "" + holder.contentText4.getText().toString();
									type = 4;
								}
								if(hasMarkedMatch){
								// Same dismiss-or-reopen rule as for 701, triggered here by alert
								// 4.
								if(alertType==2 || typeBet.count ==0){
									if(selectedMatches.containsValue("") && BettingDialogs.bettingDialog!=null){
										BettingDialogs.bettingDialog.dismiss();
										}
								}else if(alertType==4){
									if(selectedMatches.containsValue("") && BettingDialogs.bettingDialog!=null){
										BettingDialogs.bettingDialog.dismiss();
										placeBet(groupPosition,childPosition, type, odds,bangString,content);
										}
								}
									}
					 }
					 // Market 702 has three options. Option 0 fills the guest cell, option 1 fills
					 // the middle cell (`middle3Text1`), and option 2 fills the host cell, so
					 // `options` needs at least three entries.
					 if(object instanceof BetTypeFtspf702){
						 final BetTypeFtspf702 typeBet = (BetTypeFtspf702) object;
						 if(typeBet.count == 0){
							 	hideItem(holder.item3Layout);
							 }else{
								 if(typeBet.count==1){
									 showItem(holder.item3Layout, holder.rlItem5, holder.rlItem6, false);
									 // Built from the team names already written to the row, so it
									 // relies on the header fields being set earlier in this call.
									 holder.contentText5.setText(new StringBuilder(String.valueOf(holder.guestNameText.getText().toString())).append(" ")
												.append(context.getString(R.string.activity_playType001)).toString());

									 holder.contentText6.setText(new StringBuilder(String.valueOf(holder.hostNameText.getText().toString())).append(" ")
												.append(context.getString(R.string.activity_playType001)).toString());
									 holder.oddsText5.setTextColor(Color.WHITE);
									 holder.oddsText6.setTextColor(Color.WHITE);
								 }
								 else{
									 showItem(holder.item3Layout, holder.rlItem5, holder.rlItem6, true);
									 holder.contentText5.setText(new StringBuilder(String.valueOf(holder.guestNameText.getText().toString())).append(" ")
												.append(context.getString(R.string.activity_playType001)).toString());

									 holder.contentText6.setText(new StringBuilder(String.valueOf(holder.hostNameText.getText().toString())).append(" ")
												.append(context.getString(R.string.activity_playType001)).toString());
									 holder.oddsText5.setTextColor(Color.parseColor(""));
									 holder.oddsText6.setTextColor(Color.parseColor(""));
								 }
								if(typeBet.options!=null && typeBet.options.size()>0){
									if(!TextUtils.isEmpty(typeBet.options.get(0)) && isValidOdds(typeBet.options.get(0)) && typeBet.count == 2)
										holder.oddsText5.setText(typeBet.options.get(0));
									else{
										holder.oddsText5.setText("-");
										//不显示可选按钮
										holder.rlItem5.setEnabled(false);
										holder.oddsText5.setTextColor(Color.WHITE);
									}
									
									if(!TextUtils.isEmpty(typeBet.options.get(1)) && isValidOdds(typeBet.options.get(1)) && typeBet.count == 2)
										holder.middle3Text1.setText(typeBet.options.get(1));
									else{
										holder.middle3Text1.setText("-");
										holder.rlItemP.setEnabled(false);
										holder.middle3Text1.setTextColor(Color.WHITE);
									}
									
									if(!TextUtils.isEmpty(typeBet.options.get(2)) && isValidOdds(typeBet.options.get(2)) && typeBet.count == 2)
										holder.oddsText6.setText(typeBet.options.get(2));
									else{
										holder.oddsText6.setText("-");
										holder.rlItem6.setEnabled(false);
										holder.oddsText6.setTextColor(Color.WHITE);
									}
								}
						 }
						 	int type;
							String odds;
							String content;
							// `halfType` 1 maps to button 5 (option 0), 3 maps to button 6 (option
							// 2), and any other value maps to button 7 (option 1). This matches
							// the option numbers placeBet sends.
							if(halfType==1){
								odds  = holder.oddsText5.getText().toString();
								content  = holder.contentText5.getText().toString();
								type = 5;
							}else if( halfType==3){
								odds  = holder.oddsText6.getText().toString();
								content  = holder.contentText6.getText().toString();
								type = 6;
							}else{
								odds  = holder.middle3Text1.getText().toString();
								content  = holder.middle3Text2.getText().toString();
								type = 7;
							}
							if(hasMarkedMatch){
								if(alertType==2 || typeBet.count ==0){
									if(selectedMatches.containsValue("") && BettingDialogs.bettingDialog!=null){
										BettingDialogs.bettingDialog.dismiss();
										}
								}else if(alertType==5){
									if(selectedMatches.containsValue("") && BettingDialogs.bettingDialog!=null){
										BettingDialogs.bettingDialog.dismiss();
										// Market 702 has no ratio, so null is passed as the
										// handicap.
										placeBet(groupPosition,childPosition, type, odds,null,content);
										}
								}
									}
					 }
				 }
			}else{
				// No open market, so the whole row is shown disabled with no market rows visible.
				setRowEnabled(holder, false);
			}
		}
		// All seven buttons are rebound on every call, hidden ones included, using the text now in
		// the views. The ratio strings stay null when their market is absent.
		bindOddsButton(holder.odds1Layout, holder.betIcon1, 1,  groupPosition, childPosition, 
				holder.oddsText1.getText().toString(), volleyString, holder.contentText1.getText().toString());
		bindOddsButton(holder.odds2Layout, holder.betIcon2, 2, groupPosition, childPosition,  
				holder.oddsText2.getText().toString(), volleyString, holder.contentText2.getText().toString());
		bindOddsButton(holder.odds3Layout, holder.betIcon3, 3, groupPosition, childPosition, 
				holder.oddsText3.getText().toString(), bangString, "" + holder.middle2Text1.getText().toString() + "" + holder.contentText3.getText().toString());
		bindOddsButton(holder.odds4Layout, holder.betIcon4, 4, groupPosition, childPosition, 
				holder.oddsText4.getText().toString(), bangString, "" + holder.middle2Text1.getText().toString() + "" + holder.contentText4.getText().toString());
		bindOddsButton(holder.rlItem5, holder.betIcon5, 5, groupPosition,childPosition,  
				holder.oddsText5.getText().toString(), null, holder.contentText5.getText().toString());
		bindOddsButton(holder.rlItem6, holder.betIcon6, 6, groupPosition,childPosition, 
				holder.oddsText6.getText().toString(), null, holder.contentText6.getText().toString());
		bindOddsButton(holder.rlItemP, holder.betIconP, 7, groupPosition,childPosition, 
				holder.middle3Text1.getText().toString(), null, holder.middle3Text2.getText().toString());
		// Resets the bell before bindBellButton, which overrides it only for bell states "1" and
		// "2".
		holder.bellLayout.setSelected(false);
		if(hasOddsBet){
			holder.bellImage.setBackgroundResource(R.drawable.lingdang1);
		}else
			holder.bellImage.setBackgroundResource(R.drawable.lingdang3);
		if(match!=null){
			bindBellButton(holder.bellLayout, holder.bellImage, match.bellState, match.matchId, hasOddsBet);
		}
		
		// The extra-time icon uses a different drawable depending on whether the row has open
		// odds. When `addTimeFlag` is empty, the icon keeps whatever visibility the recycled view
		// had.
		if(match!=null && !TextUtils.isEmpty(match.addTimeFlag) ){
			if(match.addTimeFlag.equals("1")){
				if(hasOddsBet)
				holder.addTimeIcon.setBackgroundResource(R.drawable.add_time_icon2);
				else
				holder.addTimeIcon.setBackgroundResource(R.drawable.add_time_icon3);

				holder.addTimeIcon.setVisibility(View.VISIBLE);
				
			}else{
				holder.addTimeIcon.setVisibility(View.INVISIBLE);
			}
		}
		// Row taps go through this listener, with its positions captured at bind time.
		holder.rowView.setOnClickListener(new ChildClickListener(this, groupPosition, childPosition));
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows handle their own clicks through listeners, so the list itself never selects
		// children.
		return false;
	}
	
	/**
	 * Snapshot of a match's elapsed time and period taken when applyUpdates runs. The time is
	 * stored as a boxed Long.
	 */
	class MatchClock {
		Long elapsedMillis;
		String period;
	}
}
