/*
 * Handles a tap on one bet-type cell of a pre-match list by filling the adapter's shared
 * betRequest and toggling the cell's highlight. The click first marks the adapter as filtered and
 * clears its selectedMarkets. It then copies the tapped match's beginTime into optionCode, its
 * matchId into playCode, and this cell's type name and code into scoreB and extra. Next it resets
 * the fields that apply to this playMode and picks a market label from adapter.typeNames. Only
 * when the cell becomes selected does it report an event and open the betting dialog with that
 * label and request.
 */
package com.OblaVia.adapter_fb;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.utils.BettingDialogs;

/**
 * One instance is bound to one cell; the indexes locate its match in adapter.visibleGroups when
 * the cell is clicked.
 */
class BetTypeClickListener implements View.OnClickListener {
    final FbBeforeMatchListAdapter adapter;
    private final int groupIndex;
    private final int childIndex;
    private final String typeName;
    private final String typeCode;
    private final int playMode;
    private final RelativeLayout layout;
    private final ImageView iconView;
    private final String selectionKey;

    BetTypeClickListener(FbBeforeMatchListAdapter adapter, int groupIndex, int childIndex, String typeName, String typeCode, int playMode,
            RelativeLayout layout, ImageView iconView, String selectionKey) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.typeName = typeName;
        this.typeCode = typeCode;
        this.playMode = playMode;
        this.layout = layout;
        this.iconView = iconView;
        this.selectionKey = selectionKey;
    }

    @Override
    public void onClick(View v) {
        adapter.hasFilter = true;
        adapter.selectedMarkets.clear();
        String marketLabel = "";
        // The match is looked up at click time, not at bind time, so groupIndex and childIndex
        // must still be in range of visibleGroups or get throws.
        adapter.betRequest.optionCode = adapter.visibleGroups.get(groupIndex).get(childIndex).match.beginTime;
        adapter.betRequest.playCode = adapter.visibleGroups.get(groupIndex).get(childIndex).match.matchId;
        adapter.betRequest.scoreB = typeName;
        adapter.betRequest.extra = typeCode;
        // Modes 1 and 2 also set hasScore and clear selection and use typeNames[0]; modes 3–4 use
        // typeNames[1] and modes 5–7 use typeNames[2]. Any other mode leaves matchId, scoreA and
        // note unchanged and the label empty.
        switch (playMode) {
        case 1:
            adapter.betRequest.matchId = "";
            adapter.betRequest.scoreA = "";
            adapter.betRequest.note = "";
            adapter.betRequest.hasScore = true;
            adapter.betRequest.selection = "";
            marketLabel = adapter.typeNames[0];
            break;

        case 2:
            adapter.betRequest.matchId = "";
            adapter.betRequest.scoreA = "";
            adapter.betRequest.note = "";
            adapter.betRequest.hasScore = true;
            adapter.betRequest.selection = "";
            marketLabel = adapter.typeNames[0];
            break;

        case 3:
            adapter.betRequest.matchId = "";
            adapter.betRequest.scoreA = "";
            adapter.betRequest.note = "";
            marketLabel = adapter.typeNames[1];
            break;

        case 4:
            adapter.betRequest.matchId = "";
            adapter.betRequest.scoreA = "";
            adapter.betRequest.note = "";
            marketLabel = adapter.typeNames[1];
            break;

        case 5:
            adapter.betRequest.matchId = "";
            adapter.betRequest.scoreA = "";
            adapter.betRequest.note = "";
            marketLabel = adapter.typeNames[2];
            break;

        case 6:
            adapter.betRequest.matchId = "";
            adapter.betRequest.scoreA = "";
            adapter.betRequest.note = "";
            marketLabel = adapter.typeNames[2];
            break;

        case 7:
            adapter.betRequest.matchId = "";
            adapter.betRequest.scoreA = "";
            adapter.betRequest.note = "";
            marketLabel = adapter.typeNames[2];
            break;
        }

        // The view's selected flag is the only toggle state. One click selects and opens the
        // dialog; the next click on the same cell only restores the transparent background and
        // hides the icon.
        v.setSelected(!v.isSelected());
        if (v.isSelected()) {
            layout.setBackgroundResource(R.drawable.btn_play_type_select);
            iconView.setVisibility(View.VISIBLE);

            // 事件上传
            EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
            // The dialog receives the adapter's betRequest object itself, the same one every cell
            // of this adapter writes into.
            BettingDialogs.showBettingDialog(adapter.context, marketLabel, selectionKey, adapter.betRequest, false, true);
        } else {
            layout.setBackgroundResource(R.drawable.form_transparent5);
            iconView.setVisibility(View.INVISIBLE);
        }
    }
}
