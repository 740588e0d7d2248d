/*
 * Binds a fixed three-row basketball home list: each row shows a category header and, when the
 * matching list in the response has entries, that list's first match with its league, teams, time
 * and two clickable bet options. Row 0 reads firstList as a pre-match row, row 1 reads secondList
 * and row 2 reads thirdList, and the last two show scores, a period label and a running clock.
 * getView fills the shared fields currentMatch, currentRace, matchInfos and timeViews as rows
 * bind, and the listener, handler and timer-task objects built with this adapter are handed that
 * adapter. The once-a-second timer starts on the first bind that shows a match.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.protocal.message.TripleStringGroupResponse;
import com.OblaVia.protocal.betting.model.DetailResponse;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.UserInfo;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class HomePageBkMatchListAdapter extends BaseAdapter{
	Context context;
	/**
	 * Stays null until setMatchData is called; getView then hides every match block and shows a
	 * "0" count in each header.
	 */
	TripleStringGroupResponse matchData=null;
	Application app=Application.getInstance();
	/**
	 * Overwritten by every row that binds a match, so it holds the match of whichever row was
	 * bound last, not that of a fixed position.
	 */
	private MatchInfo currentMatch=new MatchInfo();
	private UserInfo currentRace=new UserInfo();
	/**
	 * Public so collaborators built with this adapter can reach it; init replaces it with a fresh
	 * item.
	 */
	public BetSlip.BetItem selection=null;
	public HashMap<String,String>extras= new HashMap<String,String>();
	public boolean isLoading=false;
	private boolean isRefreshing=false;
	private int count=0;
	/**
	 * Starts at -1; nothing in this class assigns it.
	 */
	public int selectedPosition=-1;
	/**
	 * Guards the timer so schedule is called only once per adapter, however often rows rebind.
	 */
	private boolean firstRun=true;
	/**
	 * Keyed only by "GoMatch" (row 1) and "RaceMatch" (row 2), so it holds at most two records and
	 * each rebind replaces the earlier one. timeViews uses the same keys for the clock TextView.
	 */
	TreeMap<String,MatchRecord> matchInfos=new TreeMap<String,MatchRecord>();
	TreeMap<String,TextView> timeViews=new TreeMap<String,TextView>();
	Message message=Message.obtain();
	
	
	public HomePageBkMatchListAdapter(Context context) {
		this.context = context;
		init();
		
	}
	/**
	 * Clears the stored clock records but leaves timeViews as it is; getView refills both for rows
	 * 1 and 2. Nothing here asks the list to redraw.
	 */
	public void setMatchData(TripleStringGroupResponse match){
		this.matchData=match;
		matchInfos.clear();
	}
	
	public void init() {
    	// BetItem is an inner class, so it needs an enclosing BetSlip instance. Odds type and
    	// handicap both start as "0".
    	selection = (new BetSlip()).new BetItem();
    	selection.oddsType = "0";
		selection.handicap = "0";

    }

	/**
	 * The row count is fixed at 3 whatever the data holds, because each position stands for one
	 * category list.
	 */
	@Override
	public int getCount() {
		return 3;
	}

	/**
	 * Rows are built straight from matchData by position, so no item object or id is exposed.
	 */
	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// View-holder pattern: a new row is inflated and its child views looked up once, then kept
		// in the tag so recycled rows skip findViewById.
		ViewHolder holder=null;
		if(convertView==null){
			convertView=View.inflate(context, R.layout.home_page_bk_item, null);
			holder=new ViewHolder();
			holder.titleLayout=(RelativeLayout)convertView.findViewById(R.id.rl_title);
			holder.typeText=(TextView)convertView.findViewById(R.id.titleType);
			holder.contentText=(TextView)convertView.findViewById(R.id.titleConent);
			
			holder.leagueText=(TextView)convertView.findViewById(R.id.leagueS);
			holder.vsText=(TextView)convertView.findViewById(R.id.contentVs);
			holder.timeText=(TextView)convertView.findViewById(R.id.time);
			holder.sectionText=(TextView)convertView.findViewById(R.id.section);
			holder.goDetailLayout=(LinearLayout)convertView.findViewById(R.id.ll_goDetail);
			holder.wholeLayout=(LinearLayout)convertView.findViewById(R.id.wholeDetail);
			
			holder.raceLayout=(RelativeLayout)convertView.findViewById(R.id.forRace);
			holder.raceCountText=(TextView)convertView.findViewById(R.id.raceCount);
			holder.raceTypeText=(TextView)convertView.findViewById(R.id.racetype);
			
			holder.item1Layout=(RelativeLayout)convertView.findViewById(R.id.rl_item1);
			holder.content1Text=(TextView)convertView.findViewById(R.id.content1);
			holder.odds1Text=(TextView)convertView.findViewById(R.id.odds1);
			holder.img1=(ImageView)convertView.findViewById(R.id.img1);
			
			holder.item2Layout=(RelativeLayout)convertView.findViewById(R.id.rl_item2);
			holder.content2Text=(TextView)convertView.findViewById(R.id.content2);
			holder.odds2Text=(TextView)convertView.findViewById(R.id.odds2);
			holder.img2=(ImageView)convertView.findViewById(R.id.img2);
			
			holder.playTypeLayout=(LinearLayout)convertView.findViewById(R.id.playTypeDetail);
			
			holder.bottomLine=convertView.findViewById(R.id.bottomLine);
			convertView.setTag(holder);
			
		}else{
			holder=(ViewHolder)convertView.getTag();
		}
		
		// Each position branch fills these; num is the row index later given to bindItem and used
		// in the enabling check.
		DetailResponse detail=null;
		BetType item=null;
		int num=0;
		if(position==0){
			num=0;
			holder.typeText.setText(context.getString(R.string.basketball003));
			if(matchData!=null&&matchData.firstList.size()>0){
				holder.wholeLayout.setVisibility(View.VISIBLE);
				detail=matchData.firstList.get(0);
				currentMatch=detail.match;
				
				// The header shows codes[0] with one string when the list has a match. With no
				// match it shows codes[0] with another string, falling back to "0" when codes is
				// missing, empty or "0".
				holder.contentText.setText(matchData.codes[0]+context.getString(R.string.home_page_001));
				holder.raceLayout.setVisibility(View.GONE);
				
				holder.vsText.setText(detail.match.hostName+" "+"VS"+" "+detail.match.guestName);
				// Takes characters 5 to 15 of matchDate; for a "yyyy-MM-dd HH:mm:ss" string this
				// gives "MM-dd HH:mm".
				holder.timeText.setText(detail.match.matchDate.subSequence(5, 16)+" "+context.getString(R.string.basketballSingleMatch008));
				holder.sectionText.setVisibility(View.GONE);
				if(detail.whole.items.size()>0){
					item=(BetType)detail.whole.items.get(0);
				}
				holder.goDetailLayout.setOnClickListener(new BkBeforeMatchClickListener(this));
			}else{
				holder.wholeLayout.setVisibility(View.GONE);
				if(matchData!=null&&matchData.codes!=null&&(matchData.codes.length>0)&&!"0".equals(matchData.codes[0])){
					holder.contentText.setText(matchData.codes[0]+context.getString(R.string.home_page_002));
				}else{
					holder.contentText.setText("0"+context.getString(R.string.home_page_001));
				}
				
			}
			
			holder.titleLayout.setOnClickListener(new BkHomeIndexClickListener(this));
		}else if(position==1){
			num=1;
			holder.typeText.setText(context.getString(R.string.basketball002));
			if(matchData!=null&&matchData.secondList.size()>0){
				holder.wholeLayout.setVisibility(View.VISIBLE);
				detail=matchData.secondList.get(0);
				
				holder.contentText.setText(matchData.codes[1]+context.getString(R.string.home_page_001));
				currentMatch=detail.match;
				holder.raceLayout.setVisibility(View.GONE);
				
				// scores[0] belongs to the host and scores[1] to the guest, in the same order as
				// the names.
				holder.vsText.setText(detail.match.hostName+" "+detail.match.scores[0]+" : "+detail.match.scores[1]+" "+detail.match.guestName);
				holder.sectionText.setVisibility(View.VISIBLE);
				holder.sectionText.setText(getScoreLabel(detail.match.sectionCode));
				holder.timeText.setText(formatDuration(detail.match.playTime));
				
				// remembered so the timer task can keep the match clock running
				MatchRecord record=new MatchRecord();
				record.label=currentMatch.timeLabel;
				record.time=currentMatch.playTime;
				matchInfos.put("GoMatch", record);
				timeViews.put("GoMatch", holder.timeText);
				if(detail.whole.items.size()>0){
					item=(BetType)detail.whole.items.get(0);
				}
				holder.goDetailLayout.setOnClickListener(new BkRollBallClickListener(this));
			}else{
				holder.wholeLayout.setVisibility(View.GONE);
				if(matchData!=null&&matchData.codes!=null&&(matchData.codes.length>1)&&!"0".equals(matchData.codes[1])){
					holder.contentText.setText(matchData.codes[1]+context.getString(R.string.home_page_002));
				}else{
					holder.contentText.setText("0"+context.getString(R.string.home_page_001));
				}
				
			}
			
			holder.titleLayout.setOnClickListener(new BkHomeClickListener(this));
		}else if(position==2){
			num=2;
			holder.typeText.setText(context.getString(R.string.basketball009));
			if(matchData!=null&&matchData.thirdList.size()>0){
				holder.wholeLayout.setVisibility(View.VISIBLE);
				detail=matchData.thirdList.get(0);
				currentMatch=detail.match;
				
				holder.contentText.setText(matchData.codes[2]+context.getString(R.string.home_page_001));
				holder.raceLayout.setVisibility(View.VISIBLE);
				
				holder.vsText.setText(detail.match.hostName+" "+detail.match.scores[0]+" : "+detail.match.scores[1]+" "+detail.match.guestName);
				holder.sectionText.setVisibility(View.VISIBLE);
				holder.sectionText.setText(getScoreLabel(detail.match.sectionCode));
				holder.timeText.setText(formatDuration(detail.match.playTime));
				
				// remembered so the timer task can keep the match clock running
				MatchRecord record=new MatchRecord();
				record.label=currentMatch.timeLabel;
				record.time=currentMatch.playTime;
				matchInfos.put("RaceMatch", record);
				timeViews.put("RaceMatch", holder.timeText);
				
				// Set even when userInfo is null; the race line below is filled only when it is
				// present.
				currentRace=detail.userInfo;
				if(detail.userInfo!=null){
					holder.raceCountText.setText(context.getString(R.string.race_mode002)+detail.userInfo.nickname+context.getString(R.string.race_mode003));
					// Token "1" and token "2" each pick their own mode label, and any other value
					// gets a third label.
					if(detail.userInfo.token.equals("1")){
						holder.raceTypeText.setText(context.getString(R.string.race_mode004));
					}else if(detail.userInfo.token.equals("2")){
						holder.raceTypeText.setText(context.getString(R.string.race_mode005));
					}else{
						holder.raceTypeText.setText(context.getString(R.string.race_mode006));
					}
				}
				
				if(detail.whole.items.size()>0){
					item=(BetType)detail.whole.items.get(0);
				}
				holder.goDetailLayout.setOnClickListener(new BkMatchActionClickListener(this));
			}else{
				holder.wholeLayout.setVisibility(View.GONE);
				if(matchData!=null&&matchData.codes!=null&&(matchData.codes.length>2)&&!"0".equals(matchData.codes[2])){
					holder.contentText.setText(matchData.codes[2]+context.getString(R.string.home_page_002));
				}else{
					holder.contentText.setText("0"+context.getString(R.string.home_page_001));
				}
			}
			
			holder.titleLayout.setOnClickListener(new BkHomeTabClickListener(this));
		}
		
		
		
		
		// The bet block is touched only when a row has a match. Rows without one keep whatever
		// their recycled views last showed, hidden inside wholeLayout.
		if(detail!=null){
			holder.leagueText.setText(detail.match.leagueName);
			// With no bet type, or a count of 0, the block is hidden and both options are
			// disabled.
			if(item==null||item.count==0){
				holder.bottomLine.setVisibility(View.GONE);
				holder.playTypeLayout.setVisibility(View.GONE);
				holder.item1Layout.setEnabled(false);
				holder.item2Layout.setEnabled(false);
			}else{
				holder.bottomLine.setVisibility(View.VISIBLE);
				holder.playTypeLayout.setVisibility(View.VISIBLE);
				// Options start enabled when count is not 1 and the row is not row 2, or row 2's
				// token is "2". The host gets -ratio and the guest +ratio, so a ratio of 3.5 gives
				// "-3.5" and "+3.5".
				if(item.count!=1&&(num!=2||(detail.userInfo!=null&&detail.userInfo.token.equals("2")))){
					holder.item1Layout.setEnabled(true);
					holder.item2Layout.setEnabled(true);
					// The font tag makes Html.fromHtml colour the handicap yellow; the disabled
					// branch uses plain text instead.
					String t1=detail.match.hostName+" "+"<font size=1 color =#ffe900>"+formatSignedOdds(-item.ratio)+"</font>"+" "+context.getString(R.string.activity_playType001);
					String t2=detail.match.guestName+" "+"<font size=1 color =#ffe900>"+formatSignedOdds(item.ratio)+"</font>"+" "+context.getString(R.string.activity_playType001);
					holder.content1Text.setText(Html.fromHtml(t1.trim()));
					holder.content2Text.setText(Html.fromHtml(t2.trim()));
					holder.odds1Text.setTextColor(Color.parseColor("#FFE900"));
					holder.odds2Text.setTextColor(Color.parseColor("#FFE900"));
				}else{
					holder.item1Layout.setEnabled(false);
					holder.item2Layout.setEnabled(false);
					holder.content1Text.setText(detail.match.hostName+" "+formatSignedOdds(-item.ratio)+" "+context.getString(R.string.activity_playType001));
					holder.content2Text.setText(detail.match.guestName+" "+formatSignedOdds(item.ratio)+" "+context.getString(R.string.activity_playType001));
					holder.odds1Text.setTextColor(Color.WHITE);
					holder.odds2Text.setTextColor(Color.WHITE);
				}
				
				
				
				// options[0] is the guest's odds and goes to odds2, and options[1] is the host's
				// and goes to odds1. Each must be non-empty, at least 1.01 and have count exactly
				// 2. Otherwise that side shows "-", is disabled, and its text is rewritten without
				// the colour markup.
				if(item.options!=null&&item.options.size()>0){
					if(!TextUtils.isEmpty(item.options.get(0))&&isOddsValid(item.options.get(0))&&item.count==2){
						holder.odds2Text.setText(item.options.get(0));
					}else{
						holder.odds2Text.setText("-");
						holder.item2Layout.setEnabled(false);
						holder.odds2Text.setTextColor(Color.WHITE);
						holder.content2Text.setText(detail.match.guestName+" "+formatSignedOdds(item.ratio)+" "+context.getString(R.string.activity_playType001));
					}
					if(item.options.size()>1&&!TextUtils.isEmpty(item.options.get(1))&&isOddsValid(item.options.get(1))&&item.count==2){
						holder.odds1Text.setText(item.options.get(1));
						
					}else{
						holder.odds1Text.setText("-");
						holder.item1Layout.setEnabled(false);
						holder.odds1Text.setTextColor(Color.WHITE);
						holder.content1Text.setText(detail.match.hostName+" "+formatSignedOdds(-item.ratio)+" "+context.getString(R.string.activity_playType001));
					}
					
					
				}else{
					holder.odds1Text.setText("-");
					holder.odds2Text.setText("-");
					holder.item1Layout.setEnabled(false);
					holder.item2Layout.setEnabled(false);
					holder.odds1Text.setTextColor(Color.WHITE);
					holder.odds2Text.setTextColor(Color.WHITE);
				}
				
			}
			
			// This must come after the odds and content text are set, because bindItem reads those
			// TextViews. The host option passes bet bits "2" and the guest option passes "1".
			if(item!=null){
				bindItem(holder.item1Layout,holder.img1,"2", num, detail, holder.odds1Text.getText().toString(),String.valueOf(item.ratio),holder.content1Text.getText().toString());
				bindItem(holder.item2Layout,holder.img2,"1", num, detail, holder.odds2Text.getText().toString(),String.valueOf(item.ratio),holder.content2Text.getText().toString());
			}
			// the clock refresh is started only once
			if(firstRun){
				firstRun=false;
				timer.schedule(timerTask, 1000, 1000);
			}
			
		}
		
		return convertView;
		
	}
	class ViewHolder{
		LinearLayout wholeLayout;
		RelativeLayout titleLayout;
		TextView typeText;
		TextView contentText;
		
		TextView leagueText;
		TextView timeText;
		TextView vsText;
		TextView sectionText;
		LinearLayout goDetailLayout;
		RelativeLayout raceLayout;
		TextView raceCountText;
		TextView raceTypeText;
		
		RelativeLayout item1Layout;
		ImageView img1;
		TextView content1Text;
		TextView odds1Text;
		
		RelativeLayout item2Layout;
		ImageView img2;
		TextView content2Text;
		TextView odds2Text;
		
		LinearLayout playTypeLayout;
		View bottomLine;
	}
	
	/**
	 * Recycled rows could still show an earlier selection, so each bind clears the selected state,
	 * background and check image. It then attaches a listener that carries this row's match, odds
	 * text, handicap, bet bits, row index, views and title.
	 */
	private void bindItem(RelativeLayout layout,ImageView img,String betTypeBits,int sortbit,DetailResponse detail,String option,String handicap,String title){
		layout.setSelected(false);
		layout.setBackgroundResource(R.drawable.form_transparent5);
		img.setVisibility(View.INVISIBLE);
		layout.setOnClickListener(new MatchItemClickListener(this,detail,option,handicap,betTypeBits,sortbit,layout,img,title));
	}
	/**
	 * Maps period codes "0" to "10" to label strings. Code "3" uses basketballScoreForm004, so
	 * from there on the resource number is one above the code. Any other code returns "".
	 */
	public  String getScoreLabel(String num){
	 	String score="";
	 	if(num.equals("0")){
	 		score=context.getString(R.string.basketballScoreForm014);
	     }else if(num.equals("1")){
	 		score=context.getString(R.string.basketballScoreForm001);
	     }else if(num.equals("2")){
	    	score=context.getString(R.string.basketballScoreForm002);
	     }else if(num.equals("3")){
	    	score=context.getString(R.string.basketballScoreForm004);
	     }else if(num.equals("4")){
	    	score=context.getString(R.string.basketballScoreForm005);
	     }else if(num.equals("5")){
	    	score=context.getString(R.string.basketballScoreForm006);
	     }else if(num.equals("6")){
	    	score=context.getString(R.string.basketballScoreForm007);
	     }else if(num.equals("7")){
	    	score=context.getString(R.string.basketballScoreForm008);
	     }else if(num.equals("8")){
	    	score=context.getString(R.string.basketballScoreForm009);
	     }else if(num.equals("9")){
	    	score=context.getString(R.string.basketballScoreForm010);
	     }else if(num.equals("10")){
	    	score=context.getString(R.string.basketballScoreForm011);
	     }	     
	 	return score;
	 }
	 /**
	  * Turns milliseconds into zero-padded mm:ss, and 0 into a fixed string. For example, 754000
	  * gives 12 min and 34 s, "12:34", and 65000 gives "01:05". Minutes above 99 print all their
	  * digits.
	  */
	 String formatDuration(long millies){
			String matchTimeString="";
			if(millies==0){
				matchTimeString=context.getString(R.string.activity_001);
			}else{
				long minnute=millies/60000;
				long sec=(millies%60000)/1000;
				String min1=String.valueOf(minnute);
				String sec1=String.valueOf(sec);
				String min2="";
				String sec2="";
				if(min1.length()<2){
					min1="0"+min1;
				}
				if(sec1.length()<2){
					sec1="0"+sec1;
				}
				min2=min1;
				sec2=sec1;
				matchTimeString=min2+":"+sec2;
			}
			
			return matchTimeString;
		}
	 /**
	  * Parses the text as a double and accepts only values of 1.01 or more. "1.01" passes, "1.0"
	  * fails, and unparsable text such as "-" fails because the exception leaves the flag false.
	  */
	 public boolean isOddsValid(String result){
			boolean flag=false;
			try{
				double d=Double.parseDouble(result);
				if(d<1.01){
					flag=false;
				}else{
					flag=true;
				}
			}catch(Exception ex){

			}
			
			return flag;
		}
	/**
	 * This and the timer fields below are initialised before the constructor body runs, so the
	 * handler and task already reference this adapter when init is called.
	 */
	Handler handler = new BkOddsHandler(this);
	
		/**
		 * Creating the Timer starts its background thread; tasks run only once getView schedules
		 * timerTask.
		 */
		public Timer timer=new Timer();

	    TimerTask timerTask=new BkRefreshTimerTask(this);
		/**
		 * Clock snapshot for a live row: the label and play time in milliseconds, boxed as a Long.
		 */
		class MatchRecord{
			String label;
			Long time;
		}
		/**
		 * Negative values keep their own minus sign and everything else gets "+". For example, 2.5
		 * gives "+2.5" and -2.5 gives "-2.5".
		 */
		private String formatSignedOdds(float f){
			String value;
			if(f<0){
				value=String.valueOf(f);
			}else{
				value="+"+String.valueOf(f);
			}
			return value;
		}
		
}
