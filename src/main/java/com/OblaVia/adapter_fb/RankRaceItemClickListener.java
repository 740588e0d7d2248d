/*
 * Logs an event and opens the rank-race screen for the adapter's matchInfo. The intent carries the
 * match id and a sport extra.
 */
package com.OblaVia.adapter_fb;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.ui.raceMode.RankRaceActivity;

class RankRaceItemClickListener implements View.OnClickListener {
	final FbMatchListAdapter adapter;

	RankRaceItemClickListener(FbMatchListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final View v) {
		EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
		final Intent intent = new Intent(adapter.context, RankRaceActivity.class);
		// matchInfo is read when clicked, not when the listener was built, so it follows any later
		// change to the adapter.
		intent.putExtra("matchId", adapter.matchInfo.matchId);
		intent.putExtra("sport", "");
		this.adapter.context.startActivity(intent);
	}
}
