/*
 * A three-choice bet panel. Inflating a fixed layout fills the public fields with its title,
 * label, odds, marker and container views, and each container gets its own click listener built
 * with this view and its context. Callers fill the text views, set orderCode and orderRemark, and
 * pass in a BetItem through setSubOrder before any selection. selectItem then writes shared and
 * per-choice values into that BetItem, highlights the chosen container and opens the betting
 * dialog. setItemsEnabled switches all three choices together.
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
import com.OblaVia.protocal.bettype.BetSlip.BetItem;
import com.OblaVia.utils.BettingDialogs;

public class PlayTypeSectionFTSLinearLayout extends LinearLayout {

	public TextView typeName, text1, odds1, text2, odds2, text3, odds3;
	public RelativeLayout item1, item2, item3;
	public ImageView img1, img2, img3;
	/**
	 * selectItem copies both strings into the bet, so set them before a choice is made; they start
	 * empty, not null.
	 */
	public String orderCode="", orderRemark="";
	/**
	 * This is the one BetItem that selectItem changes in place. It starts null, so selectItem
	 * throws NullPointerException until setSubOrder has run.
	 */
	private BetItem subOrder=null;
	
	public PlayTypeSectionFTSLinearLayout(Context context) {
		super(context);
		initView(context);
	}
	public PlayTypeSectionFTSLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
	}
	public PlayTypeSectionFTSLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
	}
	
	public void setSubOrder(BetItem order){
		subOrder=order;
	}
	
	private void initView(Context context) {
		// Inflating with this as root attaches the layout as children of this LinearLayout, so the
		// lookups below search those children. Every constructor calls initView, so the fields are
		// filled however the view is created.
		View view = View.inflate(context, R.layout.play_type_fb_item9, this);
		typeName=(TextView)view.findViewById(R.id.typeName);
		
		text1=(TextView)view.findViewById(R.id.text1);
		text2=(TextView)view.findViewById(R.id.text2);
		text3=(TextView)view.findViewById(R.id.text3);
		
		odds1=(TextView)view.findViewById(R.id.odds1);
		odds2=(TextView)view.findViewById(R.id.odds2);
		odds3=(TextView)view.findViewById(R.id.odds3);
		 
		img1=(ImageView)view.findViewById(R.id.img1);
		img2=(ImageView)view.findViewById(R.id.img2);
		img3=(ImageView)view.findViewById(R.id.img3);
		
		item1=(RelativeLayout)view.findViewById(R.id.item1);
		item2=(RelativeLayout)view.findViewById(R.id.item2);
		item3=(RelativeLayout)view.findViewById(R.id.item3);
		
		// Each container gets its own listener instance holding this view and the context.
		item1.setOnClickListener(new FtsItemClickListener1(this, context));
		item2.setOnClickListener(new FtsItemClickListener2(this, context));
		item3.setOnClickListener(new FtsItemClickListener3(this, context));
		
	}
	
	/**
	 * Disabling also turns the odds text white, so the odds colour is the visible sign of whether
	 * choices can be tapped; true restores the highlight colour.
	 */
	public void setItemsEnabled(boolean tag){
		if(tag){
			item1.setEnabled(true);
			item2.setEnabled(true);
			item3.setEnabled(true);
			odds1.setTextColor(Color.parseColor("#FFE900"));
			odds2.setTextColor(Color.parseColor("#FFE900"));
			odds3.setTextColor(Color.parseColor("#FFE900"));
		}else{
			item1.setEnabled(false);
			item2.setEnabled(false);
			item3.setEnabled(false);
			odds1.setTextColor(Color.parseColor("#FFFFFF"));
			odds2.setTextColor(Color.parseColor("#FFFFFF"));
			odds3.setTextColor(Color.parseColor("#FFFFFF"));
		}
	}
	
	/**
	 * The index is 1-based: 1 to 3 map to item1 to item3. The shared fields are written before the
	 * switch, so any other index still changes the BetItem but marks nothing and opens no dialog.
	 */
	public void selectItem(Context context, int index, boolean show){
		subOrder.oddsType="3";
		subOrder.handicap=orderRemark;
		subOrder.hasScore=true;
		subOrder.selection=orderRemark;
		subOrder.multiple="2";
		
		switch(index){
		case 1:
			subOrder.matchId="714";
			subOrder.note=orderCode;
			subOrder.scoreA="1";
			// scoreB takes the odds text as it is shown now, so odds1 must hold the current price
			// before selection; for example, odds1 "1.85" gives scoreA "1" and scoreB "1.85".
			subOrder.scoreB=odds1.getText().toString();
			
			// Only the chosen container is restyled; the others keep whatever background and
			// marker state they already had.
			item1.setBackgroundResource(R.drawable.btn_play_type_select);
			img1.setVisibility(View.VISIBLE);
			// The dialog gets the section title, this choice's label and the same BetItem object;
			// show is passed through unchanged.
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), text1.getText().toString(), subOrder, show, true);
			
			break;
		case 2:
			subOrder.matchId="714";
			subOrder.note=orderCode;
			subOrder.scoreA="2";
			subOrder.scoreB=odds2.getText().toString();
			
			item2.setBackgroundResource(R.drawable.btn_play_type_select);
			img2.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), text2.getText().toString(), subOrder, show, true);
			
			break;
		case 3:
			subOrder.matchId="714";
			subOrder.note=orderCode;
			subOrder.scoreA="3";
			subOrder.scoreB=odds3.getText().toString();
			
			item3.setBackgroundResource(R.drawable.btn_play_type_select);
			img3.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), text3.getText().toString(), subOrder, show, true);
			
			break;
		default:
			break;
		}
	}
	
}
