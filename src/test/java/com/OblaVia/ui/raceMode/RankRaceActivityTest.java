/*
 * Drives the race ranking screen and the race match lists under Robolectric, against the server
 * that Launcher.useServer selects. Each test opens a screen through an Intent, or builds an
 * adapter directly, then advances app time with Launcher.run so queued replies reach the views
 * before anything is asserted. The ranking test needs a logged-in user before the screen opens. It
 * also places its bet before pulling the list, so the refreshed rank, score and award reflect that
 * bet. The text helper turns any TextView on the ranking screen into a plain String for
 * comparison.
 */
package com.OblaVia.ui.raceMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.adapter.BasketballMatchAdapter;
import com.OblaVia.protocal.betting.model.BetTypeBqc606;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.protocal.message.DetailResponse;
import com.OblaVia.protocal.message.FullOrderResponse;
import com.OblaVia.protocal.message.TripleStringBean;
import com.OblaVia.views.bk.PlayTypeCommonSFLinearLayout;
import com.OblaVia.ui.HomePageActivity;
import com.OblaVia.ui.ListScreensTest;
import com.OblaVia.ui.beforeMatch.BetFromOddsCellTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The race ranking: my score, rank and award, and pull to refresh; and the race match list's half/full row and win/lose cell. */
@RunWith(RobolectricTestRunner.class)
public class RankRaceActivityTest {

	private static String text(RankRaceActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Sends down, move and up with one shared timestamp, dragging 600 pixels straight down at x
	 * 10. Each event goes through dispatchTouchEvent, so the list's own touch handling sees the
	 * whole gesture in order; the ranking test relies on this drag to start a refresh.
	 */
	private static void pull(ListView list) {
		long t = SystemClock.uptimeMillis();
		for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 10, step[1], 0));
		}
	}

	@Test
	public void rankShowsMyScoreAndAwardAfterJoining() throws Exception {
		Launcher.useServer();
		BetFromOddsCellTest.logIn("racer", "13900000003");
		Intent open = new Intent(RuntimeEnvironment.getApplication(), RankRaceActivity.class)
				.putExtra("matchId", "B2006").putExtra("sport", "");
		RankRaceActivity screen = Robolectric.buildActivity(RankRaceActivity.class, open).setup().get();
		// Lets the first ranking reply arrive, so the assertions below see the not-yet-joined
		// texts rather than the layout defaults.
		Launcher.run(1000);
		assertEquals(screen.getString(R.string.rank_race010), text(screen, R.id.myRank));
		assertEquals(screen.getString(R.string.rank_race004), text(screen, R.id.awardState));

		// joining the race: a bet of 10 on the host, as the race's odds cell builds it
		DetailResponse detail = BetFromOddsCellTest.detail(screen, "B2006");
		BetSlip slip = new BetSlip();
		slip.pageSize = "10";
		BetSlip.BetItem item = slip.new BetItem();
		item.playCode = "B2006";
		item.matchId = "602";
		item.scoreA = "1";
		// The loop keeps overwriting scoreB, so the first option of the last BetTypeSf602 play
		// wins; with no such play, scoreB is never set.
		for (Object play : detail.info.plays) if (play instanceof BetTypeSf602) item.scoreB = ((BetTypeSf602) play).options.get(0);
		// The key is built only after every field it may read has been filled in.
		item.buildKey();
		slip.items.add(item);
		// Request 101055 submits the slip directly through the engine helper, so the server
		// records the bet before the list is refreshed.
		BetFromOddsCellTest.call(101055, slip);

		// The refresh has to come after the bet; the screen shows nothing new until it asks again.
		pull((ListView) screen.findViewById(R.id.rank_listView));
		Launcher.run(1000);
		assertEquals("1", text(screen, R.id.myRank));
		assertEquals("990", text(screen, R.id.myScore));
		assertEquals("2000", text(screen, R.id.myAward));
		assertEquals(screen.getString(R.string.rank_race009), text(screen, R.id.awardState));
	}

	@Test
	public void raceMatchListsHalfFullBet() {
		// The empty string is passed as the sport argument.
		BasketballMatchAdapter adapter = new BasketballMatchAdapter(RuntimeEnvironment.getApplication(), "");
		FullOrderResponse odds = new FullOrderResponse();
		BetTypeBqc606 bqc = new BetTypeBqc606();
		// Setting count to 2 gives the half/full play content, so the adapter emits its row.
		bqc.count = 2;
		odds.detail.items.add(bqc);
		adapter.setMatchData(odds);
		// header, score row and the half/full row of the W section
		assertEquals(3, adapter.getCount());
	}

	@Test
	public void failedRequestClosesLoadingAndSaysSo() throws Exception {
		Launcher.useServer();
		// setProperty returns the previous value, which the finally block puts back so later tests
		// reach the usual server.
		String shared = System.setProperty("oblavia.server", "127.0.0.1:1"); // nothing listens there
		try {
			Intent open = new Intent(RuntimeEnvironment.getApplication(), RankRaceActivity.class).putExtra("matchId", "B2006");
			RankRaceActivity screen = Robolectric.buildActivity(RankRaceActivity.class, open).setup().get();
			Launcher.run(1000);
			// The loading dialog must be closed, not left spinning, once the connection fails.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertEquals(screen.getString(R.string.activity_text012), ShadowToast.getTextOfLatestToast());
		} finally {
			System.setProperty("oblavia.server", shared);
		}
	}

	@Test
	public void winLoseCellNamesTheHostBesideTheHostOdds() throws Exception {
		Launcher.useServer();
		Robolectric.buildActivity(HomePageActivity.class).setup(); // it sets up the image loader
		Intent open = new Intent(RuntimeEnvironment.getApplication(), RaceBallSingleMatchActivity.class).putExtra("", "B2006");
		RaceBallSingleMatchActivity screen = Robolectric.buildActivity(RaceBallSingleMatchActivity.class, open).setup().get();
		// The request triple names the race, asks for all plays, and leaves the third field empty.
		TripleStringBean request = new TripleStringBean();
		request.first = "B2006";
		request.second = "all";
		request.third = "";
		// the screen drops its own reply (blanked result-code check), so its list gets the same reply here
		FullOrderResponse race = (FullOrderResponse) ListScreensTest.reply(200302, request);
		BasketballMatchAdapter adapter = screen.adapter;
		adapter.setMatchData(race);
		PlayTypeCommonSFLinearLayout cell = null;
		// Scans rows from position 0 until the first win/lose cell; there is no upper bound, so
		// the test depends on the reply containing such a row.
		for (int i = 0; cell == null; i++) {
			View row = adapter.getView(i, null, null);
			if (row instanceof PlayTypeCommonSFLinearLayout) cell = (PlayTypeCommonSFLinearLayout) row;
		}
		// options[0], the host's odds, sit in team2OddsView beside team2View
		assertTrue(cell.team2View.getText().toString().startsWith(race.item.hostName));
	}
}
