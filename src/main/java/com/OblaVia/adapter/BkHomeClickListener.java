/*
 * Logs an event using the owning adapter's context and channel id, then opens BkHomePageActivity
 * with an integer extra of 1.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.ui.BkHomePageActivity;

class BkHomeClickListener implements View.OnClickListener {
    final HomePageBkMatchListAdapter owner;

    BkHomeClickListener(HomePageBkMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // The event is recorded before the launch, so it is logged even if starting the activity
        // fails.
        EventReporter.addEvent(owner.context, Application.channelId, "", "", "");
        Intent intent = new Intent(owner.context, BkHomePageActivity.class);
        intent.putExtra("", 1);
        owner.context.startActivity(intent);
    }
}
