/*
 * Routes a tap on a race-ball list row. Guests go to login. For logged-in users, the adapter's
 * isMainPosition list decides whether the position is a race match or a search match. A race match
 * either shows one of two dialogs or opens the race single-match screen, depending on the user's
 * status string. A search match opens the search single-match screen with the race flag set.
 */
package com.OblaVia.adapter_fb;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.ui.FBHomePageActivity;
import com.OblaVia.ui.backSearch.FbSearchSingleMatchActivity;
import com.OblaVia.ui.raceMode.FbRaceBallSingleMatchActivity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.utils.BettingDialogs;

class RaceBallItemClickListener implements View.OnClickListener {
	final FbRaceBallListAdapter adapter;
	/**
	 * position indexes the combined list. The same value indexes isMainPosition and raceMatches,
	 * and search rows begin at raceMatches.size() + 1.
	 */
	private final int position;

	RaceBallItemClickListener(FbRaceBallListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		// Guests are logged as an event and sent to login. No match data is read on this path.
		if (!this.adapter.application.isLoggedIn) {
			EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
			Intent intent = new Intent(this.adapter.context,
					LoginActivity.class);
			this.adapter.context.startActivity(intent);
		} else if (((Boolean) this.adapter.isMainPosition.get(this.position))
				.booleanValue()) {
			// raceMatches and isMainPosition must stay aligned, because the flag read at this
			// position selects the race entry read here. A status that passes neither check falls
			// through to the dialog that names the match.
			if (this.adapter.filteredData.raceMatches
					.get(this.position).userState.status.equals("")) {
				// Any open betting dialog is dismissed first, so only this one is on screen.
				BettingDialogs.dismissAllDialogs();
				BettingDialogs.showRaceNotBetDialog(
						"",
						this.adapter.context,
						this.adapter.context
								.getString(R.string.dialogOther010), this.adapter.context
								.getString(R.string.dialogOther011), this.adapter.context
								.getString(R.string.dialogOther012), this.adapter.context
								.getString(R.string.dialogOther013),
						this.adapter.filteredData.raceMatches
								.get(this.position).match.matchId,
						this.adapter.filteredData.raceMatches
								.get(this.position).userState.status, "", "");
			} else if (this.adapter.filteredData.raceMatches
					.get(this.position).userState.status.equals("")) {
				EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
				// The screen is started for a result with request code 1400, so the home activity
				// handles the return. The user status travels along with the match id.
				Intent intent = new Intent(this.adapter.context,
						FbRaceBallSingleMatchActivity.class);
				intent.putExtra("matchId", this.adapter.filteredData.raceMatches
						.get(this.position).match.matchId);
				intent.putExtra("userStatus", this.adapter.filteredData.raceMatches
						.get(this.position).userState.status);
				((FBHomePageActivity) this.adapter.context).startActivityForResult(intent, 1400);
				((FBHomePageActivity) this.adapter.context).onRaceMatchStarted();
			} else {
				// As in the first dialog, open dialogs are cleared first. Here the message text is
				// the match name placed between two resource strings, and the name is also passed
				// on.
				BettingDialogs.dismissAllDialogs();
				BettingDialogs.showRaceNotBetDialog(
						"",
						this.adapter.context,
						this.adapter.context
								.getString(R.string.dialogOther045),
						this.adapter.context
								.getString(R.string.dialogOther046)
								+ this.adapter.filteredData.raceMatches
										.get(this.position).match.matchName
								+ this.adapter.context
										.getString(R.string.dialogOther047),
						this.adapter.context
								.getString(R.string.dialogOther048),
						this.adapter.context
								.getString(R.string.dialogOther049),
						this.adapter.filteredData.raceMatches
								.get(this.position).match.matchId,
						this.adapter.filteredData.raceMatches
								.get(this.position).userState.status,
						this.adapter.filteredData.raceMatches
								.get(this.position).match.matchName, "");
			}
		} else {
			EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
			// Search rows sit after the race rows and one extra row. With 3 race matches, position
			// 4 reads searchMatches[0] and position 5 reads searchMatches[1].
			Intent intent = new Intent(this.adapter.context,
					FbSearchSingleMatchActivity.class);
			intent.putExtra("matchId",
					this.adapter.filteredData.searchMatches
							.get(this.position
									- this.adapter.filteredData.raceMatches.size()
									- 1).match.matchId);
			intent.putExtra("checkStatus",
					this.adapter.filteredData.searchMatches
							.get(this.position
									- this.adapter.filteredData.raceMatches.size()
									- 1).checkStatus);
			// isRaceMatch marks this search match as opened from the race list; checkStatus is
			// passed along with it.
			intent.putExtra("isRaceMatch", true);
			this.adapter.context.startActivity(intent);
			((FBHomePageActivity) this.adapter.context).onRaceMatchStarted();
		}
	}
}
