/*
 * Opens the single-match screen for one row of BeforeMatchListAdapter. A tap reports an event,
 * then starts BeforeSingleMatchActivity for that row's match id with request code 1300 through the
 * hosting BkHomePageActivity, and then calls its onSingleMatchLaunched.
 */
package com.OblaVia.adapter;

import android.content.Intent;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.ui.BkHomePageActivity;
import com.OblaVia.ui.beforeMatch.BeforeSingleMatchActivity;

/**
 * BeforeMatchListAdapter 的比赛条目点击监听器。
 */
class BeforeMatchClickListener implements android.view.View.OnClickListener {

    /**
     * The group and child positions are fixed when the row is bound, but the match is looked up
     * from them only when the tap arrives.
     */
    private final int groupIndex;
    private final int childIndex;

    // 宿主 Adapter 引用
    final BeforeMatchListAdapter adapter;

    BeforeMatchClickListener(BeforeMatchListAdapter item, int groupIndex, int childIndex) {
        this.adapter = item;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onClick(android.view.View view) {
        // 事件埋点上报
        EventReporter.addEvent(
                adapter.context,
                Application.channelId,
                "",
                "",
                "");
        // adapter.context is cast to BkHomePageActivity below, so the adapter's context must be
        // that activity or the tap throws ClassCastException.
        Intent intent = new Intent(adapter.context, BeforeSingleMatchActivity.class);
        intent.putExtra("", adapter.visibleChildren.get(groupIndex).get(childIndex).match.matchId);
        ((BkHomePageActivity) adapter.context).startActivityForResult(intent, 1300);
        ((BkHomePageActivity) adapter.context).onSingleMatchLaunched();
    }
}
