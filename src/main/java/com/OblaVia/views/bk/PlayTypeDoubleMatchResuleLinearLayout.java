/*
 * Shows six selectable odds cells from play_type_item2 and turns a tap on one into a bet item with
 * match id "606" that is shown in a betting dialog. initView binds the six odds texts, tick images
 * and cell layouts, then hooks one listener to each cell; each listener is built with this view
 * and the context. The caller supplies the BetItem through setSubOrder and fills sideCode and
 * extraInfo before calling placeBet. placeBet first derives the odds type and handicap from the
 * side code, then writes the chosen cell's number and odds. setOddsEnabled toggles all six cells
 * and their odds colours at once.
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

public class PlayTypeDoubleMatchResuleLinearLayout extends LinearLayout
{
	/**
	 * Text views, images and layouts line up by number: cell n uses oddsnText, selectImgn and
	 * itemnLayout in placeBet.
	 */
	public TextView odds1Text;
	public TextView odds2Text;
	public TextView odds3Text;
	public TextView odds4Text;
	public TextView odds5Text;
	public TextView odds6Text;
	
	private ImageView selectImg1;
	private ImageView selectImg2;
	private ImageView selectImg3;
	private ImageView selectImg4;
	private ImageView selectImg5;
	private ImageView selectImg6;
	
	private RelativeLayout item1Layout;
	private RelativeLayout item2Layout;
	private RelativeLayout item3Layout;
	private RelativeLayout item4Layout;
	private RelativeLayout item5Layout;
	private RelativeLayout item6Layout;

	/**
	 * Its first letter picks the odds type in placeBet, and the full string is stored as the bet
	 * item's note.
	 */
	public String sideCode = "";
	/**
	 * Both slots start null. An "H" side code calls equals on slot 0, so that slot must be set
	 * first. Any prefix other than "W" or "H" copies slot 1 as the handicap, which may still be
	 * null.
	 */
	public String[] extraInfo = new String[2];
	
	/**
	 * Null until setSubOrder runs. placeBet writes to it without a check, so calling placeBet
	 * first throws a NullPointerException.
	 */
	private BetItem subOrder = null;
	
	
	public PlayTypeDoubleMatchResuleLinearLayout(Context context)
	{
		super(context);
		initView(context);
	}

	public PlayTypeDoubleMatchResuleLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	public PlayTypeDoubleMatchResuleLinearLayout(Context context, AttributeSet attrs, int defStyle)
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
		// Inflating with this view as root makes the layout's views its children, so the
		// findViewById lookups below search that subtree.
		View v = View.inflate(context, R.layout.play_type_item2, this);
		
		this.odds1Text = (TextView) v.findViewById(R.id.odds1);
		this.odds2Text = (TextView) v.findViewById(R.id.odds2);
		this.odds3Text = (TextView) v.findViewById(R.id.odds3);
		this.odds4Text = (TextView) v.findViewById(R.id.odds4);
		this.odds5Text = (TextView) v.findViewById(R.id.odds5);
		this.odds6Text = (TextView) v.findViewById(R.id.odds6);
		
		this.selectImg1 = (ImageView) v.findViewById(R.id.img1);
		this.selectImg2 = (ImageView) v.findViewById(R.id.img2);
		this.selectImg3 = (ImageView) v.findViewById(R.id.img3);
		this.selectImg4 = (ImageView) v.findViewById(R.id.img4);
		this.selectImg5 = (ImageView) v.findViewById(R.id.img5);
		this.selectImg6 = (ImageView) v.findViewById(R.id.img6);
		
		this.item1Layout = (RelativeLayout) v.findViewById(R.id.item1);
		this.item2Layout = (RelativeLayout) v.findViewById(R.id.item2);
		this.item3Layout = (RelativeLayout) v.findViewById(R.id.item3);
		this.item4Layout = (RelativeLayout) v.findViewById(R.id.item4);
		this.item5Layout = (RelativeLayout) v.findViewById(R.id.item5);
		this.item6Layout = (RelativeLayout) v.findViewById(R.id.item6);
		
		//set the bet listener
		this.item1Layout.setOnClickListener(new DoubleMatchItem1Listener(this, context));
		// Listener numbers match cell numbers, so a tap on cell n goes to the listener of the same
		// number.
		this.item2Layout.setOnClickListener(new DoubleMatchItem2Listener(this, context));
		this.item3Layout.setOnClickListener(new DoubleMatchItem3Listener(this, context));
		this.item4Layout.setOnClickListener(new DoubleMatchItem4Listener(this, context));
		this.item5Layout.setOnClickListener(new DoubleMatchItem5Listener(this, context));
		this.item6Layout.setOnClickListener(new DoubleMatchItem6Listener(this, context));
	}
	
	/**
	 * Enabled cells take clicks and show their odds in yellow (#FFE900). Disabled cells show white
	 * odds and, being disabled, deliver no clicks.
	 */
	public void setOddsEnabled(boolean enable)
	{
		if(enable)
		{
			this.item1Layout.setEnabled(true);
			this.item2Layout.setEnabled(true);
			this.item3Layout.setEnabled(true);
			this.item4Layout.setEnabled(true);
			this.item5Layout.setEnabled(true);
			this.item6Layout.setEnabled(true);
			
			this.odds1Text.setTextColor(Color.parseColor("#FFE900"));
			this.odds2Text.setTextColor(Color.parseColor("#FFE900"));
			this.odds3Text.setTextColor(Color.parseColor("#FFE900"));
			this.odds4Text.setTextColor(Color.parseColor("#FFE900"));
			this.odds5Text.setTextColor(Color.parseColor("#FFE900"));
			this.odds6Text.setTextColor(Color.parseColor("#FFE900"));
		}
		else
		{
			this.item1Layout.setEnabled(false);
			this.item2Layout.setEnabled(false);
			this.item3Layout.setEnabled(false);
			this.item4Layout.setEnabled(false);
			this.item5Layout.setEnabled(false);
			this.item6Layout.setEnabled(false);
			
			this.odds1Text.setTextColor(Color.WHITE);
			this.odds2Text.setTextColor(Color.WHITE);
			this.odds3Text.setTextColor(Color.WHITE);
			this.odds4Text.setTextColor(Color.WHITE);
			this.odds5Text.setTextColor(Color.WHITE);
			this.odds6Text.setTextColor(Color.WHITE);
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
			// An "H" prefix gives handicap "1" when extraInfo[0] equals "1" and "2" for any other
			// value.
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
			// Any other prefix gets odds type "2", with extraInfo[1] copied as the handicap.
			subOrder.oddsType = "2";	
			subOrder.handicap = extraInfo[1];
		}
		
		/**
		 * set subOrder data and launch betting panel
		 */
		switch (buttonIndex)
		{
			// Each case highlights its cell, shows its tick, sets scoreA to the cell number and
			// sets scoreB to that cell's odds text. The dialog title is basketballPlayType000, and
			// the labels run from basketballPlayType003 for cell 1 to basketballPlayType008 for
			// cell 6. For example, index 4 gives scoreA "4", odds4Text and label
			// basketballPlayType006. Indices outside 1 to 6 change only the odds type and
			// handicap.
			case 1:
				// No method in this class clears the selected background or the tick, so a later
				// tap on another cell leaves this one highlighted too.
				this.item1Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.selectImg1.setVisibility(View.VISIBLE);
				
				this.subOrder.matchId = "606";
				this.subOrder.note = sideCode;
				this.subOrder.scoreA = "1";
				this.subOrder.scoreB = this.odds1Text.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayType000), context.getString(R.string.basketballPlayType003), subOrder, isSelectedLive, true);
				break;
			// Cell 2 gives scoreA "2", uses odds2Text and takes basketballPlayType004 as its
			// label.
			case 2:
				this.item2Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.selectImg2.setVisibility(View.VISIBLE);
				
				this.subOrder.matchId = "606";
				this.subOrder.note = sideCode;
				this.subOrder.scoreA = "2";
				this.subOrder.scoreB = this.odds2Text.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayType000), context.getString(R.string.basketballPlayType004), subOrder, isSelectedLive, true);
				break;
			// Cell 3 gives scoreA "3", uses odds3Text and takes basketballPlayType005 as its
			// label.
			case 3:
				this.item3Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.selectImg3.setVisibility(View.VISIBLE);
				
				this.subOrder.matchId = "606";
				this.subOrder.note = sideCode;
				this.subOrder.scoreA = "3";
				this.subOrder.scoreB = this.odds3Text.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayType000), context.getString(R.string.basketballPlayType005), subOrder, isSelectedLive, true);
				break;
			case 4:
				this.item4Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.selectImg4.setVisibility(View.VISIBLE);
				
				this.subOrder.matchId = "606";
				this.subOrder.note = sideCode;
				this.subOrder.scoreA = "4";
				this.subOrder.scoreB = this.odds4Text.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayType000), context.getString(R.string.basketballPlayType006), subOrder, isSelectedLive, true);
				break;
			// Cell 5 gives scoreA "5", uses odds5Text and takes basketballPlayType007 as its
			// label.
			case 5:
				this.item5Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.selectImg5.setVisibility(View.VISIBLE);
				
				this.subOrder.matchId = "606";
				this.subOrder.note = sideCode;
				this.subOrder.scoreA = "5";
				
				this.subOrder.scoreB = this.odds5Text.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayType000), context.getString(R.string.basketballPlayType007), subOrder, isSelectedLive, true);
				break;
			// Cell 6 is the last case; it gives scoreA "6", uses odds6Text and takes
			// basketballPlayType008 as its label.
			case 6:
				this.item6Layout.setBackgroundResource(R.drawable.btn_play_type_select);
				this.selectImg6.setVisibility(View.VISIBLE);
				
				this.subOrder.matchId = "606";
				this.subOrder.note = sideCode;
				this.subOrder.scoreA = "6";
				this.subOrder.scoreB = this.odds6Text.getText().toString();
				BettingDialogs.showBettingDialog(context, context.getString(R.string.basketballPlayType000), context.getString(R.string.basketballPlayType008), subOrder, isSelectedLive, true);
				break;
		}
	}
}
