/*
 * Receives the adapter's restInfos map from RollBallCountdownTask on each timer run. For each
 * entry that has a label in adapter.restTimeViews, it writes formatElapsed(restSeconds), then it
 * lowers restSeconds by 1000 for entries whose statusText is "0".
 */
package com.OblaVia.adapter;

import android.os.Message;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * RollBallListAdapter 的倒计时刷新 Handler。
 */
class RollBallCountdownHandler extends android.os.Handler {

    // 宿主 Adapter 引用
    final RollBallListAdapter adapter;

    RollBallCountdownHandler(RollBallListAdapter item) {
        this.adapter = item;
    }

    @Override
    public void handleMessage(Message msg) {
        // The map is the adapter's own restInfos object, so the decrements below carry over to the
        // next message.
        TreeMap<String, RollBallListAdapter.RestInfo> tempRestMap = (TreeMap<String, RollBallListAdapter.RestInfo>) msg.obj;
        if (tempRestMap != null && tempRestMap.size() > 0) {
            Iterator<Map.Entry<String, RollBallListAdapter.RestInfo>> iterator = tempRestMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RollBallListAdapter.RestInfo> entry = iterator.next();
                RollBallListAdapter.RestInfo restInfo = entry.getValue();

                // Entries without a bound label are still counted down.
                if (adapter.restTimeViews.containsKey(entry.getKey())) {
                    TextView timeView = adapter.restTimeViews.get(entry.getKey());
                    String showTime = adapter.formatElapsed(restInfo.restSeconds);
                    timeView.setText(showTime);
                }
                // The label is written before the decrement, so it shows the value from before
                // this tick.
                if (restInfo.statusText.equals("0")) {
                    // Clamps at zero: 1200 becomes 200, then 0, and it stays there on later
                    // messages.
                    if (restInfo.restSeconds >= 1000) {
                        restInfo.restSeconds -= 1000;
                    } else {
                        restInfo.restSeconds = 0L;
                    }
                }
            }
        }
    }
}
