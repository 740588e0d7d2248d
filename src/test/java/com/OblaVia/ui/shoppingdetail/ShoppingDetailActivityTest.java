/*
 * Follows three pages: the purchase records opened from the user center, the race record opened
 * from the race ranking screen, and the account detail page opened directly. page fetches the last
 * URL the screen's WebView loaded with java.net.URL and returns the body as UTF-8, so the
 * assertions check the content the server sent, not just the address. A registered, logged-in user
 * from UserCenterJobsTest.logIn is needed before the records are opened.
 */
package com.OblaVia.ui.shoppingdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.OblaVia.Application;
import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.ui.raceMode.RankRaceActivity;
import com.OblaVia.ui.usercenter.UserCenterActivity;
import com.OblaVia.ui.usercenter.UserCenterJobsTest;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoppingDetailActivityTest {

	private static ShoppingDetailActivity open(Intent intent) {
		return Robolectric.buildActivity(ShoppingDetailActivity.class, intent).setup().get();
	}

	/** The page the screen's WebView was given, as the replacement server serves it. */
	private static String page(ShoppingDetailActivity screen) throws Exception {
		// Try-with-resources closes the stream even when reading fails.
		try (InputStream in = new URL(shadowOf(screen.webView).getLastLoadedUrl()).openStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	@Test
	public void recordsGameRecordAndAccountPages() throws Exception {
		UserCenterJobsTest.logIn("i9records", "13609090301");
		UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		center.findViewById(R.id.buyDetail).performClick();
		ShoppingDetailActivity records = open(shadowOf(center).getNextStartedActivity());
		// Gives the records page time to load before its visibility and content are checked.
		Launcher.run(1100);
		assertEquals(View.VISIBLE, records.webView.getVisibility());
		assertTrue(page(records).contains("i9records 共投注"));
		records.findViewById(R.id.football).performClick();
		// The football and basketball tabs reload the page with their own sport parameter and type
		// 0.
		assertTrue(shadowOf(records.webView).getLastLoadedUrl().endsWith("sport=ZQZD&type=0"));
		records.findViewById(R.id.basketball).performClick();
		assertTrue(shadowOf(records.webView).getLastLoadedUrl().endsWith("sport=LQZD&type=0"));

		RankRaceActivity race = Robolectric.buildActivity(RankRaceActivity.class,
				new Intent().putExtra("matchId", "F1008").putExtra("sport", "ZQZD")).setup().get();
		Launcher.run(300);
		// Starts from sport "0" so the change below can be seen: opening the records from the race
		// screen sets it to "1000".
		Application.getInstance().selectedSport = "0";
		race.findViewById(R.id.shoppingCart).performClick();
		ShoppingDetailActivity game = open(shadowOf(race).getNextStartedActivity());
		Launcher.run(500);
		assertEquals("1000", Application.getInstance().selectedSport);
		assertTrue(page(game).contains("竞速记录"));

		// account detail: its callers' mode key is blanked, so it is opened with the key the screen reads
		ShoppingDetailActivity account = open(new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailActivity.class)
				.putExtra("mode", "3"));
		assertTrue(page(account).contains("i9records 余额"));
		account.findViewById(R.id.date_select).performClick();
		PopupWindow calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View view = calendar.getContentView();
		TextView month = view.findViewById(R.id.popupwindow_calendar_month);
		String shown = month.getText().toString();
		view.findViewById(R.id.popupwindow_calendar_last_month).performClick();
		// Back one month changes the heading, and forward one month restores it exactly.
		assertNotEquals(shown, month.getText().toString());
		view.findViewById(R.id.popupwindow_calendar_next_month).performClick();
		assertEquals(shown, month.getText().toString());
		view.findViewById(R.id.popupwindow_calendar_bt_enter).performClick();
		// Enter closes the calendar popup.
		assertFalse(calendar.isShowing());
	}
}
