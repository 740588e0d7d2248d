/*
 * Handles the race action in a HomePageBkMatchListAdapter row. A logged-out user is sent straight
 * to LoginActivity. For a logged-in user, the detail.whole value of the first race match picks one
 * of three outcomes: a not-bet dialog with one set of texts, RaceBallSingleMatchActivity started
 * for a result, or a not-bet dialog that names the race title. Each dialog path first dismisses
 * any open betting dialogs.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.ui.HomePageActivity;
import com.OblaVia.ui.raceMode.RaceBallSingleMatchActivity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.utils.BettingDialogs;

class BkMatchActionClickListener implements View.OnClickListener {
    final HomePageBkMatchListAdapter owner;

    BkMatchActionClickListener(HomePageBkMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // Login state is read from the shared app object on every click.
        if (owner.app.isLoggedIn) {
            // Every read uses raceMatches index 0, so that list must hold at least one entry.
            if (owner.matchData.raceMatches.get(0).detail.whole.equals("")) {
                // Open betting dialogs are closed first, so the new dialog is the only one
                // showing.
                BettingDialogs.dismissAllDialogs();
                BettingDialogs.showRaceNotBetDialog("", owner.context, owner.context.getString(R.string.dialogOther010), owner.context.getString(R.string.dialogOther011), owner.context.getString(R.string.dialogOther012), owner.context.getString(R.string.dialogOther013), owner.matchData.raceMatches.get(0).item.matchId, owner.matchData.raceMatches.get(0).detail.whole, "", "");
            } else if (owner.matchData.raceMatches.get(0).detail.whole.equals("")) {
                EventReporter.addEvent(owner.context, Application.channelId, "", "", "");
                // The activity is started for a result with request code 1400 on HomePageActivity,
                // so the adapter's context must be that activity or the cast throws
                // ClassCastException.
                Intent intent = new Intent(owner.context, RaceBallSingleMatchActivity.class);
                intent.putExtra("matchId", owner.matchData.raceMatches.get(0).item.matchId);
                intent.putExtra("userStatus", owner.matchData.raceMatches.get(0).detail.whole);
                ((HomePageActivity) owner.context).startActivityForResult(intent, 1400);
            } else {
                BettingDialogs.dismissAllDialogs();
                // The body text joins two resource strings around raceTitle, and raceTitle is also
                // passed on as its own argument.
                BettingDialogs.showRaceNotBetDialog("", owner.context, owner.context.getString(R.string.dialogOther045), (new StringBuilder()).append(owner.context.getString(R.string.dialogOther046)).append(owner.matchData.raceMatches.get(0).item.raceTitle).append(owner.context.getString(R.string.dialogOther047)).toString(), owner.context.getString(R.string.dialogOther048), owner.context.getString(R.string.dialogOther049), owner.matchData.raceMatches.get(0).item.matchId, owner.matchData.raceMatches.get(0).detail.whole, owner.matchData.raceMatches.get(0).item.raceTitle, "");
            }
        } else {
            // Unlike FbMatchActionClickListener, this logged-out path records no event before
            // opening login.
            Intent intent = new Intent(owner.context, LoginActivity.class);
            owner.context.startActivity(intent);
        }
    }
}
