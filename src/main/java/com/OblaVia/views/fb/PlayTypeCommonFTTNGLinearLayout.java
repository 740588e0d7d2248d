/*
 * Builds a four-option betting row from the play_type_fb_item2 layout and turns a tap into a
 * filled bet item shown in the betting dialog. Two options are labelled with the host name view
 * and two with the guest name view. The caller sets playCode, pairCodes, the names and the option
 * texts, and passes a BetSlip.BetItem through setSubOrder. Each click listener calls selectItem,
 * which writes the play settings, the option number and its odds into that shared item and builds
 * the dialog label from a name plus the option text. setItemsEnabled switches all four options and
 * their odds colours together.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.utils.BettingDialogs;

public class PlayTypeCommonFTTNGLinearLayout extends LinearLayout {
	
	public TextView typeNameView;
	public TextView hostNameView;
	public TextView guestNameView;
	public TextView text1View;
	public TextView text2View;
	public TextView text3View;
	public TextView text4View;
	public TextView odds1View;
	public TextView odds2View;
	public TextView odds3View;
	public TextView odds4View;
	
	public ImageView img1View;
	public ImageView img2View;
	public ImageView img3View;
	public ImageView img4View;
	
	public RelativeLayout item1Layout;
	public RelativeLayout item2Layout;
	public RelativeLayout item3Layout;
	public RelativeLayout item4Layout;
	/**
	 * Only its first letter steers selectItem: "W", "H" or anything else, including this default
	 * empty string, which takes pairCodes[1] as the handicap.
	 */
	public String playCode = "";		//上层组装
	/**
	 * pairCodes[0] must be non-null for "H" codes, since equals is called on it; pairCodes[1] is
	 * copied as the handicap for all other codes except "W".
	 */
	public String[] pairCodes = new String[2];
	
	/**
	 * Shared with the caller and changed in place on each tap; setSubOrder must run before the
	 * first tap, because selectItem writes to it after reading the names.
	 */
	private BetSlip.BetItem subOrder=null;
	
	public void setSubOrder(BetSlip.BetItem subOrder){
		this.subOrder = subOrder;
	}
	
	public PlayTypeCommonFTTNGLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public PlayTypeCommonFTTNGLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public PlayTypeCommonFTTNGLinearLayout(Context context) {
		super(context);
		initViews(context);
	}

	private void initViews(Context context) {
		View view = View.inflate(context, R.layout.play_type_fb_item2, this);
		typeNameView = (TextView)view.findViewById(R.id.typeName);
		hostNameView = (TextView)view.findViewById(R.id.hostName);
		guestNameView = (TextView)view.findViewById(R.id.guestName);
		
		text1View = (TextView)view.findViewById(R.id.text_item1);
		text2View = (TextView)view.findViewById(R.id.text_item2);
		text3View = (TextView)view.findViewById(R.id.text_item3);
		text4View = (TextView)view.findViewById(R.id.text_item4);
		
		odds1View = (TextView)view.findViewById(R.id.odds1);
		odds2View = (TextView)view.findViewById(R.id.odds2);
		odds3View = (TextView)view.findViewById(R.id.odds3);
		odds4View = (TextView)view.findViewById(R.id.odds4);
		
		img1View = (ImageView)view.findViewById(R.id.img1);
		img2View = (ImageView)view.findViewById(R.id.img2);
		img3View = (ImageView)view.findViewById(R.id.img3);
		img4View = (ImageView)view.findViewById(R.id.img4);
		
		item1Layout = (RelativeLayout)view.findViewById(R.id.item1);
		item2Layout = (RelativeLayout)view.findViewById(R.id.item2);
		item3Layout = (RelativeLayout)view.findViewById(R.id.item3);
		item4Layout = (RelativeLayout)view.findViewById(R.id.item4);

		// Each listener captures the constructor's context and passes band as false, so the dialog
		// only receives true when selectItem is called directly.
		item1Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(context,1,false);				
			}
		});
		
		item2Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(context,2,false);				
			}
		});
		
		item3Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(context,3,false);				
			}
		});

		item4Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(context,4,false);				
			}
		});
	}

	/**
	 * Disabled options ignore taps. Enabling always paints the fixed highlight colour, whatever
	 * colour the odds had before the disable.
	 */
	public void setItemsEnabled(boolean enabled){
		if(enabled){
			item1Layout.setEnabled(true);
			item2Layout.setEnabled(true);
			item3Layout.setEnabled(true);
			item4Layout.setEnabled(true);
			
			odds1View.setTextColor(Color.parseColor("#FFE900"));
			odds2View.setTextColor(Color.parseColor("#FFE900"));
			odds3View.setTextColor(Color.parseColor("#FFE900"));
			odds4View.setTextColor(Color.parseColor("#FFE900"));
		}else{
			item1Layout.setEnabled(false);
			item2Layout.setEnabled(false);
			item3Layout.setEnabled(false);
			item4Layout.setEnabled(false);
			
			odds1View.setTextColor(Color.parseColor("#FFFFFF"));
			odds2View.setTextColor(Color.parseColor("#FFFFFF"));
			odds3View.setTextColor(Color.parseColor("#FFFFFF"));
			odds4View.setTextColor(Color.parseColor("#FFFFFF"));
		}
	}


	public void selectItem(Context context,int i,boolean band){
		// Both names are trimmed so stray spaces do not reach the dialog label. They are read on
		// every tap, so changes to the name views after set-up are picked up.
		String hostName = hostNameView.getText().toString().trim();
		String guestName = guestNameView.getText().toString().trim();
		
		subOrder.multiple = "2";	//单注
		// Example: playCode "H..." with pairCodes[0] "1" gives oddsType "1" and handicap "1"; a
		// code starting with neither letter gives oddsType "2" and the raw pairCodes[1].
		if(playCode.startsWith("W")){
			subOrder.oddsType = "0";
			subOrder.handicap = "0";
		}else if(playCode.startsWith("H")){//让球
			subOrder.oddsType = "1";
			//H1 - pair_code_1
			if(pairCodes[0].equals("1")){	//主让
				subOrder.handicap = "1";	//让球 让几个球
			}else{							// 客让
				subOrder.handicap = "2";	//让球 让几个球
			}
		}else{
			subOrder.oddsType = "2";
			subOrder.handicap = pairCodes[1];	//让球 让几个球
		}
		
		// scoreA equals the option number. Options 1 and 2 are labelled with the host name and
		// options 3 and 4 with the guest name, each joined to its option text by one space.
		// Example: a host view " Lions " with text1 "X" gives the label "Lions X". Any other i
		// opens no dialog.
		switch (i) {
		case 1:
			subOrder.matchId = "708";
			// subOrder.extra is not written in this class, so it keeps whatever value it already
			// had.
			subOrder.note = playCode;
			subOrder.scoreA = "1";
			// The odds are taken from the view's current text, so the odds views must be filled
			// before the user taps.
			subOrder.scoreB = odds1View.getText().toString();
			item1Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img1View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), hostName+" "+text1View.getText().toString(), 
					subOrder, band, true);
			
			break;
		case 2:
			subOrder.matchId = "708";
			subOrder.note = playCode;
			subOrder.scoreA = "2";
			subOrder.scoreB = odds2View.getText().toString();
			item2Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img2View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), hostName+" "+text2View.getText().toString(), 
					subOrder, band, true);
			
			break;
		case 3:
			subOrder.matchId = "708";
			subOrder.note = playCode;
			subOrder.scoreA = "3";
			subOrder.scoreB = odds3View.getText().toString();
			item3Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img3View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), guestName+" "+text3View.getText().toString(), 
					subOrder, band, true);
			
			break;
		case 4:
			subOrder.matchId = "708";
			subOrder.note = playCode;
			subOrder.scoreA = "4";
			subOrder.scoreB = odds4View.getText().toString();
			item4Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img4View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), guestName+" "+text4View.getText().toString(), 
					subOrder, band, true);
			
			break;
						
		default:
			break;
		}
	}
}
