/*
 * Receives the adapter's sections map from ResultListCountdownTask on each timer run. For each
 * entry that has a label in adapter.clockViews, it writes formatTime(time), then it lowers time by
 * 1000 for sections whose timeText is "0".
 */
package com.OblaVia.adapter;

import android.os.Message;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * MatchListAdapter 的倒计时刷新 Handler。
 */
class ResultListCountdownHandler extends android.os.Handler {

    // 宿主 Adapter 引用
    final MatchListAdapter adapter;

    ResultListCountdownHandler(MatchListAdapter item) {
        this.adapter = item;
    }

    @Override
    public void handleMessage(Message msg) {
        // The map is the adapter's own sections object, so the decrements below persist into the
        // next message.
        TreeMap<String, MatchListAdapter.SectionInfo> tempMap = (TreeMap<String, MatchListAdapter.SectionInfo>) msg.obj;
        if (tempMap != null && tempMap.size() > 0) {
            Iterator<Map.Entry<String, MatchListAdapter.SectionInfo>> iterator = tempMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, MatchListAdapter.SectionInfo> entry = iterator.next();
                MatchListAdapter.SectionInfo sectionInfo = entry.getValue();

                // Sections without a bound label are still counted down.
                if (adapter.clockViews.containsKey(entry.getKey())) {
                    TextView timeView = adapter.clockViews.get(entry.getKey());
                    String showTime = adapter.formatTime(sectionInfo.time);
                    timeView.setText(showTime);
                }
                // The label is updated before the decrement, so it shows the value from before
                // this tick.
                if (sectionInfo.timeText.equals("0")) {
                    // Clamps at zero: 1800 becomes 800, then 0, and it never goes negative.
                    if (sectionInfo.time >= 1000) {
                        sectionInfo.time -= 1000;
                    } else {
                        sectionInfo.time = 0L;
                    }
                }
            }
        }
    }
}
