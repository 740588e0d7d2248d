/*
 * Logs an event and opens the rank-race screen for the adapter's current match. The match id and a
 * sport extra are added to the intent.
 */
package com.OblaVia.adapter_fb;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.ui.raceMode.RankRaceActivity;

class RankRaceButtonClickListener implements View.OnClickListener {
	final MatchListAdapter owner;

	RankRaceButtonClickListener(MatchListAdapter owner) {
		this.owner = owner;
	}

	public void onClick(final View v) {
		EventReporter.addEvent(owner.context, Application.channelId, "", "", "");
		final Intent intent = new Intent(owner.context,
				RankRaceActivity.class);
		// owner.match is read at click time, so if the adapter's match is replaced after binding,
		// the new match is used.
		intent.putExtra("matchId", owner.match.matchId);
		intent.putExtra("sport", "");
		owner.context.startActivity(intent);
	}
}
