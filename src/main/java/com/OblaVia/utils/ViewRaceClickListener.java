/*
 * Closes the race result dialog and opens RankRaceActivity for that race, passing the match's
 * matchId as the "matchId" extra.
 */
package com.OblaVia.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.ui.raceMode.RankRaceActivity;

/**
 * The race result dialog's OK button: opens the race's ranking.
 */
class ViewRaceClickListener implements View.OnClickListener {
	private final Context context;
	private final MatchInfo matchInfo;
	private final Dialog dialog;

	ViewRaceClickListener(Context context, MatchInfo matchInfo, Dialog dialog) {
		this.context = context;
		this.matchInfo = matchInfo;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(context, RankRaceActivity.class);
		// matchInfo is read when the button is clicked, so the matchId it holds at that moment is
		// the one sent.
		intent.putExtra("matchId", matchInfo.matchId);
		context.startActivity(intent);
	}
}
