/*
 * Shows live matches in one list with two sections: rows for firstItems, then one separator row,
 * then rows for secondItems. setData stores the raw response and calls rebuild. rebuild gathers
 * league names from the raw data, applies the league filter, and merges the result into maps keyed
 * by matchId, so fields missing from an update keep their earlier values. getView binds rows from
 * filteredData and registers each main-section row's restTime view in restTimeViews under its
 * matchId. The first normal row that is bound schedules a one-second repeating RaceBallRefreshTask
 * on timer, beside the RaceBallUpdateHandler built from this adapter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.betting.model.LoginResponse;
import com.OblaVia.protocal.message.NamedDualListResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class FbRaceBallListAdapter extends BaseAdapter {
	Application application = Application.getInstance();

	public Timer timer;

	private NamedDualListResponse raceData;

	Context context;

	/**
	 * Rebuilt from the match maps on every rebuild; mainList holds the first section and extraList
	 * the second.
	 */
	private ArrayList<LoginResponse> mainList = new ArrayList<LoginResponse>(3);

	private ArrayList<LoginResponse> extraList = new ArrayList<LoginResponse>(3);

	/**
	 * Keyed by matchId in insertion order. rebuild does not clear these maps, so a match seen once
	 * stays in them across later updates.
	 */
	LinkedHashMap<String, LoginResponse> mainMatchMap = new LinkedHashMap<String, LoginResponse>();

	private LinkedHashMap<String, LoginResponse> extraMatchMap = new LinkedHashMap<String, LoginResponse>();

	/**
	 * Written in getView: true when the row at that position came from firstItems, false when it
	 * came from secondItems.
	 */
	TreeMap<Integer, Boolean> isMainPosition = new TreeMap<Integer, Boolean>();

	public ArrayList<String> leagueNames = new ArrayList<String>();
	/**
	 * An empty set, or null, means no league filter.
	 */
	private HashSet<String> filterIds = new HashSet<String>();

	/**
	 * Either raceData itself, when no filter is set, or a new response that holds only the items
	 * of the chosen leagues.
	 */
	NamedDualListResponse filteredData;

	/**
	 * The time snapshot of one match, taken from the newest merged update.
	 */
	class MatchTimeInfo
	{
		Long timeMillis;
		String timeLabel;
	}
	TreeMap<String, MatchTimeInfo> timeInfoMap = new TreeMap<String, MatchTimeInfo>();

	/**
	 * Maps each main-section matchId to the restTime TextView that currently displays it.
	 */
	TreeMap<String, TextView> restTimeViews = new TreeMap<String, TextView>();

	Message message = Message.obtain();

	Handler handler = new RaceBallUpdateHandler(this);

	/**
	 * True until the timer is first scheduled. A TimerTask can be scheduled only once, so this
	 * flag keeps getView from scheduling it again.
	 */
	private boolean timerStarted = true;

	TimerTask timerTask;
	/**
	 * The timer is created here but starts only when getView binds a normal row.
	 */
	public FbRaceBallListAdapter(Context context) {

		this.context = context;
		timer = new Timer();

		timerTask = new RaceBallRefreshTask(this);
	}

	public void setData(NamedDualListResponse response) {
		this.raceData = response;

		rebuild();
	}

	/**
	 * League names are gathered from the unfiltered data, so the league list still offers every
	 * league while a filter is active. The lists and timeInfoMap are cleared on each call, but the
	 * maps are not, so they are refilled from old and new matches. When the filtered data has no
	 * items, the lists stay empty.
	 */
	public void rebuild() {
		collectLeagueNames();
		applyFilter();
		mainList.clear();
		extraList.clear();
		timeInfoMap.clear();
		if(filteredData!=null&&filteredData.firstItems!=null&&filteredData.firstItems.size()>0){
			mergeMatches(filteredData.firstItems, mainMatchMap, mainList);
		}
		
		if(filteredData!=null&&filteredData.secondItems!=null&&filteredData.secondItems.size()>0){
			mergeMatches(filteredData.secondItems, extraMatchMap, extraList);
		}
		
		
	}

	/**
	 * Collects distinct league names in order of first appearance, first-section items before
	 * second-section items.
	 */
	private void collectLeagueNames() {
		leagueNames.clear();
		if(raceData!=null&&raceData.firstItems.size()>0){
			for (LoginResponse m : raceData.firstItems) {
				if (!leagueNames.contains(m.detail.leagueName)) {
					leagueNames.add(m.detail.leagueName);
				}
			}
		}
		
		if(raceData!=null&&raceData.secondItems.size()>0){
			for (LoginResponse m : raceData.secondItems) {
				if (!leagueNames.contains(m.detail.leagueName)) {
					leagueNames.add(m.detail.leagueName);
				}
			}
		}
		
	}

	/**
	 * With no filter, filteredData is the same object as raceData and may be null. With a filter
	 * and a null raceData, the result is an empty new response.
	 */
	private void applyFilter() {
		filteredData = new NamedDualListResponse();
		if (filterIds == null || filterIds.size() == 0) {
			filteredData = raceData;
			return;
		}
		if(raceData!=null&&raceData.firstItems.size()>0){
			for (LoginResponse m : raceData.firstItems) {
				if (filterIds.contains(m.detail.leagueName)) {
					filteredData.firstItems.add(m);
				}
			}
		}
		
		if(raceData!=null&&raceData.secondItems.size()>0){
			for (LoginResponse m : raceData.secondItems) {
				if (filterIds.contains(m.detail.leagueName)) {
					filteredData.secondItems.add(m);
				}
			}
		}
		
		
	}

	/**
	 * Stores the given set itself, not a copy. The filter takes effect only on the next rebuild or
	 * setData.
	 */
	public void setFilterIds(HashSet<String> filterIds) {
		this.filterIds = filterIds;
	}

	/**
	 * With detailMoment "1", sections 1 and 2 are capped at 15 and 30 minutes; otherwise they are
	 * capped at 45 and 90 minutes. Past the cap, the method returns a fixed label; for example,
	 * moment "0", section "1" and 46 minutes give "45:00+". Otherwise 754000 ms gives 12 minutes
	 * and 34 seconds, so "12' 34''". detailMoment must not be null.
	 */
	String formatTime(long fieldTime, String detailSection,
			String detailMoment) {
		if (detailMoment.equals("1")) {
			if ("1".equals(detailSection)) {
				if (fieldTime > 15 * 60 * 1000) {
					return "15:00+";
				}
			} else if ("2".equals(detailSection)) {
				if (fieldTime > 30 * 60 * 1000) {
					return "30:00+";
				}
			}
		} else {
			if ("1".equals(detailSection)) {
				if (fieldTime > 45 * 60 * 1000) {
					return "45:00+";
				}
			} else if ("2".equals(detailSection)) {
				if (fieldTime > 90 * 60 * 1000) {
					return "90:00+";
				}
			}
		}
		long minutes = fieldTime / 1000 / 60;
		long seconds = fieldTime % (60 * 1000) / 1000;
		String minutesString = String.valueOf(minutes);
		String secondsString = String.valueOf(seconds);
		if (minutesString.length() < 2) {
			minutesString = "0" + minutesString;
		}
		if (secondsString.length() < 2) {
			secondsString = "0" + secondsString;
		}
		return minutesString + "' " + secondsString + "''";
	}
	/**
	 * Each update with a detail is either stored as a new entry or copied field by field onto the
	 * existing entry for its matchId. Copied strings overwrite only when non-empty, so a blank
	 * field in an update never erases known data. Items without a detail are skipped and never
	 * enter the maps.
	 */
	private void mergeMatches(ArrayList<LoginResponse> items, LinkedHashMap<String, LoginResponse> matchMap, ArrayList<LoginResponse> matchList){
		for	(LoginResponse itemNew : items) {
			if(itemNew.detail == null){
				continue;
			}
			MatchTimeInfo timeInfo = new MatchTimeInfo();
			if (matchMap.containsKey(itemNew.detail.matchId)) {
				LoginResponse itemExist = matchMap.get(itemNew.detail.matchId);
				// resultCode always ends up equal to the update's value; the update's resultCode
				// must not be null.
				if (!itemNew.resultCode.equals(itemExist.resultCode)) {
					itemExist.resultCode = itemNew.resultCode;
				}
				if(!TextUtils.isEmpty(itemNew.detail.matchId))
				itemExist.detail.matchId = itemNew.detail.matchId;
				if(!TextUtils.isEmpty(itemNew.detail.leagueName))
				itemExist.detail.leagueName = itemNew.detail.leagueName;
				if(!TextUtils.isEmpty(itemNew.detail.leagueId))
				itemExist.detail.leagueId = itemNew.detail.leagueId;
				if(!TextUtils.isEmpty(itemNew.detail.beginTime))
				itemExist.detail.beginTime = itemNew.detail.beginTime;
				if(!TextUtils.isEmpty(itemNew.detail.firstTeam))
				itemExist.detail.firstTeam = itemNew.detail.firstTeam;
				if(!TextUtils.isEmpty(itemNew.detail.secondTeam))
				itemExist.detail.secondTeam = itemNew.detail.secondTeam;
				if(!TextUtils.isEmpty(itemNew.detail.firstTeamId))
				itemExist.detail.firstTeamId = itemNew.detail.firstTeamId;
				if(!TextUtils.isEmpty(itemNew.detail.secondTeamId))
				itemExist.detail.secondTeamId = itemNew.detail.secondTeamId;
				if(!TextUtils.isEmpty(itemNew.detail.firstTeamRank))
				itemExist.detail.firstTeamRank = itemNew.detail.firstTeamRank;
				if(!TextUtils.isEmpty(itemNew.detail.secondTeamRank))
				itemExist.detail.secondTeamRank = itemNew.detail.secondTeamRank;
				// A 0:0 update counts as having no score, so it never overwrites a known score. An
				// existing 2:1 stays 2:1 after a 0:0 update.
				if(itemNew.detail.scores[0].equals("0")&&itemNew.detail.scores[1].equals("0")){
				}else{
					itemExist.detail.scores = itemNew.detail.scores;
				}
				// A timeMillis of 0 counts as missing and keeps the old value.
				if(itemNew.detail.timeMillis!=0L)
				itemExist.detail.timeMillis = itemNew.detail.timeMillis;
				if(!TextUtils.isEmpty(itemNew.detail.timeLabel))
				itemExist.detail.timeLabel = itemNew.detail.timeLabel;
				if(!TextUtils.isEmpty(itemNew.detail.section))
				itemExist.detail.section = itemNew.detail.section;
				if(!TextUtils.isEmpty(itemNew.detail.updateTime))
				itemExist.detail.updateTime = itemNew.detail.updateTime;
				if(!TextUtils.isEmpty(itemNew.detail.reminderState))
				itemExist.detail.reminderState = itemNew.detail.reminderState;
				if(!TextUtils.isEmpty(itemNew.detail.addTimeFlag))
				itemExist.detail.addTimeFlag = itemNew.detail.addTimeFlag;
				// liveState has no emptiness check; any differing value from the update replaces
				// the old one.
				if(itemExist.detail.liveState != itemNew.detail.liveState)
				itemExist.detail.liveState = itemNew.detail.liveState;
				// 以新更新时间为准，旧信息仅作补充
				timeInfo.timeMillis = itemNew.detail.timeMillis;
				timeInfo.timeLabel = itemNew.detail.timeLabel;
				// The update's userInfo must not be null here, unlike detail, which is checked
				// above.
				if(!TextUtils.isEmpty(itemNew.userInfo.modeTime))
				itemExist.userInfo.modeTime = itemNew.userInfo.modeTime;
				if(!TextUtils.isEmpty(itemNew.userInfo.modeName))
				itemExist.userInfo.modeName = itemNew.userInfo.modeName;
				if(!TextUtils.isEmpty(itemNew.userInfo.modeType))
				itemExist.userInfo.modeType = itemNew.userInfo.modeType;
				if(!TextUtils.isEmpty(itemNew.userInfo.modeCount))
				itemExist.userInfo.modeCount = itemNew.userInfo.modeCount;
			} else {
				matchMap.put(itemNew.detail.matchId, itemNew);
				timeInfo.timeMillis = itemNew.detail.timeMillis;
				timeInfo.timeLabel = itemNew.detail.timeLabel;
			}

			// Each matchId maps to the time values of its most recent update, even when those
			// values are empty or 0.
			timeInfoMap.put(itemNew.detail.matchId, timeInfo);
		}

		// 合并更新，非删除，旧数据不可少，有新信息替换之
		for (Map.Entry<String, LoginResponse> entry : matchMap.entrySet()) {
			matchList.add(entry.getValue());
		}
	}
	/**
	 * Counts from filteredData, not from the merged lists. With 3 first and 2 second items the
	 * count is 3 + 1 + 2 = 6, and position 3 is the separator. Without second items there is no
	 * separator row.
	 */
	@Override
	public int getCount() {
		if(filteredData==null){
			return 0;
		}
		if(filteredData.secondItems!=null&&filteredData.secondItems.size()>0){
			return filteredData.firstItems.size() + 1 + filteredData.secondItems.size();
		}else{
			return filteredData.firstItems.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		RaceBallViewHolder raceBallViewHolder;

		// The separator row sits at position firstItems.size() and is inflated fresh each time,
		// with no holder.
		if(filteredData!=null&&filteredData.secondItems!=null&&filteredData.secondItems.size()>0&&position == filteredData.firstItems.size()){
			convertView = View.inflate(context, R.layout.race_ball_list_item3, null);

		}else{
			// Only a LinearLayout convertView is reused with its tag holder; any other view is
			// discarded and a new row inflated.
			if (convertView == null||!(convertView instanceof LinearLayout ) ) {

				raceBallViewHolder = new RaceBallViewHolder();

				convertView = View.inflate(context,
						R.layout.fb_race_ball_list_item, null);

				raceBallViewHolder.wholeLayout = (LinearLayout) convertView
						.findViewById(R.id.wholeView);

				raceBallViewHolder.arrowForward = (ImageView) convertView
						.findViewById(R.id.arrowForward);

				raceBallViewHolder.handlerInfo = (TextView) convertView
						.findViewById(R.id.race_handler_info);

				raceBallViewHolder.secondArrow = (ImageView) convertView
						.findViewById(R.id.arrowForward2);


				raceBallViewHolder.bellLayout = (RelativeLayout) convertView
						.findViewById(R.id.rl_lingdang);
				raceBallViewHolder.bellImage = (ImageView) convertView
						.findViewById(R.id.lingdangImage);

				raceBallViewHolder.beginTime = (TextView) convertView
						.findViewById(R.id.beginTime);

				raceBallViewHolder.leagueName = (TextView) convertView
						.findViewById(R.id.leagueS);

				raceBallViewHolder.guestName = (TextView) convertView
						.findViewById(R.id.guestName);
				raceBallViewHolder.liveScore = (TextView) convertView
						.findViewById(R.id.liveScore);
				raceBallViewHolder.hostName = (TextView) convertView
						.findViewById(R.id.hostName);

				raceBallViewHolder.section = (TextView) convertView
						.findViewById(R.id.section);
				raceBallViewHolder.splitLine = (ImageView) convertView
						.findViewById(R.id.horizon_split_line);

				raceBallViewHolder.raceInfoLayout = (RelativeLayout) convertView
						.findViewById(R.id.race_info);

				raceBallViewHolder.numText = (TextView) convertView
						.findViewById(R.id.textNum);
				raceBallViewHolder.typeText = (TextView) convertView
						.findViewById(R.id.textType);

				raceBallViewHolder.timeText = (TextView) convertView
						.findViewById(R.id.textTime);

				raceBallViewHolder.restTime = (TextView) convertView
						.findViewById(R.id.restTime);
				raceBallViewHolder.addTimeIcon = (ImageView) convertView.findViewById(R.id.addTimeIcon);
				convertView.setTag(raceBallViewHolder);
			} else {
				raceBallViewHolder = (RaceBallViewHolder) convertView.getTag();
			}

			// Resets the bell and the rest time of a recycled row before binding. Text fields
			// below are set only for non-empty values, so an empty value leaves whatever the row
			// showed before.
			raceBallViewHolder.bellLayout.setSelected(false);
			raceBallViewHolder.bellImage
					.setBackgroundResource(R.drawable.lingdang3);
			raceBallViewHolder.restTime.setText("");
			raceBallViewHolder.leagueName.setTextColor(Color
					.parseColor(""));
			LoginResponse item;
			boolean isSpecialItem = false;
			// Positions past the first section skip the separator. With 3 first items, position 4
			// maps to secondItems index 0.
			if (position < filteredData.firstItems.size()) {
				item = filteredData.firstItems.get(position);
				isMainPosition.put(position, true);
				isSpecialItem = true;
			} else {

				item = filteredData.secondItems
						.get(position - filteredData.firstItems.size() - 1);
				isMainPosition.put(position, false);
			}
			updateViewVisibility(isSpecialItem, raceBallViewHolder);
			if(item.detail!=null){
				if (!TextUtils.isEmpty(item.detail.leagueName)) {
					raceBallViewHolder.leagueName.setText(item.detail.leagueName);
				}
				if (!TextUtils.isEmpty(item.detail.firstTeam)) {
					raceBallViewHolder.hostName.setText(item.detail.firstTeam);
				}

				if (!TextUtils.isEmpty(item.detail.secondTeam)) {
					raceBallViewHolder.guestName.setText(item.detail.secondTeam);
				}

				if (!TextUtils.isEmpty(item.detail.section)) {
					raceBallViewHolder.section.setText(getSectionName(item.detail.section));
				}
				if (!TextUtils.isEmpty(item.detail.beginTime)) {
					// Shows characters 5 through 15 of beginTime; a value shorter than 16
					// characters throws.
					raceBallViewHolder.beginTime.setText(item.detail.beginTime
							.subSequence(5, 16));
				}
				// addTimeFlag must not be null when beginTime is non-empty.
				if (!TextUtils.isEmpty(item.detail.beginTime)&&item.detail.addTimeFlag.equals("1")) {
					raceBallViewHolder.addTimeIcon.setBackgroundResource(R.drawable.add_time_icon3);
					raceBallViewHolder.addTimeIcon.setVisibility(View.VISIBLE);
				}else{
					raceBallViewHolder.addTimeIcon.setVisibility(View.INVISIBLE);
				}
				// The score is shown with scores[1] before scores[0].
				raceBallViewHolder.liveScore.setText(item.detail.scores[1] + " : "
						+ item.detail.scores[0]);
				if (position < filteredData.firstItems.size()) {
					// A recycled row may still be registered under another match; unregister it first
					if (restTimeViews.containsValue(raceBallViewHolder.restTime)) {
						for (Map.Entry<String, TextView> entry : restTimeViews
								.entrySet()) {
							if (entry.getValue().equals(
									raceBallViewHolder.restTime)) {
								restTimeViews.remove(entry.getKey());
								break;
							}
						}

					}
					// After the removal above, each TextView is registered under at most one
					// matchId. A match that is bound to another row replaces its earlier view.
					restTimeViews.put(item.detail.matchId,
							raceBallViewHolder.restTime);

				}
				
			}
			// Runs once, on the first bind of a normal row: the first run comes after 1000 ms,
			// then one run every 1000 ms.
			if(timerStarted){
				timer.schedule(timerTask, 1000, 1000);
				timerStarted = false;
			}
			
			// Main rows show the mode count, type and time. Second-section rows show one of two
			// handler texts, chosen by whether resultCode is "0" or "1".
			if(item.userInfo!=null){
				raceBallViewHolder.numText.setText(context
						.getString(R.string.race_mode002)
						+ item.userInfo.modeCount
						+ context.getString(R.string.race_mode003));
				if (isSpecialItem) {
					if (item.userInfo.modeType.equals("1")) {
						raceBallViewHolder.typeText.setText(context
								.getString(R.string.race_mode004));
					} else if (item.userInfo.modeType.equals("2")) {
						// Builds two font segments, white then yellow, which Html.fromHtml turns
						// into colored spans.
						String type = new String("<font size="
								+ 1
								+ " color ="
								+ "#ffffff"
								+ ">"
								+ context
										.getString(R.string.race_mode013)
								+ "</font>   <font size="
								+ 1
								+ " color ="
								+ "#ffe900"
								+ ">"
								+ context
										.getString(R.string.race_mode005) + "</font>");
						raceBallViewHolder.typeText.setText(Html
								.fromHtml(type.trim()));
					} else {
						raceBallViewHolder.typeText.setText(context
								.getString(R.string.race_mode006));
					}
					raceBallViewHolder.timeText.setText(item.userInfo.modeTime);

				} else {
					if (item.resultCode.equals("0")
							|| item.resultCode.equals("1")) {
						raceBallViewHolder.handlerInfo.setText(context
								.getString(R.string.race_mode007));
					} else {
						raceBallViewHolder.handlerInfo.setText(context
								.getString(R.string.race_mode008));
					}
				}
				
			}
			if(item.detail!=null)
			setupBellButton(raceBallViewHolder.bellLayout,
					raceBallViewHolder.bellImage, item.detail.reminderState, item.detail.matchId);

			// A new listener carrying this position is attached on every bind, replacing the one
			// from the row's previous use.
			raceBallViewHolder.wholeLayout
					.setOnClickListener(new RaceBallItemClickListener(this,
							position));

		}
		return convertView;
	}

	/**
	 * State "1" selects the bell and shows its set icon, and "2" clears it. Any other value keeps
	 * the unselected state that getView set just before. isSet must not be null. The click
	 * listener is attached in every case.
	 */
	private void setupBellButton(final RelativeLayout layout,
			final ImageView imageView, String isSet, final String matchId) {
		if (isSet.equals("1")) {
			layout.setSelected(true);
			imageView.setBackgroundResource(R.drawable.lingdang2);

		} else if (isSet.equals("2")) {
			layout.setSelected(false);
			imageView.setBackgroundResource(R.drawable.lingdang3);
		}
		layout.setOnClickListener(new RaceBallFavoriteClickListener(this,
				imageView,matchId));
	}

	/**
	 * Maps section "1" and "2" to their strings; any other value gives an empty string.
	 */
	public String getSectionName(String source) {

		if (source.equals("1")) {
			return context.getString(R.string.activity_fb_001);
		} else if (source.equals("2")) {
			return context.getString(R.string.activity_fb_002);
		} else
			return "";

	}

	/**
	 * Must run on every bind because recycled rows move between sections. Main rows show the
	 * timing views and the bell; second-section rows show handlerInfo instead. secondArrow is
	 * hidden in both cases.
	 */
	private void updateViewVisibility(boolean isSpecialItem, RaceBallViewHolder holder2) {
		if (isSpecialItem) {
			holder2.restTime.setVisibility(View.VISIBLE);
			holder2.section.setVisibility(View.VISIBLE);
			holder2.splitLine.setVisibility(View.VISIBLE);
			holder2.raceInfoLayout.setVisibility(View.VISIBLE);
			holder2.typeText.setVisibility(View.VISIBLE);
			holder2.handlerInfo.setVisibility(View.GONE);
			holder2.secondArrow.setVisibility(View.GONE);
			holder2.bellImage.setVisibility(View.VISIBLE);
		} else {
			holder2.restTime.setVisibility(View.GONE);
			holder2.section.setVisibility(View.GONE);
			holder2.splitLine.setVisibility(View.GONE);
			holder2.raceInfoLayout.setVisibility(View.GONE);
			holder2.typeText.setVisibility(View.GONE);
			holder2.handlerInfo.setVisibility(View.VISIBLE);
			holder2.secondArrow.setVisibility(View.GONE);
			holder2.bellImage.setVisibility(View.GONE);
		}

	}
	/**
	 * Stored as the row's tag, so a reused LinearLayout row skips the findViewById calls.
	 */
	static class RaceBallViewHolder {
		LinearLayout wholeLayout;
		ImageView arrowForward;
		TextView handlerInfo;
		ImageView secondArrow;
		RelativeLayout bellLayout;
		ImageView bellImage;

		TextView beginTime;

		TextView leagueName;

		TextView hostName;

		TextView guestName;

		TextView liveScore;

		TextView section;
		ImageView splitLine;
		RelativeLayout raceInfoLayout;

		TextView numText;
		TextView typeText;
		TextView timeText;
		TextView restTime;
		ImageView addTimeIcon;
	}

}
