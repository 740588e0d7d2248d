/*
 * Updates time labels from the ClickInfo map that FbRefreshTimerTask posts, formatting each entry
 * with its time, status and period through the adapter's formatTime. Entries whose state is "0"
 * have their time increased by 1000 per message, so this clock counts up, while BkOddsHandler
 * counts down.
 */
package com.OblaVia.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

class FbOddsHandler extends Handler {
    final HomePageFbMatchListAdapter owner;

    FbOddsHandler(HomePageFbMatchListAdapter adapter) {
        super();
        owner = adapter;
    }

    @Override
    public void handleMessage(Message message) {
        TreeMap map = (TreeMap) message.obj;
        if (map != null && map.size() > 0) {
            for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                HomePageFbMatchListAdapter.ClickInfo info = (HomePageFbMatchListAdapter.ClickInfo) entry.getValue();
                // Entries without a registered text view are not displayed, but they still
                // advance.
                if (owner.timeViews.containsKey(entry.getKey())) {
                    ((TextView) owner.timeViews.get(entry.getKey())).setText(owner.formatTime(info.time.longValue(), info.status, info.period));
                }
                if (info.state.equals("0")) {
                    // Example: a time of 60000 is shown formatted, and on the next message it
                    // becomes 61000.
                    info.time = info.time + 1000L;
                }
            }

        }
    }
}
