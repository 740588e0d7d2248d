/*
 * Builds a ten-option betting grid from the play_type_fb_item11 layout and turns a tap on option n
 * into a bet item carrying n and that option's odds, which is then shown in the betting dialog.
 * The caller sets playCode and the odds texts and passes a BetSlip.BetItem to setSubOrder before
 * the options are used; selectItem changes that shared item on every tap. setItemsEnabled switches
 * all ten options at once. It saves the odds colours on the first disable so that a later enable
 * can put them back. oddsViews supplies the odds views in the fixed order that both the save and
 * the restore rely on.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.content.res.ColorStateList;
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
 * 1 2 3 4 5 6 7 8 9 10
 *
 */
public class PlayTypeCommonFTSY10LinearLayout extends LinearLayout {
	
	public TextView typeNameView;
	public TextView odds1View;
	public TextView odds2View;
	public TextView odds3View;
	public TextView odds4View;
	public TextView odds5View;
	public TextView odds6View;
	public TextView odds7View;
	public TextView odds8View;
	public TextView odds9View;
	public TextView odds10View;
	
	public ImageView img1View;
	public ImageView img2View;
	public ImageView img3View;
	public ImageView img4View;
	public ImageView img5View;
	public ImageView img6View;
	public ImageView img7View;
	public ImageView img8View;
	public ImageView img9View;
	public ImageView img10View;
	
	public RelativeLayout item1Layout;	
	public RelativeLayout item2Layout;	
	public RelativeLayout item3Layout;	
	public RelativeLayout item4Layout;	
	public RelativeLayout item5Layout;	
	public RelativeLayout item6Layout;	
	public RelativeLayout item7Layout;	
	public RelativeLayout item8Layout;	
	public RelativeLayout item9Layout;	
	public RelativeLayout item10Layout;	
	
	/**
	 * Only copied into subOrder.note; in this class its prefix does not change oddsType or
	 * handicap.
	 */
	public String playCode = "";		//上层组装
	
	/**
	 * Set through setSubOrder and changed in place by every selectItem call; it must be set before
	 * the first tap.
	 */
	private BetSlip.BetItem subOrder=null;
	
	/**
	 * Holds one text colour list per odds view, where index k is option k+1, captured when the
	 * options go from enabled to disabled. It is null until the first such disable.
	 */
	private ColorStateList[] enabledOddsColors = null;
	
	public void setSubOrder(BetSlip.BetItem subOrder){
		this.subOrder = subOrder;
	}
	
	public PlayTypeCommonFTSY10LinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public PlayTypeCommonFTSY10LinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public PlayTypeCommonFTSY10LinearLayout(Context context) {
		super(context);
		initViews(context);
	}

	private void initViews(Context context) {
		// The listeners below call selectItem with this copy and always pass band as false.
		final Context ctx = context;
		View view = View.inflate(context, R.layout.play_type_fb_item11, this);
		typeNameView = (TextView)view.findViewById(R.id.typeName);
		odds1View = (TextView)view.findViewById(R.id.odds1);
		odds2View = (TextView)view.findViewById(R.id.odds2);
		odds3View = (TextView)view.findViewById(R.id.odds3);
		odds4View = (TextView)view.findViewById(R.id.odds4);
		odds5View = (TextView)view.findViewById(R.id.odds5);
		odds6View = (TextView)view.findViewById(R.id.odds6);
		odds7View = (TextView)view.findViewById(R.id.odds7);
		odds8View = (TextView)view.findViewById(R.id.odds8);
		odds9View = (TextView)view.findViewById(R.id.odds9);
		odds10View = (TextView)view.findViewById(R.id.odds10);
		
		img1View = (ImageView)view.findViewById(R.id.img1);
		img2View = (ImageView)view.findViewById(R.id.img2);
		img3View = (ImageView)view.findViewById(R.id.img3);
		img4View = (ImageView)view.findViewById(R.id.img4);
		img5View = (ImageView)view.findViewById(R.id.img5);
		img6View = (ImageView)view.findViewById(R.id.img6);
		img7View = (ImageView)view.findViewById(R.id.img7);
		img8View = (ImageView)view.findViewById(R.id.img8);
		img9View = (ImageView)view.findViewById(R.id.img9);
		img10View = (ImageView)view.findViewById(R.id.img10);
		
		// These ids are item1 to item10, not rl_item ids; the layout must define all ten, because
		// each one gets a click listener below.
		item1Layout = (RelativeLayout)view.findViewById(R.id.item1);
		item2Layout = (RelativeLayout)view.findViewById(R.id.item2);
		item3Layout = (RelativeLayout)view.findViewById(R.id.item3);
		item4Layout = (RelativeLayout)view.findViewById(R.id.item4);
		item5Layout = (RelativeLayout)view.findViewById(R.id.item5);
		item6Layout = (RelativeLayout)view.findViewById(R.id.item6);
		item7Layout = (RelativeLayout)view.findViewById(R.id.item7);
		item8Layout = (RelativeLayout)view.findViewById(R.id.item8);
		item9Layout = (RelativeLayout)view.findViewById(R.id.item9);
		item10Layout = (RelativeLayout)view.findViewById(R.id.item10);

		item1Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(ctx,1,false);				
			}
		});
		
		item2Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(ctx,2,false);				
			}
		});
		
		item3Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(ctx,3,false);				
			}
		});

		item4Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(ctx,4,false);				
			}
		});

		item5Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(ctx,5,false);				
			}
		});

		item6Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(ctx,6,false);				
			}
		});
		
		item7Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(ctx,7,false);				
			}
		});
		
		item8Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(ctx,8,false);				
			}
		});
		
		item9Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(ctx,9,false);				
			}
		});
		
		item10Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectItem(ctx,10,false);				
			}
		});
	}

	/**
	 * Enabling turns the ten items back on and restores the odds colours saved when they were
	 * disabled.
	 */
	public void setItemsEnabled(boolean enabled){
		if(enabled){
			item1Layout.setEnabled(true);
			item2Layout.setEnabled(true);
			item3Layout.setEnabled(true);
			item4Layout.setEnabled(true);
			item5Layout.setEnabled(true);
			item6Layout.setEnabled(true);
			item7Layout.setEnabled(true);
			item8Layout.setEnabled(true);
			item9Layout.setEnabled(true);
			item10Layout.setEnabled(true);
			// With nothing saved, for example when enable is called before any disable, the
			// options are turned on but the odds views keep whatever colours they have.
			if(enabledOddsColors != null){
				TextView[] views = oddsViews();
				for(int k = 0; k < views.length; k++){
					views[k].setTextColor(enabledOddsColors[k]);
				}
			}
		}else{
			// item1Layout stands in for the whole grid, because this method always switches all
			// ten together. Capturing only while it is still enabled keeps a second disable from
			// overwriting the saved colours with white. Example: the first disable saves the
			// current colours and paints white, a second disable skips the save, and enable then
			// restores the colours from before the first disable.
			if(item1Layout.isEnabled()){
				TextView[] views = oddsViews();
				// A fresh array for each capture, sized from oddsViews, so index k lines up with
				// odds view k+1 when restoring.
				enabledOddsColors = new ColorStateList[views.length];
				for(int k = 0; k < views.length; k++){
					enabledOddsColors[k] = views[k].getTextColors();
				}
			}
			item1Layout.setEnabled(false);
			item2Layout.setEnabled(false);
			item3Layout.setEnabled(false);
			item4Layout.setEnabled(false);
			item5Layout.setEnabled(false);
			item6Layout.setEnabled(false);
			item7Layout.setEnabled(false);
			item8Layout.setEnabled(false);
			item9Layout.setEnabled(false);
			item10Layout.setEnabled(false);
			
			// White is applied after the capture above, so the saved colours are the enabled ones,
			// not white.
			odds1View.setTextColor(Color.WHITE);
			odds2View.setTextColor(Color.WHITE);
			odds3View.setTextColor(Color.WHITE);
			odds4View.setTextColor(Color.WHITE);
			odds5View.setTextColor(Color.WHITE);
			odds6View.setTextColor(Color.WHITE);
			odds7View.setTextColor(Color.WHITE);
			odds8View.setTextColor(Color.WHITE);
			odds9View.setTextColor(Color.WHITE);
			odds10View.setTextColor(Color.WHITE);
		}
	}

	/**
	 * Builds a new array on every call. The order odds1 to odds10 ties enabledOddsColors[k] to the
	 * right view, so both the save loop and the restore loop must use this method.
	 */
	private TextView[] oddsViews(){
		return new TextView[]{odds1View, odds2View, odds3View, odds4View, odds5View,
				odds6View, odds7View, odds8View, odds9View, odds10View};
	}


	
	public void selectItem(Context context,int i,boolean band){

		// These four values are the same for every option, whatever playCode holds. They are
		// written before the switch, so an i outside 1 to 10 still leaves them set in subOrder
		// while no dialog is shown.
		subOrder.oddsType = "0";
		subOrder.handicap = "0";
		subOrder.multiple = "2";
		subOrder.matchId = "709";
		
		switch (i) {
		// Option n sends scoreA "n", the text of oddsnView and the label string play_type_sy_00n,
		// or play_type_sy_010 for option ten. subOrder.extra is not written in this class, so it
		// keeps whatever value it already had.
		case 1:
			subOrder.note = playCode;
			subOrder.scoreA = "1";
			// The odds are read from the view at tap time, so the caller must fill the odds texts
			// before the grid is usable.
			subOrder.scoreB = odds1View.getText().toString();
			// This marks the chosen option with the highlight background and tick; no method in
			// this class clears them.
			item1Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img1View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), context.getString(R.string.play_type_sy_001), 
					subOrder, band, true);
			
			break;
		case 2:
			subOrder.note = playCode;
			subOrder.scoreA = "2";
			subOrder.scoreB = odds2View.getText().toString();
			item2Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img2View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), context.getString(R.string.play_type_sy_002), 
					subOrder, band, true);
			
			break;
		case 3:
			subOrder.note = playCode;
			subOrder.scoreA = "3";
			subOrder.scoreB = odds3View.getText().toString();
			item3Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img3View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), context.getString(R.string.play_type_sy_003), 
					subOrder, band, true);
			
			break;
		case 4:
			subOrder.note = playCode;
			subOrder.scoreA = "4";
			subOrder.scoreB = odds4View.getText().toString();
			item4Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img4View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), context.getString(R.string.play_type_sy_004), 
					subOrder, band, true);
			
			break;
		case 5:
			subOrder.note = playCode;
			subOrder.scoreA = "5";
			subOrder.scoreB = odds5View.getText().toString();
			item5Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img5View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), context.getString(R.string.play_type_sy_005), 
					subOrder, band, true);
			
			break;
		case 6:
			subOrder.note = playCode;
			subOrder.scoreA = "6";
			subOrder.scoreB = odds6View.getText().toString();
			item6Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img6View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), context.getString(R.string.play_type_sy_006), 
					subOrder, band, true);
			
			break;
		case 7:
			subOrder.note = playCode;
			subOrder.scoreA = "7";
			subOrder.scoreB = odds7View.getText().toString();
			item7Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img7View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), context.getString(R.string.play_type_sy_007), 
					subOrder, band, true);
			
			break;
		case 8:
			subOrder.note = playCode;
			subOrder.scoreA = "8";
			subOrder.scoreB = odds8View.getText().toString();
			item8Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img8View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), context.getString(R.string.play_type_sy_008), 
					subOrder, band, true);
			
			break;
		case 9:
			subOrder.note = playCode;
			subOrder.scoreA = "9";
			subOrder.scoreB = odds9View.getText().toString();
			item9Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img9View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), context.getString(R.string.play_type_sy_009), 
					subOrder, band, true);
			
			break;
		case 10:
			subOrder.note = playCode;
			// Option ten sends the two-character "10", so scoreA does not have a fixed width.
			subOrder.scoreA = "10";
			subOrder.scoreB = odds10View.getText().toString();
			item10Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img10View.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), context.getString(R.string.play_type_sy_010), 
					subOrder, band, true);
			
			break;
						
		default:
			break;
		}
	}
}
