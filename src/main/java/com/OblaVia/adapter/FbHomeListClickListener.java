/*
 * Logs an event and opens FBHomePageActivity with an integer extra of 1; it differs from
 * FbHomeClickListener only in that value.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.ui.FBHomePageActivity;

class FbHomeListClickListener implements View.OnClickListener {
    final HomePageFbMatchListAdapter owner;

    FbHomeListClickListener(HomePageFbMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
	public void onClick(View view) {
		// Logging comes before the launch, so the event is recorded even if the activity fails to
		// start.
		EventReporter.addEvent(owner.context, Application.channelId, "", "", "");

		Intent intent = new Intent(owner.context,FBHomePageActivity.class);
		intent.putExtra("", 1);
		owner.context.startActivity(intent);
	}
}
