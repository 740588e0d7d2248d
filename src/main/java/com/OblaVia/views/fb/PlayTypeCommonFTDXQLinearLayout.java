/*
 * Builds a two-button odds row from the play_type_fb_item1 layout and turns a tap on either button
 * into a filled bet item shown in the betting dialog. initView inflates the layout into this view,
 * caches the child views in public fields, sets fixed labels and attaches one click listener per
 * button, each built with this view and the context. The owner then fills marketType, sideFlags,
 * matchId and the odds texts, and hands over a BetItem through setSubOrder. placeBet writes into
 * that shared item from these fields and marks the chosen button as selected.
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

public class PlayTypeCommonFTDXQLinearLayout extends LinearLayout {
	public ImageView img1View;
	public ImageView img2View;
	public ImageView imgPView;
	public TextView odds1View;
	public TextView odds2View;
	public TextView content1View;
	public TextView content2View;
	public TextView middleText1View;
	public TextView middleText2View;
	public TextView typeNameView;
	public RelativeLayout item1Layout;
	public RelativeLayout item2Layout;
	public RelativeLayout itemPLayout;
	/**
	 * placeBet reads only the first letter: a leading W or H picks one branch each, and anything
	 * else, including this empty default, falls to the last branch.
	 */
	public String marketType = "";
	/**
	 * Both entries start null. placeBet reads index 0 for an H market and copies index 1 as the
	 * handicap for other non-W markets, so the entry the market needs must be set before a bet.
	 */
	public String[] sideFlags = new String[2];
	/**
	 * The same BetItem is changed on every placeBet call, so fields written for one tap stay in
	 * place for the next.
	 */
	private BetItem subOrder = null;
	/**
	 * Copied into the bet item's extra field, not its matchId, which placeBet fills with a fixed
	 * code instead.
	 */
	public String matchId = null;
	
	/**
	 * All three constructors end in initView, so the view fields are filled before any other
	 * method can run.
	 */
	public PlayTypeCommonFTDXQLinearLayout(Context context) {
		super(context);
		initView(context);
	}
	
	public PlayTypeCommonFTDXQLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public PlayTypeCommonFTDXQLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	/**
	 * Only the reference is stored, so placeBet's writes are seen by every other holder of the
	 * same item; this must be called before placeBet.
	 */
	public void setSubOrder(BetItem subOrder) {
		this.subOrder = subOrder;
	}
	
	private void initView (Context context) {
		// Passing this as root attaches the inflated children directly under this LinearLayout,
		// and the lookups below search that tree.
		View v = View.inflate(context, R.layout.play_type_fb_item1, this);
		typeNameView = (TextView) v.findViewById(R.id.typeName);
		odds1View = (TextView) v.findViewById(R.id.odds1);
		odds2View = (TextView) v.findViewById(R.id.odds2);
		content1View = (TextView) v.findViewById(R.id.content1);
		content2View = (TextView) v.findViewById(R.id.content2);
		middleText1View = (TextView) v.findViewById(R.id.middle_text1);
		middleText2View = (TextView) v.findViewById(R.id.middle_text2);
		img1View = (ImageView) v.findViewById(R.id.img1);
		img2View = (ImageView) v.findViewById(R.id.img2);
		imgPView = (ImageView) v.findViewById(R.id.img_p);
		item1Layout = (RelativeLayout) v.findViewById(R.id.rl_item1);
		item2Layout = (RelativeLayout) v.findViewById(R.id.rl_item2);
		itemPLayout = (RelativeLayout) v.findViewById(R.id.rl_item_p);
		// 设置背景遮罩
		itemPLayout.setBackgroundColor(Color.parseColor("#293861"));
		// The second middle label gets a fixed string, while middleText1View is left for the owner
		// to fill; placeBet puts only middleText1View into the dialog text.
		middleText2View.setText(context.getString(R.string.fb_homepage_006));
		
		content1View.setText(context.getString(R.string.fb_homepage_008));
		content2View.setText(context.getString(R.string.fb_homepage_009));
		// 左侧按钮点击事件
		item1Layout.setOnClickListener(new DxqItem1ClickListener(this, context));
		// 右侧按钮点击事件
		item2Layout.setOnClickListener(new DxqItem2ClickListener(this, context));
		
	}
	
	/**
	 * A disabled button layout no longer delivers clicks to its listener, and the odds text
	 * switches from the highlight colour to white so a locked row looks inactive; the mask layout
	 * is not touched.
	 */
	public void setOddsEnabled(boolean enable) {
        if (enable) {
        	item1Layout.setEnabled(true);
        	item2Layout.setEnabled(true);
        	odds1View.setTextColor(Color.parseColor("#FFE900"));
        	odds2View.setTextColor(Color.parseColor("#FFE900"));
        } else {
        	item1Layout.setEnabled(false);
        	item2Layout.setEnabled(false);
        	odds1View.setTextColor(Color.parseColor("#FFFFFF"));
        	odds2View.setTextColor(Color.parseColor("#FFFFFF"));
        }
	}
	
	
	/**
	 * 下注
	 * 
	 * @param context Context
	 * @param flag 点击的按钮
	 */
	public void placeBet(Context context, int flag, boolean isCombineParlayBet) {
		subOrder.multiple = "2";
    	// 设置 oddsType, 0为独赢， 1为让球， 2为大小
    	if (marketType.startsWith("W")) {
    		subOrder.oddsType = "0";
    		subOrder.handicap = "0";
    	} else if (marketType.startsWith("H")) {
    		subOrder.oddsType = "1";
    		// equals is called on sideFlags[0], so for an H market that entry must not be null.
    		if (sideFlags[0].equals("1")) {
    			subOrder.handicap = "1";
    		} else {
    			subOrder.handicap = "2";
    		}
    	} else {
    		subOrder.oddsType = "2";
    		subOrder.handicap = sideFlags[1];
    	}
		// flag 1 is the left button and 2 the right; any other value keeps the odds fields written
		// above but shows no dialog and changes no button.
		switch (flag) {
		case 1:
			// Both buttons write the same fixed code, and each sibling row class writes its own.
			subOrder.matchId = "704";
			subOrder.extra = matchId;
			subOrder.note = marketType;
			// scoreA records the side picked ("1" or "2") and scoreB the odds text as currently
			// shown, so that text must be current when the tap happens.
			subOrder.scoreA = "1";
			subOrder.scoreB = odds1View.getText().toString();
			item1Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img1View.setVisibility(View.VISIBLE);
			// The dialog text wraps the first middle label in full-width brackets before the
			// content label: middle "A" with content "B" gives "（A）B".
			BettingDialogs.showBettingDialog(context, 
															typeNameView.getText().toString(), 
															"（" +middleText1View.getText().toString() + "）" + content1View.getText().toString(),
															subOrder, 
															isCombineParlayBet,
															true);
			break;
		case 2:
			subOrder.matchId = "704";
			subOrder.extra = matchId;
			subOrder.note = marketType;
			subOrder.scoreA = "2";
			subOrder.scoreB = odds2View.getText().toString();
			item2Layout.setBackgroundResource(R.drawable.btn_play_type_select);
			img2View.setVisibility(View.VISIBLE);
			// The right button also reads middleText1View, so both buttons show the same bracketed
			// label in the dialog.
			BettingDialogs.showBettingDialog(context, 
															typeNameView.getText().toString(), 
															"（" +middleText1View.getText().toString() + "）" + content2View.getText().toString(),
															subOrder, 
															isCombineParlayBet,
															true);
			break;
		default:
			break;
		}
	}
}
