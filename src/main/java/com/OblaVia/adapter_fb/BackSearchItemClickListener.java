/*
 * Opens the single-match screen for one back-search result when its row is tapped. It logs an
 * event, starts the activity with the match's id and, only when the host context is the home page
 * activity, tells that activity a race match was started.
 */
package com.OblaVia.adapter_fb;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.ui.FBHomePageActivity;
import com.OblaVia.ui.backSearch.FbSearchSingleMatchActivity;

class BackSearchItemClickListener implements View.OnClickListener {
	final FbSearchBackAdapter adapter;
	private final MatchInfo match;

	BackSearchItemClickListener(FbSearchBackAdapter adapter, MatchInfo match) {
		this.adapter = adapter;
		this.match = match;
	}

	public void onClick(View v) {
		EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
		Intent intent = new Intent(adapter.context, FbSearchSingleMatchActivity.class);
		intent.putExtra("", match.matchId);
		adapter.context.startActivity(intent);
		// The cast is guarded, so the listener also works in other hosts; there only the home-page
		// notification is skipped.
		if (adapter.context instanceof FBHomePageActivity) {
			((FBHomePageActivity)adapter.context).onRaceMatchStarted();
		}
	}
}
