/*
 * Builds a three-option betting row from the play_type_fb_item5 layout and turns a tap on an
 * option into a filled bet item shown in the betting dialog. The caller sets playCode, pairCodes,
 * matchId and the option texts, and passes a BetSlip.BetItem to setSubOrder. Each option's click
 * listener calls selectItem, which writes the play settings, the option number and its displayed
 * odds into that shared item before calling BettingDialogs.showBettingDialog. setItemsEnabled
 * turns all three options and their odds colours on or off together.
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

/**
 * 1 2 3
 *
 */
public class PlayTypeCommonFTSSCLinearLayout extends LinearLayout {
	
	public TextView typeNameView;
	public TextView odds1View;
	public TextView odds2View;
	public TextView odds3View;
	
	public TextView content1View;
	public TextView content2View;
	public TextView content3View;
	
	public ImageView img1View;
	public ImageView img2View;
	public ImageView img3View;
	
	public RelativeLayout item1Layout;	
	public RelativeLayout item2Layout;	
	public RelativeLayout item3Layout;	
	/**
	 * Only its first letter matters in selectItem: "W", "H" or anything else, including this
	 * default empty string, which falls through to the pairCodes[1] handicap.
	 */
	public String playCode = "";		//上层组装
	/**
	 * pairCodes[0] must be non-null for "H" codes, since selectItem calls equals on it;
	 * pairCodes[1] becomes the handicap for codes that start with neither "W" nor "H".
	 */
	public String[] pairCodes = new String[2];
	/** The same array under the name adapter_fb.FbMatchAdapter uses. */
	public String[] sideFlags = pairCodes;
	
	/**
	 * Shared with the caller and changed in place on each selection; setSubOrder must run before
	 * the first tap, because selectItem writes to it straight away.
	 */
	private BetSlip.BetItem subOrder=null;
	/**
	 * Copied into subOrder.extra on every selection; null unless the caller sets it.
	 */
	public String matchId = null;
	
	public void setSubOrder(BetSlip.BetItem subOrder){
		this.subOrder = subOrder;
	}
	
	public PlayTypeCommonFTSSCLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public PlayTypeCommonFTSSCLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public PlayTypeCommonFTSSCLinearLayout(Context context) {
		super(context);
		initViews(context);
	}

	private void initViews(Context context) {
		// Each view is looked up once here, and the caller fills the texts afterwards through the
		// public fields.
		View view = View.inflate(context, R.layout.play_type_fb_item5, this);
		typeNameView = (TextView)view.findViewById(R.id.typeName);
		odds1View = (TextView)view.findViewById(R.id.odds1);
		odds2View = (TextView)view.findViewById(R.id.odds2);
		odds3View = (TextView)view.findViewById(R.id.odds3);
		
		content1View = (TextView)view.findViewById(R.id.content1);
		content2View = (TextView)view.findViewById(R.id.content2);
		content3View = (TextView)view.findViewById(R.id.content3);
		
		img1View = (ImageView)view.findViewById(R.id.img1);
		img2View = (ImageView)view.findViewById(R.id.img2);
		img3View = (ImageView)view.findViewById(R.id.img3);
		
		item1Layout = (RelativeLayout)view.findViewById(R.id.rl_item1);
		item2Layout = (RelativeLayout)view.findViewById(R.id.rl_item2);
		item3Layout = (RelativeLayout)view.findViewById(R.id.rl_item3);

		// The listeners capture the constructor's context and always pass band as false.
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
	}

	/**
	 * Disabled options ignore taps. The colours are a fixed pair, so enabling paints the highlight
	 * colour again rather than restoring any earlier colour.
	 */
	public void setItemsEnabled(boolean enabled){
		if(enabled){
			item1Layout.setEnabled(true);
			item2Layout.setEnabled(true);
			item3Layout.setEnabled(true);
			
			odds1View.setTextColor(Color.parseColor("#FFE900"));
			odds2View.setTextColor(Color.parseColor("#FFE900"));
			odds3View.setTextColor(Color.parseColor("#FFE900"));
		}else{
			item1Layout.setEnabled(false);
			item2Layout.setEnabled(false);
			item3Layout.setEnabled(false);
			
			odds1View.setTextColor(Color.parseColor("#FFFFFF"));
			odds2View.setTextColor(Color.parseColor("#FFFFFF"));
			odds3View.setTextColor(Color.parseColor("#FFFFFF"));
		}
	}


	
	public void selectItem(Context context,int i,boolean band){

		subOrder.multiple = "2";	//单注

		// Example: playCode "H2" with pairCodes[0] "1" gives oddsType "1" and handicap "1"; any
		// other pairCodes[0] gives handicap "2".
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
		
		// Here scoreA equals the option number, so option n sends "n" and the text of oddsnView.
		// An i outside 1 to 3 opens no dialog, but it leaves the play settings already written
		// into subOrder.
		switch (i) {
		case 1:
			subOrder.matchId = "703";
			subOrder.extra = matchId;
			subOrder.note = playCode;
			subOrder.scoreA = "1";
			// The odds are read from the view at tap time, so the caller must fill them before the
			// options are clickable.
			subOrder.scoreB = odds1View.getText().toString();
			// The highlight and tick are only turned on here; no method in this class turns them
			// off again.
			item1Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img1View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), content1View.getText().toString(), 
					subOrder, band, true);
			
			break;
		case 2:
			subOrder.matchId = "703";
			subOrder.extra = matchId;
			subOrder.note = playCode;
			subOrder.scoreA = "2";
			subOrder.scoreB = odds2View.getText().toString();
			item2Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img2View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), content2View.getText().toString(), 
					subOrder, band, true);
			
			break;
		case 3:
			subOrder.matchId = "703";
			subOrder.extra = matchId;
			subOrder.note = playCode;
			subOrder.scoreA = "3";
			subOrder.scoreB = odds3View.getText().toString();
			item3Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img3View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), content3View.getText().toString(), 
					subOrder, band, true);
			
			break;
						
		default:
			break;
		}
	}
}
