/*
 * A six-choice bet panel that works like the three-choice one. Construction inflates a fixed
 * layout, stores its title, label, odds, marker and container views in public fields, and gives
 * each of the six containers its own click listener built with this view and its context. Before
 * any selection, the caller must fill the texts, set orderCode and orderRemark, and supply a
 * BetItem through setSubOrder. selectItem fills that BetItem from the shared values and from the
 * chosen slot's position and odds, marks the slot and opens the betting dialog. setItemsEnabled
 * switches all six slots at once.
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

public class PlayTypeSectionFTSMLinearLayout extends LinearLayout {

	public TextView typeName, text1, odds1, text2, odds2, text3, odds3, text4, odds4, text5, odds5, text6, odds6;
	public RelativeLayout item1, item2, item3, item4, item5, item6;
	public ImageView img1, img2, img3, img4, img5, img6;
	/**
	 * selectItem copies this into the bet's note field for every valid slot; it starts empty.
	 */
	public String orderCode="";
	/**
	 * The BetItem that selectItem writes into directly. It stays null until setSubOrder runs, and
	 * selectItem dereferences it at once, so setSubOrder must be called first.
	 */
	private BetItem subOrder=null;
	/**
	 * selectItem uses this string as both handicap and selection.
	 */
	public String orderRemark="";
	
	public PlayTypeSectionFTSMLinearLayout(Context context) {
		super(context);
		initView(context);
	}
	public PlayTypeSectionFTSMLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
	}
	public PlayTypeSectionFTSMLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
	}
	
	public void setSubOrder(BetItem order){
		subOrder=order;
	}
	
	private void initView(Context context) {
		// Passing this as root attaches the inflated layout to this view, so every findViewById
		// below resolves within it; each cast assumes the id has that widget type in the layout.
		View view = View.inflate(context, R.layout.play_type_fb_item10, this);
		typeName=(TextView)view.findViewById(R.id.typeName);
		
		text1=(TextView)view.findViewById(R.id.text1);
		text2=(TextView)view.findViewById(R.id.text2);
		text3=(TextView)view.findViewById(R.id.text3);
		text4=(TextView)view.findViewById(R.id.text4);
		text5=(TextView)view.findViewById(R.id.text5);
		text6=(TextView)view.findViewById(R.id.text6);
		
		odds1=(TextView)view.findViewById(R.id.odds1);
		odds2=(TextView)view.findViewById(R.id.odds2);
		odds3=(TextView)view.findViewById(R.id.odds3);
		odds4=(TextView)view.findViewById(R.id.odds4);
		odds5=(TextView)view.findViewById(R.id.odds5);
		odds6=(TextView)view.findViewById(R.id.odds6);
		 
		img1=(ImageView)view.findViewById(R.id.img1);
		img2=(ImageView)view.findViewById(R.id.img2);
		img3=(ImageView)view.findViewById(R.id.img3);
		img4=(ImageView)view.findViewById(R.id.img4);
		img5=(ImageView)view.findViewById(R.id.img5);
		img6=(ImageView)view.findViewById(R.id.img6);
		
		item1=(RelativeLayout)view.findViewById(R.id.item1);
		item2=(RelativeLayout)view.findViewById(R.id.item2);
		item3=(RelativeLayout)view.findViewById(R.id.item3);
		item4=(RelativeLayout)view.findViewById(R.id.item4);
		item5=(RelativeLayout)view.findViewById(R.id.item5);
		item6=(RelativeLayout)view.findViewById(R.id.item6);
		
		// Every slot gets a separate listener object, and each one holds a reference to this panel
		// and the context.
		item1.setOnClickListener(new FtsMItemClickListener1(this, context));
		item2.setOnClickListener(new FtsMItemClickListener2(this, context));
		item3.setOnClickListener(new FtsMItemClickListener3(this, context));
		item4.setOnClickListener(new FtsMItemClickListener4(this, context));
		item5.setOnClickListener(new FtsMItemClickListener5(this, context));
		item6.setOnClickListener(new FtsMItemClickListener6(this, context));
		
	}
	
	/**
	 * true enables all six containers and paints the odds in the highlight colour; false disables
	 * them and turns the odds white, so colour and clickability always change together.
	 */
	public void setItemsEnabled(boolean tag){
		if(tag){
			item1.setEnabled(true);
			item2.setEnabled(true);
			item3.setEnabled(true);
			item4.setEnabled(true);
			item5.setEnabled(true);
			item6.setEnabled(true);
			
			odds1.setTextColor(Color.parseColor("#FFE900"));
			odds2.setTextColor(Color.parseColor("#FFE900"));
			odds3.setTextColor(Color.parseColor("#FFE900"));
			odds4.setTextColor(Color.parseColor("#FFE900"));
			odds5.setTextColor(Color.parseColor("#FFE900"));
			odds6.setTextColor(Color.parseColor("#FFE900"));
		}else{
			item1.setEnabled(false);
			item2.setEnabled(false);
			item3.setEnabled(false);
			item4.setEnabled(false);
			item5.setEnabled(false);
			item6.setEnabled(false);
			
			odds1.setTextColor(Color.parseColor("#FFFFFF"));
			odds2.setTextColor(Color.parseColor("#FFFFFF"));
			odds3.setTextColor(Color.parseColor("#FFFFFF"));
			odds4.setTextColor(Color.parseColor("#FFFFFF"));
			odds5.setTextColor(Color.parseColor("#FFFFFF"));
			odds6.setTextColor(Color.parseColor("#FFFFFF"));
		}
	}
	
	/**
	 * index runs from 1 to 6, one value per slot. Five shared fields are set before the switch, so
	 * a value outside 1 to 6 still changes the BetItem but marks no slot and shows no dialog.
	 */
	public void selectItem(Context context, int index, boolean show){
		subOrder.oddsType="3";
		subOrder.handicap=orderRemark;
		subOrder.hasScore=true;
		subOrder.selection=orderRemark;
		subOrder.multiple="2";
		
		switch(index){
		case 1:
			// Every slot writes the same fixed value here, so matchId does not vary with the
			// chosen slot.
			subOrder.matchId="715";
			subOrder.note=orderCode;
			subOrder.scoreA="1";
			// scoreA records the slot's position as text and scoreB the odds currently displayed;
			// for example, choosing slot 1 while odds1 shows "2.10" gives scoreA "1" and scoreB
			// "2.10".
			subOrder.scoreB=odds1.getText().toString();
			
			// This sets only the chosen slot's selected background and shows its marker; earlier
			// selections in other slots are not reset here.
			item1.setBackgroundResource(R.drawable.btn_play_type_select);
			img1.setVisibility(View.VISIBLE);
			// The dialog receives the section title, this slot's label and the same BetItem; show
			// and the trailing true are passed as given.
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), text1.getText().toString(), subOrder, show, true);
			
			break;
		case 2:
			subOrder.matchId="715";
			subOrder.note=orderCode;
			subOrder.scoreA="2";
			subOrder.scoreB=odds2.getText().toString();
			
			item2.setBackgroundResource(R.drawable.btn_play_type_select);
			img2.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), text2.getText().toString(), subOrder, show, true);
			
			break;
		case 3:
			subOrder.matchId="715";
			subOrder.note=orderCode;
			subOrder.scoreA="3";
			subOrder.scoreB=odds3.getText().toString();
			
			item3.setBackgroundResource(R.drawable.btn_play_type_select);
			img3.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), text3.getText().toString(), subOrder, show, true);
			
			break;
		case 4:
			subOrder.matchId="715";
			subOrder.note=orderCode;
			subOrder.scoreA="4";
			// Slots 4 to 6 follow the same pattern, each reading its own odds view, so any odds
			// text change must happen before the tap to be captured.
			subOrder.scoreB=odds4.getText().toString();
			
			item4.setBackgroundResource(R.drawable.btn_play_type_select);
			img4.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), text4.getText().toString(), subOrder, show, true);
			
			break;
		case 5:
			subOrder.matchId="715";
			subOrder.note=orderCode;
			subOrder.scoreA="5";
			subOrder.scoreB=odds5.getText().toString();
			
			item5.setBackgroundResource(R.drawable.btn_play_type_select);
			img5.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), text5.getText().toString(), subOrder, show, true);
			
			break;
		case 6:
			subOrder.matchId="715";
			subOrder.note=orderCode;
			subOrder.scoreA="6";
			subOrder.scoreB=odds6.getText().toString();
			
			item6.setBackgroundResource(R.drawable.btn_play_type_select);
			img6.setVisibility(View.VISIBLE);
			// The dialog label comes from text6, which must already hold the sixth choice's name.
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), text6.getText().toString(), subOrder, show, true);
			
			break;
		// Values outside 1 to 6 fall through here without any view change or dialog.
		default:
			break;
		}
	}
	
}
