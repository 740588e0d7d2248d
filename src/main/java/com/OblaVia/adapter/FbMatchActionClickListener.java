/*
 * Handles the race action in a HomePageFbMatchListAdapter row, following the same branch shape as
 * BkMatchActionClickListener but opening FbRaceBallSingleMatchActivity. A logged-out user gets an
 * event and the login screen. For a logged-in user, the first race match's detail.whole value
 * picks one of three outcomes: a not-bet dialog, the race screen started for a result, or a
 * not-bet dialog that names the race title.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.ui.HomePageActivity;
import com.OblaVia.ui.raceMode.FbRaceBallSingleMatchActivity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.utils.BettingDialogs;

class FbMatchActionClickListener implements View.OnClickListener {
    final HomePageFbMatchListAdapter owner;

    FbMatchActionClickListener(HomePageFbMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
	public void onClick(View view) {
			if(owner.application.isLoggedIn){
				// Every read uses raceMatches index 0, so the list must hold at least one entry.
				if(owner.matchResponse.raceMatches.get(0).detail.whole.equals("")){
					// Open betting dialogs are closed first, so the new dialog is the only one
					// shown.
					BettingDialogs.dismissAllDialogs();
					BettingDialogs.showRaceNotBetDialog("",owner.context,owner.context.getString(R.string.dialogOther010),owner.context.getString(R.string.dialogOther011),owner.context.getString(R.string.dialogOther012),owner.context.getString(R.string.dialogOther013),owner.matchResponse.raceMatches.get(0).item.matchId,owner.matchResponse.raceMatches.get(0).detail.whole,"","");
				}
				else if(owner.matchResponse.raceMatches.get(0).detail.whole.equals("")){
		    		EventReporter.addEvent(owner.context, Application.channelId, "", "", "");
					// Request code 1400 goes back to HomePageActivity's result callback, so the
					// adapter's context must be that activity for the cast to succeed.
					Intent intent = new Intent(owner.context, FbRaceBallSingleMatchActivity.class);
					intent.putExtra("", owner.matchResponse.raceMatches.get(0).item.matchId);
					intent.putExtra("", owner.matchResponse.raceMatches.get(0).detail.whole);
					((HomePageActivity)(owner.context)).startActivityForResult(intent,1400);
					}
				else{
					BettingDialogs.dismissAllDialogs();
					// The body text joins two resource strings around raceTitle, and raceTitle is
					// also passed as its own argument.
					BettingDialogs.showRaceNotBetDialog("",owner.context,owner.context.getString(R.string.dialogOther045),owner.context.getString(R.string.dialogOther046)+owner.matchResponse.raceMatches.get(0).item.raceTitle+owner.context.getString(R.string.dialogOther047),owner.context.getString(R.string.dialogOther048),owner.context.getString(R.string.dialogOther049),owner.matchResponse.raceMatches.get(0).item.matchId,owner.matchResponse.raceMatches.get(0).detail.whole,owner.matchResponse.raceMatches.get(0).item.raceTitle,"");
				}
			}
			else{
	    		// Unlike the Bk listener, this logged-out path records an event before
	    		// redirecting.
	    		EventReporter.addEvent(owner.context, Application.channelId, "", "", "");

				Intent intent = new Intent(owner.context,LoginActivity.class);
				owner.context.startActivity(intent);
			}
	}
}
