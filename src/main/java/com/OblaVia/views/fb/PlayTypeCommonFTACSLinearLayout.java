/*
 * Presents eight tappable bet choices, four tied to the host name and four to the guest name, each
 * with an odds text, a detail text, a container and a check image. initViews inflates the layout,
 * looks up every view and copies the references into a second set of alias fields. It then
 * attaches a numbered click listener, built with this layout and the context, to each container.
 * submitBet fills the shared bet item from the chosen choice's texts, highlights that choice and
 * opens the betting dialog, while setItemsEnabled switches all eight containers on or off
 * together.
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

public class PlayTypeCommonFTACSLinearLayout extends LinearLayout {
	/**
	 * Team name views joined with a per-slot suffix to form the dialog label: hostName for choices
	 * 1 to 4, guestName for 5 to 8.
	 */
	public TextView hostName;
	public TextView guestName;
	public TextView typeName;
	/**
	 * Odds text per choice; for choice N, submitBet copies oddsN's text into scoreB.
	 */
	public TextView odds1;
	public TextView odds2;
	public TextView odds3;
	public TextView odds4;
	public TextView odds5;
	public TextView odds6;
	public TextView odds7;
	public TextView odds8;
	/**
	 * Detail text per choice; submitBet copies it into the bet item's selection.
	 */
	public TextView detail1;
	public TextView detail2;
	public TextView detail3;
	public TextView detail4;
	public TextView detail5;
	public TextView detail6;
	public TextView detail7;
	public TextView detail8;
	/**
	 * Check images that submitBet makes visible on the chosen choice.
	 */
	public ImageView item1Image;
	public ImageView item2Image;
	public ImageView item3Image;
	public ImageView item4Image;
	public ImageView item5Image;
	public ImageView item6Image;
	public ImageView item7Image;
	public ImageView item8Image;

	/**
	 * Clickable containers: setItemsEnabled toggles their enabled state, and a chosen one gets the
	 * selected drawable as its background.
	 */
	public RelativeLayout item1;
	public RelativeLayout item2;
	public RelativeLayout item3;
	public RelativeLayout item4;
	public RelativeLayout item5;
	public RelativeLayout item6;
	public RelativeLayout item7;
	public RelativeLayout item8;
	/** The same views under the names adapter_fb.MatchListAdapter uses. */
	public TextView odds1View, odds2View, odds3View, odds4View, odds5View, odds6View, odds7View, odds8View;
	public RelativeLayout item1Layout, item2Layout, item3Layout, item4Layout, item5Layout, item6Layout, item7Layout, item8Layout;
	public TextView homeScore1View, homeScore2View, homeScore3View, homeScore4View;
	public TextView awayScore1View, awayScore2View, awayScore3View, awayScore4View;
	public TextView hostNameView, guestNameView, typeNameView;
	/** The detail views under the names adapter_fb.FbMatchAdapter uses. */
	public TextView goalsLabel1, goalsLabel2, goalsLabel3, goalsLabel4, goalsLabel5, goalsLabel6, goalsLabel7, goalsLabel8;
	
	/**
	 * Copied verbatim into the bet item's note for every choice. Unlike the basketball odd/even
	 * layout, it has no effect on oddsType or handicap.
	 */
	public  String teamSide="";
	/**
	 * Must be set through setSubOrder before submitBet, which writes into this item rather than
	 * copying it.
	 */
	private BetItem subOrder = null;

	public void setSubOrder(BetItem subOrder) {
		this.subOrder = subOrder;
	}

	public PlayTypeCommonFTACSLinearLayout(Context context) {
		super(context);
		initViews(context);
	}

	public PlayTypeCommonFTACSLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public PlayTypeCommonFTACSLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		// Inflated into this layout, so the lookups below find its children.
		View view = View.inflate(context, R.layout.play_type_fb_item3, this);
		typeName = (TextView) view.findViewById(R.id.typeName);
		hostName = (TextView) view.findViewById(R.id.hostName);
		guestName = (TextView) view.findViewById(R.id.guestName);

		odds1 = (TextView) view.findViewById(R.id.odds1);
		odds2 = (TextView) view.findViewById(R.id.odds2);
		odds3 = (TextView) view.findViewById(R.id.odds3);
		odds4 = (TextView) view.findViewById(R.id.odds4);
		odds5 = (TextView) view.findViewById(R.id.odds5);
		odds6 = (TextView) view.findViewById(R.id.odds6);
		odds7 = (TextView) view.findViewById(R.id.odds7);
		odds8 = (TextView) view.findViewById(R.id.odds8);
		detail1 = (TextView) view.findViewById(R.id.content1);
		detail2 = (TextView) view.findViewById(R.id.content2);
		detail3 = (TextView) view.findViewById(R.id.content3);
		detail4 = (TextView) view.findViewById(R.id.content4);
		detail5 = (TextView) view.findViewById(R.id.content5);
		detail6 = (TextView) view.findViewById(R.id.content6);
		detail7 = (TextView) view.findViewById(R.id.content7);
		detail8 = (TextView) view.findViewById(R.id.content8);
		item1Image = (ImageView) view.findViewById(R.id.img1);
		item2Image = (ImageView) view.findViewById(R.id.img2);
		item3Image = (ImageView) view.findViewById(R.id.img3);
		item4Image = (ImageView) view.findViewById(R.id.img4);
		item5Image = (ImageView) view.findViewById(R.id.img5);
		item6Image = (ImageView) view.findViewById(R.id.img6);
		item7Image = (ImageView) view.findViewById(R.id.img7);
		item8Image = (ImageView) view.findViewById(R.id.img8);
		item1 = (RelativeLayout) view.findViewById(R.id.item1);
		item2 = (RelativeLayout) view.findViewById(R.id.item2);
		item3 = (RelativeLayout) view.findViewById(R.id.item3);
		item4 = (RelativeLayout) view.findViewById(R.id.item4);
		item5 = (RelativeLayout) view.findViewById(R.id.item5);
		item6 = (RelativeLayout) view.findViewById(R.id.item6);
		item7 = (RelativeLayout) view.findViewById(R.id.item7);
		item8 = (RelativeLayout) view.findViewById(R.id.item8);

		// Alias assignments: each pair of fields refers to the same view object, so setting text
		// through either name changes the one widget.
		odds1View = odds1;
		odds2View = odds2;
		odds3View = odds3;
		odds4View = odds4;
		odds5View = odds5;
		odds6View = odds6;
		odds7View = odds7;
		odds8View = odds8;
		item1Layout = item1;
		item2Layout = item2;
		item3Layout = item3;
		item4Layout = item4;
		item5Layout = item5;
		item6Layout = item6;
		item7Layout = item7;
		item8Layout = item8;
		// Chained assignment: detail1 to detail4 are also reached as homeScore1View to
		// homeScore4View and as goalsLabel1 to goalsLabel4.
		homeScore1View = goalsLabel1 = detail1;
		homeScore2View = goalsLabel2 = detail2;
		homeScore3View = goalsLabel3 = detail3;
		homeScore4View = goalsLabel4 = detail4;
		// detail5 to detail8 double as awayScore1View to awayScore4View and goalsLabel5 to
		// goalsLabel8, matching guest-side choices 5 to 8.
		awayScore1View = goalsLabel5 = detail5;
		awayScore2View = goalsLabel6 = detail6;
		awayScore3View = goalsLabel7 = detail7;
		awayScore4View = goalsLabel8 = detail8;
		hostNameView = hostName;
		guestNameView = guestName;
		typeNameView = typeName;
		// Listeners go on the containers, not the text views, so the whole cell is the tap target
		// and its enabled flag decides whether a click is delivered.
		item1.setOnClickListener(new ItemClickListener1(this, context));
		item2.setOnClickListener(new ItemClickListener2(this, context));
		item3.setOnClickListener(new ItemClickListener3(this, context));
		item4.setOnClickListener(new ItemClickListener4(this, context));
		item5.setOnClickListener(new ItemClickListener5(this, context));
		item6.setOnClickListener(new ItemClickListener6(this, context));
		item7.setOnClickListener(new ItemClickListener7(this, context));
		item8.setOnClickListener(new ItemClickListener8(this, context));
	}

	// 设置隐藏不可用项目
	public void setItemsEnabled(boolean itemEnabled) {
		// Both branches switch all eight containers. Only the disabling branch also sets every
		// odds text to white; enabling leaves the odds colors as they are.
		if(itemEnabled){
		item1.setEnabled(true);
		item2.setEnabled(true);
		item3.setEnabled(true);
		item4.setEnabled(true);
		item5.setEnabled(true);
		item6.setEnabled(true);
		item7.setEnabled(true);
		item8.setEnabled(true);
		}else{
			item1.setEnabled(false);
			item2.setEnabled(false);
			item3.setEnabled(false);
			item4.setEnabled(false);
			item5.setEnabled(false);
			item6.setEnabled(false);
			item7.setEnabled(false);
			item8.setEnabled(false);
			
			odds1.setTextColor(Color.WHITE);
			odds2 .setTextColor(Color.WHITE);
			odds3 .setTextColor(Color.WHITE);
			odds4 .setTextColor(Color.WHITE);
			odds5 .setTextColor(Color.WHITE);
			odds6.setTextColor(Color.WHITE);
			odds7 .setTextColor(Color.WHITE);
			odds8 .setTextColor(Color.WHITE);
		}

	}

	/**
	 * item is 1 to 8 and picks the choice. Values outside that range still apply the four common
	 * fields below but highlight nothing and open no dialog. flag is handed to the dialog
	 * unchanged.
	 */
	public void submitBet(Context context, int item, boolean flag) {

		// Fields shared by all eight choices are written first, so they are in place whichever
		// case follows.
		subOrder.oddsType="0";
		subOrder.handicap="0";
		subOrder.count="2";
		subOrder.hasSingle=true;
		// Each case stores a fixed match id, teamSide as note and the item number as scoreA. For
		// example, item 6 gives scoreA "6", selection from detail6's text and scoreB from odds6's
		// text, then highlights item6 and shows its check image.
		switch (item) {
		case 1:
				subOrder.matchId="712";
				subOrder.note=teamSide;
				subOrder.scoreA="1";
				subOrder.selection=detail1.getText().toString();
				subOrder.scoreB=odds1.getText().toString();
					item1.setBackgroundResource(R.drawable.btn_play_type_select);
					item1Image.setVisibility(View.VISIBLE);
					// The dialog label is a team name plus a per-slot suffix. Slots 1 and 5 share
					// play_type_fb_005, 2 and 6 share _006, 3 and 7 share _007, and 4 and 8 share
					// _008, so both teams use the same set of suffixes.
					BettingDialogs.showBettingDialog(context,
							typeName.getText().toString(),
							hostName.getText()
									.toString()
									+ context.getString(R.string.play_type_fb_005),
									subOrder, flag,
							true);
			break;
		case 2:
				subOrder.matchId="712";
				subOrder.note=teamSide;
				subOrder.scoreA="2";
				subOrder.selection=detail2.getText().toString();
				subOrder.scoreB=odds2.getText().toString();
						item2.setBackgroundResource(R.drawable.btn_play_type_select);
						item2Image.setVisibility(View.VISIBLE);
						BettingDialogs.showBettingDialog(
								context,
								typeName.getText().toString(),
								hostName.getText()
										.toString()
										+ context.getString(R.string.play_type_fb_006),												subOrder, flag,
								true);
			break;
		case 3:
					subOrder.matchId="712";
					subOrder.note=teamSide;
					subOrder.scoreA="3";
					subOrder.selection=detail3.getText().toString();
					subOrder.scoreB=odds3.getText().toString();
					item3.setBackgroundResource(R.drawable.btn_play_type_select);
					item3Image.setVisibility(View.VISIBLE);
							BettingDialogs.showBettingDialog(
									context,
									typeName.getText().toString(),
									hostName.getText()
											.toString()
											+ context.getString(R.string.play_type_fb_007),												subOrder, flag,
									true);
			break;
		case 4:
					subOrder.matchId="712";
					subOrder.note=teamSide;
					subOrder.scoreA="4";
					subOrder.selection=detail4.getText().toString();
					subOrder.scoreB=odds4.getText().toString();
					item4.setBackgroundResource(R.drawable.btn_play_type_select);
					item4Image.setVisibility(View.VISIBLE);
						BettingDialogs.showBettingDialog(
								context, typeName.getText()
										.toString(),
								hostName.getText()
										.toString()
										+ context.getString(R.string.play_type_fb_008),												subOrder, flag,
								true);
			break;
		// From this case on, the label is built from guestName instead of hostName.
		case 5:
					subOrder.matchId="712";
					subOrder.note=teamSide;
					subOrder.scoreA="5";
					subOrder.selection=detail5.getText().toString();
					subOrder.scoreB=odds5.getText().toString();
					item5.setBackgroundResource(R.drawable.btn_play_type_select);
					item5Image.setVisibility(View.VISIBLE);
						BettingDialogs.showBettingDialog(context,
								typeName.getText().toString(),
								guestName.getText()
										.toString()
										+ context.getString(R.string.play_type_fb_005),												subOrder, flag,
								true);
			break;
		case 6:
						subOrder.matchId="712";
						subOrder.note=teamSide;
						subOrder.scoreA="6";
						subOrder.selection=detail6.getText().toString();
						subOrder.scoreB=odds6.getText().toString();
						item6.setBackgroundResource(R.drawable.btn_play_type_select);
						item6Image.setVisibility(View.VISIBLE);
							BettingDialogs.showBettingDialog(
									context,
									typeName.getText().toString(),
									guestName.getText()
											.toString()
											+ context.getString(R.string.play_type_fb_006),											subOrder, flag,
									true);
			break;
		case 7:
					subOrder.matchId="712";
					subOrder.note=teamSide;
					subOrder.scoreA="7";
					subOrder.selection=detail7.getText().toString();
					subOrder.scoreB=odds7.getText().toString();
							item7.setBackgroundResource(R.drawable.btn_play_type_select);
							item7Image.setVisibility(View.VISIBLE);
								BettingDialogs.showBettingDialog(
										context,
										typeName.getText().toString(),
										guestName.getText()
												.toString()
												+ context.getString(R.string.play_type_fb_007),
												subOrder, flag,
										true);
			break;
		case 8:
						subOrder.matchId="712";
						subOrder.note=teamSide;
						subOrder.scoreA="8";
						subOrder.selection=detail8.getText().toString();
						subOrder.scoreB=odds8.getText().toString();
							item8.setBackgroundResource(R.drawable.btn_play_type_select);
							item8Image.setVisibility(View.VISIBLE);
								BettingDialogs.showBettingDialog(
										context,typeName.getText().toString(),
										guestName.getText()
												.toString()
												+ context.getString(R.string.play_type_fb_008),									subOrder, flag,
										true);
			break;
		}
	}
}
