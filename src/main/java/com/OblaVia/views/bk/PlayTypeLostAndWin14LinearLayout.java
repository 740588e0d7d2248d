/*
 * Shows a two-row grid of fourteen odds buttons, seven for the host and seven for the guest, and
 * turns a chosen item number into a filled bet item shown in a betting dialog. A caller first
 * supplies the BetItem through setSubOrder and sets orderCode, selectedValues, the team names and
 * the button texts. initView wires each button to its own listener object, which is given this
 * view and the context. selectItem writes the odds type, handicap, a fixed match id, the item
 * number and the chosen button's text into that shared BetItem and then opens the dialog.
 * setButtonsEnabled switches all fourteen buttons and their text colour together.
 */
package com.OblaVia.views.bk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.protocal.bettype.BetSlip.BetItem;
import com.OblaVia.utils.BettingDialogs;

public class PlayTypeLostAndWin14LinearLayout extends LinearLayout{

	/**
	 * These are public so the caller can write the odds text into them; selectItem later reads a
	 * button's text back as the bet's scoreB, so the text must be set before an item is chosen.
	 */
	public Button guestOdds1, guestOdds2, guestOdds3, guestOdds4, guestOdds5,
	        guestOdds6, guestOdds7;
	/**
	 * In selectItem, hostOddsN answers item 2N-1 and guestOddsN answers item 2N; for example,
	 * hostOdds4 is item 7 and guestOdds4 is item 8.
	 */
	public Button hostOdds1, hostOdds2, hostOdds3, hostOdds4, hostOdds5,
	        hostOdds6, hostOdds7;
	/**
	 * The chosen side's name starts the dialog message, so these should be filled before a
	 * selection.
	 */
	public TextView guestName, hostName;
	/**
	 * The prefix decides the odds type in selectItem: "W" gives type "0", "H" gives type "1", and
	 * anything else, including the empty default, gives type "2". The whole code is also copied
	 * into the bet's note.
	 */
	public String orderCode = "";
	/**
	 * Index 0 is read only for "H" codes, and index 1 only for other codes that don't start with
	 * "W". Both start null, so the entry that will be read must be set first, or the "H" branch
	 * throws a NullPointerException.
	 */
	public String[] selectedValues = new String[2];
	/**
	 * These are the check marks beside each button; selectItem makes the matching one visible.
	 */
	private ImageView guestImage1, guestImage2, guestImage3, guestImage4,
	        guestImage5, guestImage6, guestImage7;
	private ImageView hostImage1, hostImage2, hostImage3, hostImage4,
	        hostImage5, hostImage6, hostImage7;
	/**
	 * This bet item is shared and filled in place by selectItem. It starts null, so setSubOrder
	 * must run before any selection.
	 */
	private BetItem subOrder = null;

	/**
	 * Stores the caller's reference, so every later selection changes the caller's own object.
	 */
	public void setSubOrder(BetItem subOrder){
		this.subOrder = subOrder;
	}

	/**
	 * Every constructor ends in initView, so a view made in code and one made from XML get the
	 * same children and listeners.
	 */
	public PlayTypeLostAndWin14LinearLayout(Context context){
		super(context);
		initView(context);
	}

	public PlayTypeLostAndWin14LinearLayout(Context context,
	        AttributeSet attributeSet){
		super(context, attributeSet);
		initView(context);
	}

	public PlayTypeLostAndWin14LinearLayout(Context context,
	        AttributeSet attributeSet, int defStyle){
		super(context, attributeSet, defStyle);
		initView(context);
	}

	/**
	 * Inflating with this view as root attaches the layout's children here and returns this view.
	 * All lookups and listener wiring must come after the inflate, since findViewById finds
	 * nothing before it.
	 */
	private void initView(final Context context){
		View playTypeItem = View.inflate(context, R.layout.play_type_item8, this);
		guestName = (TextView) playTypeItem.findViewById(R.id.guestName);
		hostName = (TextView) playTypeItem.findViewById(R.id.hostName);

		// The guestoddsN and hostoddsN ids must exist in the layout as Buttons; otherwise the cast
		// fails, or the later setOnClickListener call meets a null.
		guestOdds1 = (Button) playTypeItem.findViewById(R.id.guestodds1);
		guestOdds2 = (Button) playTypeItem.findViewById(R.id.guestodds2);
		guestOdds3 = (Button) playTypeItem.findViewById(R.id.guestodds3);
		guestOdds4 = (Button) playTypeItem.findViewById(R.id.guestodds4);
		guestOdds5 = (Button) playTypeItem.findViewById(R.id.guestodds5);
		guestOdds6 = (Button) playTypeItem.findViewById(R.id.guestodds6);
		guestOdds7 = (Button) playTypeItem.findViewById(R.id.guestodds7);

		hostOdds1 = (Button) playTypeItem.findViewById(R.id.hostodds1);
		hostOdds2 = (Button) playTypeItem.findViewById(R.id.hostodds2);
		hostOdds3 = (Button) playTypeItem.findViewById(R.id.hostodds3);
		hostOdds4 = (Button) playTypeItem.findViewById(R.id.hostodds4);
		hostOdds5 = (Button) playTypeItem.findViewById(R.id.hostodds5);
		hostOdds6 = (Button) playTypeItem.findViewById(R.id.hostodds6);
		hostOdds7 = (Button) playTypeItem.findViewById(R.id.hostodds7);

		// Each ImageView id is paired by number with the button of the same row, for example
		// guestImg3 with guestodds3.
		guestImage1 = (ImageView) playTypeItem.findViewById(R.id.guestImg1);
		guestImage2 = (ImageView) playTypeItem.findViewById(R.id.guestImg2);
		guestImage3 = (ImageView) playTypeItem.findViewById(R.id.guestImg3);
		guestImage4 = (ImageView) playTypeItem.findViewById(R.id.guestImg4);
		guestImage5 = (ImageView) playTypeItem.findViewById(R.id.guestImg5);
		guestImage6 = (ImageView) playTypeItem.findViewById(R.id.guestImg6);
		guestImage7 = (ImageView) playTypeItem.findViewById(R.id.guestImg7);

		hostImage1 = (ImageView) playTypeItem.findViewById(R.id.hostImg1);
		hostImage2 = (ImageView) playTypeItem.findViewById(R.id.hostImg2);
		hostImage3 = (ImageView) playTypeItem.findViewById(R.id.hostImg3);
		hostImage4 = (ImageView) playTypeItem.findViewById(R.id.hostImg4);
		hostImage5 = (ImageView) playTypeItem.findViewById(R.id.hostImg5);
		hostImage6 = (ImageView) playTypeItem.findViewById(R.id.hostImg6);
		hostImage7 = (ImageView) playTypeItem.findViewById(R.id.hostImg7);

		// Each button gets its own listener instance, one class per position and row, built with
		// this view and the context.
		guestOdds1.setOnClickListener(new GuestOdds1Listener(this, context));
		guestOdds2.setOnClickListener(new GuestOdds2Listener(this, context));
		guestOdds3.setOnClickListener(new GuestOdds3Listener(this, context));
		guestOdds4.setOnClickListener(new GuestOdds4Listener(this, context));
		guestOdds5.setOnClickListener(new GuestOdds5Listener(this, context));
		guestOdds6.setOnClickListener(new GuestOdds6Listener(this, context));
		guestOdds7.setOnClickListener(new GuestOdds7Listener(this, context));

		hostOdds1.setOnClickListener(new HostOdds1Listener(this, context));
		hostOdds2.setOnClickListener(new HostOdds2Listener(this, context));
		hostOdds3.setOnClickListener(new HostOdds3Listener(this, context));
		hostOdds4.setOnClickListener(new HostOdds4Listener(this, context));
		hostOdds5.setOnClickListener(new HostOdds5Listener(this, context));
		hostOdds6.setOnClickListener(new HostOdds6Listener(this, context));
		hostOdds7.setOnClickListener(new HostOdds7Listener(this, context));
	}



	/**
	 * Both branches touch all fourteen buttons: they either enable them with one text colour or
	 * disable them with the other. The check-mark images and the selected backgrounds are left as
	 * they are.
	 */
	public void setButtonsEnabled(boolean enabled){
		if(enabled){
			guestOdds1.setEnabled(true);
			guestOdds2.setEnabled(true);
			guestOdds3.setEnabled(true);
			guestOdds4.setEnabled(true);
			guestOdds5.setEnabled(true);
			guestOdds6.setEnabled(true);
			guestOdds7.setEnabled(true);
			guestOdds1.setTextColor(Color.parseColor("#FFE900"));
			guestOdds2.setTextColor(Color.parseColor("#FFE900"));
			guestOdds3.setTextColor(Color.parseColor("#FFE900"));
			guestOdds4.setTextColor(Color.parseColor("#FFE900"));
			guestOdds5.setTextColor(Color.parseColor("#FFE900"));
			guestOdds6.setTextColor(Color.parseColor("#FFE900"));
			guestOdds7.setTextColor(Color.parseColor("#FFE900"));

			hostOdds1.setEnabled(true);
			hostOdds2.setEnabled(true);
			hostOdds3.setEnabled(true);
			hostOdds4.setEnabled(true);
			hostOdds5.setEnabled(true);
			hostOdds6.setEnabled(true);
			hostOdds7.setEnabled(true);
			hostOdds1.setTextColor(Color.parseColor("#FFE900"));
			hostOdds2.setTextColor(Color.parseColor("#FFE900"));
			hostOdds3.setTextColor(Color.parseColor("#FFE900"));
			hostOdds4.setTextColor(Color.parseColor("#FFE900"));
			hostOdds5.setTextColor(Color.parseColor("#FFE900"));
			hostOdds6.setTextColor(Color.parseColor("#FFE900"));
			hostOdds7.setTextColor(Color.parseColor("#FFE900"));

		}else{
			// Disabled buttons ignore taps, so none of the listeners fire while the group is
			// switched off.
			guestOdds1.setEnabled(false);
			guestOdds2.setEnabled(false);
			guestOdds3.setEnabled(false);
			guestOdds4.setEnabled(false);
			guestOdds5.setEnabled(false);
			guestOdds6.setEnabled(false);
			guestOdds7.setEnabled(false);
			guestOdds1.setTextColor(Color.parseColor("#FFFFFF"));
			guestOdds2.setTextColor(Color.parseColor("#FFFFFF"));
			guestOdds3.setTextColor(Color.parseColor("#FFFFFF"));
			guestOdds4.setTextColor(Color.parseColor("#FFFFFF"));
			guestOdds5.setTextColor(Color.parseColor("#FFFFFF"));
			guestOdds6.setTextColor(Color.parseColor("#FFFFFF"));
			guestOdds7.setTextColor(Color.parseColor("#FFFFFF"));

			hostOdds1.setEnabled(false);
			hostOdds2.setEnabled(false);
			hostOdds3.setEnabled(false);
			hostOdds4.setEnabled(false);
			hostOdds5.setEnabled(false);
			hostOdds6.setEnabled(false);
			hostOdds7.setEnabled(false);
			hostOdds1.setTextColor(Color.parseColor("#FFFFFF"));
			hostOdds2.setTextColor(Color.parseColor("#FFFFFF"));
			hostOdds3.setTextColor(Color.parseColor("#FFFFFF"));
			hostOdds4.setTextColor(Color.parseColor("#FFFFFF"));
			hostOdds5.setTextColor(Color.parseColor("#FFFFFF"));
			hostOdds6.setTextColor(Color.parseColor("#FFFFFF"));
			hostOdds7.setTextColor(Color.parseColor("#FFFFFF"));

		}
	}

	/**
	 * Works in two steps. First it sets the odds type and handicap from orderCode and
	 * selectedValues. Then it sets the fields for the chosen item, highlights that item and opens
	 * the betting dialog.
	 */
	public void selectItem(Context context, int selectItem, boolean isMobile){
		// Example: with orderCode "H12" and selectedValues[0] = "1", oddsType becomes "1" and
		// handicap becomes "1"; any other value at index 0 gives handicap "2".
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
			// This is the fallback for every other prefix. The handicap is copied straight from
			// selectedValues[1], so a null there goes into the bet unchanged.
			subOrder.oddsType = "2";
			subOrder.handicap = selectedValues[1];
		}
		// odd items belong to the host, even items to the guest
		switch(selectItem){
		// An item outside 1 to 14 matches no case. The odds type and handicap have already been
		// written, but nothing is highlighted and no dialog opens.
		case 1:
			// Marks the chosen button and shows its check mark before the dialog appears.
			hostOdds1.setBackgroundResource(R.drawable.btn_play_type_select);
			hostImage1.setVisibility(View.VISIBLE);
			// Every case writes the same fixed matchId and the order code. scoreA holds the item
			// number as a string and scoreB the chosen button's current text.
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "1";
			subOrder.scoreB = hostOdds1.getText().toString();
			// The title is the same for all fourteen items. The message is the team name, then
			// SQ100, then the suffix for the column, which is SQ001 here.
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        hostName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ001),
			        subOrder, isMobile, true);

			break;
		case 2:
			guestOdds1.setBackgroundResource(R.drawable.btn_play_type_select);
			guestImage1.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			// scoreA records the item number, not the column: guestOdds1 is item 2.
			subOrder.scoreA = "2";
			subOrder.scoreB = guestOdds1.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        guestName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ001),
			        subOrder, isMobile, true);
			break;
		// Item 3 is odd, so it uses host column (3+1)/2 = 2, which means hostOdds2 and hostImage2,
		// with message suffix SQ002.
		case 3:
			hostOdds2.setBackgroundResource(R.drawable.btn_play_type_select);
			hostImage2.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "3";
			subOrder.scoreB = hostOdds2.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        hostName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ002),
			        subOrder, isMobile, true);
			break;
		// Item 4 is even, so it uses guest column 4/2 = 2 and shares the SQ002 suffix with item 3;
		// each host/guest pair of items uses one suffix.
		case 4:
			guestOdds2.setBackgroundResource(R.drawable.btn_play_type_select);
			guestImage2.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "4";
			subOrder.scoreB = guestOdds2.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        guestName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ002),
			        subOrder, isMobile, true);
			break;
		case 5:
			hostOdds3.setBackgroundResource(R.drawable.btn_play_type_select);
			hostImage3.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "5";
			subOrder.scoreB = hostOdds3.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        hostName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ003),
			        subOrder, isMobile, true);
			break;
		case 6:
			guestOdds3.setBackgroundResource(R.drawable.btn_play_type_select);
			guestImage3.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "6";
			subOrder.scoreB = guestOdds3.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        guestName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ003),
			        subOrder, isMobile, true);
			break;
		// Item 7 uses host column (7+1)/2 = 4, which means hostOdds4, scoreA "7" and suffix SQ004.
		case 7:
			hostOdds4.setBackgroundResource(R.drawable.btn_play_type_select);
			hostImage4.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "7";
			subOrder.scoreB = hostOdds4.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        hostName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ004),
			        subOrder, isMobile, true);
			break;
		case 8:
			guestOdds4.setBackgroundResource(R.drawable.btn_play_type_select);
			guestImage4.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "8";
			subOrder.scoreB = guestOdds4.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        guestName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ004),
			        subOrder, isMobile, true);
			break;
		case 9:
			hostOdds5.setBackgroundResource(R.drawable.btn_play_type_select);
			hostImage5.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "9";
			subOrder.scoreB = hostOdds5.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        hostName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ005),
			        subOrder, isMobile, true);
			break;
		case 10:
			guestOdds5.setBackgroundResource(R.drawable.btn_play_type_select);
			guestImage5.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "10";
			subOrder.scoreB = guestOdds5.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        guestName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ005),
			        subOrder, isMobile, true);
			break;
		case 11:
			hostOdds6.setBackgroundResource(R.drawable.btn_play_type_select);
			hostImage6.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "11";
			subOrder.scoreB = hostOdds6.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        hostName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ006),
			        subOrder, isMobile, true);
			break;
		case 12:
			guestOdds6.setBackgroundResource(R.drawable.btn_play_type_select);
			guestImage6.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "12";
			subOrder.scoreB = guestOdds6.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        guestName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ006),
			        subOrder, isMobile, true);
			break;
		case 13:
			hostOdds7.setBackgroundResource(R.drawable.btn_play_type_select);
			hostImage7.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "13";
			subOrder.scoreB = hostOdds7.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        hostName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ007),
			        subOrder, isMobile, true);
			break;
		// This is the last handled item: guest column 14/2 = 7, which means guestOdds7 and suffix
		// SQ007.
		case 14:
			guestOdds7.setBackgroundResource(R.drawable.btn_play_type_select);
			guestImage7.setVisibility(View.VISIBLE);
			subOrder.matchId = "607";
			subOrder.note = orderCode;
			subOrder.scoreA = "14";
			subOrder.scoreB = guestOdds7.getText().toString();
			BettingDialogs.showBettingDialog(
			        context,
			        context.getString(R.string.basketballPlayTypeSQ000),
			        guestName.getText().toString()
			                + context.getString(R.string.basketballPlayTypeSQ100)
			                + context.getString(R.string.basketballPlayTypeSQ007),
			        subOrder, isMobile, true);
			break;
		}
	}
}
