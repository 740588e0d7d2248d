/*
 * Receives each OddsRefreshTask tick. It walks the TreeMap of MatchTimeRecord values, writes a
 * formatted time into the TextView registered under the same key in timeViews, and advances by one
 * second each record whose matchId is "0", copying that value into the adapter's currentTime.
 */
package com.OblaVia.adapter_fb;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class OddsUpdateHandler extends Handler {
	final MatchListAdapter owner;

	OddsUpdateHandler(MatchListAdapter owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		TreeMap infoMaps = (TreeMap) msg.obj;
		if ((infoMaps != null) && (infoMaps.size() > 0)) {
			for (Map.Entry entry : (Set<Map.Entry>) infoMaps.entrySet()) {
				MatchListAdapter.MatchTimeRecord infos = (MatchListAdapter.MatchTimeRecord) entry
						.getValue();
				if (this.owner.timeViews.containsKey(entry.getKey())) {
					// The period fields come from the adapter's single match, not from the record,
					// so every key is formatted with the same period state.
					String fuShu = this.owner.match.periodStatus;
					String jiShu = this.owner.match.periodType;
					TextView xShijian = (TextView) this.owner.timeViews
							.get(entry.getKey());
					xShijian.setText(this.owner.formatTime(
							infos.time.longValue(), fuShu, jiShu));
				}
				// The time advances after it is shown, so the label lags the stored value by one
				// tick. Records that have no view still advance.
				if (infos.matchId.equals("0")) {
					infos.time = (infos.time.longValue() + 1000L);
					this.owner.currentTime = infos.time.longValue();
				}
			}
		}
	}
}
