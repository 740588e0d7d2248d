/*
 * Handles a tap on a RaceBallListAdapter row. Logged-out users get one of two reported events,
 * chosen by bellStates, and then LoginActivity. For logged-in users, bellStates.get(position)
 * decides which list the position refers to. A true value means a race match in
 * filteredList.matches, which either opens a not-bet dialog or RaceBallSingleMatchActivity
 * depending on its state.code. A false value means an entry of searchMatches, which opens
 * SearchSingleMatchActivity.
 */
package com.OblaVia.adapter;

import android.content.Intent;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.ui.BkHomePageActivity;
import com.OblaVia.ui.backSearch.SearchSingleMatchActivity;
import com.OblaVia.ui.raceMode.RaceBallSingleMatchActivity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.utils.BettingDialogs;

/**
 * RaceBallListAdapter 的比赛条目点击监听器。
 */
class RaceBallItemClickListener implements android.view.View.OnClickListener {

    /**
     * The row position is fixed at bind time and is used to index both bellStates and the filtered
     * lists at tap time.
     */
    private final int position;

    // 宿主 Adapter 引用
    final RaceBallListAdapter adapter;

    RaceBallItemClickListener(RaceBallListAdapter item, int position) {
        this.adapter = item;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // Both logged-out branches end with LoginActivity; bellStates only picks which event is
        // reported.
        if (!adapter.app.isLoggedIn) {
            if (adapter.bellStates.get(position)) {
                // 事件埋点上报
                EventReporter.addEvent(
                        adapter.context,
                        Application.channelId,
                        "",
                        "",
                        "");
            } else {
                // 事件埋点上报
                EventReporter.addEvent(
                        adapter.context,
                        Application.channelId,
                        "",
                        "",
                        "");
            }
            Intent intent = new Intent(adapter.context, LoginActivity.class);
            adapter.context.startActivity(intent);
        } else {
            // A true bellStates entry means position indexes filteredList.matches directly.
            if (adapter.bellStates.get(position)) {
                // When state.code matches this first test, the dialog is built from strings
                // dialogOther010 to dialogOther013 and receives the match id and state code.
                if (adapter.filteredList.matches.get(position).state.code.equals("")) {
                    // Open BettingDialogs dialogs are dismissed before each not-bet dialog in this
                    // method is shown.
                    BettingDialogs.dismissAllDialogs();
                    BettingDialogs.showRaceNotBetDialog("", adapter.context, adapter.context.getString(R.string.dialogOther010), adapter.context
                            .getString(R.string.dialogOther011) , adapter.context.getString(R.string.dialogOther012), adapter.context
                            .getString(R.string.dialogOther013), adapter.filteredList.matches.get(position).info.matchId, adapter.filteredList.matches
                            .get(position).state.code, "", "");
                } else {
                    // Only this inner branch leads to the match screen; its state.code is passed
                    // on as "userStatus".
                    if (adapter.filteredList.matches.get(position).state.code.equals("")) {
                        // 事件埋点上报
                        EventReporter.addEvent(
                                adapter.context,
                                Application.channelId,
                                "",
                                "",
                                "");
                        // The screen starts for a result with request code 1400 through the
                        // hosting BkHomePageActivity, which is then told through
                        // onSingleMatchLaunched.
                        Intent intent = new Intent(adapter.context, RaceBallSingleMatchActivity.class);
                        intent.putExtra("matchId", adapter.filteredList.matches.get(position).info.matchId);
                        intent.putExtra("userStatus", adapter.filteredList.matches.get(position).state.code);
                        ((BkHomePageActivity) adapter.context).startActivityForResult(intent, 1400);
                        ((BkHomePageActivity) adapter.context).onSingleMatchLaunched();
                    } else {
                        BettingDialogs.dismissAllDialogs();
                        // The dialog's message joins dialogOther046, the match's matchTime and
                        // dialogOther047; matchTime is also passed as a separate argument.
                        BettingDialogs.showRaceNotBetDialog("", adapter.context, adapter.context.getString(R.string.dialogOther045), adapter.context
                                .getString(R.string.dialogOther046) + adapter.filteredList.matches.get(position).info.matchTime + adapter.context
                                .getString(R.string.dialogOther047) , adapter.context.getString(R.string.dialogOther048), adapter.context
                                .getString(R.string.dialogOther049), adapter.filteredList.matches.get(position).info.matchId, adapter.filteredList.matches
                                .get(position).state.code, adapter.filteredList.matches.get(position).info.matchTime, "");
                    }
                }
            } else {
                // 事件埋点上报
                EventReporter.addEvent(
                        adapter.context,
                        Application.channelId,
                        "",
                        "",
                        "");
                // A false bellStates entry maps position into searchMatches after the race matches
                // and one more row: with 3 race matches, position 4 gives index 4 - 3 - 1 = 0 and
                // position 6 gives index 2.
                Intent intent = new Intent(adapter.context, SearchSingleMatchActivity.class);
                intent.putExtra("matchId", adapter.filteredList.searchMatches
                        .get(position - adapter.filteredList.matches.size() - 1).info.matchId);
                // checkStatus of the same search entry is passed alongside its match id.
                intent.putExtra("checkStatus", adapter.filteredList.searchMatches.get(position - adapter.filteredList.matches.size() - 1).checkStatus);
                // The isRaceMatch flag is true here, while SearchBackMatchClickListener passes
                // false to the same activity.
                intent.putExtra("isRaceMatch", true);
                // Started without a result request, yet onSingleMatchLaunched is still called on
                // the home activity.
                adapter.context.startActivity(intent);
                ((BkHomePageActivity) adapter.context).onSingleMatchLaunched();
            }
        }
    }
}
