/*
 * Opens the search single-match screen for one SearchBackAdapter row. A tap reports an event and
 * starts SearchSingleMatchActivity with the match id and isRaceMatch set to false. It notifies
 * BkHomePageActivity through onSingleMatchLaunched only when that activity is the context.
 */
package com.OblaVia.adapter;

import android.content.Intent;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.ui.BkHomePageActivity;
import com.OblaVia.ui.backSearch.SearchSingleMatchActivity;

/**
 * SearchBackAdapter 的比赛条目点击监听器。
 */
class SearchBackMatchClickListener implements android.view.View.OnClickListener {

    /**
     * The MatchInfo object itself is held from bind time, so later changes to row positions do not
     * change which match opens.
     */
    private final MatchInfo match;

    // 宿主 Adapter 引用
    final SearchBackAdapter adapter;

    SearchBackMatchClickListener(SearchBackAdapter item, MatchInfo match) {
        this.adapter = item;
        this.match = match;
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
        Intent intent = new Intent(adapter.context, SearchSingleMatchActivity.class);
        intent.putExtra("matchId", match.matchId);
        // The flag is false here, while RaceBallItemClickListener passes true to the same
        // activity.
        intent.putExtra("isRaceMatch", false);
        adapter.context.startActivity(intent);
        // The instanceof check lets this adapter run under any Context, whereas the other row
        // listeners cast without checking.
        if (adapter.context instanceof BkHomePageActivity) {
            ((BkHomePageActivity) adapter.context).onSingleMatchLaunched();
        }
    }
}
