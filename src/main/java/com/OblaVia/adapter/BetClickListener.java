/*
 * Handles a tap on one betting option in a before-match list. It fills the owning adapter's shared
 * betRequest from the tapped match and option, toggles the option's selected look, and opens the
 * betting dialog when the option becomes selected. The listener keeps no changing state of its
 * own. Each click empties owner.betSelections, turns on owner.selectionMode and overwrites
 * betRequest, so the request always holds the latest tap.
 */
package com.OblaVia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.utils.BettingDialogs;

import java.util.ArrayList;

/**
 * One instance is built per option view, with positions and option data captured at bind time. The
 * layout and icon it restyles are the ones passed in, not looked up from the tapped view.
 */
class BetClickListener implements View.OnClickListener {
    private final int groupIndex;
    private final int childIndex;
    private final String selectionId;
    private final String selectionName;
    private final int playType;
    private final RelativeLayout itemLayout;
    private final ImageView checkIcon;
    private final String stateTag;
    final BeforeMatchListAdapter owner;

    BetClickListener(BeforeMatchListAdapter owner, int groupIndex, int childIndex,
            String selectionId, String selectionName, int playType,
            RelativeLayout itemLayout, ImageView checkIcon, String stateTag) {
        this.owner = owner;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.selectionId = selectionId;
        this.selectionName = selectionName;
        this.playType = playType;
        this.itemLayout = itemLayout;
        this.checkIcon = checkIcon;
        this.stateTag = stateTag;
    }

    @Override
    public void onClick(View v) {
        // betSelections is emptied before the request is rebuilt, and this listener adds nothing
        // back to it.
        owner.selectionMode = true;
        owner.betSelections.clear();
        String playTypeName = "";
        // Both values come from the entry at groupIndex and childIndex in owner.visibleChildren,
        // so those indexes must still be valid when the tap arrives. optionCode takes the match's
        // beginTime and playCode its matchId.
        owner.betRequest.optionCode =
                ((GroupEntry) ((ArrayList<?>) owner.visibleChildren.get(this.groupIndex))
                        .get(this.childIndex)).match.beginTime;
        owner.betRequest.playCode =
                ((GroupEntry) ((ArrayList<?>) owner.visibleChildren.get(this.groupIndex))
                        .get(this.childIndex)).match.matchId;
        owner.betRequest.scoreB = this.selectionId;
        owner.betRequest.extra = this.selectionName;

        // Play types pair up on a label: 1 and 2 use playTypeNames[0], 3 and 4 use [1], and 5 and
        // 6 use [2]. Each of these also blanks matchId, scoreA and note. Any other type leaves
        // those fields as the previous click set them and leaves the label empty.
        switch (this.playType) {
            case 1:
                owner.betRequest.matchId = "";
                owner.betRequest.scoreA = "";
                owner.betRequest.note = "";
                playTypeName = owner.playTypeNames[0];
                break;
            case 2:
                owner.betRequest.matchId = "";
                owner.betRequest.scoreA = "";
                owner.betRequest.note = "";
                playTypeName = owner.playTypeNames[0];
                break;
            case 3:
                owner.betRequest.matchId = "";
                owner.betRequest.scoreA = "";
                owner.betRequest.note = "";
                playTypeName = owner.playTypeNames[1];
                break;
            case 4:
                owner.betRequest.matchId = "";
                owner.betRequest.scoreA = "";
                owner.betRequest.note = "";
                playTypeName = owner.playTypeNames[1];
                break;
            case 5:
                owner.betRequest.matchId = "";
                owner.betRequest.scoreA = "";
                owner.betRequest.note = "";
                playTypeName = owner.playTypeNames[2];
                break;
            case 6:
                owner.betRequest.matchId = "";
                owner.betRequest.scoreA = "";
                owner.betRequest.note = "";
                playTypeName = owner.playTypeNames[2];
                break;
            default:
                break;
        }

        // The selected flag lives on the tapped view, so a second tap on the same view deselects
        // it. That tap only restores the plain background; no dialog opens and betRequest stays as
        // just written.
        v.setSelected(!v.isSelected());

        if (v.isSelected()) {
            this.itemLayout.setBackgroundResource(R.drawable.btn_play_type_select);
            this.checkIcon.setVisibility(View.VISIBLE);
            // The event is reported only on selection, before the dialog opens.
            EventReporter.addEvent(owner.context, Application.channelId, "", "", "");
            BettingDialogs.showBettingDialog(owner.context, playTypeName, this.stateTag,
                    owner.betRequest, false, true);
        } else {
            this.itemLayout.setBackgroundResource(R.drawable.form_transparent5);
            this.checkIcon.setVisibility(View.INVISIBLE);
        }
    }

}
