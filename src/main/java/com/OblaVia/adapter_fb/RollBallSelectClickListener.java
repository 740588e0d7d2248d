/*
 * Handles a tap on one roll-ball play option. It fills the adapter's shared betRequest from the
 * list entry at groupPosition and childPosition plus the values bound to this listener, and picks
 * a play-type label from typeNames by betType. It then toggles the option's look and opens the
 * betting dialog with the request only when the option becomes selected.
 */
package com.OblaVia.adapter_fb;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.utils.BettingDialogs;

import java.util.ArrayList;

class RollBallSelectClickListener implements View.OnClickListener {
	final FbRollBallListAdapter adapter;
	private final int groupPosition;
	private final int childPosition;
	/**
	 * This matchId is written to betRequest.scoreB, while the list entry's own match id goes into
	 * playCode.
	 */
	private final String matchId;
	private final String oddsValue;
	private final int betType;
	private final RelativeLayout layout;
	private final ImageView checkIcon;
	private final String selectedValue;

	RollBallSelectClickListener(FbRollBallListAdapter adapter,
			int groupPosition, int childPosition, String matchId,
			String oddsValue, int betType, RelativeLayout layout,
			ImageView checkIcon, String selectedValue) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
		this.matchId = matchId;
		this.oddsValue = oddsValue;
		this.betType = betType;
		this.layout = layout;
		this.checkIcon = checkIcon;
		this.selectedValue = selectedValue;
	}

	public void onClick(View v) {
		// Earlier selections are cleared and the flag is set before the request is built, so
		// betRequest describes only this option.
		this.adapter.hasSelection = true;
		this.adapter.selectedMatches.clear();
		String playType;
		// The entry is looked up by indices at click time, so filteredGroups must still hold both
		// positions.
		this.adapter.betRequest.optionCode = ((GroupEntry) ((ArrayList) this.adapter.filteredGroups
				.get(this.groupPosition)).get(this.childPosition)).match.matchCode;
		this.adapter.betRequest.playCode = ((GroupEntry) ((ArrayList) this.adapter.filteredGroups
				.get(this.groupPosition)).get(this.childPosition)).match.matchId;
		this.adapter.betRequest.scoreB = this.matchId;
		this.adapter.betRequest.extra = this.oddsValue;
		// betType 1 and 2 use typeNames[0] and also set hasScore and a team selection; 3 and 4 use
		// typeNames[1]; 5, 6 and 7 use typeNames[2]. Any other value leaves betRequest's type
		// fields as the previous click left them.
		switch (this.betType) {
		case 1:
			this.adapter.betRequest.matchId = "";
			this.adapter.betRequest.scoreA = "";
			this.adapter.betRequest.note = "";
			this.adapter.betRequest.hasScore = true;

			// The selection joins teams[1] and then teams[0], which is the reverse of array order,
			// so teams needs at least two elements.
			this.adapter.betRequest.selection = (((GroupEntry) ((ArrayList) this.adapter.filteredGroups
					.get(this.groupPosition)).get(this.childPosition)).match.teams[1]
					+ "" + ((GroupEntry) ((ArrayList) this.adapter.filteredGroups
					.get(this.groupPosition)).get(this.childPosition)).match.teams[0]);

			playType = this.adapter.typeNames[0];
			break;
		case 2:
			this.adapter.betRequest.matchId = "";
			this.adapter.betRequest.scoreA = "";
			this.adapter.betRequest.note = "";
			this.adapter.betRequest.hasScore = true;

			this.adapter.betRequest.selection = (((GroupEntry) ((ArrayList) this.adapter.filteredGroups
					.get(this.groupPosition)).get(this.childPosition)).match.teams[1]
					+ "" + ((GroupEntry) ((ArrayList) this.adapter.filteredGroups
					.get(this.groupPosition)).get(this.childPosition)).match.teams[0]);

			playType = this.adapter.typeNames[0];
			break;
		// Cases 3 to 7 never touch hasScore or selection, so values left by an earlier type 1 or 2
		// click stay in the shared betRequest.
		case 3:
			this.adapter.betRequest.matchId = "";
			this.adapter.betRequest.scoreA = "";
			this.adapter.betRequest.note = "";

			playType = this.adapter.typeNames[1];
			break;
		case 4:
			this.adapter.betRequest.matchId = "";
			this.adapter.betRequest.scoreA = "";
			this.adapter.betRequest.note = "";

			playType = this.adapter.typeNames[1];
			break;
		case 5:
			this.adapter.betRequest.matchId = "";
			this.adapter.betRequest.scoreA = "";
			this.adapter.betRequest.note = "";

			playType = this.adapter.typeNames[2];
			break;
		case 6:
			this.adapter.betRequest.matchId = "";
			this.adapter.betRequest.scoreA = "";
			this.adapter.betRequest.note = "";

			playType = this.adapter.typeNames[2];
			break;
		case 7:
			this.adapter.betRequest.matchId = "";
			this.adapter.betRequest.scoreA = "";
			this.adapter.betRequest.note = "";

			playType = this.adapter.typeNames[2];
			break;
		default:
			playType = "";
			break;
		}

		// The toggle runs after betRequest is filled, so the request is updated even when this
		// click deselects the option; only selecting shows the dialog.
		v.setSelected(!v.isSelected());
		if (v.isSelected()) {
			this.layout
					.setBackgroundResource(R.drawable.btn_play_type_select);
			this.checkIcon.setVisibility(View.VISIBLE);
			EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
			BettingDialogs.showBettingDialog(this.adapter.context, playType,
					this.selectedValue, this.adapter.betRequest, false, true);
		} else {
			// Deselecting restores the transparent background and hides the check icon. betRequest
			// and hasSelection keep their values.
			this.layout.setBackgroundResource(R.drawable.form_transparent5);
			this.checkIcon.setVisibility(View.INVISIBLE);
		}
	}
}
