/*
 * Opens the single-match screen for one RollBallListAdapter row. A tap reports an event, starts
 * RollBallSingleMatchActivity for the row's match id with request code 1200 through the hosting
 * BkHomePageActivity, and then calls its onSingleMatchLaunched.
 */
package com.OblaVia.adapter;

import android.content.Intent;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.ui.BkHomePageActivity;
import com.OblaVia.ui.rollBall.RollBallSingleMatchActivity;

/**
 * RollBallListAdapter 的比赛条目点击监听器。
 */
class RollBallMatchClickListener implements android.view.View.OnClickListener {

    /**
     * The positions are fixed at bind time, and the match is read from adapter.groupedMatches only
     * when the tap arrives.
     */
    private final int groupIndex;
    private final int childIndex;

    // 宿主 Adapter 引用
    final RollBallListAdapter adapter;

    RollBallMatchClickListener(RollBallListAdapter item, int groupIndex, int childIndex) {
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
        Intent intent = new Intent(adapter.context, RollBallSingleMatchActivity.class);
        intent.putExtra("", adapter.groupedMatches.get(groupIndex).get(childIndex).match.matchId);
        ((BkHomePageActivity) adapter.context).startActivityForResult(intent, 1200);
        ((BkHomePageActivity) adapter.context).onSingleMatchLaunched();
    }
}
