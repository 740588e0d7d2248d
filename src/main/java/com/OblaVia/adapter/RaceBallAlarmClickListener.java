/*
 * Handles the reminder bell on a RaceBallListAdapter row. For a logged-in user, a tap flips the
 * view's selected state, shows lingdang2 when selected or lingdang3 when not, sends an alarm
 * request for the row's match through the hosting BaseActivity, and reloads with requestData(2). A
 * logged-out tap instead reports an event and opens LoginActivity.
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
 * RaceBallListAdapter 的提醒铃铛点击监听器。
 */
class RaceBallAlarmClickListener implements android.view.View.OnClickListener {

    /**
     * bellIcon shows the state, while the clicked view's selected flag holds it.
     */
    private final ImageView bellIcon;
    private final String matchId;

    // 宿主 Adapter 引用
    final RaceBallListAdapter adapter;

    RaceBallAlarmClickListener(RaceBallListAdapter item, ImageView bellIcon, String matchId) {
        this.adapter = item;
        this.bellIcon = bellIcon;
        this.matchId = matchId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The toggle happens only inside this branch, so a logged-out tap leaves the bell's
        // selected state and drawable unchanged.
        if (adapter.app.isLoggedIn) {
            view.setSelected(!view.isSelected());
            if (view.isSelected()) {
                // Both branches call sendAlarm with the same matchId and differ only in the other
                // arguments.
                bellIcon.setBackgroundResource(R.drawable.lingdang2);
                ((BaseActivity) adapter.context).sendAlarm(
                        "",
                        "",
                        matchId,
                        "");
            } else {
                // adapter.context must be both a BaseActivity and a BkHomePageActivity, because
                // after either branch the list is reloaded through requestData(2).
                bellIcon.setBackgroundResource(R.drawable.lingdang3);
                ((BaseActivity) adapter.context).sendAlarm(
                        "",
                        "",
                        matchId,
                        "");
            }
            ((BkHomePageActivity) adapter.context).requestData(2);
        } else {
            // 事件埋点上报
            EventReporter.addEvent(
                    adapter.context,
                    Application.channelId,
                    "",
                    "",
                    "");
            // Login opens with a plain startActivity, so nothing here reacts when login finishes.
            Intent intent = new Intent(adapter.context, LoginActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
