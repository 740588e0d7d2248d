/*
 * Compound view that shows a bet type name and two selectable sides, guest and host, each with a
 * team label and an odds text, all inflated from play_type_item4. The caller fills the public
 * views and the side, sideCodes and groupCode fields, passes in a BetSlip.BetItem through
 * setSubOrder, and may switch the odds on or off with setOddsEnabled. selectSide then writes the
 * odds type, handicap and side details into that item, highlights the chosen side and opens the
 * betting dialog through BettingDialogs.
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
 * 大小分的投注控件
 */
public class PlayTypeCommonDXFLinearLayout extends LinearLayout {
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
     * The first letter of side picks the odds type in selectSide; sideCodes[0] sets the handicap
     * for an H side and sideCodes[1] for any side that starts with neither W nor H.
     */
    public String side = "";
    public String[] sideCodes = new String[2];
    /**
     * Null until setSubOrder is called, and selectSide uses it without a check, so the item must
     * be set before any selection.
     */
    private BetSlip.BetItem subOrder = null;
    /**
     * Copied into the item's extra field on either selection, and stays null if never assigned.
     */
    public String groupCode = null;

    public PlayTypeCommonDXFLinearLayout(Context context) {
        super(context);
        initViews(context);
    }

    public PlayTypeCommonDXFLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PlayTypeCommonDXFLinearLayout(Context context, AttributeSet attrs,
                                         int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public void setSubOrder(BetSlip.BetItem subOrder) {
        this.subOrder = subOrder;
    }

    /**
     * Inflating with this view as root attaches the layout's children to this LinearLayout, so the
     * returned view finds them by id.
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
        // Each side's layout gets its own listener built from this view and the context, so taps
        // on the two areas are handled apart.
        guestLayout.setOnClickListener(new DXFGuestClickListener(this, context)); // odds1
        hostLayout.setOnClickListener(new DXFHostClickListener(this, context)); // odds2
    }

    /**
     * Enables or disables both side layouts together and recolors both odds texts: #FFE900 when
     * enabled, #FFFFFF when disabled.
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
     * Fills the item in two steps: odds type and handicap from side, then the side-specific fields
     * from type. Example: side "H1" with sideCodes[0] "1" gives oddsType "1" and handicap "1", and
     * any other sideCodes[0] gives handicap "2". An empty side starts with neither W nor H, so it
     * takes the last branch and copies sideCodes[1] as the handicap.
     */
    public void selectSide(Context context, int type, boolean isOddsChange) {
        if (side.startsWith("W")) {//独赢
            subOrder.oddsType = "0";
            subOrder.handicap = "0";
        } else if (side.startsWith("H")) {//让球
            subOrder.oddsType = "1";
            if (sideCodes[0].equals("1")) {
                subOrder.handicap = "1";
            } else {
                subOrder.handicap = "2";
            }
        } else {//大小分1
            subOrder.oddsType = "2";
            subOrder.handicap = sideCodes[1];
        }
        // Type 1 picks the guest side with team1's name and odds, and type 2 the host side with
        // team2's. Any other value writes only the odds type and handicap and shows no dialog.
        switch (type) {
            case 1:
                subOrder.matchId = "603";
                subOrder.extra = groupCode;
                subOrder.note = side;
                subOrder.scoreA = "1";
                // scoreB takes the odds text exactly as shown, so the odds view must be filled
                // before a selection is made.
                subOrder.scoreB = team1OddsView.getText().toString();
                // Only the chosen side's background and check image change here; the other side is
                // left as it was.
                guestLayout.setBackgroundResource(R.drawable.btn_play_type_select);
                guestImageView.setVisibility(View.VISIBLE);
                BettingDialogs.showBettingDialog(context, typeNameView.getText().toString(), team1View.getText().toString(), subOrder, isOddsChange, true);
                break;
            case 2:
                subOrder.matchId = "603";
                subOrder.extra = groupCode;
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
