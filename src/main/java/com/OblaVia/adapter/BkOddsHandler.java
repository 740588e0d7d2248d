/*
 * Refreshes the adapter's time labels from the map of MatchRecord values that BkRefreshTimerTask
 * posts. It runs on the looper of the thread that created it. Records whose label is "0" have
 * their time counted down by 1000 per message, and the count stops at zero.
 */
package com.OblaVia.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class BkOddsHandler extends Handler {
    final HomePageBkMatchListAdapter owner;
    BkOddsHandler(HomePageBkMatchListAdapter adapter) {
        // The no-argument Handler constructor binds to the creating thread's looper, so the label
        // updates run there.
        super();
        owner = adapter;
    }

    @Override
    public void handleMessage(Message message) {
        TreeMap map = (TreeMap) message.obj;
        if (map != null && map.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                HomePageBkMatchListAdapter.MatchRecord record = (HomePageBkMatchListAdapter.MatchRecord) entry.getValue();
                // Only keys that have a registered text view are displayed, but the countdown
                // below still advances for every record.
                if (owner.timeViews.containsKey(entry.getKey())) {
                    ((TextView) owner.timeViews.get(entry.getKey())).setText(owner.formatDuration(record.time.longValue()));
                }
                if (record.label.equals("0")) {
                    // Example: a time of 1500 becomes 500, and on the next message it becomes 0
                    // instead of -500.
                    if (record.time >= 1000L) {
                        record.time = record.time - 1000L;
                    } else {
                        record.time = 0L;
                    }
                }
            }

        }
    }
}
