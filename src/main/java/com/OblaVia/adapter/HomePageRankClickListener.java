/*
 * Reports an event, then opens RankRaceActivity for the adapter's current match, passing
 * adapter.matchInfo.matchId under "matchId" together with a sport extra.
 */
package com.OblaVia.adapter;

import android.content.Intent;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.ui.raceMode.RankRaceActivity;

/**
 * BasketballMatchAdapter 的排行榜入口点击监听器。
 */
class HomePageRankClickListener implements android.view.View.OnClickListener {

    // 宿主 Adapter 引用
    final BasketballMatchAdapter adapter;

    HomePageRankClickListener(BasketballMatchAdapter item) {
        this.adapter = item;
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
        Intent intent = new Intent(adapter.context, RankRaceActivity.class);
        intent.putExtra("matchId", adapter.matchInfo.matchId);
        intent.putExtra("sport", "");
        // Started with a plain startActivity, so no result returns and, unlike the row listeners,
        // onSingleMatchLaunched is not called.
        adapter.context.startActivity(intent);
    }
}
