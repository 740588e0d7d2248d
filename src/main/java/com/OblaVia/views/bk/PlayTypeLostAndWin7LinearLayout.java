/*
 * Shows seven selectable odds cells and turns a chosen item number into a filled bet item shown in
 * a betting dialog. Callers supply the BetItem through setSubOrder and set orderCode,
 * selectedValues and the odds texts. initView wires each cell's layout to its own listener object.
 * selectItem writes the odds type, handicap, a fixed match id, the item number and the cell's odds
 * text into the shared BetItem and then opens the dialog. setButtonsEnabled switches all seven
 * cells and their label colour together.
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

/**
 * 胜负，1-7玩法布局
 */
public class PlayTypeLostAndWin7LinearLayout extends LinearLayout{

	/**
	 * These odds labels are public so the caller can fill them; selectItem copies the chosen
	 * label's text into scoreB.
	 */
	public TextView odds1, odds2, odds3, odds4, odds5, odds6, odds7;
	/**
	 * Its prefix picks the odds type in selectItem: "W" gives "0", "H" gives "1", and anything
	 * else gives "2". It is also copied into the bet's note.
	 */
	public String orderCode = "";
	/**
	 * Index 0 is read only for "H" codes, and index 1 only for other codes that don't start with
	 * "W". Both start null.
	 */
	public String[] selectedValues = new String[2];
	/**
	 * The clickable cells are what receive the listeners, the enabled state and the selected
	 * background; the labels inside them do not.
	 */
	private RelativeLayout itemLayout1, itemLayout2, itemLayout3, itemLayout4,
	        itemLayout5, itemLayout6, itemLayout7;
	private ImageView itemImage1, itemImage2, itemImage3, itemImage4,
	        itemImage5, itemImage6, itemImage7;
	/**
	 * Starts null, so setSubOrder must be called before selectItem.
	 */
	private BetItem subOrder = null;

	public void setSubOrder(BetItem subOrder){
		this.subOrder = subOrder;
	}

	public PlayTypeLostAndWin7LinearLayout(Context context){
		super(context);
		initView(context);
	}

	public PlayTypeLostAndWin7LinearLayout(Context context,
	        AttributeSet attributeSet){
		super(context, attributeSet);
		initView(context);
	}

	public PlayTypeLostAndWin7LinearLayout(Context context,
	        AttributeSet attributeSet, int defStyle){
		super(context, attributeSet, defStyle);
		initView(context);
	}

	/**
	 * Inflates into this view so the lookups find its children. The rl_itemN, oddsN and imgN ids
	 * must exist in the layout with the types used in the casts.
	 */
	private void initView(final Context context){
		View v = View.inflate(context, R.layout.play_type_item7, this);
		odds1 = (TextView) v.findViewById(R.id.odds1);
		odds2 = (TextView) v.findViewById(R.id.odds2);
		odds3 = (TextView) v.findViewById(R.id.odds3);
		odds4 = (TextView) v.findViewById(R.id.odds4);
		odds5 = (TextView) v.findViewById(R.id.odds5);
		odds6 = (TextView) v.findViewById(R.id.odds6);
		odds7 = (TextView) v.findViewById(R.id.odds7);
		itemLayout1 = (RelativeLayout) v.findViewById(R.id.rl_item1);
		itemLayout2 = (RelativeLayout) v.findViewById(R.id.rl_item2);
		itemLayout3 = (RelativeLayout) v.findViewById(R.id.rl_item3);
		itemLayout4 = (RelativeLayout) v.findViewById(R.id.rl_item4);
		itemLayout5 = (RelativeLayout) v.findViewById(R.id.rl_item5);
		itemLayout6 = (RelativeLayout) v.findViewById(R.id.rl_item6);
		itemLayout7 = (RelativeLayout) v.findViewById(R.id.rl_item7);

		itemImage1 = (ImageView) v.findViewById(R.id.img1);
		itemImage2 = (ImageView) v.findViewById(R.id.img2);
		itemImage3 = (ImageView) v.findViewById(R.id.img3);
		itemImage4 = (ImageView) v.findViewById(R.id.img4);
		itemImage5 = (ImageView) v.findViewById(R.id.img5);
		itemImage6 = (ImageView) v.findViewById(R.id.img6);
		itemImage7 = (ImageView) v.findViewById(R.id.img7);

		// Each cell gets its own listener instance, built with this view and the context.
		itemLayout1.setOnClickListener(new PlayType7Item1Listener(this, context));
		itemLayout2.setOnClickListener(new PlayType7Item2Listener(this, context));
		itemLayout3.setOnClickListener(new PlayType7Item3Listener(this, context));
		itemLayout4.setOnClickListener(new PlayType7Item4Listener(this, context));
		itemLayout5.setOnClickListener(new PlayType7Item5Listener(this, context));
		itemLayout6.setOnClickListener(new PlayType7Item6Listener(this, context));
		itemLayout7.setOnClickListener(new PlayType7Item7Listener(this, context));

	}

	/**
	 * Enables or disables all seven cells and switches the label colour. The check marks and
	 * backgrounds are left unchanged.
	 */
	public void setButtonsEnabled(boolean enabled){
		if(enabled){
			itemLayout1.setEnabled(true);
			itemLayout2.setEnabled(true);
			itemLayout3.setEnabled(true);
			itemLayout4.setEnabled(true);
			itemLayout5.setEnabled(true);
			itemLayout6.setEnabled(true);
			itemLayout7.setEnabled(true);
			odds1.setTextColor(Color.parseColor("#FFE900"));
			odds2.setTextColor(Color.parseColor("#FFE900"));
			odds3.setTextColor(Color.parseColor("#FFE900"));
			odds4.setTextColor(Color.parseColor("#FFE900"));
			odds5.setTextColor(Color.parseColor("#FFE900"));
			odds6.setTextColor(Color.parseColor("#FFE900"));
			odds7.setTextColor(Color.parseColor("#FFE900"));

		}else{
			// Disabled cells ignore taps, so no listener fires while the group is off.
			itemLayout1.setEnabled(false);
			itemLayout2.setEnabled(false);
			itemLayout3.setEnabled(false);
			itemLayout4.setEnabled(false);
			itemLayout5.setEnabled(false);
			itemLayout6.setEnabled(false);
			itemLayout7.setEnabled(false);
			odds1.setTextColor(Color.parseColor("#FFFFFF"));
			odds2.setTextColor(Color.parseColor("#FFFFFF"));
			odds3.setTextColor(Color.parseColor("#FFFFFF"));
			odds4.setTextColor(Color.parseColor("#FFFFFF"));
			odds5.setTextColor(Color.parseColor("#FFFFFF"));
			odds6.setTextColor(Color.parseColor("#FFFFFF"));
			odds7.setTextColor(Color.parseColor("#FFFFFF"));

		}
	}

	/**
	 * Unlike the two-row layout, item N maps straight to cell N. The message also comes entirely
	 * from one string resource per item, with no team name.
	 */
	public void selectItem(Context context, int selectItem, boolean isMobile){
		// Example: orderCode "W1" gives oddsType "0" and handicap "0", whatever selectedValues
		// holds.
		if(orderCode.startsWith("W")){
			subOrder.oddsType = "0";
			subOrder.handicap = "0";
		}else if(orderCode.startsWith("H")){
			subOrder.oddsType = "1";
			if(selectedValues[0].equals("1")){
				subOrder.handicap = "1";
			}else{
				subOrder.handicap = "2";
			}
		}else{
			// Any other prefix, including the empty default, copies selectedValues[1] as the
			// handicap.
			subOrder.oddsType = "2";
			subOrder.handicap = selectedValues[1];
		}

		switch(selectItem){
		// Item 1 uses cell 1, scoreA "1", scoreB from odds1 and message SQ008. Each later item N
		// uses message SQ(007+N), ending at SQ014 for item 7.
		case 1:
			itemLayout1.setBackgroundResource(R.drawable.btn_play_type_select);
			itemImage1.setVisibility(View.VISIBLE);
			// This fixed matchId is the same for all seven items and differs from the value the
			// two-row layout writes.
			subOrder.matchId = "608";
			subOrder.note = orderCode;
			subOrder.scoreA = "1";
			subOrder.scoreB = odds1.getText().toString();
			// The title SQ015 is shared by all seven items; only the message resource changes.
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ015),
			        context.getString(R.string.basketballPlayTypeSQ008),
			        subOrder, isMobile, true);
			break;
		case 2:
			itemLayout2.setBackgroundResource(R.drawable.btn_play_type_select);
			itemImage2.setVisibility(View.VISIBLE);
			subOrder.matchId = "608";
			subOrder.note = orderCode;
			subOrder.scoreA = "2";
			subOrder.scoreB = odds2.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ015),
			        context.getString(R.string.basketballPlayTypeSQ009),
			        subOrder, isMobile, true);
			break;
		case 3:
			itemLayout3.setBackgroundResource(R.drawable.btn_play_type_select);
			itemImage3.setVisibility(View.VISIBLE);
			subOrder.matchId = "608";
			subOrder.note = orderCode;
			subOrder.scoreA = "3";
			subOrder.scoreB = odds3.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ015),
			        context.getString(R.string.basketballPlayTypeSQ010),
			        subOrder, isMobile, true);
			break;
		case 4:
			itemLayout4.setBackgroundResource(R.drawable.btn_play_type_select);
			itemImage4.setVisibility(View.VISIBLE);
			subOrder.matchId = "608";
			subOrder.note = orderCode;
			subOrder.scoreA = "4";
			subOrder.scoreB = odds4.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ015),
			        context.getString(R.string.basketballPlayTypeSQ011),
			        subOrder, isMobile, true);
			break;
		case 5:
			itemLayout5.setBackgroundResource(R.drawable.btn_play_type_select);
			itemImage5.setVisibility(View.VISIBLE);
			subOrder.matchId = "608";
			subOrder.note = orderCode;
			subOrder.scoreA = "5";
			subOrder.scoreB = odds5.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ015),
			        context.getString(R.string.basketballPlayTypeSQ012),
			        subOrder, isMobile, true);
			break;
		case 6:
			itemLayout6.setBackgroundResource(R.drawable.btn_play_type_select);
			itemImage6.setVisibility(View.VISIBLE);
			subOrder.matchId = "608";
			subOrder.note = orderCode;
			subOrder.scoreA = "6";
			subOrder.scoreB = odds6.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ015),
			        context.getString(R.string.basketballPlayTypeSQ013),
			        subOrder, isMobile, true);
			break;
		// This is the last handled item. Numbers outside 1 to 7 set only the odds type and
		// handicap, and no dialog opens.
		case 7:
			itemLayout7.setBackgroundResource(R.drawable.btn_play_type_select);
			itemImage7.setVisibility(View.VISIBLE);
			subOrder.matchId = "608";
			subOrder.note = orderCode;
			subOrder.scoreA = "7";
			subOrder.scoreB = odds7.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ015),
			        context.getString(R.string.basketballPlayTypeSQ014),
			        subOrder, isMobile, true);
			break;
		}
	}
}
