/*
 * Redraws roll-ball match clocks. For each MatchClock in the posted TreeMap whose key has a view
 * in restTimeViews, it formats elapsedMillis with the period fields of the entry stored under that
 * key in matches. It then adds one second when period is "0".
 */
package com.OblaVia.adapter_fb;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class RollBallUpdateHandler extends Handler {
	final FbRollBallListAdapter adapter;

	RollBallUpdateHandler(FbRollBallListAdapter adapter) {
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		TreeMap infoMaps = (TreeMap) msg.obj;
		if (infoMaps != null && infoMaps.size() > 0) {
			for (Map.Entry entry : (Set<Map.Entry>) infoMaps.entrySet()) {
				FbRollBallListAdapter.MatchClock infos = (FbRollBallListAdapter.MatchClock) entry
						.getValue();

				if (adapter.restTimeViews
						.containsKey(entry.getKey())) {
					// matches must hold an entry for every key that has a rest-time view, or this
					// lookup fails with NullPointerException.
					String fuShu = this.adapter.matches
							.get(entry.getKey()).match.periodStatus;
					String jiShu = this.adapter.matches
							.get(entry.getKey()).match.periodType;
					TextView xShijian = (TextView) adapter.restTimeViews
							.get(entry.getKey());
					xShijian.setText(adapter.formatMatchTime(
							infos.elapsedMillis.longValue(), fuShu, jiShu));
				}

				if (infos.period.equals("0")) {
					// The clock advances after it is drawn, so the label lags the stored value by
					// one tick. Clocks that have no view still advance.
					infos.elapsedMillis += 1000;
				}
			}
		}
	}
}
