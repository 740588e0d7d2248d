/*
 * Builds a two-button row from the play_type_item4 layout under a fixed title, and turns a tap on
 * the guest or host area into a filled bet item shown in the betting dialog. initView inflates the
 * layout into this view, keeps the child views in public fields and gives each area a click
 * listener built with this view and the context. The owner fills marketType, sideFlags, the side
 * labels and the odds texts and passes a BetItem through setSubOrder. placeBet writes into that
 * shared item, marks the tapped area and opens the dialog.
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

public class PlayTypeCommonFTSFLinearLayout extends LinearLayout {
    public TextView team1NameView;
    public TextView team1OddsView;
    public TextView team2NameView;
    public TextView team2OddsView;
    public TextView typeNameView;
    public ImageView guestImgView;
    public ImageView hostImgView;
    public RelativeLayout guestLayout;
    public RelativeLayout hostLayout;
    /**
     * Only its first letter is read: W, H and anything else, including this empty default, each
     * pick a branch in placeBet.
     */
    public String marketType = "";
    /**
     * Entries start null; index 0 is read for H markets and index 1 is copied as the handicap for
     * other non-W markets.
     */
    public String[] sideFlags = new String[2];
    /**
     * One item is changed on every tap, so fields placeBet does not write keep their earlier
     * values.
     */
    private BetItem subOrder = null;
    
    /**
     * Every constructor goes through initView, so the view fields are filled before any other
     * call.
     */
    public PlayTypeCommonFTSFLinearLayout(Context context) {
        super(context);
        initView(context);
    }
    
    public PlayTypeCommonFTSFLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public PlayTypeCommonFTSFLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    
    /**
     * Keeps only the reference, so placeBet's writes reach the caller's object; it must be set
     * before placeBet.
     */
    public void setSubOrder(BetItem subOrder) {
        this.subOrder = subOrder;
    }
    
    private void initView (Context context) {
        // With this as root the inflated children sit directly under this view for the lookups
        // below.
        View v = View.inflate(context, R.layout.play_type_item4, this);
        typeNameView = (TextView) v.findViewById(R.id.item4_typeName);
        team1NameView = (TextView) v.findViewById(R.id.item4_team1);
        team1OddsView = (TextView) v.findViewById(R.id.item4_team1_odds);
        team2NameView = (TextView) v.findViewById(R.id.item4_team2);
        team2OddsView = (TextView) v.findViewById(R.id.item4_team2_odds);
        guestImgView = (ImageView) v.findViewById(R.id.guestImg);
        hostImgView = (ImageView) v.findViewById(R.id.hostImg);
        guestLayout = (RelativeLayout)v.findViewById(R.id.rl_guest);
        hostLayout = (RelativeLayout)v.findViewById(R.id.rl_host);
        // Only the title is fixed here; the side labels are left for the owner, and placeBet puts
        // the tapped one into the dialog.
        typeNameView.setText(context.getString(R.string.play_type_fb_015));
        guestLayout.setOnClickListener(new SfTeam1ClickListener(this, context));
        hostLayout.setOnClickListener(new SfTeam2ClickListener(this, context));
    }
    
    /**
     * Disabled areas stop passing clicks to their listeners, and the odds text switches from the
     * highlight colour to white so a locked row looks inactive.
     */
    public void setOddsEnabled(boolean enable) {
        if (enable) {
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
     * 下注
     * 
     * @param context Context
     * @param flag 点击的按钮
     */
    public void placeBet(Context context, int flag, boolean isCombineParlayBet) {
        // subOrder is written straight away, so a missing setSubOrder call fails here.
        subOrder.multiple = "2";
        // 设置 oddsType, 0为独赢， 1为让球， 2为大小
        if (marketType.startsWith("W")) {
            subOrder.oddsType = "0";
            subOrder.handicap = "0";
        } else if (marketType.startsWith("H")) {
            subOrder.oddsType = "1";
            // equals is called on sideFlags[0], so it must be set for any H market.
            if (sideFlags[0].equals("1")) {
                subOrder.handicap = "1";
            } else {
                subOrder.handicap = "2";
            }
        } else {
            subOrder.oddsType = "2";
            subOrder.handicap = sideFlags[1];
        }
        
        // flag 1 is the guest area and 2 the host; other values keep the odds fields above but
        // mark nothing and open no dialog.
        switch (flag) {
        case 1:
            // Both sides share one fixed code. No extra is written, so subOrder.extra keeps its
            // earlier value.
            subOrder.matchId = "707";
            subOrder.note = marketType;
            // scoreA is the side picked ("1" or "2"), and scoreB is the odds text as shown at tap
            // time.
            subOrder.scoreA = "1";
            subOrder.scoreB = team1OddsView.getText().toString();
            // This class never clears the selected background or check image.
            guestLayout.setBackgroundResource(R.drawable.btn_play_type_select);
            guestImgView.setVisibility(View.VISIBLE);
            // The dialog text is the tapped side's label on its own, with no middle label.
            BettingDialogs.showBettingDialog(context, 
                                                            typeNameView.getText().toString(), 
                                                            team1NameView.getText().toString(),
                                                            subOrder, 
                                                            isCombineParlayBet,
                                                            true);
            break;
        case 2:
            subOrder.matchId = "707";
            subOrder.note = marketType;
            subOrder.scoreA = "2";
            subOrder.scoreB = team2OddsView.getText().toString();
            hostLayout.setBackgroundResource(R.drawable.btn_play_type_select);
            hostImgView.setVisibility(View.VISIBLE);
            BettingDialogs.showBettingDialog(context, 
                                                            typeNameView.getText().toString(), 
                                                            team2NameView.getText().toString(),
                                                            subOrder, 
                                                            isCombineParlayBet,
                                                            true);
            break;
        default:
            break;
        }
    }
}
