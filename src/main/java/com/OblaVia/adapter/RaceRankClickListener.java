/*
 * Reports an event, then opens RankRaceActivity with the match id from the adapter's matchInfo as
 * the only extra.
 */
package com.OblaVia.adapter;

import android.content.Intent;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.ui.raceMode.RankRaceActivity;

/**
 * MatchPlayTypeAdapter 的排行榜入口点击监听器。
 */
class RaceRankClickListener implements android.view.View.OnClickListener {

    // 宿主 Adapter 引用
    final MatchPlayTypeAdapter item;

    RaceRankClickListener(MatchPlayTypeAdapter item) {
        this.item = item;
    }

    @Override
    public void onClick(android.view.View view) {
        // 事件埋点上报
        EventReporter.addEvent(
                item.context,
                Application.channelId,
                "",
                "",
                "");
        Intent intent = new Intent(item.context, RankRaceActivity.class);
        // The id is read from item.matchInfo at tap time, so it reflects whatever match the
        // adapter holds then.
        intent.putExtra("", item.matchInfo.matchId);
        item.context.startActivity(intent);
    }
}
