/*
 * Builds a compound view with a grid of odds buttons: nine rows of two buttons each. Every row
 * also has a marker image, a container layout and two text labels, all inflated from
 * play_type_fb_item8 into this LinearLayout. Construction looks up every child, gives rows 1 to 8
 * a second set of left/right names, collapses row 9 and puts a click listener on each of the 18
 * buttons. A caller must hand over a BetItem through setSubOrder before selectOdds runs.
 * selectOdds then fills that BetItem from the chosen button, moves the highlight to it and opens
 * the betting dialog through BettingDialogs. setOddsEnabled switches all 18 buttons on or off
 * together, and the text colour changes with them.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.OblaVia.R;
import com.OblaVia.protocal.bettype.BetSlip.BetItem;
import com.OblaVia.utils.BettingDialogs;

/**
 * Nine rows are built, and initViews collapses the ninth at once. Its buttons still get listeners,
 * setOddsEnabled still toggles them, and selectOdds cases 17 and 18 still act on them.
 */
public class PlayTypeSectionFTSTLinearLayout extends LinearLayout {

	/**
	 * All three standard view constructors end in initViews. Instances created in code and
	 * instances inflated from XML therefore get the same children and listeners.
	 */
	public PlayTypeSectionFTSTLinearLayout(Context context) {
		super(context);
		initViews(context);
	}

	public PlayTypeSectionFTSTLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public PlayTypeSectionFTSTLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	/**
	 * In every selectOdds case, the text of this view is the first string passed to the betting
	 * dialog.
	 */
	public TextView typeName;
	/**
	 * oddsButtonR_C is the button in row R (1 to 9) and column C (1 or 2). selectOdds uses which =
	 * 2R-1 for column 1 and 2R for column 2. For example, oddsButton3_2 is which 6.
	 */
	public Button oddsButton1_1;
	public Button oddsButton1_2;
	public Button oddsButton2_1;
	public Button oddsButton2_2;
	public Button oddsButton3_1;
	public Button oddsButton3_2;
	public Button oddsButton4_1;
	public Button oddsButton4_2;
	public Button oddsButton5_1;
	public Button oddsButton5_2;
	public Button oddsButton6_1;
	public Button oddsButton6_2;
	public Button oddsButton7_1;
	public Button oddsButton7_2;
	public Button oddsButton8_1;
	public Button oddsButton8_2;
	public Button oddsButton9_1;
	public Button oddsButton9_2;
	/**
	 * These are marker images, one per button with the same row and column suffix. markSelected
	 * makes the chosen one visible and puts the previous one back to the visibility it had before.
	 */
	private ImageView img1_1View;
	private ImageView img1_2View;
	private ImageView img2_1View;
	private ImageView img2_2View;
	private ImageView img3_1View;
	private ImageView img3_2View;
	private ImageView img4_1View;
	private ImageView img4_2View;
	private ImageView img5_1View;
	private ImageView img5_2View;
	private ImageView img6_1View;
	private ImageView img6_2View;
	private ImageView img7_1View;
	private ImageView img7_2View;
	private ImageView img8_1View;
	private ImageView img8_2View;
	private ImageView img9_1View;
	private ImageView img9_2View;
	/**
	 * These are per-row text labels. This class touches only text9View and time9View, to collapse
	 * row 9; the rest are left for other code to fill.
	 */
	public TextView text1View;
	public TextView text2View;
	public TextView text3View;
	public TextView text4View;
	public TextView text5View;
	public TextView text6View;
	public TextView text7View;
	public TextView text8View;
	public TextView text9View;
	public TextView time1View;
	public TextView time2View;
	public TextView time3View;
	public TextView time4View;
	public TextView time5View;
	public TextView time6View;
	public TextView time7View;
	public TextView time8View;
	public TextView time9View;
	/**
	 * These are per-button containers. hideItem collapses row 9's pair; the public aliases below
	 * point at rows 1 to 8.
	 */
	public RelativeLayout itemLayout1_1;
	public RelativeLayout itemLayout1_2;
	public RelativeLayout itemLayout2_1;
	public RelativeLayout itemLayout2_2;
	public RelativeLayout itemLayout3_1;
	public RelativeLayout itemLayout3_2;
	public RelativeLayout itemLayout4_1;
	public RelativeLayout itemLayout4_2;
	public RelativeLayout itemLayout5_1;
	public RelativeLayout itemLayout5_2;
	public RelativeLayout itemLayout6_1;
	public RelativeLayout itemLayout6_2;
	public RelativeLayout itemLayout7_1;
	public RelativeLayout itemLayout7_2;
	public RelativeLayout itemLayout8_1;
	public RelativeLayout itemLayout8_2;
	public RelativeLayout itemLayout9_1;
	public RelativeLayout itemLayout9_2;
	/** Rows 1 to 8 under the names adapter_fb.FbMatchAdapter uses: left is column 1, right column 2. */
	public Button leftOdds1, leftOdds2, leftOdds3, leftOdds4, leftOdds5, leftOdds6, leftOdds7, leftOdds8;
	public Button rightOdds1, rightOdds2, rightOdds3, rightOdds4, rightOdds5, rightOdds6, rightOdds7, rightOdds8;
	public RelativeLayout leftItem1, leftItem2, leftItem3, leftItem4, leftItem5, leftItem6, leftItem7, leftItem8;
	public RelativeLayout rightItem1, rightItem2, rightItem3, rightItem4, rightItem5, rightItem6, rightItem7, rightItem8;

	/** 选择时写入投注项的note */
	public String subOrderTag = "";
	/** 选择时写入投注项的handicap及selection */
	public String subOrderNote = "";
	public String selectedValues[] = new String[2];
	/** 投注项 */
	private BetItem subOrder = null;
	/** The currently highlighted button and marker, with the state they had before highlighting. */
	private Button selectedButton = null;
	/**
	 * This holds the background that selectedButton had before it was highlighted. A null
	 * selectedButton means nothing has been highlighted yet.
	 */
	private Drawable selectedBackground = null;
	private ImageView selectedImg = null;
	/**
	 * This is the marker's visibility from before markSelected forced it to VISIBLE, so a hidden
	 * marker can be hidden again on restore.
	 */
	private int selectedImgVisibility;

	/**
	 * Restores the previously highlighted button and marker, then highlights the given ones.
	 */
	private void markSelected(Button button, ImageView img) {
		// On the first call there is nothing to restore. selectedImg is assigned in the same step
		// as selectedButton, so it is non-null whenever selectedButton is.
		if (selectedButton != null) {
			selectedButton.setBackgroundDrawable(selectedBackground);
			selectedImg.setVisibility(selectedImgVisibility);
		}
		// Restoring comes before capturing. When the same button is chosen twice, the first step
		// puts back its original background, and that original is what gets saved again. Capturing
		// first would store the highlight drawable, and the button could never return to its
		// original background.
		selectedButton = button;
		selectedBackground = button.getBackground();
		selectedImg = img;
		selectedImgVisibility = img.getVisibility();
		button.setBackgroundResource(R.drawable.btn_play_type_select);
		img.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置投注项信息
	 */
	public void setSubOrder(BetItem subOrder0) {
		this.subOrder = subOrder0;
	}

	/**
	 * 初始化Views
	 */
	private void initViews(final Context context) {
		// With this view as root, the layout's children are attached directly to this
		// LinearLayout, and the returned view is this layout. The lookups below therefore search
		// this view's own tree. Any id missing from play_type_fb_item8 leaves its field null, and
		// a later call on that field will throw.
		final View itemView = View.inflate(context, R.layout.play_type_fb_item8, PlayTypeSectionFTSTLinearLayout.this);
		typeName = (TextView) itemView.findViewById(R.id.typeName);
		oddsButton1_1 = (Button) itemView.findViewById(R.id.odds1_1);
		oddsButton2_1 = (Button) itemView.findViewById(R.id.odds2_1);
		oddsButton3_1 = (Button) itemView.findViewById(R.id.odds3_1);
		oddsButton4_1 = (Button) itemView.findViewById(R.id.odds4_1);
		oddsButton5_1 = (Button) itemView.findViewById(R.id.odds5_1);
		oddsButton6_1 = (Button) itemView.findViewById(R.id.odds6_1);
		oddsButton7_1 = (Button) itemView.findViewById(R.id.odds7_1);
		oddsButton8_1 = (Button) itemView.findViewById(R.id.odds8_1);
		oddsButton9_1 = (Button) itemView.findViewById(R.id.odds9_1);

		oddsButton1_2 = (Button) itemView.findViewById(R.id.odds1_2);
		oddsButton2_2 = (Button) itemView.findViewById(R.id.odds2_2);
		oddsButton3_2 = (Button) itemView.findViewById(R.id.odds3_2);
		oddsButton4_2 = (Button) itemView.findViewById(R.id.odds4_2);
		oddsButton5_2 = (Button) itemView.findViewById(R.id.odds5_2);
		oddsButton6_2 = (Button) itemView.findViewById(R.id.odds6_2);
		oddsButton7_2 = (Button) itemView.findViewById(R.id.odds7_2);
		oddsButton8_2 = (Button) itemView.findViewById(R.id.odds8_2);
		oddsButton9_2 = (Button) itemView.findViewById(R.id.odds9_2);

		img1_1View = (ImageView) itemView.findViewById(R.id.img1_1);
		img2_1View = (ImageView) itemView.findViewById(R.id.img2_1);
		img3_1View = (ImageView) itemView.findViewById(R.id.img3_1);
		img4_1View = (ImageView) itemView.findViewById(R.id.img4_1);
		img5_1View = (ImageView) itemView.findViewById(R.id.img5_1);
		img6_1View = (ImageView) itemView.findViewById(R.id.img6_1);
		img7_1View = (ImageView) itemView.findViewById(R.id.img7_1);
		img8_1View = (ImageView) itemView.findViewById(R.id.img8_1);
		img9_1View = (ImageView) itemView.findViewById(R.id.img9_1);

		img1_2View = (ImageView) itemView.findViewById(R.id.img1_2);
		img2_2View = (ImageView) itemView.findViewById(R.id.img2_2);
		img3_2View = (ImageView) itemView.findViewById(R.id.img3_2);
		img4_2View = (ImageView) itemView.findViewById(R.id.img4_2);
		img5_2View = (ImageView) itemView.findViewById(R.id.img5_2);
		img6_2View = (ImageView) itemView.findViewById(R.id.img6_2);
		img7_2View = (ImageView) itemView.findViewById(R.id.img7_2);
		img8_2View = (ImageView) itemView.findViewById(R.id.img8_2);
		img9_2View = (ImageView) itemView.findViewById(R.id.img9_2);

		text1View = (TextView) itemView.findViewById(R.id.text1);
		text2View = (TextView) itemView.findViewById(R.id.text2);
		text3View = (TextView) itemView.findViewById(R.id.text3);
		text4View = (TextView) itemView.findViewById(R.id.text4);
		text5View = (TextView) itemView.findViewById(R.id.text5);
		text6View = (TextView) itemView.findViewById(R.id.text6);
		text7View = (TextView) itemView.findViewById(R.id.text7);
		text8View = (TextView) itemView.findViewById(R.id.text8);
		text9View = (TextView) itemView.findViewById(R.id.text9);

		time1View = (TextView) itemView.findViewById(R.id.time1);
		time2View = (TextView) itemView.findViewById(R.id.time2);
		time3View = (TextView) itemView.findViewById(R.id.time3);
		time4View = (TextView) itemView.findViewById(R.id.time4);
		time5View = (TextView) itemView.findViewById(R.id.time5);
		time6View = (TextView) itemView.findViewById(R.id.time6);
		time7View = (TextView) itemView.findViewById(R.id.time7);
		time8View = (TextView) itemView.findViewById(R.id.time8);
		time9View = (TextView) itemView.findViewById(R.id.time9);

		itemLayout1_1 = (RelativeLayout) itemView.findViewById(R.id.item1_1);
		itemLayout2_1 = (RelativeLayout) itemView.findViewById(R.id.item2_1);
		itemLayout3_1 = (RelativeLayout) itemView.findViewById(R.id.item3_1);
		itemLayout4_1 = (RelativeLayout) itemView.findViewById(R.id.item4_1);
		itemLayout5_1 = (RelativeLayout) itemView.findViewById(R.id.item5_1);
		itemLayout6_1 = (RelativeLayout) itemView.findViewById(R.id.item6_1);
		itemLayout7_1 = (RelativeLayout) itemView.findViewById(R.id.item7_1);
		itemLayout8_1 = (RelativeLayout) itemView.findViewById(R.id.item8_1);
		itemLayout9_1 = (RelativeLayout) itemView.findViewById(R.id.item9_1);

		itemLayout1_2 = (RelativeLayout) itemView.findViewById(R.id.item1_2);
		itemLayout2_2 = (RelativeLayout) itemView.findViewById(R.id.item2_2);
		itemLayout3_2 = (RelativeLayout) itemView.findViewById(R.id.item3_2);
		itemLayout4_2 = (RelativeLayout) itemView.findViewById(R.id.item4_2);
		itemLayout5_2 = (RelativeLayout) itemView.findViewById(R.id.item5_2);
		itemLayout6_2 = (RelativeLayout) itemView.findViewById(R.id.item6_2);
		itemLayout7_2 = (RelativeLayout) itemView.findViewById(R.id.item7_2);
		itemLayout8_2 = (RelativeLayout) itemView.findViewById(R.id.item8_2);
		itemLayout9_2 = (RelativeLayout) itemView.findViewById(R.id.item9_2);

		// The aliases refer to the same Button and RelativeLayout objects as the oddsButton and
		// itemLayout fields, so a change made through either name affects the same view. Row 9 has
		// no alias.
		leftOdds1 = oddsButton1_1;
		rightOdds1 = oddsButton1_2;
		leftItem1 = itemLayout1_1;
		rightItem1 = itemLayout1_2;
		leftOdds2 = oddsButton2_1;
		rightOdds2 = oddsButton2_2;
		leftItem2 = itemLayout2_1;
		rightItem2 = itemLayout2_2;
		leftOdds3 = oddsButton3_1;
		rightOdds3 = oddsButton3_2;
		leftItem3 = itemLayout3_1;
		rightItem3 = itemLayout3_2;
		leftOdds4 = oddsButton4_1;
		rightOdds4 = oddsButton4_2;
		leftItem4 = itemLayout4_1;
		rightItem4 = itemLayout4_2;
		leftOdds5 = oddsButton5_1;
		rightOdds5 = oddsButton5_2;
		leftItem5 = itemLayout5_1;
		rightItem5 = itemLayout5_2;
		leftOdds6 = oddsButton6_1;
		rightOdds6 = oddsButton6_2;
		leftItem6 = itemLayout6_1;
		rightItem6 = itemLayout6_2;
		leftOdds7 = oddsButton7_1;
		rightOdds7 = oddsButton7_2;
		leftItem7 = itemLayout7_1;
		rightItem7 = itemLayout7_2;
		leftOdds8 = oddsButton8_1;
		rightOdds8 = oddsButton8_2;
		leftItem8 = itemLayout8_1;
		rightItem8 = itemLayout8_2;
		// Row 9 is collapsed here, so only eight rows show. Its buttons remain enabled by default
		// and still receive listeners below.
		hideItem(itemLayout9_1,itemLayout9_2,text9View,time9View);
		// Each button gets its own listener class, built with this view and the construction
		// context.
		oddsButton1_1.setOnClickListener(new Odds1_1ClickListener(this, context));
		oddsButton2_1.setOnClickListener(new Odds2_1ClickListener(this, context));
		oddsButton3_1.setOnClickListener(new Odds3_1ClickListener(this, context));
		oddsButton4_1.setOnClickListener(new Odds4_1ClickListener(this, context));
		oddsButton5_1.setOnClickListener(new Odds5_1ClickListener(this, context));
		oddsButton6_1.setOnClickListener(new Odds6_1ClickListener(this, context));
		oddsButton7_1.setOnClickListener(new Odds7_1ClickListener(this, context));
		oddsButton8_1.setOnClickListener(new Odds8_1ClickListener(this, context));
		oddsButton9_1.setOnClickListener(new Odds9_1ClickListener(this, context));

		oddsButton1_2.setOnClickListener(new Odds1_2ClickListener(this, context));
		oddsButton2_2.setOnClickListener(new Odds2_2ClickListener(this, context));
		oddsButton3_2.setOnClickListener(new Odds3_2ClickListener(this, context));
		oddsButton4_2.setOnClickListener(new Odds4_2ClickListener(this, context));
		oddsButton5_2.setOnClickListener(new Odds5_2ClickListener(this, context));
		oddsButton6_2.setOnClickListener(new Odds6_2ClickListener(this, context));
		oddsButton7_2.setOnClickListener(new Odds7_2ClickListener(this, context));
		oddsButton8_2.setOnClickListener(new Odds8_2ClickListener(this, context));
		oddsButton9_2.setOnClickListener(new Odds9_2ClickListener(this, context));

	}

	/**
	 * 隐藏一行投注项
	 */
	public void hideItem(RelativeLayout beurLayout,RelativeLayout XRelativeLayout ,TextView textView,TextView TextView2){
		// GONE takes the views out of layout, so the row gives up its space instead of leaving a
		// blank gap as INVISIBLE would.
		beurLayout.setVisibility(View.GONE);
		XRelativeLayout.setVisibility(View.GONE);
		textView.setVisibility(View.GONE);
		TextView2.setVisibility(View.GONE);
	}

	/**
	 * 设置赔率按钮是否可用
	 * 
	 * @param enabled
	 *            true 启用按钮, false 禁用按钮
	 */
	public void setOddsEnabled(boolean enabled) {
		// The same state applies to every button, including hidden row 9; there is no way to
		// enable one button alone. Enabled buttons get the text colour #FFE900.
		if(enabled) {// 启用按钮
			oddsButton1_1.setEnabled(true);
			oddsButton2_1.setEnabled(true);
			oddsButton3_1.setEnabled(true);
			oddsButton4_1.setEnabled(true);
			oddsButton5_1.setEnabled(true);
			oddsButton6_1.setEnabled(true);
			oddsButton7_1.setEnabled(true);
			oddsButton8_1.setEnabled(true);
			oddsButton9_1.setEnabled(true);

			oddsButton1_2.setEnabled(true);
			oddsButton2_2.setEnabled(true);
			oddsButton3_2.setEnabled(true);
			oddsButton4_2.setEnabled(true);
			oddsButton5_2.setEnabled(true);
			oddsButton6_2.setEnabled(true);
			oddsButton7_2.setEnabled(true);
			oddsButton8_2.setEnabled(true);
			oddsButton9_2.setEnabled(true);
			oddsButton1_1.setTextColor(Color.parseColor("#FFE900"));
			oddsButton2_1.setTextColor(Color.parseColor("#FFE900"));
			oddsButton3_1.setTextColor(Color.parseColor("#FFE900"));
			oddsButton4_1.setTextColor(Color.parseColor("#FFE900"));
			oddsButton5_1.setTextColor(Color.parseColor("#FFE900"));
			oddsButton6_1.setTextColor(Color.parseColor("#FFE900"));
			oddsButton7_1.setTextColor(Color.parseColor("#FFE900"));
			oddsButton8_1.setTextColor(Color.parseColor("#FFE900"));
			oddsButton9_1.setTextColor(Color.parseColor("#FFE900"));

			oddsButton1_2.setTextColor(Color.parseColor("#FFE900"));
			oddsButton2_2.setTextColor(Color.parseColor("#FFE900"));
			oddsButton3_2.setTextColor(Color.parseColor("#FFE900"));
			oddsButton4_2.setTextColor(Color.parseColor("#FFE900"));
			oddsButton5_2.setTextColor(Color.parseColor("#FFE900"));
			oddsButton6_2.setTextColor(Color.parseColor("#FFE900"));
			oddsButton7_2.setTextColor(Color.parseColor("#FFE900"));
			oddsButton8_2.setTextColor(Color.parseColor("#FFE900"));
			oddsButton9_2.setTextColor(Color.parseColor("#FFE900"));
		} else {// 禁用按钮
			oddsButton1_1.setEnabled(false);
			oddsButton2_1.setEnabled(false);
			oddsButton3_1.setEnabled(false);
			oddsButton4_1.setEnabled(false);
			oddsButton5_1.setEnabled(false);
			oddsButton6_1.setEnabled(false);
			oddsButton7_1.setEnabled(false);
			oddsButton8_1.setEnabled(false);
			oddsButton9_1.setEnabled(false);

			oddsButton1_2.setEnabled(false);
			oddsButton2_2.setEnabled(false);
			oddsButton3_2.setEnabled(false);
			oddsButton4_2.setEnabled(false);
			oddsButton5_2.setEnabled(false);
			oddsButton6_2.setEnabled(false);
			oddsButton7_2.setEnabled(false);
			oddsButton8_2.setEnabled(false);
			oddsButton9_2.setEnabled(false);
			oddsButton1_1.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton2_1.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton3_1.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton4_1.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton5_1.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton6_1.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton7_1.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton8_1.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton9_1.setTextColor(Color.parseColor("#FFFFFF"));

			oddsButton1_2.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton2_2.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton3_2.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton4_2.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton5_2.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton6_2.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton7_2.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton8_2.setTextColor(Color.parseColor("#FFFFFF"));
			oddsButton9_2.setTextColor(Color.parseColor("#FFFFFF"));
		}
	}

	/**
	 * 选择赔率按钮
	 * 
	 * @param which
	 *            指定选择的按钮 1-18, 奇数为第一列, 偶数为第二列
	 * @param isFromMix
	 *            传给投注对话框的标志
	 */
	public void selectOdds(Context context, int which, boolean isFromMix) {
		// 设置传递的参数
		subOrder.oddsType = "3";
		subOrder.handicap = subOrderNote;
		subOrder.hasScore = true;
		subOrder.selection = subOrderNote;
		subOrder.multiple = "2";
		// The row is (which + 1) / 2 with integer division, and odd values pick column 1 while
		// even values pick column 2. For example, which 7 gives row 4, column 1, which is
		// oddsButton4_1 with marker img4_1View.
		switch(which) {
		case 1:
			// markSelected sets the highlight background and marker image, and restores those of
			// the previously chosen button.
			markSelected(oddsButton1_1, img1_1View);
			// matchId is the same fixed string in every case, and note always comes from
			// subOrderTag.
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			// scoreA holds which as a string. scoreB copies the button's current text, so that
			// text must already be set when a selection is made, or the BetItem carries whatever
			// the button shows.
			subOrder.scoreA = "1";
			subOrder.scoreB = oddsButton1_1.getText().toString();
			// The label joins a row string with a column string. Row strings run from
			// play_type_section_006 for row 1 to play_type_section_014 for row 9, and the column
			// string is play_type_section_015 for column 1 or 016 for column 2. isFromMix passes
			// through unchanged, and the final argument is true in every case.
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_006) + context.getString(R.string.play_type_section_015), subOrder, isFromMix, true);
			break;
		case 2:
			// Here which 2 gives row 1, column 2. The row string is the same as in case 1, and
			// only the column string changes to 016.
			markSelected(oddsButton1_2, img1_2View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "2";
			subOrder.scoreB = oddsButton1_2.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_006) + context.getString(R.string.play_type_section_016), subOrder, isFromMix, true);
			break;
		case 3:
			// Here which 3 gives row 2, column 1, so the row string advances to
			// play_type_section_007.
			markSelected(oddsButton2_1, img2_1View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "3";
			subOrder.scoreB = oddsButton2_1.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_007) + context.getString(R.string.play_type_section_015), subOrder, isFromMix, true);
			break;
		case 4:
			markSelected(oddsButton2_2, img2_2View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "4";
			subOrder.scoreB = oddsButton2_2.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_007) + context.getString(R.string.play_type_section_016), subOrder, isFromMix, true);
			break;
		case 5:
			// Here which 5 gives row 3, column 1, which uses oddsButton3_1 and the row string
			// play_type_section_008.
			markSelected(oddsButton3_1, img3_1View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "5";
			subOrder.scoreB = oddsButton3_1.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_008) + context.getString(R.string.play_type_section_015), subOrder, isFromMix, true);
			break;
		case 6:
			markSelected(oddsButton3_2, img3_2View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "6";
			subOrder.scoreB = oddsButton3_2.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_008) + context.getString(R.string.play_type_section_016), subOrder, isFromMix, true);
			break;
		case 7:
			markSelected(oddsButton4_1, img4_1View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "7";
			subOrder.scoreB = oddsButton4_1.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_009) + context.getString(R.string.play_type_section_015), subOrder, isFromMix, true);
			break;
		case 8:
			markSelected(oddsButton4_2, img4_2View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "8";
			subOrder.scoreB = oddsButton4_2.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_009) + context.getString(R.string.play_type_section_016), subOrder, isFromMix, true);
			break;
		case 9:
			// Here which 9 gives row 5, column 1, with row string play_type_section_010 and scoreA
			// "9".
			markSelected(oddsButton5_1, img5_1View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "9";
			subOrder.scoreB = oddsButton5_1.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_010) + context.getString(R.string.play_type_section_015), subOrder, isFromMix, true);
			break;
		case 10:
			markSelected(oddsButton5_2, img5_2View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "10";
			subOrder.scoreB = oddsButton5_2.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_010) + context.getString(R.string.play_type_section_016), subOrder, isFromMix, true);
			break;
		case 11:
			markSelected(oddsButton6_1, img6_1View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "11";
			subOrder.scoreB = oddsButton6_1.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_011) + context.getString(R.string.play_type_section_015), subOrder, isFromMix, true);
			break;
		case 12:
			markSelected(oddsButton6_2, img6_2View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "12";
			subOrder.scoreB = oddsButton6_2.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_011) + context.getString(R.string.play_type_section_016), subOrder, isFromMix, true);
			break;
		case 13:
			// Here which 13 gives row 7, column 1, with row string play_type_section_012.
			markSelected(oddsButton7_1, img7_1View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "13";
			subOrder.scoreB = oddsButton7_1.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_012) + context.getString(R.string.play_type_section_015), subOrder, isFromMix, true);
			break;
		case 14:
			markSelected(oddsButton7_2, img7_2View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "14";
			subOrder.scoreB = oddsButton7_2.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_012) + context.getString(R.string.play_type_section_016), subOrder, isFromMix, true);
			break;
		case 15:
			markSelected(oddsButton8_1, img8_1View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "15";
			subOrder.scoreB = oddsButton8_1.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_013) + context.getString(R.string.play_type_section_015), subOrder, isFromMix, true);
			break;
		case 16:
			markSelected(oddsButton8_2, img8_2View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "16";
			subOrder.scoreB = oddsButton8_2.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_013) + context.getString(R.string.play_type_section_016), subOrder, isFromMix, true);
			break;
		case 17:
			// Cases 17 and 18 target row 9, which initViews collapsed. If selectOdds is called
			// with these values, it still highlights the hidden button and opens the dialog.
			markSelected(oddsButton9_1, img9_1View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "17";
			subOrder.scoreB = oddsButton9_1.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_014) + context.getString(R.string.play_type_section_015), subOrder, isFromMix, true);
			break;
		case 18:
			// The last valid value is which 18, which gives row 9, column 2, with row string
			// play_type_section_014 and column string play_type_section_016.
			markSelected(oddsButton9_2, img9_2View);
			subOrder.matchId = "716";
			subOrder.note = subOrderTag;
			subOrder.scoreA = "18";
			subOrder.scoreB = oddsButton9_2.getText().toString();
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), context.getString(R.string.play_type_section_014) + context.getString(R.string.play_type_section_016), subOrder, isFromMix, true);
			break;
		}
	}
}
