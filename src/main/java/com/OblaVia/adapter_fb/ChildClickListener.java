/*
 * Opens the in-play match screen when a row of the grouped list is clicked. The indices are
 * captured at construction, but the match is looked up in the adapter's filteredGroups only at
 * click time.
 */
package com.OblaVia.adapter_fb;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.ui.FBHomePageActivity;
import com.OblaVia.ui.rollBall.FbRollBallSingleMatchActivity;

/**
 * Opens the in-play detail of the match in a FbRollBallListAdapter row.
 */
class ChildClickListener implements View.OnClickListener {
	final FbRollBallListAdapter adapter;
	private final int groupIndex;
	private final int childIndex;

	ChildClickListener(FbRollBallListAdapter adapter, int groupIndex,
			int childIndex) {
		this.adapter = adapter;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	/**
	 * The adapter's context must be an FBHomePageActivity, because it is cast to start the screen
	 * and is then notified.
	 */
	public void onClick(View v) {
		EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
		Intent intent = new Intent(adapter.context, FbRollBallSingleMatchActivity.class);
		// Both indices must still be in range in filteredGroups when clicked, otherwise the lookup
		// throws.
		intent.putExtra("", this.adapter.filteredGroups.get(this.groupIndex)
				.get(this.childIndex).match.matchId);
		((FBHomePageActivity) this.adapter.context)
				.startActivityForResult(intent, 1200);
		((FBHomePageActivity) this.adapter.context).onRaceMatchStarted();
	}
}
