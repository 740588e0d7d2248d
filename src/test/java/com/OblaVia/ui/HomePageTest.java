/*
 * Each test builds HomePageActivity through a controller kept in a field, lets the main looper run
 * for 1.5 seconds against the shared server, then checks one job of the page. Screens the page
 * opens are read from the activity's shadow, one started intent at a time. Cards on screen are
 * counted by matching the visible texts against the two title forms. Several tests build card
 * views straight from the football and basketball adapters instead of scrolling the list.
 */
package com.OblaVia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.OblaVia.Application;
import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.message.GroupedListResponse;
import com.OblaVia.ui.beforeMatch.FbBeforeSingleMatchActivity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;
import com.OblaVia.ui.registerAndLogin.Register1Activity;
import com.OblaVia.ui.rollBall.RollBallSingleMatchActivity;
import com.OblaVia.ui.shoppingdetail.ShoppingDetailActivity;
import com.OblaVia.ui.usercenter.UserCenterActivity;

import java.lang.reflect.Field;
import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home page's jobs, with the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

	/**
	 * Kept so that tests can drive pause, resume, stop and destroy on the same activity that
	 * home() built.
	 */
	private ActivityController<HomePageActivity> controller;

	private HomePageActivity home() throws Exception {
		Launcher.useServer();
		controller = Robolectric.buildActivity(HomePageActivity.class).setup();
		Launcher.run(1500);
		return controller.get();
	}

	/** Match cards shown in the window: "A VS B" before a match, "A 1 : 0 B" once it runs. */
	private static int cards(Activity a) {
		int n = 0;
		for (String t : Launcher.visibleTexts(a.getWindow().getDecorView())) {
			// Any text with at least one character on each side of the pattern counts, so "X 12 :
			// 3 Y" is one card; texts without either pattern are ignored.
			if (t.matches(".+ VS .+|.+ \\d+ : \\d+ .+")) n++;
		}
		return n;
	}

	private static Intent started(Activity a, Class<?> screen) {
		// If nothing was started, this fails with a NullPointerException from the null intent
		// rather than with an assertion.
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void tabsAndSwipeShowFootballAndBasketballCards() throws Exception {
		HomePageActivity a = home();
		assertEquals(1, cards(a));
		a.findViewById(R.id.roll_ball_roll).performClick();
		Launcher.run(1500);
		assertEquals(1, a.currentTab);
		assertEquals(2, cards(a));
		((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(0);
		assertEquals(0, a.currentTab);
	}

	@Test
	public void bannerSlideshowOpensRaceTab() throws Exception {
		HomePageActivity a = home();
		// The sliding view's first child is a frame whose first child is the banner ViewPager.
		// More than one banner page is required before the click.
		ViewGroup frame = (ViewGroup) ((ViewGroup) a.findViewById(R.id.mAbSlidingPlayView)).getChildAt(0);
		ViewPager banners = (ViewPager) frame.getChildAt(0);
		assertTrue(banners.getAdapter().getCount() > 1);
		banners.getChildAt(0).performClick();
		// The first banner is expected to open the football list screen at index 2, the same index
		// that the card title test below gets.
		assertEquals(2, started(a, FBHomePageActivity.class).getIntExtra("index", -1));
	}

	@Test
	public void pullAndTimerReloadCards() throws Exception {
		HomePageActivity a = home();
		// The pager's first page is the football list, which receives the pull gesture.
		View list = ((ViewPager) a.findViewById(R.id.viewPager)).getChildAt(0);
		// An empty response leaves no card in the window, so any card counted afterwards can only
		// come from a reload.
		a.fbMatchAdapter.setMatchData(new GroupedListResponse());
		a.fbMatchAdapter.notifyDataSetChanged();
		Launcher.run(100);
		assertEquals(0, cards(a));
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
		// After a down at y 10, moves in 30 px steps from 40 to 400 drag the list 390 px before
		// the release.
		for (int y = 40; y <= 400; y += 30) list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 400, 0));
		Launcher.run(1500);
		assertEquals(1, cards(a));

		a.fbMatchAdapter.setMatchData(new GroupedListResponse());
		// refreshTask is run by hand instead of waiting for refreshTimer's period, and it must
		// reload the emptied data just as the pull did.
		a.refreshTask.run();
		Launcher.run(1500);
		assertEquals(1, cards(a));
	}

	@Test
	public void raceCardOffersVisitorSignUp() throws Exception {
		HomePageActivity a = home();
		// Position 2 of the football adapter is built with a throwaway parent, and its visible
		// texts must include the visitor sign-up text.
		View race = a.fbMatchAdapter.getView(2, null, new FrameLayout(a));
		assertTrue(Launcher.visibleTexts(race).contains(a.getString(R.string.race_mode004)));
	}

	@Test
	public void cardOddsShowAgainAfterAReplyWithoutOdds() throws Exception {
		HomePageActivity a = home();
		FrameLayout parent = new FrameLayout(a);
		View card = a.fbMatchAdapter.getView(0, null, parent);
		// matchResponse is private to the adapter, so reflection reaches it. The first play of the
		// first match is changed in place, so the next getView on the same card view sees the
		// change.
		Field data = a.fbMatchAdapter.getClass().getDeclaredField("matchResponse");
		data.setAccessible(true);
		BetType odds = ((GroupedListResponse) data.get(a.fbMatchAdapter)).firstList.get(0).whole.firstList.get(0);
		int count = odds.count;
		// A count of 0 hides the odds row. Restoring the count must show the row again on the same
		// reused view, so binding has to set visibility both ways.
		odds.count = 0;
		a.fbMatchAdapter.getView(0, card, parent);
		assertEquals(View.GONE, card.findViewById(R.id.playTypeDetail).getVisibility());
		odds.count = count;
		a.fbMatchAdapter.getView(0, card, parent);
		assertEquals(View.VISIBLE, card.findViewById(R.id.playTypeDetail).getVisibility());
	}

	@Test
	public void cardTitleOpensListScreen() throws Exception {
		HomePageActivity a = home();
		// Football card 2's title opens the football list at index 2, and basketball card 0's
		// title opens the basketball list.
		a.fbMatchAdapter.getView(2, null, new FrameLayout(a)).findViewById(R.id.rl_title).performClick();
		assertEquals(2, started(a, FBHomePageActivity.class).getIntExtra("index", -1));
		a.bkMatchAdapter.getView(0, null, new FrameLayout(a)).findViewById(R.id.rl_title).performClick();
		started(a, BkHomePageActivity.class);
	}

	@Test
	public void cardDetailsOpenMatchScreen() throws Exception {
		HomePageActivity a = home();
		a.fbMatchAdapter.getView(0, null, new FrameLayout(a)).findViewById(R.id.ll_goDetail).performClick();
		assertTrue(started(a, FbBeforeSingleMatchActivity.class).getStringExtra("matchId").startsWith("F"));

		a.findViewById(R.id.roll_ball_roll).performClick();
		Launcher.run(1500);
		// Basketball positions 1 and 2 are built only after the tab switch and a looper run, so
		// the adapter holds that tab's data.
		a.bkMatchAdapter.getView(1, null, new FrameLayout(a)).findViewById(R.id.ll_goDetail).performClick();
		assertTrue(started(a, RollBallSingleMatchActivity.class).getStringExtra("matchId").startsWith("B"));
		// a race card asks a visitor to log in first
		a.bkMatchAdapter.getView(2, null, new FrameLayout(a)).findViewById(R.id.ll_goDetail).performClick();
		started(a, LoginActivity.class);
	}

	@Test
	public void headerButtonsOpenTheirScreens() throws Exception {
		HomePageActivity a = home();
		a.findViewById(R.id.home_login).performClick();
		started(a, LoginActivity.class);
		a.findViewById(R.id.home_register).performClick();
		started(a, Register1Activity.class);
		a.findViewById(R.id.userCenter).performClick();
		started(a, UserCenterActivity.class);
		assertFalse(a.findViewById(R.id.shoppingCart).isShown());

		// The cart button stays hidden while logged out. Setting isLoggedIn and cycling pause and
		// resume must make it clickable, so the page picks up login state on resume.
		Application.getInstance().isLoggedIn = true;
		controller.pause().resume();
		a.findViewById(R.id.shoppingCart).performClick();
		assertEquals("1", started(a, ShoppingDetailActivity.class).getStringExtra("mode"));
	}

	@Test
	public void updatePromptWhenServerHasNewerVersion() throws Exception {
		// Setting the installed versionCode to 0 before the page is built makes the server's
		// version count as newer, so the prompt appears during home().
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
		HomePageActivity a = home();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		assertEquals("新版本修复了若干问题，建议更新。", ((TextView) prompt.findViewById(R.id.dialogDesc)).getText().toString());
		prompt.findViewById(R.id.dialogOk).performClick();
		// OK starts a view intent whose data URL points at the local server's address.
		assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("http://127.0.0.1:"));
		prompt.findViewById(R.id.dialogCancel).performClick();
		assertFalse(prompt.isShowing());
	}

	@Test
	public void pauseStopsTheRefreshTimerAndResumeStartsIt() throws Exception {
		HomePageActivity a = home();
		// The timer is taken before pause. A cancelled Timer cannot be scheduled again, so resume
		// has to put a new one in refreshTimer, and only the old one must be cancelled.
		Timer timer = a.refreshTimer;
		controller.pause();
		assertTrue(ListScreensTest.cancelled(timer));
		controller.resume();
		assertFalse(ListScreensTest.cancelled(a.refreshTimer));
	}

	@Test
	public void closedPageStopsTheCardClocks() throws Exception {
		HomePageActivity a = home();
		// Only the full pause, stop and destroy sequence is checked, and by then both adapters'
		// own timers must be cancelled.
		controller.pause().stop().destroy();
		assertTrue(ListScreensTest.cancelled(a.fbMatchAdapter.timer));
		assertTrue(ListScreensTest.cancelled(a.bkMatchAdapter.timer));
	}

	@Test
	public void backTwiceLeaves() throws Exception {
		HomePageActivity a = home();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// The first back press only shows the exit toast and keeps the activity; the second press
		// finishes it.
		assertEquals(a.getString(R.string.activity_006), ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(a.isFinishing());
	}
}
