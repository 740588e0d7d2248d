/*
 * Opens the pre-match single-match screen for one list entry. The listener keeps group and child
 * indices rather than the match itself, so the entry is looked up in the adapter's visibleGroups
 * when the row is clicked.
 */
package com.OblaVia.adapter_fb;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.ui.FBHomePageActivity;
import com.OblaVia.ui.beforeMatch.FbBeforeSingleMatchActivity;

import java.util.ArrayList;

class BeforeMatchItemClickListener implements View.OnClickListener {
	final FbBeforeMatchListAdapter adapter;
	private final int groupIndex;
	private final int childIndex;

	BeforeMatchItemClickListener(FbBeforeMatchListAdapter adapter,
			int groupIndex, int childIndex) {
		this.adapter = adapter;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	public void onClick(View v) {
		EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
		// The context must be an FBHomePageActivity: it is cast without a check below, and the
		// result comes back to it under request code 1300.
		Intent intent = new Intent(adapter.context, FbBeforeSingleMatchActivity.class);
		// The indices are resolved at click time, so if visibleGroups has shrunk since the row was
		// bound, get throws IndexOutOfBoundsException.
		intent.putExtra("", ((GroupEntry) ((ArrayList) this.adapter.visibleGroups
				.get(this.groupIndex)).get(this.childIndex)).match.matchId);
		((FBHomePageActivity) this.adapter.context)
				.startActivityForResult(intent, 1300);
		((FBHomePageActivity) this.adapter.context).onRaceMatchStarted();
	}
}
