/*
 * Fills a fixed three-row list in which each row shows a section header and, when its list in the
 * grouped response has data, the first match of that list with three odds cells. Row 0 reads
 * firstList and shows the start time, row 1 reads secondList with score and clock, and row 2 reads
 * thirdList with score, clock and userInfo-driven race text. setMatchData swaps the response and
 * clears clickInfos, and the next getView pass refills clickInfos and timeViews for rows 1 and 2.
 * The first getView call also starts the shared timer, which runs the adapter-bound timer task
 * every second.
 */
package com.OblaVia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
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
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.protocal.bettype.BetSlip.BetItem;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.DetailResponse;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.UserInfo;
import com.OblaVia.protocal.message.GroupedListResponse;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class HomePageFbMatchListAdapter  extends BaseAdapter{
	/**
	 * Set by setMatchData; while it is null every row shows only its header, with a literal "0"
	 * count.
	 */
	GroupedListResponse matchResponse = null;
	Application application = Application.getInstance();
	/**
	 * Overwritten by each bound row that has data, so it holds the match of whichever row was
	 * bound last, not of a fixed row.
	 */
	private MatchInfo matchInfo = new MatchInfo();
	/**
	 * Replaced only when row 2 binds with data, and becomes null if that response carries no
	 * userInfo.
	 */
	private UserInfo userInfo = new UserInfo();
	public BetItem betRequest = null;
	public HashMap<String, String> extras = new HashMap<String, String>();
	public boolean isLoading=false;
	private boolean internalFlag = false;
	private int counter = 0;
	public int selectedPosition=-1;
	private boolean isFirstLoad=true;
	
	Context context;
	public HomePageFbMatchListAdapter(Context context)
	{
		this.context = context;
		init();
	}
	/**
	 * Only swaps the response and clears clickInfos; nothing here redraws the list, so the new
	 * data shows on the next getView pass, which refills clickInfos for rows 1 and 2 while
	 * timeViews keeps its old entries until then.
	 */
	public void setMatchData(GroupedListResponse response)
	{
		matchResponse = response;
		clickInfos.clear();
	}
	
	/**
	 * Called from the constructor; BetItem is an inner class of BetSlip, so a BetSlip instance is
	 * needed to create it.
	 */
	public void init(){
		BetSlip aSlip = new BetSlip();
		betRequest = aSlip.new BetItem();
		betRequest.oddsType = "0";			//下注类型：0赔率
		betRequest.handicap = "0";							//下注盘口
		betRequest.multiple = "2";
	}

	@Override
	public int getCount() {
		return 3;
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
		// Child views are looked up once per inflated row and cached in the tag, so recycled rows
		// skip findViewById.
		ViewHolder holder ;
		if(convertView == null){
			convertView = View.inflate(context, R.layout.home_page_fb_item, null);
			holder = new ViewHolder();
			holder.titleLayout = (RelativeLayout)convertView.findViewById(R.id.rl_title);
			holder.titleType = (TextView)convertView.findViewById(R.id.titleType);
			holder.titleContent = (TextView)convertView.findViewById(R.id.titleConent);
			holder.leagueText = (TextView)convertView.findViewById(R.id.leagueS);
			holder.contentVs = (TextView)convertView.findViewById(R.id.contentVs);
			holder.timeText = (TextView)convertView.findViewById(R.id.time);
			holder.sectionText = (TextView)convertView.findViewById(R.id.section);
			holder.goDetail = (LinearLayout)convertView.findViewById(R.id.ll_goDetail);
			holder.wholeDetail=(LinearLayout)convertView.findViewById(R.id.wholeDetail);
			holder.raceLayout = (RelativeLayout)convertView.findViewById(R.id.forRace);
			holder.raceCount = (TextView)convertView.findViewById(R.id.raceCount);
			holder.raceType = (TextView)convertView.findViewById(R.id.racetype);
			
			holder.itemLayout1 = (RelativeLayout)convertView.findViewById(R.id.rl_item1);
			holder.content1 = (TextView)convertView.findViewById(R.id.content1);
			holder.odds1 = (TextView)convertView.findViewById(R.id.odds1);
			holder.img1 = (ImageView)convertView.findViewById(R.id.img1);
			
			holder.itemLayout2 = (RelativeLayout)convertView.findViewById(R.id.rl_item2);
			holder.content2 = (TextView)convertView.findViewById(R.id.content2);
			holder.odds2 = (TextView)convertView.findViewById(R.id.odds2);
			holder.img2 = (ImageView)convertView.findViewById(R.id.img2);
			
			holder.itemLayout3 = (RelativeLayout)convertView.findViewById(R.id.rl_item3);
			holder.content3 = (TextView)convertView.findViewById(R.id.content3);
			holder.odds3 = (TextView)convertView.findViewById(R.id.odds3);
			holder.img3 = (ImageView)convertView.findViewById(R.id.img3);
			
			holder.playTypeDetail = (LinearLayout)convertView.findViewById(R.id.playTypeDetail);
			holder.bottomLine = convertView.findViewById(R.id.bottomLine);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		// respone and bets stay null unless the row's list has data, and the shared code after the
		// branches keys off them; fbIndex tells the enable rule and setupItem which row is bound.
		DetailResponse respone = null;
		BetType bets = null;
		int  fbIndex = 0;
		if(position == 0)
		{
			fbIndex =0;
			holder.titleType.setText(context.getString(R.string.basketball003));
			if(matchResponse!=null&&matchResponse.firstList.size()>0)
			{
				holder.wholeDetail.setVisibility(View.VISIBLE);
				respone = matchResponse.firstList.get(0);
				matchInfo = respone.match;
				holder.titleContent.setText(matchResponse.codes[0]+context.getString(R.string.home_page_001));
				holder.raceLayout.setVisibility(View.GONE);
			
				holder.contentVs.setText(respone.match.homeName+" VS "+respone.match.awayName);
				// Takes characters 5 through 15 of beginTime, so beginTime must be at least 16
				// characters long or subSequence throws.
				holder.timeText.setText(respone.match.beginTime.subSequence(5, 16)+" "+context.getString(R.string.basketballSingleMatch008));
				holder.sectionText.setVisibility(View.GONE);
				if(respone.whole.firstList.size()>0){
					bets = respone.whole.firstList.get(0);
				}
				holder.goDetail.setOnClickListener(new FbBeforeMatchClickListener(this));
			}else{
				holder.wholeDetail.setVisibility(View.GONE);
				// Without data, the header shows codes[0] with home_page_002 when that code exists
				// and is not "0", else "0" with home_page_001, the same text a null response
				// gives.
				if(matchResponse != null 
						&& matchResponse.codes != null
						&& matchResponse.codes.length > 0
						&& !"0".equals(matchResponse.codes[0])){
					holder.titleContent.setText(matchResponse.codes[0] + context.getString(R.string.home_page_002));
				}else{
					holder.titleContent.setText("0" + context.getString(R.string.home_page_001));					
				}
			}
			holder.titleLayout.setOnClickListener(new FbHomeClickListener(this));
		}
		else if( position == 1)
		{
			fbIndex=1;
			holder.titleType.setText(context.getString(R.string.basketball002));
			if(matchResponse!=null&&matchResponse.secondList.size()>0)
			{
				holder.wholeDetail.setVisibility(View.VISIBLE);
				respone = matchResponse.secondList.get(0);
				matchInfo = respone.match;
				holder.titleContent.setText(matchResponse.codes[1]+context.getString(R.string.home_page_001));
				holder.raceLayout.setVisibility(View.GONE);

				// The score reads scores[1] : scores[0], so index 1 is printed next to the home
				// name and index 0 next to the away name.
				holder.contentVs.setText(respone.match.homeName + " " + respone.match.scores[1] + " : " + respone.match.scores[0] + " " + respone.match.awayName);
				holder.sectionText.setVisibility(View.VISIBLE);
				holder.sectionText.setText(getStatusText(respone.match.half));
				// half is passed as formatTime's period and period as its type, which picks the
				// 15/30 or 45/90 minute caps.
				holder.timeText.setText(formatTime(respone.match.elapsedTime, respone.match.half, respone.match.period));
				// Snapshot stored under a fixed key, so each bind of this row replaces the
				// previous entry instead of adding one; the clock TextView is kept under the same
				// key beside it.
				ClickInfo info = new ClickInfo();
				info.matchId = matchInfo.matchId;
				info.state = matchInfo.paused;
				info.status = matchInfo.half;
				info.period = matchInfo.period;
				info.time = matchInfo.elapsedTime;
				clickInfos.put("GoMatch", info);
				timeViews.put("GoMatch", holder.timeText);
				if(respone.whole.firstList.size()>0){
					bets = respone.whole.firstList.get(0);
				}
				holder.goDetail.setOnClickListener(new FbRollBallClickListener(this));
			}else{
				holder.wholeDetail.setVisibility(View.GONE);
				if(matchResponse != null 
						&& matchResponse.codes != null
						&& matchResponse.codes.length > 1
						&& !"0".equals(matchResponse.codes[1])){
					holder.titleContent.setText(matchResponse.codes[1] + context.getString(R.string.home_page_002));
				}else{
					holder.titleContent.setText("0" + context.getString(R.string.home_page_001));					
				}
			}
			holder.titleLayout.setOnClickListener(new FbHomeListClickListener(this));
		}
		else if(position == 2)
		{
			
			fbIndex=2;
			holder.titleType.setText(context.getString(R.string.basketball009));
			if(matchResponse!=null&&matchResponse.thirdList.size()>0)
			{
				holder.wholeDetail.setVisibility(View.VISIBLE);
				respone = matchResponse.thirdList.get(0);
				matchInfo = respone.match;
				holder.titleContent.setText(matchResponse.codes[2]+context.getString(R.string.home_page_001));
				holder.raceLayout.setVisibility(View.VISIBLE);

				holder.contentVs.setText(respone.match.homeName + " " + respone.match.scores[1] + " : " + respone.match.scores[0] + " " + respone.match.awayName);
				holder.sectionText.setVisibility(View.VISIBLE);
				holder.sectionText.setText(getStatusText(respone.match.half));
				holder.timeText.setText(formatTime(respone.match.elapsedTime, respone.match.half, respone.match.period));
				ClickInfo info = new ClickInfo();
				info.matchId = matchInfo.matchId;
				info.state = matchInfo.paused;
				info.time = matchInfo.elapsedTime;
				info.status = matchInfo.half;
				info.period = matchInfo.period;
				clickInfos.put("RaceMatch", info);
				timeViews.put("RaceMatch", holder.timeText);
				userInfo = respone.userInfo;
				if(respone.userInfo != null)
				{
					holder.raceCount.setText(context.getString(R.string.race_mode002) + respone.userInfo.nickname + context.getString(R.string.race_mode003));	
					// equals is called on token, so a null token throws; "1" and "2" pick their
					// own labels and any other value falls back to race_mode006.
					if(respone.userInfo.token.equals("1"))
					{
						holder.raceType.setText(context.getString(R.string.race_mode004));	
					}else if(respone.userInfo.token.equals("2"))
					{
						holder.raceType.setText(context.getString(R.string.race_mode005));	
					}else
					{
						holder.raceType.setText(context.getString(R.string.race_mode006));	
					}
				}
				if(respone.whole.firstList.size()>0){
					bets = respone.whole.firstList.get(0);
				}
				holder.goDetail.setOnClickListener(new FbMatchActionClickListener(this));
			}else{
				holder.wholeDetail.setVisibility(View.GONE);
				if(matchResponse != null 
						&& matchResponse.codes != null
						&& matchResponse.codes.length > 2
						&& !"0".equals(matchResponse.codes[2])){
					holder.titleContent.setText(matchResponse.codes[2] + context.getString(R.string.home_page_002));
				}else{
					holder.titleContent.setText("0" + context.getString(R.string.home_page_001));					
				}
			}
			holder.titleLayout.setOnClickListener(new FbHomeTabClickListener(this));
		}
		else
		{
			respone = null;
		}
			// Shared tail for all rows: fills league and odds when the row had data, otherwise
			// hides the odds area, then resets all three cells.
			if(respone != null)
			{
				holder.leagueText.setText(respone.match.league);
				// The odds area is shown only when the first bet type exists with a nonzero count.
				if(bets != null && bets.count != 0)
				{
				holder.bottomLine.setVisibility(View.VISIBLE);
				holder.playTypeDetail.setVisibility(View.VISIBLE);
				// Only a count of 2 can leave odds enabled. A count of 1 disables all three cells,
				// and so does a missing userInfo or any token other than "2" in section 2.
				if(bets.count==1||(fbIndex==2&&(respone.userInfo==null||!respone.userInfo.token.equals("2"))))
					{
						holder.itemLayout1.setEnabled(false);
						holder.itemLayout2.setEnabled(false);
						holder.itemLayout3.setEnabled(false);
						holder.odds1.setTextColor(Color.WHITE);
						holder.odds2.setTextColor(Color.WHITE);
						holder.odds3.setTextColor(Color.WHITE);
					}else{
						holder.itemLayout1.setEnabled(true);
						holder.itemLayout2.setEnabled(true);
						holder.itemLayout3.setEnabled(true);
						// Enabled cells get the highlight colour and disabled ones turn white; the
						// per-option checks below can still disable single cells after this.
						holder.odds1.setTextColor(Color.parseColor("#FFE900"));
						holder.odds2.setTextColor(Color.parseColor("#FFE900"));
						holder.odds3.setTextColor(Color.parseColor("#FFE900"));
					}
				
					holder.content1.setText(respone.match.homeName+" "+context.getString(R.string.activity_playType001));
					holder.content2.setText(context.getString(R.string.play_type_fb_020));
					holder.content3.setText(respone.match.awayName+" "+context.getString(R.string.activity_playType001));
					// Each cell needs non-empty text, odds of at least 1.01 and count 2, otherwise
					// it shows "-" and is disabled; entries 1 and 2 are read whenever the list is
					// non-empty, so it must hold at least three entries.
					if(bets.options != null&&bets.options.size()>0){
					if(!TextUtils.isEmpty(bets.options.get(0)) 
							&& isValidOdds(bets.options.get(0))
							&& bets.count == 2)
					{
						holder.odds1.setText(bets.options.get(0));
					}else
					{
						holder.odds1.setText("-");
						holder.itemLayout1.setEnabled(false);
						holder.odds1.setTextColor(Color.WHITE);
					}
					
					if(!TextUtils.isEmpty(bets.options.get(1)) 
							&& isValidOdds(bets.options.get(1))
							&& bets.count == 2)
					{
						holder.odds2.setText(bets.options.get(1));
					}else
					{
						holder.odds2.setText("-");
						holder.itemLayout2.setEnabled(false);
						holder.odds2.setTextColor(Color.WHITE);
					}
					if(!TextUtils.isEmpty(bets.options.get(2)) 
							&& isValidOdds(bets.options.get(2))
							&& bets.count == 2)
					{
						holder.odds3.setText(bets.options.get(2));
					}else
					{
						holder.odds3.setText("-");
						holder.itemLayout3.setEnabled(false);
						holder.odds3.setTextColor(Color.WHITE);
					}
				}else{
					holder.odds1.setText("-");
					holder.odds2.setText("-");
					holder.odds3.setText("-");
					holder.itemLayout1.setEnabled(false);
					holder.itemLayout2.setEnabled(false);
					holder.itemLayout3.setEnabled(false);
					holder.odds1.setTextColor(Color.WHITE);
					holder.odds2.setTextColor(Color.WHITE);
					holder.odds3.setTextColor(Color.WHITE);
				}
					
			}else
			{
				// With no match data the whole odds area is hidden and the cells disabled, so
				// setupItem below still attaches listeners but to cells that ignore taps.
				holder.bottomLine.setVisibility(View.GONE);
				holder.playTypeDetail.setVisibility(View.GONE);
				holder.itemLayout1.setEnabled(false);
				holder.itemLayout2.setEnabled(false);
				holder.itemLayout3.setEnabled(false);
			}
				
				// Each cell is reset and handed the odds and label text currently on screen, read
				// after the branches above so a "-" cell passes "-"; respone may be null here.
				setupItem(holder.itemLayout1, holder.img1, "1", fbIndex, respone,holder.odds1.getText().toString(),null,holder.content1.getText().toString());
				setupItem(holder.itemLayout2, holder.img2, "2", fbIndex, respone,holder.odds2.getText().toString(),null,holder.content2.getText().toString());
				setupItem(holder.itemLayout3, holder.img3, "3", fbIndex, respone,holder.odds3.getText().toString(),null,holder.content3.getText().toString());
				// Schedules the task once: first run after one second, then every second; a
				// TimerTask can be scheduled only once, so without this flag the next getView call
				// would throw IllegalStateException.
				if(isFirstLoad)
				{
					isFirstLoad = false;
					timer.schedule(timerTask, 1000, 1000);
				}
			}
		return convertView;
	}
	
	/**
	 * Clears any earlier selection on the cell (unselected, default background, check image
	 * hidden) and installs a new listener carrying the adapter and the cell's data; handicap is
	 * accepted but not passed on.
	 */
	private void setupItem(final RelativeLayout itemLayout, final ImageView img, final String position, final int fbIndex, DetailResponse respone, final String odds, final String handicap,final String contentText){
		itemLayout.setSelected(false);
		itemLayout.setBackgroundResource(R.drawable.form_transparent5);
		img.setVisibility(View.INVISIBLE);	
		itemLayout.setOnClickListener(new PlayTypeClickListener(this, respone, odds,position,fbIndex,itemLayout,img,contentText));
		
	}
	
	/**
	 * time is in milliseconds; type "1" caps period "1" at 15 and period "2" at 30 minutes, any
	 * other type at 45 and 90, returning the cap with a plus once passed. Otherwise it pads to two
	 * digits: 754000 ms is 12 min 34 s, giving "12' 34''". type must be non-null since equals is
	 * called on it.
	 */
	final String formatTime(long time, String period, String type) {
		long minutesPlayed = time / 60000;
		if(type.equals("1"))
		{
			if("1".equals(period) && time > 15 * 60 * 1000){
				return "15:00+";
			}else if("2".equals(period) && time > 30 * 60 * 1000){
				return "30:00+";
			}
		}else
		{
			if("1".equals(period) && time > 45 * 60 * 1000){
				return "45:00+";
			}else if("2".equals(period) && time > 90 * 60 * 1000){
				return "90:00+";
			}
		}
		long secondsPlayed = time % 60000 / 1000;
		String minutes = String.valueOf(minutesPlayed);
		String seconds = String.valueOf(secondsPlayed);
		minutes = (minutes.length() < 2) ? ("0" + minutes) : minutes;
		seconds = (seconds.length() < 2) ? ("0" + seconds) : seconds;
		
		return minutes + "' " + seconds + "''";
	}
	
	/**-足球赛事状态 0:未开始/1:上半场/2:下半场 */
	public String getStatusText(String status)
	{
		String t = "";
		if(status.equals("0"))
		{
			t = context.getString(R.string.basketballScoreForm014);
		}else if(status.equals("1"))
		{
			t = context.getString(R.string.activity_fb_001);
		}else if(status.equals("2"))
		{
			t = context.getString(R.string.activity_fb_002);
		}
		return t;
	}
	/**
	 * Child views of one inflated row, looked up once and reused while the row is recycled.
	 */
	class ViewHolder
	{
		RelativeLayout titleLayout;
		TextView titleType;
		TextView titleContent;
		
		LinearLayout goDetail;
		LinearLayout wholeDetail;
		LinearLayout playTypeDetail;
		
		View bottomLine;
		TextView leagueText;
		TextView contentVs;
		TextView timeText;
		TextView sectionText;
		RelativeLayout raceLayout;
		TextView raceCount;
		TextView raceType;
		
		RelativeLayout itemLayout1;
		TextView content1;
		TextView odds1;
		ImageView img1;
		
		RelativeLayout itemLayout2;
		TextView content2;
		TextView odds2;
		ImageView img2;
		
		RelativeLayout itemLayout3;
		TextView content3;
		TextView odds3;
		ImageView img3;
	}
	
	/**
	 * Accepts any string that parses to a double not below 1.01: "1.50" passes, "1.00" and
	 * unparsable text return false, and because the test is negated a parsed NaN passes too.
	 */
	public boolean isValidOdds(String ratioStr){
		boolean result = false;
		try{
			Double ratio = Double.parseDouble(ratioStr);
			if(!(ratio < 1.01)){
				result = true;
			}
		}catch(Exception ex){}
		return result;
	}
	
	/**
	 * Per-row snapshot taken in getView: state holds the paused flag, status the half and time the
	 * elapsed milliseconds.
	 */
	class ClickInfo{
		String matchId;
		String state;
		String status;
		String period;
		Long time;
	}
	
	/**
	 * getView writes both maps under the keys "GoMatch" and "RaceMatch", pairing each match
	 * snapshot with its clock TextView.
	 */
	TreeMap<String, ClickInfo> clickInfos = new TreeMap<String, ClickInfo>();
	TreeMap<String, TextView> timeViews = new TreeMap<String, TextView>();
	Message message = Message.obtain();
	/**
	 * The handler and timer task both receive this adapter; field initializers run before the
	 * constructor body, so they exist before init or any getView call.
	 */
	Handler handler = new FbOddsHandler(this);
	public Timer timer = new Timer();
	TimerTask timerTask = new FbRefreshTimerTask(this);
	
	
}
