/*
 * Opens FbBeforeSingleMatchActivity for the first pre-match entry in the adapter's matchResponse,
 * passing its matchId under "matchId", and logs no event.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.beforeMatch.FbBeforeSingleMatchActivity;

class FbBeforeMatchClickListener implements View.OnClickListener {
    final HomePageFbMatchListAdapter owner;

    FbBeforeMatchClickListener(HomePageFbMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
	public void onClick(View view) {
        Intent intent = new Intent(owner.context, FbBeforeSingleMatchActivity.class);
        // beforeMatches must be non-empty when the click fires, or get(0) throws.
        intent.putExtra("matchId", owner.matchResponse.beforeMatches.get(0).item.matchId);
        owner.context.startActivity(intent);
	}
}
