/*
 * Shows four tappable choices, two for the host side and two for the guest side, and turns a tap
 * into a filled bet item and an opened betting dialog. initViews inflates the layout and gives
 * each of the four name views a click listener built with this layout and the context. submitBet
 * writes into the shared bet item rather than creating one. Callers must therefore set it through
 * setSubOrder, and set teamSide (and subFlags where needed), before submitBet runs.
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

public class PlayTypeOddAndEvenLinearLayout extends LinearLayout {

	/**
	 * Public so callers can fill in each choice's text. submitBet later parses that same text, so
	 * it must hold at least two lines, and the first line must be at least one character long.
	 */
	public TextView hostOddName;
	public TextView hostEvenName;
	public TextView guestOddName;
	public TextView guestEvenName;
	public TextView typeName;
	
	private ImageView hostOddImage;
	private ImageView hostEvenImage;
	private ImageView guestOddImage;
	private ImageView guestEvenImage;
	
	/**
	 * submitBet swaps these containers' background to the selected drawable. The lookups map
	 * item1/item2 to the guest side and item3/item4 to the host side, the reverse of the item
	 * numbers submitBet uses, where 1 and 2 are host.
	 */
	private RelativeLayout hostOddItem;
    private RelativeLayout hostEvenItem;
    private RelativeLayout guestOddItem;
    private RelativeLayout guestEvenItem;
	
	
	/**
	 * Read by submitBet: its first letter picks the odds type and handicap, and the whole value is
	 * copied into the bet item's note. The empty default matches neither "W" nor "H", so it falls
	 * to the last branch.
	 */
	public  String teamSide="";
	/**
	 * subFlags[0] is compared with "1" when teamSide starts with "H". subFlags[1] is copied as the
	 * handicap for any side that starts with neither "W" nor "H". Both elements start as null.
	 */
	public String[] subFlags= new String[2];

	/**
	 * submitBet mutates this shared bet item in place, so it must be set before any submitBet
	 * call.
	 */
	private BetItem subOrder = null;

	public void setSubOrder(BetItem subOrder) {
		this.subOrder = subOrder;
	}
	
	public PlayTypeOddAndEvenLinearLayout(Context context) {
		super(context);
		initViews(context);
	}

	public PlayTypeOddAndEvenLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public PlayTypeOddAndEvenLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		// Inflates into this layout itself, so the lookups below search the inflated children.
		View view = View.inflate(context, R.layout.play_type_item6, this);
		guestOddName = (TextView) view.findViewById(R.id.item6_guestName_odd);
		guestEvenName = (TextView) view.findViewById(R.id.item6_guestName_even);
		hostOddName = (TextView) view.findViewById(R.id.item6_hostName_odd);
		hostEvenName = (TextView) view.findViewById(R.id.item6_hostName_even);
		typeName = (TextView) view.findViewById(R.id.item6_typeName);
		
		
		
		guestOddImage= (ImageView) view.findViewById(R.id.guestOddImg);
		guestEvenImage=(ImageView) view.findViewById(R.id.guestEvenImg); 
		hostOddImage=(ImageView) view.findViewById(R.id.hostOddImg); 
		hostEvenImage=(ImageView) view.findViewById(R.id.hostEvenImg);
		
		guestOddItem=(RelativeLayout) view.findViewById(R.id.item1); 
		guestEvenItem=(RelativeLayout) view.findViewById(R.id.item2);
		hostOddItem=(RelativeLayout) view.findViewById(R.id.item3);
		hostEvenItem=(RelativeLayout) view.findViewById(R.id.item4);

		guestOddName.setOnClickListener(new GuestOddClickListener(this,context));

		guestEvenName.setOnClickListener(new GuestEvenClickListener(this,context));

		hostOddName.setOnClickListener(new HostOddClickListener(this,context));

		hostEvenName.setOnClickListener(new HostEvenClickListener(this,context));

	}


	// 设置隐藏不可用项目
	public void setItemsEnabled(boolean itemEnabled) {
		// Enabling and disabling both recolor all four name views, so enabled state and text color
		// always change together.
		if(itemEnabled){
			hostOddName.setEnabled(true);
			hostEvenName.setEnabled(true);
			guestOddName.setEnabled(true);
			guestEvenName.setEnabled(true);
			
			guestOddName.setTextColor(Color.parseColor("#FFE900"));
			guestEvenName.setTextColor(Color.parseColor("#FFE900"));
			hostOddName.setTextColor(Color.parseColor("#FFE900"));
			hostEvenName.setTextColor(Color.parseColor("#FFE900"));
		}else{
			hostOddName.setEnabled(false);
			hostEvenName.setEnabled(false);
			guestOddName.setEnabled(false);
			guestEvenName.setEnabled(false);
			
			guestOddName.setTextColor(Color.parseColor("#FFFFFF"));
			guestEvenName.setTextColor(Color.parseColor("#FFFFFF"));
			hostOddName.setTextColor(Color.parseColor("#FFFFFF"));
			hostEvenName.setTextColor(Color.parseColor("#FFFFFF"));
		}
		
	}
	
	/**
	 * item picks the choice: 1 is host first, 2 host second, 3 guest first, 4 guest second. Any
	 * other value still sets oddsType and handicap but highlights nothing and opens no dialog.
	 * flag is passed to the dialog unchanged.
	 */
	public void submitBet(Context context, int item, boolean flag) {

		// teamSide "W…" gives oddsType "0" and handicap "0". "H…" gives "1" and "1" when
		// subFlags[0] is "1", otherwise "1" and "2". Anything else gives "2" with handicap taken
		// from subFlags[1].
		if (teamSide.startsWith("W")){
				subOrder.oddsType="0";
				subOrder.handicap="0";
			}
			else if (teamSide.startsWith("H")){
				subOrder.oddsType="1";
				if(subFlags[0].equals("1")){
					subOrder.handicap="1";
				}else{
					subOrder.handicap="2";
				}
			}
			else {
				subOrder.oddsType="2";
				subOrder.handicap=subFlags[1];
				
			}
		
		// Each case highlights its choice, stores a fixed match id, stores teamSide as note and
		// the item number as scoreA, then parses the choice text. Suppose the text is "Q
		// 2.5\nLabel": scoreB becomes "2.5" (first line minus its first character, trimmed), and
		// the dialog shows "Label Q" (second line, a space, then the first character).
		switch (item) {
		case 1:
					hostOddItem.setBackgroundResource(R.drawable.btn_play_type_select);
					hostOddImage.setVisibility(View.VISIBLE);
					subOrder.matchId="605";
					subOrder.note=teamSide;
					subOrder.scoreA="1";
					subOrder.scoreB=hostOddName.getText().toString().split("\n")[0].substring(1).trim();
					
					
					
					BettingDialogs.showBettingDialog(context, typeName
							.getText().toString(), hostOddName
							.getText().toString().split("\n")[1]
							+ " " + hostOddName.getText().toString().split("\n")[0].substring(0,1), subOrder, flag,
							true);
			break;
		case 2:
					hostEvenItem.setBackgroundResource(R.drawable.btn_play_type_select);
					hostEvenImage.setVisibility(View.VISIBLE);
					subOrder.matchId="605";
					subOrder.note=teamSide;
					subOrder.scoreA="2";
					subOrder.scoreB=hostEvenName.getText().toString().split("\n")[0].substring(1).trim();
							BettingDialogs.showBettingDialog(context,
									typeName.getText().toString(), hostEvenName
											.getText().toString().split("\n")[1]
											+ " " + hostEvenName.getText().toString().split("\n")[0].substring(0,1), subOrder, flag,
									true);
				break;
		case 3:
					guestOddItem.setBackgroundResource(R.drawable.btn_play_type_select);
					guestOddImage.setVisibility(View.VISIBLE);
					subOrder.matchId="605";
					subOrder.note=teamSide;
					subOrder.scoreA="3";
					subOrder.scoreB=guestOddName.getText().toString().split("\n")[0].substring(1).trim();
							BettingDialogs.showBettingDialog(context,
									typeName.getText().toString(), guestOddName
											.getText().toString().split("\n")[1]
											+ " " + guestOddName.getText().toString().split("\n")[0].substring(0,1), subOrder, flag,
									true);
			break;
		case 4:
					guestEvenItem.setBackgroundResource(R.drawable.btn_play_type_select);
					guestEvenImage.setVisibility(View.VISIBLE);
					subOrder.matchId="605";
					subOrder.note=teamSide;
					subOrder.scoreA="4";
					subOrder.scoreB=guestEvenName.getText().toString().split("\n")[0].substring(1).trim();
							BettingDialogs.showBettingDialog(context,
									typeName.getText().toString(), guestEvenName
											.getText().toString().split("\n")[1]
											+ " " + guestEvenName.getText().toString().split("\n")[0].substring(0,1), subOrder, flag,
									true);
			break;
		}
	}

}
