/*
 * Handles a tap on a play-type cell of RollBallListAdapter. Every tap fills the adapter's shared
 * betRequest from the row's match and this cell's values, and picks a play-type title from
 * adapter.playTypeNames by playTypeIndex. It then flips the view's selected state. When the cell
 * becomes selected, it is highlighted, an event is reported and a betting dialog opens with the
 * request; when deselected, the highlight is removed.
 */
package com.OblaVia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.utils.BettingDialogs;

/**
 * RollBallListAdapter 的玩法点击监听器。
 */
class RollBallPlayTypeClickListener implements android.view.View.OnClickListener {

    /**
     * groupIndex and childIndex locate the row's match in adapter.groupedMatches at tap time.
     */
    private final int groupIndex;
    private final int childIndex;
    private final String playTypeName;
    private final String matchId;
    private final String playTypeKey;
    /**
     * playTypeIndex runs from 1 to 6 in the switch below, and each pair of values shares one
     * title.
     */
    private final int playTypeIndex;
    /**
     * container and checkIcon are this cell's views and are restyled directly, without a rebind.
     */
    private final RelativeLayout container;
    private final ImageView checkIcon;

    // 宿主 Adapter 引用
    final RollBallListAdapter adapter;

    RollBallPlayTypeClickListener(RollBallListAdapter item,
            int groupIndex, int childIndex, String playTypeName, String playTypeKey, int playTypeIndex,
            RelativeLayout container, ImageView checkIcon, String matchId) {
        this.adapter = item;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.playTypeName = playTypeName;
        this.playTypeKey = playTypeKey;
        this.playTypeIndex = playTypeIndex;
        this.container = container;
        this.checkIcon = checkIcon;
        this.matchId = matchId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The filtering flag is set and selectedMatchIds is cleared on every tap, including one
        // that deselects the cell.
        adapter.filtering = true;
        adapter.selectedMatchIds.clear();
        // The title keeps this initial value when playTypeIndex falls outside 1 to 6.
        String sPlayType = "";
        // betRequest is shared by all cells, so these writes replace whatever an earlier tap
        // stored before the dialog reads it.
        adapter.betRequest.optionCode = adapter.groupedMatches.get(groupIndex).get(childIndex).match.sportId;
        adapter.betRequest.playCode = adapter.groupedMatches.get(groupIndex).get(childIndex).match.matchId;
        // The cell's name goes into scoreB and its key into extra.
        adapter.betRequest.scoreB = playTypeName;
        adapter.betRequest.extra = playTypeKey;
        // Index pairs map to titles as (index + 1) / 2 - 1: for example, 4 gives 5 / 2 - 1 = 1, so
        // playTypeNames[1] is used, and 6 gives playTypeNames[2].
        switch (playTypeIndex) {
            case 1:
                adapter.betRequest.matchId = "";
                adapter.betRequest.scoreA = "";
                adapter.betRequest.note = "";
                sPlayType = adapter.playTypeNames[0];
                break;
            case 2:
                adapter.betRequest.matchId = "";
                adapter.betRequest.scoreA = "";
                adapter.betRequest.note = "";
                sPlayType = adapter.playTypeNames[0];
                break;
            case 3:
                adapter.betRequest.matchId = "";
                adapter.betRequest.scoreA = "";
                adapter.betRequest.note = "";
                sPlayType = adapter.playTypeNames[1];
                break;
            case 4:
                adapter.betRequest.matchId = "";
                adapter.betRequest.scoreA = "";
                adapter.betRequest.note = "";
                sPlayType = adapter.playTypeNames[1];
                break;
            case 5:
                adapter.betRequest.matchId = "";
                adapter.betRequest.scoreA = "";
                adapter.betRequest.note = "";
                sPlayType = adapter.playTypeNames[2];
                break;
            case 6:
                adapter.betRequest.matchId = "";
                adapter.betRequest.scoreA = "";
                adapter.betRequest.note = "";
                sPlayType = adapter.playTypeNames[2];
                break;
            // Any other index, 0 included, writes none of matchId, scoreA or note, so those keep
            // the values from the previous tap.
            default:
                break;
        }
        // The view's selected flag is the toggle; it is flipped and then read back to choose
        // between highlighting and clearing.
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            container.setBackgroundResource(R.drawable.btn_play_type_select);
            checkIcon.setVisibility(View.VISIBLE);
            // 事件埋点上报
            EventReporter.addEvent(
                    adapter.context,
                    Application.channelId,
                    "",
                    "",
                    "");
            // The captured matchId is passed as the dialog's key argument, while playTypeKey
            // travels inside betRequest.extra.
            BettingDialogs.showBettingDialog(adapter.context, sPlayType, matchId, adapter.betRequest, false, true);
        } else {
            container.setBackgroundResource(R.drawable.form_transparent5);
            checkIcon.setVisibility(View.INVISIBLE);
        }
    }
}
