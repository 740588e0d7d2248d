/*
 * Receives the adapter's timeStates map from RaceBallCountdownTask on each timer run. For each
 * entry that has a label in adapter.timeViews, it writes formatTime(time), then it lowers time by
 * 1000 for entries whose timeText is "0".
 */
package com.OblaVia.adapter;

import android.os.Message;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * RaceBallListAdapter 的倒计时刷新 Handler。
 */
class RaceBallCountdownHandler extends android.os.Handler {

    // 宿主 Adapter 引用
    final RaceBallListAdapter adapter;

    RaceBallCountdownHandler(RaceBallListAdapter item) {
        this.adapter = item;
    }

    @Override
    public void handleMessage(Message msg) {
        // The map is the adapter's own timeStates object, so the decrements below persist into the
        // next message.
        TreeMap<String, RaceBallListAdapter.TimeState> tempMap = (TreeMap<String, RaceBallListAdapter.TimeState>) msg.obj;
        if (tempMap != null && tempMap.size() > 0) {
            Iterator<Map.Entry<String, RaceBallListAdapter.TimeState>> iterator = tempMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RaceBallListAdapter.TimeState> entry = iterator.next();
                RaceBallListAdapter.TimeState timeState = entry.getValue();

                // Entries with no bound label are still counted down.
                if (adapter.timeViews.containsKey(entry.getKey())) {
                    TextView timeView = adapter.timeViews.get(entry.getKey());
                    String showTime = adapter.formatTime(timeState.time);
                    timeView.setText(showTime);
                }
                // The label is written before the decrement, so it shows the value from before
                // this tick.
                if (timeState.timeText.equals("0")) {
                    // Clamps at zero: 2300 becomes 1300, then 300, then 0, and it stays 0 after
                    // that.
                    if (timeState.time >= 1000) {
                        timeState.time -= 1000;
                    } else {
                        timeState.time = 0L;
                    }
                }
            }
        }
    }
}
