/*
 * Compound view for a single bet type with two selectable sides, guest and host, inflated from
 * play_type_item4. After the caller fills the views and side and calls setSubOrder, a selection
 * always writes odds type "0" and handicap "0", then stores the chosen side's details in the
 * BetSlip.BetItem. It then highlights that side and opens the betting dialog. setOddsEnabled
 * switches both sides on or off and recolors their odds.
 */
package com.OblaVia.views.bk;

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
 * 独赢
 */
public class PlayTypeCommonMTLinearLayout extends LinearLayout {
    public TextView typeNameView;
    public TextView team1View;
    public TextView team1OddsView;
    public TextView team2View;
    public TextView team2OddsView;
    public ImageView guestImageView;
    public ImageView hostImageView;
    public RelativeLayout guestLayout;
    public RelativeLayout hostLayout;

    /**
     * Copied as is into the item's note; unlike the other controls, it has no effect on odds type
     * or handicap here.
     */
    public String side = "";
    /**
     * selectSide writes into this item without a null check, so setSubOrder has to run first.
     */
    private BetSlip.BetItem subOrder = null;

    public PlayTypeCommonMTLinearLayout(Context context) {
        super(context);
        initViews(context);
    }

    public PlayTypeCommonMTLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PlayTypeCommonMTLinearLayout(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public void setSubOrder(BetSlip.BetItem subOrder) {
        this.subOrder = subOrder;
    }

    /**
     * The layout is inflated into this view, and its children are kept in the public fields for
     * the caller to fill.
     */
    private void initViews(Context context) {
        View v = View.inflate(context, R.layout.play_type_item4, this);
        typeNameView = (TextView) v.findViewById(R.id.item4_typeName);
        team1View = (TextView) v.findViewById(R.id.item4_team1);
        team1OddsView = (TextView) v.findViewById(R.id.item4_team1_odds);
        team2View = (TextView) v.findViewById(R.id.item4_team2);
        team2OddsView = (TextView) v.findViewById(R.id.item4_team2_odds);
        guestImageView = (ImageView) v.findViewById(R.id.guestImg);
        hostImageView = (ImageView) v.findViewById(R.id.hostImg);
        guestLayout = (RelativeLayout) v.findViewById(R.id.rl_guest);
        hostLayout = (RelativeLayout) v.findViewById(R.id.rl_host);
        // Each side area gets its own listener, built from this view and the context.
        guestLayout.setOnClickListener(new MTGuestClickListener(this, context)); // odds1
        hostLayout.setOnClickListener(new MTHostClickListener(this, context)); // odds2
    }

    /**
     * Disabling both layouts blocks taps on both sides; the odds color #FFE900 marks enabled and
     * #FFFFFF marks disabled.
     */
    public void setOddsEnabled(boolean status) {
        if (status) {
            guestLayout.setEnabled(true);
            hostLayout.setEnabled(true);
            team1OddsView.setTextColor(Color.parseColor("#FFE900"));
            team2OddsView.setTextColor(Color.parseColor("#FFE900"));
        } else {
            guestLayout.setEnabled(false);
            hostLayout.setEnabled(false);
            team1OddsView.setTextColor(Color.parseColor("#FFFFFF"));
            team2OddsView.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Odds type and handicap are fixed before the switch, so even an unknown type leaves them set
     * to "0".
     */
    public void selectSide(Context context, int type, boolean isOddsChange) {
        subOrder.oddsType = "0";
        subOrder.handicap = "0";
        // Type 1 uses the guest side with team1's name and odds, type 2 the host side with
        // team2's; other values show no dialog.
        switch (type) {
            case 1:
                subOrder.matchId = "612";
                subOrder.note = side;
                subOrder.scoreA = "1";
                // The odds are taken as the displayed text, so the text must be filled before a
                // side is chosen.
                subOrder.scoreB = team1OddsView.getText().toString();
                // Only the selected side's background and image are changed by this call.
                guestLayout.setBackgroundResource(R.drawable.btn_play_type_select);
                guestImageView.setVisibility(View.VISIBLE);
                BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), team1View.getText().toString(), subOrder, isOddsChange, true);
                break;
            case 2:
                subOrder.matchId = "612";
                subOrder.note = side;
                subOrder.scoreA = "2";
                subOrder.scoreB = team2OddsView.getText().toString();
                hostLayout.setBackgroundResource(R.drawable.btn_play_type_select);
                hostImageView.setVisibility(View.VISIBLE);
                BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), team2View.getText().toString(), subOrder, isOddsChange, true);
                break;
        }
    }
}
