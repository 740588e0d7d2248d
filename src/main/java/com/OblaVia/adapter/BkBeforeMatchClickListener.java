/*
 * Click handler owned by HomePageBkMatchListAdapter that logs an event and then opens
 * BeforeSingleMatchActivity for the first entry in the adapter's beforeMatches list.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.ui.beforeMatch.BeforeSingleMatchActivity;

class BkBeforeMatchClickListener implements View.OnClickListener {
    final HomePageBkMatchListAdapter owner;

    BkBeforeMatchClickListener(HomePageBkMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        EventReporter.addEvent(owner.context, Application.channelId, "", "", "");
        Intent intent = new Intent(owner.context, BeforeSingleMatchActivity.class);
        // This always reads index 0 of beforeMatches, so that list must be non-empty when the
        // click fires or get(0) throws.
        intent.putExtra("", owner.matchData.beforeMatches.get(0).item.matchId);
        owner.context.startActivity(intent);
    }
}
