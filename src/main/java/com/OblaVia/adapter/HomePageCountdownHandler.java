/*
 * Receives the map that HomePageCountdownTask sends on each timer run and updates the countdown
 * labels from it. For every entry that has a TextView in adapter.timeViews, it shows the startTime
 * formatted by formatElapsedTime. It then lowers startTime by 1000 for groups whose groupKey is
 * "0".
 */
package com.OblaVia.adapter;

import android.os.Message;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * BasketballMatchAdapter 的倒计时刷新 Handler。
 */
class HomePageCountdownHandler extends android.os.Handler {

    // 宿主 Adapter 引用
    final BasketballMatchAdapter adapter;

    HomePageCountdownHandler(BasketballMatchAdapter item) {
        this.adapter = item;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj is the adapter's own timeGroups map, sent without a copy, so the decrements
        // below change the state that the next message reads.
        TreeMap<String, BasketballMatchAdapter.TimeGroup> tempHomePageMap = (TreeMap<String, BasketballMatchAdapter.TimeGroup>) msg.obj;
        if (tempHomePageMap != null && tempHomePageMap.size() > 0) {
            Iterator<Map.Entry<String, BasketballMatchAdapter.TimeGroup>> iterator = tempHomePageMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, BasketballMatchAdapter.TimeGroup> entry = iterator.next();
                BasketballMatchAdapter.TimeGroup timeGroup = entry.getValue();

                // Entries without a bound view are still counted down; only the label update is
                // skipped.
                if (adapter.timeViews.containsKey(entry.getKey())) {
                    TextView timeView = adapter.timeViews.get(entry.getKey());
                    String showTime = adapter.formatElapsedTime(timeGroup.startTime);
                    timeView.setText(showTime);
                }
                // The label is written before the decrement, so it shows the value from before
                // this tick.
                if (timeGroup.groupKey.equals("0")) {
                    // Clamps at zero: 1500 becomes 500, and on the next message 500 becomes 0
                    // instead of -500.
                    if (timeGroup.startTime >= 1000) {
                        timeGroup.startTime -= 1000;
                    } else {
                        timeGroup.startTime = 0L;
                    }
                }
            }
        }

    }
}
