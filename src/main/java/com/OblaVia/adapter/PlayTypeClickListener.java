/*
 * Handles a tap on one play-type cell of HomePageFbMatchListAdapter. Every tap first refills the
 * adapter's single shared betRequest from this cell's values, then flips the view's selected
 * state. When the cell becomes selected, it is highlighted, an event is reported and a betting
 * dialog opens with that betRequest. When it is deselected, the highlight and check icon are
 * removed.
 */
package com.OblaVia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.betting.model.DetailResponse;
import com.OblaVia.utils.BettingDialogs;

/**
 * HomePageFbMatchListAdapter 的玩法点击监听器。
 */
class PlayTypeClickListener implements android.view.View.OnClickListener {

    /**
     * selection supplies the sport id and its own match id to the request, while matchId and
     * matchTime come separately from the caller.
     */
    private final DetailResponse selection;
    private final String matchId;
    private final String matchTime;
    private final int playTypeIndex;
    /**
     * container and checkIcon are this cell's views and are restyled directly here, without a
     * rebind.
     */
    private final RelativeLayout container;
    private final ImageView checkIcon;
    private final String playTypeKey;

    // 宿主 Adapter 引用
    final HomePageFbMatchListAdapter adapter;

    PlayTypeClickListener(HomePageFbMatchListAdapter item,
            DetailResponse selection, String matchId, String matchTime, int playTypeIndex, RelativeLayout container, ImageView checkIcon, String playTypeKey) {
        this.adapter = item;
        this.selection = selection;
        this.matchId = matchId;
        this.matchTime = matchTime;
        this.playTypeIndex = playTypeIndex;
        this.container = container;
        this.checkIcon = checkIcon;
        this.playTypeKey = playTypeKey;
    }

    @Override
    public void onClick(android.view.View view) {
        // The loading flag is set and extras is cleared on every tap, even one that deselects the
        // cell.
        adapter.isLoading = true;
        adapter.extras.clear();
        // The play-type title comes from resource play_type_name_fb_006 whatever playTypeIndex is.
        String sPlayType = adapter.context.getString(R.string.play_type_name_fb_006);
        // All cells write into the same adapter.betRequest, so each tap must overwrite every field
        // the dialog reads or values from an earlier cell would leak through.
        adapter.betRequest.optionCode = selection.match.sportId;
        adapter.betRequest.playCode = selection.match.matchId;
        // The constructor's matchId goes into scoreB and matchTime into scoreA, while the
        // request's own matchId field is overwritten just below.
        adapter.betRequest.scoreB = matchId;
        adapter.betRequest.extra = null;
        adapter.betRequest.note = "";
        adapter.betRequest.matchId = "";

        adapter.betRequest.scoreA = matchTime;
        // Each branch sets both betOption and oddsType, so no value from an earlier tap survives
        // whichever index arrives.
        switch (playTypeIndex) {
            case 0:
                adapter.betRequest.betOption = "";
                adapter.betRequest.oddsType = "";
                break;
            case 1:
                adapter.betRequest.betOption = "";
                adapter.betRequest.oddsType = "";
                break;
            default:
                adapter.betRequest.betOption = "";
                adapter.betRequest.oddsType = "";
                break;
        }
        // The view's selected flag is the only toggle state; it is flipped first and then read
        // back to choose between highlighting and clearing.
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
            // The static BettingDialogs.currentInput is reset before the dialog for this cell
            // opens.
            BettingDialogs.currentInput = "";
            // playTypeKey is passed as the dialog's key argument, and the two flags are fixed for
            // this caller.
            BettingDialogs.showBettingDialog(adapter.context, sPlayType, playTypeKey, adapter.betRequest, false, true);
        } else {
            container.setBackgroundResource(R.drawable.form_transparent5);
            checkIcon.setVisibility(View.INVISIBLE);
        }
    }
}
