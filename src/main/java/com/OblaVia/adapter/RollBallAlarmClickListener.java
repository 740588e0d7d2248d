/*
 * Handles the reminder bell on a RollBallListAdapter row. Every tap flips the clicked view's
 * selected state. For a logged-in user, the bell drawable then follows that state, an alarm
 * request for the row's match is sent through the hosting BaseActivity, and the list is reloaded
 * with requestData(1). A logged-out tap reports an event and opens LoginActivity instead.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.ui.BkHomePageActivity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;

/**
 * RollBallListAdapter 的提醒铃铛点击监听器。
 */
class RollBallAlarmClickListener implements android.view.View.OnClickListener {

    /**
     * bellIcon displays the state, while the clicked view's selected flag stores it.
     */
    private final ImageView bellIcon;
    private final String matchId;
    /**
     * enabled only chooses the deselected drawable: lingdang1 when true, lingdang3 when false.
     */
    private final boolean enabled;

    // 宿主 Adapter 引用
    final RollBallListAdapter adapter;

    RollBallAlarmClickListener(RollBallListAdapter item, ImageView bellIcon, String matchId, boolean enabled) {
        this.adapter = item;
        this.bellIcon = bellIcon;
        this.matchId = matchId;
        this.enabled = enabled;
    }

    @Override
    public void onClick(android.view.View view) {
        // The flip happens before the login check, so a logged-out tap also changes the selected
        // state while the drawable and alarm stay as they were.
        view.setSelected(!view.isSelected());
        if (adapter.app.isLoggedIn) {
            // Selected shows lingdang2 and sends the alarm request; both branches pass the same
            // matchId.
            if (view.isSelected()) {
                bellIcon.setBackgroundResource(R.drawable.lingdang2);
                ((BaseActivity) adapter.context).sendAlarm(
                        "",
                        "",
                        matchId,
                        "");
            } else {
                // Deselecting returns to lingdang1 or lingdang3 according to enabled.
                if (enabled) {
                    bellIcon.setBackgroundResource(R.drawable.lingdang1);
                } else {
                    bellIcon.setBackgroundResource(R.drawable.lingdang3);
                }
                ((BaseActivity) adapter.context).sendAlarm(
                        "",
                        "",
                        matchId,
                        "");
            }
            ((BkHomePageActivity) adapter.context).requestData(1);
        } else {
            // 事件埋点上报
            EventReporter.addEvent(
                    adapter.context,
                    Application.channelId,
                    "",
                    "",
                    "");
            // adapter.context must be a BaseActivity and a BkHomePageActivity for the logged-in
            // path, while this path needs only a Context.
            Intent intent = new Intent(adapter.context, LoginActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
