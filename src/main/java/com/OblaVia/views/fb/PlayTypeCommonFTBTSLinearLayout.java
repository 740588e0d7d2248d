/*
 * A two-option football betting widget. One row shows team1's label and odds and the other shows
 * team2's, each with a check icon, under a title taken from a string resource. selectOption fills
 * the BetItem given by setSubOrder with the bet type from typeCode and flag, the option number and
 * its odds. It then marks that row as selected and opens the betting dialog.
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

public class PlayTypeCommonFTBTSLinearLayout extends LinearLayout {

	public TextView typeName;
	public TextView team1Label, team1Odds, team2Label, team2Odds;
	public RelativeLayout guestLayout, hostLayout;
	public ImageView guestImage, hostImage;
	public String typeCode = "";
	/**
	 * Read only for "H" types: "1" gives handicap 1, and any other value gives 2.
	 */
	public String flag = "";
	
	/**
	 * Must be set through setSubOrder before selectOption runs, because selectOption writes its
	 * fields directly.
	 */
	private BetItem subOrder = null;
	
	public void setSubOrder(BetItem subOrder){
		this.subOrder = subOrder;
	}

	public PlayTypeCommonFTBTSLinearLayout(Context context) {
		super(context);
		initViews(context);
	}

	public PlayTypeCommonFTBTSLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context);
	}

	public PlayTypeCommonFTBTSLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context mContext) {
		View view = View.inflate(mContext, R.layout.play_type_item4, this);

		typeName = (TextView) view.findViewById(R.id.item4_typeName);
		team1Label = (TextView) view.findViewById(R.id.item4_team1);
		team1Odds = (TextView) view.findViewById(R.id.item4_team1_odds);
		team2Label = (TextView) view.findViewById(R.id.item4_team2);
		team2Odds = (TextView) view.findViewById(R.id.item4_team2_odds);

		guestImage = (ImageView) view.findViewById(R.id.guestImg);
		hostImage = (ImageView) view.findViewById(R.id.hostImg);

		guestLayout = (RelativeLayout) view.findViewById(R.id.rl_guest);
		hostLayout = (RelativeLayout) view.findViewById(R.id.rl_host);

		typeName.setText(mContext.getString(R.string.play_type_fb_017));

		// team1's texts belong to guestLayout and team2's to hostLayout, as ids 1 and 2 in
		// selectOption show.
		guestLayout.setOnClickListener(new FtbtsGuestClickListener(this, mContext));
		hostLayout.setOnClickListener(new FtbtsHostClickListener(this, mContext));
	}

	/**
	 * Toggles both rows and paints both odds yellow or white; the odds text is neither checked nor
	 * changed.
	 */
	public void setActive(boolean enable) {
		if (enable) {
			guestLayout.setEnabled(true);
			hostLayout.setEnabled(true);
			
			team1Odds.setTextColor(Color.parseColor("#FFE900"));
			team2Odds.setTextColor(Color.parseColor("#FFE900"));
		} else {
			guestLayout.setEnabled(false);
			hostLayout.setEnabled(false);
			
			team1Odds.setTextColor(Color.parseColor("#FFFFFF"));
			team2Odds.setTextColor(Color.parseColor("#FFFFFF"));
		}
	}

	/**
	 * The bet type is set only for "W" and "H" types; for any other typeCode the BetItem keeps the
	 * oddsType and handicap it already had. Id 1 selects the team1 option in guestLayout and id 2
	 * the team2 option in hostLayout, each with matchId "706". Other ids change nothing beyond the
	 * type fields and multiple.
	 */
	public void selectOption(Context context, int id, boolean isLogo) {
		if (typeCode.startsWith("W")) {
			subOrder.oddsType = "0";
			subOrder.handicap = "0";
		} else if (typeCode.startsWith("H")) {
			subOrder.oddsType = "1";
			if(flag.equals("1")) {
				subOrder.handicap = "1";
			} else {
				subOrder.handicap = "2";
			}
		}
		subOrder.multiple = "2";
		switch (id) {
		case 1:
			subOrder.matchId = "706";
			subOrder.note = typeCode;
			subOrder.scoreA = "1";
			subOrder.scoreB = team1Odds.getText().toString();
			guestLayout.setBackgroundResource(R.drawable.btn_play_type_select);
			guestImage.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), team1Label.getText().toString(), subOrder, isLogo, true);
			break;
		case 2:
			subOrder.matchId = "706";
			subOrder.note = typeCode;
			subOrder.scoreA = "2";
			subOrder.scoreB = team2Odds.getText().toString();
			hostLayout.setBackgroundResource(R.drawable.btn_play_type_select);
			hostImage.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), team2Label.getText().toString(), subOrder, isLogo,true);
			break;
		}
	}
}
