/*
 * Runs on each posted message, which carries a TreeMap of FbMatchAdapter.Snapshot values. For
 * every key that also has a time view in the owner's scoreViews, it shows the formatted elapsed
 * time, using the owner's current match codes. Then snapshots with status "0" advance by one
 * second and copy their time into defaultElapsed.
 */
package com.OblaVia.adapter_fb;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Ticks the elapsed match time shown in FbMatchAdapter's header row once a second.
 */
class MatchUpdateHandler extends Handler {
	final FbMatchAdapter owner;

	MatchUpdateHandler(FbMatchAdapter owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		TreeMap infoMaps = (TreeMap) msg.obj;
		if ((infoMaps != null) && (infoMaps.size() > 0)) {
			for (Map.Entry entry : (Set<Map.Entry>) infoMaps.entrySet()) {
				FbMatchAdapter.Snapshot infos = (FbMatchAdapter.Snapshot) entry
						.getValue();
				if (this.owner.scoreViews.containsKey(entry.getKey())) {
					String fuShu = this.owner.match.halfCode;
					String jiShu = this.owner.match.awayHalfCode;
					TextView xShijian = (TextView) this.owner.scoreViews
							.get(entry.getKey());
					xShijian.setText(this.owner.formatMatchTime(
							infos.time.longValue(), fuShu, jiShu));
				}
				// The increment comes after the text is set, so each tick shows the time from
				// before the step.
				if (infos.status.equals("0")) {
					infos.time = (infos.time.longValue() + 1000L);
					this.owner.defaultElapsed = infos.time.longValue();
				}
			}
		}
	}
}
