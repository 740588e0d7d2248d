/*
 * A football betting widget that offers nine fixed outcomes, each a clickable row with a label, an
 * odds text and a check icon, under a title taken from a string resource. Each row gets its own
 * click listener bound to this view and its context. setActive enables or disables all nine rows
 * together. selectOption first fills the BetItem given by setSubOrder with bet-type fields chosen
 * from typeCode and teamFlags, then with the chosen row's number, odds, tag and typeCode. It then
 * marks that row as selected and opens the betting dialog.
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

public class PlayTypeCommonFTBQCLinearLayout extends LinearLayout {

	public TextView typeName;
	public TextView odds1, odds2, odds3, odds4, odds5, odds6, odds7, odds8, odds9;
	public TextView label1, label2, label3, label4, label5, label6, label7, content8, content9;
	public ImageView checkIcon1, checkIcon2, checkIcon3, checkIcon4, checkIcon5, checkIcon6, checkIcon7, checkIcon8,
			checkIcon9;
	public RelativeLayout rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7,
			rowLayout8, rowLayout9;
	/**
	 * Its first letter, "W", "H" or anything else, picks oddsType and handicap in selectOption;
	 * the whole code is also sent as the bet's note.
	 */
	public String typeCode = "";
	/**
	 * Read only for bet types that do not start with "W". Entry 0 is compared for "H" types, where
	 * it must be non-null, and entry 1 becomes the handicap for all other types.
	 */
	public String[] teamFlags = new String[2];
	/**
	 * Copied into the bet's extra field by selectOption; stays null unless the caller sets it.
	 */
	public String tag = null;
	/**
	 * Must be set through setSubOrder before selectOption runs, because selectOption writes its
	 * fields directly.
	 */
	private BetItem subOrder = null;

	public void setSubOrder(BetItem subOrder) {
		this.subOrder = subOrder;
	}

	public PlayTypeCommonFTBQCLinearLayout(Context context) {
		super(context);
		initViews(context);
	}

	public PlayTypeCommonFTBQCLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context);
	}

	public PlayTypeCommonFTBQCLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context mContext) {
		// The inflated children attach to this layout. Ids content1..content9 are held as
		// label1..label7, content8 and content9, and ids img1..img9 as the check icons.
		View view = View.inflate(mContext, R.layout.play_type_fb_item4, this);
		typeName = (TextView) view.findViewById(R.id.typeName);

		odds1 = (TextView) view.findViewById(R.id.odds1);
		odds2 = (TextView) view.findViewById(R.id.odds2);
		odds3 = (TextView) view.findViewById(R.id.odds3);
		odds4 = (TextView) view.findViewById(R.id.odds4);
		odds5 = (TextView) view.findViewById(R.id.odds5);
		odds6 = (TextView) view.findViewById(R.id.odds6);
		odds7 = (TextView) view.findViewById(R.id.odds7);
		odds8 = (TextView) view.findViewById(R.id.odds8);
		odds9 = (TextView) view.findViewById(R.id.odds9);

		label1 = (TextView) view.findViewById(R.id.content1);
		label2 = (TextView) view.findViewById(R.id.content2);
		label3 = (TextView) view.findViewById(R.id.content3);
		label4 = (TextView) view.findViewById(R.id.content4);
		label5 = (TextView) view.findViewById(R.id.content5);
		label6 = (TextView) view.findViewById(R.id.content6);
		label7 = (TextView) view.findViewById(R.id.content7);
		content8 = (TextView) view.findViewById(R.id.content8);
		content9 = (TextView) view.findViewById(R.id.content9);

		checkIcon1 = (ImageView) view.findViewById(R.id.img1);
		checkIcon2 = (ImageView) view.findViewById(R.id.img2);
		checkIcon3 = (ImageView) view.findViewById(R.id.img3);
		checkIcon4 = (ImageView) view.findViewById(R.id.img4);
		checkIcon5 = (ImageView) view.findViewById(R.id.img5);
		checkIcon6 = (ImageView) view.findViewById(R.id.img6);
		checkIcon7 = (ImageView) view.findViewById(R.id.img7);
		checkIcon8 = (ImageView) view.findViewById(R.id.img8);
		checkIcon9 = (ImageView) view.findViewById(R.id.img9);

		rowLayout1 = (RelativeLayout) view.findViewById(R.id.rl_item1);
		rowLayout2 = (RelativeLayout) view.findViewById(R.id.rl_item2);
		rowLayout3 = (RelativeLayout) view.findViewById(R.id.rl_item3);
		rowLayout4 = (RelativeLayout) view.findViewById(R.id.rl_item4);
		rowLayout5 = (RelativeLayout) view.findViewById(R.id.rl_item5);
		rowLayout6 = (RelativeLayout) view.findViewById(R.id.rl_item6);
		rowLayout7 = (RelativeLayout) view.findViewById(R.id.rl_item7);
		rowLayout8 = (RelativeLayout) view.findViewById(R.id.rl_item8);
		rowLayout9 = (RelativeLayout) view.findViewById(R.id.rl_item9);

		typeName.setText(mContext.getString(R.string.play_type_fb_016));

		// Row n gets the listener class numbered n, and all nine share this view and context.
		rowLayout1.setOnClickListener(new FtbqcItem1ClickListener(this, mContext));
		rowLayout2.setOnClickListener(new FtbqcItem2ClickListener(this, mContext));
		rowLayout3.setOnClickListener(new FtbqcItem3ClickListener(this, mContext));
		rowLayout4.setOnClickListener(new FtbqcItem4ClickListener(this, mContext));
		rowLayout5.setOnClickListener(new FtbqcItem5ClickListener(this, mContext));
		rowLayout6.setOnClickListener(new FtbqcItem6ClickListener(this, mContext));
		rowLayout7.setOnClickListener(new FtbqcItem7ClickListener(this, mContext));
		rowLayout8.setOnClickListener(new FtbqcItem8ClickListener(this, mContext));
		rowLayout9.setOnClickListener(new FtbqcItem9ClickListener(this, mContext));
	}

	/**
	 * Toggles all nine rows and paints every odds text yellow when enabled or white when not. The
	 * odds text is neither checked nor changed, so setActive(true) enables a row even when its
	 * odds read "-".
	 */
	public void setActive(boolean enable) {
		if (enable) {
			rowLayout1.setEnabled(true);
			rowLayout2.setEnabled(true);
			rowLayout3.setEnabled(true);
			rowLayout4.setEnabled(true);
			rowLayout5.setEnabled(true);
			rowLayout6.setEnabled(true);
			rowLayout7.setEnabled(true);
			rowLayout8.setEnabled(true);
			rowLayout9.setEnabled(true);
			
			odds1.setTextColor(Color.parseColor("#FFE900"));
			odds2.setTextColor(Color.parseColor("#FFE900"));
			odds3.setTextColor(Color.parseColor("#FFE900"));
			odds4.setTextColor(Color.parseColor("#FFE900"));
			odds5.setTextColor(Color.parseColor("#FFE900"));
			odds6.setTextColor(Color.parseColor("#FFE900"));
			odds7.setTextColor(Color.parseColor("#FFE900"));
			odds8.setTextColor(Color.parseColor("#FFE900"));
			odds9.setTextColor(Color.parseColor("#FFE900"));
		} else {
			rowLayout1.setEnabled(false);
			rowLayout2.setEnabled(false);
			rowLayout3.setEnabled(false);
			rowLayout4.setEnabled(false);
			rowLayout5.setEnabled(false);
			rowLayout6.setEnabled(false);
			rowLayout7.setEnabled(false);
			rowLayout8.setEnabled(false);
			rowLayout9.setEnabled(false);
			odds1.setTextColor(Color.parseColor("#FFFFFF"));
			odds2.setTextColor(Color.parseColor("#FFFFFF"));
			odds3.setTextColor(Color.parseColor("#FFFFFF"));
			odds4.setTextColor(Color.parseColor("#FFFFFF"));
			odds5.setTextColor(Color.parseColor("#FFFFFF"));
			odds6.setTextColor(Color.parseColor("#FFFFFF"));
			odds7.setTextColor(Color.parseColor("#FFFFFF"));
			odds8.setTextColor(Color.parseColor("#FFFFFF"));
			odds9.setTextColor(Color.parseColor("#FFFFFF"));
		}
	}

	/**
	 * The bet type is set first, for any id. "W" types get oddsType 0 and handicap 0. "H" types
	 * get oddsType 1, with handicap 1 when teamFlags[0] is "1" and 2 otherwise. All other types
	 * get oddsType 2 with teamFlags[1] as the handicap. For example, typeCode "H1" with
	 * teamFlags[0] equal to "2" gives oddsType 1 and handicap 2.
	 */
	public void selectOption(Context context, int id, boolean isLogo) {
		subOrder.multiple = "2";

		if (typeCode.startsWith("W")) {
			subOrder.oddsType = "0";
			subOrder.handicap = "0";
		} else if (typeCode.startsWith("H")) {
			subOrder.oddsType = "1";
			if(teamFlags[0].equals("1")) {
				subOrder.handicap = "1";
			} else {
				subOrder.handicap = "2";
			}
		} else {
			subOrder.oddsType = "2";
			subOrder.handicap = teamFlags[1];
		}
		
		// Ids 1..9 differ only in the row they use: scoreA is the id as text, scoreB is that row's
		// odds text, and the dialog shows that row's label. Any other id writes only the fields
		// above and opens nothing.
		switch (id) {
		// Every row writes matchId "705", tag and typeCode, then marks its own row with the
		// selected background and check icon before opening the dialog under the title text.
		case 1:
			subOrder.matchId = "705";
			subOrder.extra = tag;
			subOrder.note = typeCode;
			subOrder.scoreA = "1";
			subOrder.scoreB = odds1.getText().toString();
			rowLayout1.setBackgroundResource(R.drawable.btn_play_type_select);
			checkIcon1.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), label1.getText().toString(), subOrder, isLogo,true);
			break;
		case 2:
			subOrder.matchId = "705";
			subOrder.extra = tag;
			subOrder.note = typeCode;
			subOrder.scoreA = "2";
			subOrder.scoreB = odds2.getText().toString();
			rowLayout2.setBackgroundResource(R.drawable.btn_play_type_select);
			checkIcon2.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), label2.getText().toString(), subOrder, isLogo,true);
			break;
		case 3:
			subOrder.matchId = "705";
			subOrder.extra = tag;
			subOrder.note = typeCode;
			subOrder.scoreA = "3";
			subOrder.scoreB = odds3.getText().toString();
			rowLayout3.setBackgroundResource(R.drawable.btn_play_type_select);
			checkIcon3.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), label3.getText().toString(), subOrder, isLogo,true);
			break;
		case 4:
			subOrder.matchId = "705";
			subOrder.extra = tag;
			subOrder.note = typeCode;
			subOrder.scoreA = "4";
			subOrder.scoreB = odds4.getText().toString();
			rowLayout4.setBackgroundResource(R.drawable.btn_play_type_select);
			checkIcon4.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), label4.getText().toString(), subOrder, isLogo,true);
			break;
		case 5:
			subOrder.matchId = "705";
			subOrder.extra = tag;
			subOrder.note = typeCode;
			subOrder.scoreA = "5";
			subOrder.scoreB = odds5.getText().toString();
			rowLayout5.setBackgroundResource(R.drawable.btn_play_type_select);
			checkIcon5.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), label5.getText().toString(), subOrder, isLogo,true);
			break;
		case 6:
			subOrder.matchId = "705";
			subOrder.extra = tag;
			subOrder.note = typeCode;
			subOrder.scoreA = "6";
			subOrder.scoreB = odds6.getText().toString();
			rowLayout6.setBackgroundResource(R.drawable.btn_play_type_select);
			checkIcon6.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), label6.getText().toString(), subOrder, isLogo,true);
			break;
		case 7:
			subOrder.matchId = "705";
			subOrder.extra = tag;
			subOrder.note = typeCode;
			subOrder.scoreA = "7";
			subOrder.scoreB = odds7.getText().toString();
			rowLayout7.setBackgroundResource(R.drawable.btn_play_type_select);
			checkIcon7.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), label7.getText().toString(), subOrder, isLogo,true);
			break;
		case 8:
			subOrder.matchId = "705";
			subOrder.extra = tag;
			subOrder.note = typeCode;
			subOrder.scoreA = "8";
			subOrder.scoreB = odds8.getText().toString();
			rowLayout8.setBackgroundResource(R.drawable.btn_play_type_select);
			checkIcon8.setVisibility(View.VISIBLE);
			// Rows 8 and 9 take their dialog text from content8 and content9, which play the same
			// role as label1..label7.
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), content8.getText().toString(), subOrder, isLogo,true);
			break;
		case 9:
			subOrder.matchId = "705";
			subOrder.extra = tag;
			subOrder.note = typeCode;
			subOrder.scoreA = "9";
			subOrder.scoreB = odds9.getText().toString();
			rowLayout9.setBackgroundResource(R.drawable.btn_play_type_select);
			checkIcon9.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), content9.getText().toString(), subOrder, isLogo,true);
			break;
		default:
			break;
		}
	}
}
