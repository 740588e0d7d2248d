/*
 * Redraws race-ball match clocks. For each MatchTimeInfo in the posted TreeMap whose key has a
 * view in restTimeViews, it formats timeMillis using the period fields of the LoginResponse stored
 * under that key in mainMatchMap. It then adds one second when timeLabel is "0".
 */
package com.OblaVia.adapter_fb;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.OblaVia.protocal.betting.model.LoginResponse;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class RaceBallUpdateHandler extends Handler {
	final FbRaceBallListAdapter adapter;

	RaceBallUpdateHandler(FbRaceBallListAdapter adapter) {
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		TreeMap infoMaps = (TreeMap) msg.obj;
		if (infoMaps != null && infoMaps.size() > 0) {
			for (Map.Entry entry : (Set<Map.Entry>) infoMaps.entrySet()) {
				FbRaceBallListAdapter.MatchTimeInfo infos = (FbRaceBallListAdapter.MatchTimeInfo) entry.getValue();

				if (adapter.restTimeViews
						.containsKey(entry.getKey())) {
					// A key that has a view but no entry in mainMatchMap makes this line throw
					// NullPointerException.
					String fuShu = ((LoginResponse) this.adapter.mainMatchMap.get(entry.getKey())).detail.periodStatus;
					String jiShu = ((LoginResponse) this.adapter.mainMatchMap.get(entry.getKey())).detail.periodType;
					TextView txt = (TextView) adapter.restTimeViews.get(entry.getKey());
					txt.setText(adapter.formatTime(infos.timeMillis.longValue(), fuShu, jiShu));
				}

				if (infos.timeLabel.equals("0")) {
					// The Long field is unboxed, increased by 1000 and boxed again into the same
					// MatchTimeInfo that the map still holds, so the next tick sees the new value.
					infos.timeMillis += 1000;
				}
			}
		}
	}
}
