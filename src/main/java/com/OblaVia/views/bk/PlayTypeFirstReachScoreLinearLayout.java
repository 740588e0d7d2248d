/*
 * Shows a three-by-three grid of host, guest and neither odds from play_type_item3, in rows read
 * from the 10, 15 and 20 views, and turns a tap into a bet item shown in a betting dialog.
 * initView binds the views, disables all three rows and attaches one listener to each odds text;
 * each listener is built with this view and the context. Each row has its own side code and its
 * own place method: placeFirstBet, placeSecondBet and placeThirdBet write match ids "611", "610"
 * and "609". extraInfo and the BetItem from setSubOrder are shared by all three methods. A row
 * must be switched on with setRowEnabled before its odds take clicks.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.protocal.bettype.BetSlip.BetItem;
import com.OblaVia.utils.BettingDialogs;

public class PlayTypeFirstReachScoreLinearLayout extends LinearLayout
{
	/**
	 * Cell backgrounds used by the place methods: item1 to item3 hold the guest cells of rows 1 to
	 * 3, item4 to item6 hold the host cells, and item7 to item9 hold the neither cells.
	 */
	private RelativeLayout item1Layout;
	private RelativeLayout item2Layout;
	private RelativeLayout item3Layout;
	private RelativeLayout item4Layout;
	private RelativeLayout item5Layout;
	private RelativeLayout item6Layout;
	private RelativeLayout item7Layout;
	private RelativeLayout item8Layout;
	private RelativeLayout item9Layout;
	
	public TextView typeName;
	public TextView hostName;
	public TextView guestName;
	/**
	 * The odds texts, not the item layouts, carry the click listeners, and they are what
	 * setRowEnabled switches on and off.
	 */
	public TextView guest10Odds;
	public TextView guest15Odds;
	public TextView guest20Odds;
	public TextView host10Odds;
	public TextView host15Odds;
	public TextView host20Odds;
	public TextView neither10Odds;
	public TextView neither15Odds;
	public TextView neither20Odds;
	
	/**
	 * Tick images shown on the selected cell; no method in this class hides them again.
	 */
	private ImageView guest10Img;
	private ImageView guest15Img;
	private ImageView guest20Img;
	private ImageView host10Img;
	private ImageView host15Img;
	private ImageView host20Img;
	private ImageView neither10Img;
	private ImageView neither15Img;
	private ImageView neither20Img;

	/**
	 * One side code per row: first for the 10 row, second for the 15 row and third for the 20 row.
	 * Each one picks the odds type in its place method and becomes that bet's note.
	 */
	public String firstSideCode = "";
	public String secondSideCode = "";
	public String thirdSideCode = "";
	/**
	 * Shared by all three rows. Slot 0 is read for "H" side codes, and slot 1 is copied as the
	 * handicap for prefixes other than "W" and "H". Both start null.
	 */
	public String[] extraInfo = new String[2];
	
	/**
	 * Null until setSubOrder runs. All three place methods write into it without a check, and
	 * because they share one instance, a bet on one row overwrites the fields left by another.
	 */
	private BetItem subOrder = null;
	
	
	public PlayTypeFirstReachScoreLinearLayout(Context context)
	{
		super(context);
		initView(context);
	}

	public PlayTypeFirstReachScoreLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	public PlayTypeFirstReachScoreLinearLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initView(context);
	}
	
	public void setSubOrder(BetItem subOrder)
	{
		this.subOrder = subOrder;
	}
	
	private void initView(Context context)
	{
		// Inflating with this view as root makes the layout's views its children, so the lookups
		// below search that subtree.
		View v = View.inflate(context, R.layout.play_type_item3, this);
		
		this.typeName = (TextView) v.findViewById(R.id.item3_typeName);
		this.hostName = (TextView) v.findViewById(R.id.hostName);
		this.guestName = (TextView) v.findViewById(R.id.guestName);
		
		this.guest10Odds = (TextView) v.findViewById(R.id.guest10);
		this.guest15Odds = (TextView) v.findViewById(R.id.guest15);
		this.guest20Odds = (TextView) v.findViewById(R.id.guest20);
		this.host10Odds = (TextView) v.findViewById(R.id.host10);
		this.host15Odds = (TextView) v.findViewById(R.id.host15);
		this.host20Odds = (TextView) v.findViewById(R.id.host20);
		this.neither10Odds = (TextView) v.findViewById(R.id.neither10);
		this.neither15Odds = (TextView) v.findViewById(R.id.neither15);
		this.neither20Odds = (TextView) v.findViewById(R.id.neither20);
		
		this.guest10Img = (ImageView) v.findViewById(R.id.guestImg10);
		this.guest15Img = (ImageView) v.findViewById(R.id.guestImg15);
		this.guest20Img = (ImageView) v.findViewById(R.id.guestImg20);
		this.host10Img = (ImageView) v.findViewById(R.id.hostImg10);
		this.host15Img = (ImageView) v.findViewById(R.id.hostImg15);
		this.host20Img = (ImageView) v.findViewById(R.id.hostImg20);
		this.neither10Img = (ImageView) v.findViewById(R.id.neitherImg10);
		this.neither15Img = (ImageView) v.findViewById(R.id.neitherImg15);
		this.neither20Img = (ImageView) v.findViewById(R.id.neitherImg20);
		
		this.item1Layout = (RelativeLayout) v.findViewById(R.id.item1);
		this.item2Layout = (RelativeLayout) v.findViewById(R.id.item2);
		this.item3Layout = (RelativeLayout) v.findViewById(R.id.item3);
		this.item4Layout = (RelativeLayout) v.findViewById(R.id.item4);
		this.item5Layout = (RelativeLayout) v.findViewById(R.id.item5);
		this.item6Layout = (RelativeLayout) v.findViewById(R.id.item6);
		this.item7Layout = (RelativeLayout) v.findViewById(R.id.item7);
		this.item8Layout = (RelativeLayout) v.findViewById(R.id.item8);
		this.item9Layout = (RelativeLayout) v.findViewById(R.id.item9);
		
		// Every row starts disabled with white odds; until a caller enables a row, its three odds
		// texts deliver no clicks.
		this.setRowEnabled(1, false);
		this.setRowEnabled(2, false);
		this.setRowEnabled(3, false);

		//set the bet listener
		this.guest10Odds.setOnClickListener(new FirstReachScoreGuest10Listener(this, context));
		// Each listener class pairs a side with a row, matching the odds text it is attached to.
		this.guest15Odds.setOnClickListener(new FirstReachScoreGuest15Listener(this, context));
		this.guest20Odds.setOnClickListener(new FirstReachScoreGuest20Listener(this, context));
		this.host10Odds.setOnClickListener(new FirstReachScoreHost10Listener(this, context));
		this.host15Odds.setOnClickListener(new FirstReachScoreHost15Listener(this, context));
		this.host20Odds.setOnClickListener(new FirstReachScoreHost20Listener(this, context));
		this.neither10Odds.setOnClickListener(new FirstReachScoreNeither10Listener(this, context));
		this.neither15Odds.setOnClickListener(new FirstReachScoreNeither15Listener(this, context));
		this.neither20Odds.setOnClickListener(new FirstReachScoreNeither20Listener(this, context));
	}
	
	/**
	 * Row 1 covers the 10 odds texts, row 2 the 15 and row 3 the 20. Enabling a row turns its
	 * three texts yellow (#FFE900) and clickable; disabling turns them white and unclickable. Any
	 * other rowIndex matches no case and changes nothing.
	 */
	public void setRowEnabled(int rowIndex, boolean enable)
	{
		switch (rowIndex)
		{
			case 1:
				this.host10Odds.setEnabled(enable);
				this.guest10Odds.setEnabled(enable);
				this.neither10Odds.setEnabled(enable);
				
				if(enable)
				{
					this.guest10Odds.setTextColor(Color.parseColor("#FFE900"));
					this.host10Odds.setTextColor(Color.parseColor("#FFE900"));
					this.neither10Odds.setTextColor(Color.parseColor("#FFE900"));
				}
				else
				{
					this.guest10Odds.setTextColor(Color.WHITE);
					this.host10Odds.setTextColor(Color.WHITE);
					this.neither10Odds.setTextColor(Color.WHITE);
				}
				
				break;
			case 2:
				this.host15Odds.setEnabled(enable);
				this.guest15Odds.setEnabled(enable);
				this.neither15Odds.setEnabled(enable);
			
				if(enable)
				{
					this.guest15Odds.setTextColor(Color.parseColor("#FFE900"));
					this.host15Odds.setTextColor(Color.parseColor("#FFE900"));
					this.neither15Odds.setTextColor(Color.parseColor("#FFE900"));
				}
				else
				{
					this.guest15Odds.setTextColor(Color.WHITE);
					this.host15Odds.setTextColor(Color.WHITE);
					this.neither15Odds.setTextColor(Color.WHITE);
				}
				
				break;
			case 3:
				this.host20Odds.setEnabled(enable);
				this.guest20Odds.setEnabled(enable);
				this.neither20Odds.setEnabled(enable);
				
				if(enable)
				{
					this.guest20Odds.setTextColor(Color.parseColor("#FFE900"));
					this.host20Odds.setTextColor(Color.parseColor("#FFE900"));
					this.neither20Odds.setTextColor(Color.parseColor("#FFE900"));
				}
				else
				{
					this.guest20Odds.setTextColor(Color.WHITE);
					this.host20Odds.setTextColor(Color.WHITE);
					this.neither20Odds.setTextColor(Color.WHITE);
				}
				
				break;
		}
	}
	
	/**
	 * Bets on the row 1 cells with match id "611" and dialog title basketballPlayTypeFA014. Button
	 * 1 is the host cell, 2 the guest cell and 3 the neither cell. scoreA holds the button number
	 * and scoreB the tapped cell's odds text. Other button numbers set only the odds type and
	 * handicap.
	 */
	public void placeFirstBet(Context context, int buttonIndex, boolean isSelectedLive)
	{
		// odds type and handicap depend on the prefix of the side code
		if(firstSideCode.startsWith("W"))
		{
			// A "W" prefix fixes both odds type and handicap at "0".
			subOrder.oddsType = "0";
			subOrder.handicap = "0";
		}
		else if(firstSideCode.startsWith("H"))
		{
			// In this row an "H" prefix gives handicap "1" when extraInfo[0] is "1" and "2"
			// otherwise.
			subOrder.oddsType = "1";
			
			if(extraInfo[0].equals("1"))
			{
				subOrder.handicap = "1";
			}
			else
			{
				subOrder.handicap = "2";
			}
		}
		else
		{
			// Other prefixes get odds type "2", with extraInfo[1] copied as the handicap.
			subOrder.oddsType = "2";	
			subOrder.handicap = extraInfo[1];
		}
		
		/**
		 * set subOrder data and launch betting panel
		 */
		switch (buttonIndex)
		{
			// The host cell highlights item4, shows host10Img and labels the dialog with the text
			// read from hostName.
			case 1:
				this.item4Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.host10Img.setVisibility(View.VISIBLE);
				
				this.subOrder.note = firstSideCode;
				this.subOrder.matchId = "611";
				this.subOrder.scoreA = "1";
				this.subOrder.scoreB = this.host10Odds.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayTypeFA014), this.hostName.getText().toString(), subOrder, isSelectedLive, true);
				break;
			// The guest cell highlights item1, shows guest10Img and uses guestName's text as its
			// label.
			case 2:
				this.item1Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.guest10Img.setVisibility(View.VISIBLE);
				
				this.subOrder.note = firstSideCode;
				this.subOrder.matchId = "611";
				this.subOrder.scoreA = "2";
				this.subOrder.scoreB = this.guest10Odds.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayTypeFA014), this.guestName.getText().toString(), subOrder, isSelectedLive, true);
				break;
			// The neither cell highlights item7 and shows neither10Img. It takes the string
			// basketballPlayType002 as its label instead of a team name.
			case 3:
				this.item7Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.neither10Img.setVisibility(View.VISIBLE);
				
				this.subOrder.note = firstSideCode;
				this.subOrder.matchId = "611";
				this.subOrder.scoreA = "3";
				this.subOrder.scoreB = this.neither10Odds.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayTypeFA014), context.getString(R.string.basketballPlayType002), subOrder, isSelectedLive, true);
				break;
		}
	}
	
	/**
	 * Follows the same flow as placeFirstBet for row 2 (the 15 cells). It uses secondSideCode,
	 * match id "610" and title basketballPlayTypeFA015, with the host, guest and neither cells in
	 * item5, item2 and item8.
	 */
	public void placeSecondBet(Context context, int buttonIndex, boolean isSelectedLive)
	{
		// odds type and handicap depend on the prefix of the side code
		if(secondSideCode.startsWith("W"))
		{
			subOrder.oddsType = "0";
			subOrder.handicap = "0";
		}
		else if(secondSideCode.startsWith("H"))
		{
			// Unlike placeFirstBet, an "H" prefix here gives handicap "0" when extraInfo[0] is "1"
			// and "1" otherwise. For example, extraInfo[0] of "2" yields "1" here but "2" in row
			// 1.
			subOrder.oddsType = "1";
			
			if(extraInfo[0].equals("1"))
			{
				subOrder.handicap = "0";
			}
			else
			{
				subOrder.handicap = "1";
			}
		}
		else
		{
			// Any other prefix gets odds type "2", with the handicap copied from extraInfo[1].
			subOrder.oddsType = "2";	
			subOrder.handicap = extraInfo[1];
		}
		
		/**
		 * set subOrder data and launch betting panel
		 */
		switch (buttonIndex)
		{
			// The host cell sets scoreA "1", takes host15Odds as scoreB and uses the host name as
			// its label.
			case 1:
				this.item5Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.host15Img.setVisibility(View.VISIBLE);
				
				this.subOrder.note = secondSideCode;
				this.subOrder.matchId = "610";
				this.subOrder.scoreA = "1";
				this.subOrder.scoreB = this.host15Odds.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayTypeFA015), this.hostName.getText().toString(), subOrder, isSelectedLive, true);
				break;
			// The guest cell sets scoreA "2" and uses guest15Odds and guestName's text.
			case 2:
				this.item2Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.guest15Img.setVisibility(View.VISIBLE);
				
				this.subOrder.note = secondSideCode;
				this.subOrder.matchId = "610";
				this.subOrder.scoreA = "2";
				this.subOrder.scoreB = this.guest15Odds.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayTypeFA015), this.guestName.getText().toString(), subOrder, isSelectedLive, true);
				break;
			// The neither cell sets scoreA "3" and uses basketballPlayType002 as its label, as in
			// the other rows.
			case 3:
				this.item8Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.neither15Img.setVisibility(View.VISIBLE);
				
				this.subOrder.note = secondSideCode;
				this.subOrder.matchId = "610";
				this.subOrder.scoreA = "3";
				this.subOrder.scoreB = this.neither15Odds.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayTypeFA015), context.getString(R.string.basketballPlayType002), subOrder, isSelectedLive, true);
				break;
		}
	}
	
	/**
	 * Handles row 3 (the 20 cells) with thirdSideCode, match id "609" and title
	 * basketballPlayTypeFA016. Its host, guest and neither cells are item6, item3 and item9.
	 */
	public void placeThirdBet(Context context, int buttonIndex, boolean isSelectedLive)
	{
		// odds type and handicap depend on the prefix of the side code
		if(thirdSideCode.startsWith("W"))
		{
			subOrder.oddsType = "0";
			subOrder.handicap = "0";
		}
		else if(thirdSideCode.startsWith("H"))
		{
			// The "H" handicap mapping matches placeSecondBet: "0" when extraInfo[0] is "1" and
			// "1" otherwise.
			subOrder.oddsType = "1";
			
			if(extraInfo[0].equals("1"))
			{
				subOrder.handicap = "0";
			}
			else
			{
				subOrder.handicap = "1";
			}
		}
		else
		{
			// Other prefixes copy extraInfo[1] as the handicap, with odds type "2".
			subOrder.oddsType = "2";	
			subOrder.handicap = extraInfo[1];
		}
		
		/**
		 * set subOrder data and launch betting panel
		 */
		switch (buttonIndex)
		{
			// The host cell sets scoreA "1", reads host20Odds and labels the dialog with the host
			// name.
			case 1:
				this.item6Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.host20Img.setVisibility(View.VISIBLE);
				
				this.subOrder.note = thirdSideCode;
				this.subOrder.matchId = "609";
				this.subOrder.scoreA = "1";
				this.subOrder.scoreB = this.host20Odds.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayTypeFA016), this.hostName.getText().toString(), subOrder, isSelectedLive, true);
				break;
			// The guest cell sets scoreA "2", reads guest20Odds and labels the dialog with the
			// guest name.
			case 2:
				this.item3Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.guest20Img.setVisibility(View.VISIBLE);
			
				this.subOrder.note = thirdSideCode;
				this.subOrder.matchId = "609";
				this.subOrder.scoreA = "2";
				this.subOrder.scoreB = this.guest20Odds.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayTypeFA016), this.guestName.getText().toString(), subOrder, isSelectedLive, true);
				break;
			// The neither cell sets scoreA "3", reads neither20Odds and labels the dialog with
			// basketballPlayType002.
			case 3:
				this.item9Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.neither20Img.setVisibility(View.VISIBLE);
			
				this.subOrder.note = thirdSideCode;
				this.subOrder.matchId = "609";
				this.subOrder.scoreA = "3";
				this.subOrder.scoreB = this.neither20Odds.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayTypeFA016), context.getString(R.string.basketballPlayType002), subOrder, isSelectedLive, true);
				break;
		}
	}
}
