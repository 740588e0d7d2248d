/*
 * Builds a two-button row from the play_type_item4 layout and turns a tap on the guest or host
 * area into a filled bet item that carries extra selection data. initView inflates the layout into
 * this view, keeps the child views in public fields, shrinks the side labels and gives each area a
 * click listener built with this view and the context. The owner fills marketType, sideFlags,
 * matchId, extraInfo, the side labels and the odds texts, and passes a BetItem through
 * setSubOrder. placeBet writes into that shared item, marks the tapped area and opens the betting
 * dialog.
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

public class PlayTypeCommonFTRFSFLinearLayout extends LinearLayout {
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
     * Only its first letter is checked, and only W and H change the item's odds type and handicap.
     */
    public String marketType = "";
    /**
     * Entries start null; only index 0 is read, and only for H markets.
     */
    public String[] sideFlags = new String[2];
    /**
     * Reused between taps, so any field placeBet leaves alone keeps its earlier value.
     */
    private BetItem subOrder = null;
    /**
     * Copied into the bet item's extra field; the empty default goes in as is if the owner never
     * sets it.
     */
    public String matchId = "";
    /**
     * Becomes the bet item's selection on every tap.
     */
    public String extraInfo = "";
    
    /**
     * Each constructor calls initView, so the view fields are filled right after construction.
     */
    public PlayTypeCommonFTRFSFLinearLayout(Context context) {
        super(context);
        initView(context);
    }
    
    public PlayTypeCommonFTRFSFLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public PlayTypeCommonFTRFSFLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    
    /**
     * Stores the reference only; placeBet's writes change the caller's object. It must be called
     * before placeBet.
     */
    public void setSubOrder(BetItem subOrder) {
        this.subOrder = subOrder;
    }
    
    private void initView (Context context) {
        // Inflating with this as root puts the layout's children directly in this view for the
        // lookups below.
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
        // setTextSize with one argument uses scaled pixels, so both labels are 14sp; their text is
        // left for the owner to fill.
        team1NameView.setTextSize(14);
        team2NameView.setTextSize(14);
        
        guestLayout.setOnClickListener(new RfsfGuestClickListener(this, context));
        hostLayout.setOnClickListener(new RfsfHostClickListener(this, context));
    }
    
    /**
     * Disabled areas stop passing clicks to their listeners, and the odds text goes from the
     * highlight colour to white.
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
        // subOrder is written at once, so setSubOrder must have run first.
        subOrder.multiple = "2";
        // 设置 oddsType, 0为独赢， 1为让球
        if (marketType.startsWith("W")) {
            subOrder.oddsType = "0";
            subOrder.handicap = "0";
        } else if (marketType.startsWith("H")) {
            subOrder.oddsType = "1";
            // sideFlags[0] is dereferenced here, so it must be set for an H market.
            if (sideFlags[0].equals("1")) {
                subOrder.handicap = "1";
            } else {
                subOrder.handicap = "2";
            }
        }
        // Every bet from this row is flagged as having extra data and takes extraInfo as its
        // selection, even when flag matches neither button.
        subOrder.hasExtra = true;
        subOrder.selection = extraInfo;
        
        // flag 1 is the guest area, 2 the host area; other values write no side, code or odds and
        // open no dialog.
        switch (flag) {
        case 1:
            // Both areas write the same fixed code, and sibling row classes write their own.
            subOrder.matchId = "701";
            subOrder.extra = matchId;
            subOrder.note = marketType;
            // scoreA records the side ("1" or "2") and scoreB the odds text shown when the tap
            // happens.
            subOrder.scoreA = "1";
            subOrder.scoreB = team1OddsView.getText().toString();
            // The selected background and check image are never reset in this class.
            guestLayout.setBackgroundResource(R.drawable.btn_play_type_select);
            guestImgView.setVisibility(View.VISIBLE);
            // The dialog text is the tapped side's label as the owner set it.
            BettingDialogs.showBettingDialog(context, 
                                                            typeNameView.getText().toString(), 
                                                            team1NameView.getText().toString(),
                                                            subOrder, 
                                                            isCombineParlayBet,
                                                            true);
            break;
        case 2:
            subOrder.matchId = "701";
            subOrder.extra = matchId;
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
