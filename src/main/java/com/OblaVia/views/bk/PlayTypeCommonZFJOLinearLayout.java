/*
 * Shows a two-sided odds row from the play_type_item4 layout and turns a tap on either side into a
 * filled-in bet item that is shown in a betting dialog. initView inflates the layout, binds the
 * views, and attaches click listeners to the guest and host areas; each listener is built with
 * this view and the context. setSubOrder must supply the BetItem before placeBet runs, because
 * placeBet writes the odds type, handicap, match id, side code and chosen odds into that shared
 * object.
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

public class PlayTypeCommonZFJOLinearLayout extends LinearLayout
{
	public RelativeLayout guestLayout;
	public RelativeLayout hostLayout;
	
	public TextView typeName;
	public TextView team1Name;
	public TextView team1Odds;
	public TextView team2Name;
	public TextView team2Odds;
	
	public ImageView guestImg;
	public ImageView hostImg;
	
	/**
	 * Set by the caller. Its first letter picks the odds type in placeBet, and the whole string is
	 * stored as the bet item's note.
	 */
	public String sideCode = "";
	/**
	 * Both slots start null. An "H" side code calls equals on slot 0, so that slot must be filled.
	 * Any prefix other than "W" or "H" copies slot 1 as the handicap.
	 */
	public String[] extraInfo = new String[2];
	
	/**
	 * Stays null until setSubOrder runs; placeBet writes into it without a check.
	 */
	private BetItem subOrder = null;
	
	
	public PlayTypeCommonZFJOLinearLayout(Context context)
	{
		super(context);
		initView(context);
	}

	public PlayTypeCommonZFJOLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	public PlayTypeCommonZFJOLinearLayout(Context context, AttributeSet attrs, int defStyle)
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
		View v = View.inflate(context, R.layout.play_type_item4, this);
		
		this.typeName = (TextView) v.findViewById(R.id.item4_typeName);
		this.team1Name = (TextView) v.findViewById(R.id.item4_team1);
		this.team1Odds = (TextView) v.findViewById(R.id.item4_team1_odds);
		this.team2Name = (TextView) v.findViewById(R.id.item4_team2);
		this.team2Odds = (TextView) v.findViewById(R.id.item4_team2_odds);
		
		this.guestImg = (ImageView) v.findViewById(R.id.guestImg);
		this.hostImg = (ImageView) v.findViewById(R.id.hostImg);
		
		this.guestLayout = (RelativeLayout) v.findViewById(R.id.rl_guest);
		this.hostLayout = (RelativeLayout) v.findViewById(R.id.rl_host);
		
		//set the bet listener
		this.guestLayout.setOnClickListener(new CommonGuestClickListener(this, context));
		this.hostLayout.setOnClickListener(new CommonHostClickListener(this, context));
	}
	
	/**
	 * Enabled areas take clicks and show yellow odds; disabled areas show white odds and, being
	 * disabled, deliver no clicks.
	 */
	public void setOddsEnabled(boolean enable)
	{
		if(enable)
		{
			this.guestLayout.setEnabled(true);
			this.hostLayout.setEnabled(true);
			
			this.team1Odds.setTextColor(Color.parseColor("#FFE900"));
			this.team2Odds.setTextColor(Color.parseColor("#FFE900"));
		}
		else
		{
			this.guestLayout.setEnabled(false);
			this.hostLayout.setEnabled(false);
			
			this.team1Odds.setTextColor(Color.WHITE);
			this.team2Odds.setTextColor(Color.WHITE);
		}
	}
	
	public void placeBet(Context context, int buttonIndex, boolean isSelectedLive)
	{
		// odds type and handicap depend on the prefix of the side code
		if(sideCode.startsWith("W"))
		{
			// A "W" prefix fixes both odds type and handicap at "0".
			subOrder.oddsType = "0";
			subOrder.handicap = "0";
		}
		else if(sideCode.startsWith("H"))
		{
			// An "H" prefix gives handicap "1" when extraInfo[0] is "1" and "2" for any other
			// value, for example "3".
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
			// Any other prefix gets odds type "2" and takes the handicap straight from
			// extraInfo[1].
			subOrder.oddsType = "2";	
			subOrder.handicap = extraInfo[1];
		}
		
		/**
		 * set subOrder data and launch betting panel
		 */
		switch (buttonIndex)
		{
			// Index 1 bets on the host area with scoreA "2", team2's odds and team2's name.
			// Indices other than 1 and 2 still set the odds type and handicap above but open no
			// dialog.
			case 1:
				subOrder.matchId = "604";
				subOrder.note = sideCode;
				subOrder.scoreA = "2";
				subOrder.scoreB = this.team2Odds.getText().toString();
				// No method in this class clears this highlight or the tick.
				hostLayout.setBackgroundResource(R.drawable.btn_play_type_select);
				hostImg.setVisibility(View.VISIBLE);
				BettingDialogs.showBettingDialog(context, this.typeName.getText().toString(), this.team2Name.getText().toString(), subOrder, isSelectedLive, true);
				break;
			// Index 2 is the guest side, with scoreA "1" and team1's odds and name.
			case 2:
				subOrder.matchId = "604";
				subOrder.note = sideCode;
				subOrder.scoreA = "1";
				subOrder.scoreB = this.team1Odds.getText().toString();
				guestLayout.setBackgroundResource(R.drawable.btn_play_type_select);
				guestImg.setVisibility(View.VISIBLE);
				BettingDialogs.showBettingDialog(context, this.typeName.getText().toString(), this.team1Name.getText().toString(), subOrder, isSelectedLive, true);
				break;
		}
	}
}
