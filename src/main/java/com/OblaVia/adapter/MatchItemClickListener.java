/*
 * Click handler for one play option in a HomePageBkMatchListAdapter row. It captures the match
 * detail, the option's key, name and id, its position, and the row's layout and check icon. On
 * click it fills the adapter's shared selection object and toggles the view's selected state.
 * Selecting highlights the row and opens the betting dialog with that selection; deselecting
 * restores the plain background.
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

class MatchItemClickListener implements View.OnClickListener {
    final HomePageBkMatchListAdapter owner;
    private final DetailResponse matchInfo;
    private final String selectedKey;
    private final String selectedName;
    private final String selectedId;
    /**
     * Position decides which matchId value goes into the selection, and positions above 1 also set
     * playSubType.
     */
    private final int position;
    private final RelativeLayout layout;
    private final ImageView checkIcon;
    private final String title;

    MatchItemClickListener(HomePageBkMatchListAdapter adapter, DetailResponse detail, String key, String name, String id, int pos, RelativeLayout itemLayout, ImageView icon, String dialogTitle) {
        owner = adapter;
        matchInfo = detail;
        selectedKey = key;
        selectedName = name;
        selectedId = id;
        position = pos;
        layout = itemLayout;
        checkIcon = icon;
        title = dialogTitle;
    }

    @Override
    public void onClick(View view) {
        String matchBall;
        // The adapter is marked busy and its extras are cleared before the selection is
        // overwritten.
        owner.isLoading = true;
        owner.extras.clear();
        matchBall = owner.context.getString(R.string.basketball005);
        // The selection belongs to the adapter and is shared, so each click replaces whatever an
        // earlier option wrote.
        owner.selection.optionCode = matchInfo.match.matchTime;
        owner.selection.playCode = matchInfo.match.matchId;
        owner.selection.scoreB = selectedKey;
        owner.selection.extra = selectedName;
        owner.selection.betContent = "";
        owner.selection.betAmount = "";
        owner.selection.scoreA = selectedId;
        if(position == 0) {
            owner.selection.matchId = "";
        }
        else if (position == 1) {
            owner.selection.matchId = "";
        }
        else {
            owner.selection.matchId = "";
            owner.selection.playSubType = "";
        }
        // The toggle happens before the check, so a click on an unselected view takes the
        // selecting branch.
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            EventReporter.addEvent(owner.context, Application.channelId, "", "", "");
            layout.setBackgroundResource(R.drawable.btn_play_type_select);
            checkIcon.setVisibility(View.VISIBLE);
            // The dialog's current input is reset before the dialog is shown.
            BettingDialogs.currentInput = "";
            BettingDialogs.showBettingDialog(owner.context, matchBall, title, owner.selection, false, true);
        } else {
            layout.setBackgroundResource(R.drawable.form_transparent5);
            checkIcon.setVisibility(View.INVISIBLE);
        }
    }
}
