/*
 * Pulls the home page's football list down with raw touch events and follows its header through
 * three states: ready to release, loading with its progress bar shown, and back to normal after
 * the server's reply. The list is found by climbing from the first card up to the XListView that
 * holds it.
 */
package com.OblaVia.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.views.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePagePullRefreshTest {

	/**
	 * Down time and event time share one timestamp, and x is fixed at 100. Each event is recycled
	 * after dispatch, since MotionEvent objects come from a pool.
	 */
	private static void touch(View view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void pullDownRefreshesTheListUntilTheReplyStopsIt() throws Exception {
		Launcher.useServer();
		Activity home = Launcher.launch(4000);
		View list = home.findViewById(R.id.rl_item1); // the football list holds the first card
		while (!(list instanceof XListView)) list = (View) list.getParent();
		TextView hint = (TextView) list.findViewById(R.id.xlistview_header_hint_textview);
		View progress = list.findViewById(R.id.xlistview_header_progressbar);
		touch(list, MotionEvent.ACTION_DOWN, 100);
		touch(list, MotionEvent.ACTION_MOVE, 200);
		// Two moves, 400 px in total below the touch-down point at 100, are expected to pass the
		// release point, so the header must read ready.
		touch(list, MotionEvent.ACTION_MOVE, 500);
		assertEquals(home.getString(R.string.xlistview_header_hint_ready), hint.getText().toString());
		touch(list, MotionEvent.ACTION_UP, 500); // released: refreshing, the listener asks the server
		assertEquals(home.getString(R.string.xlistview_header_hint_loading), hint.getText().toString());
		assertEquals(View.VISIBLE, progress.getVisibility());
		Launcher.run(1000); // the list's reply stops the refresh
		assertEquals(home.getString(R.string.xlistview_header_hint_normal), hint.getText().toString());
		assertEquals(View.INVISIBLE, progress.getVisibility());
	}
}
