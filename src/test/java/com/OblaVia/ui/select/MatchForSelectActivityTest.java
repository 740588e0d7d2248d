/*
 * Checks the league filter grid: tapping cells, select-all and inverse, and the results that OK
 * and cancel return. Screens are opened with a leagues list, a set of preselected names and a
 * sport extra. The selection is kept in selectedFlags, indexed like the grid positions. OK returns
 * code 150 with the chosen names as a HashSet under infoBack, or shows a toast and stays open when
 * nothing is chosen; cancel returns 200 and finishes.
 */
package com.OblaVia.ui.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.OblaVia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The league filter, opened with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class MatchForSelectActivityTest {

	private static MatchForSelectActivity open() {
		// Three leagues with an empty preselected set; the screen reads all three extras.
		Intent intent = new Intent().putExtra("leagues", new ArrayList<String>(Arrays.asList("青岚联赛", "Serie A", "白沙杯")))
				.putExtra("hashset", new HashSet<String>()).putExtra("sport", "");
		return Robolectric.buildActivity(MatchForSelectActivity.class, intent).setup().get();
	}

	@SuppressWarnings("unchecked")
	@Test
	public void chooseLeagues() throws Exception {
		MatchForSelectActivity a = open();
		GridView grid = (GridView) a.findViewById(R.id.competition_gv);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		// After one tap on the first cell, that cell's flag reads false.
		assertFalse(a.selectedFlags[0]);
		// Select-all followed by inverse leaves nothing selected, so OK must refuse with a toast
		// and keep the screen open.
		a.findViewById(R.id.tv_selectAll).performClick();
		a.findViewById(R.id.tv_selectInverse).performClick();
		a.clickOk(null);
		assertEquals(a.getString(R.string.for_select_007), ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());

		// After a tap on the tv_league view, OK returns code 150 and only "Serie A", the second
		// entry of the list.
		a.findViewById(R.id.tv_league).performClick();
		a.clickOk(null);
		assertEquals(150, shadowOf(a).getResultCode());
		assertEquals(new HashSet<String>(Arrays.asList("Serie A")),
				(HashSet<String>) shadowOf(a).getResultIntent().getSerializableExtra("infoBack"));
	}

	@Test
	public void scrolledGridShowsEachLeaguesOwnState() {
		ArrayList<String> leagues = new ArrayList<String>();
		// Sixty leagues are more than the grid can show at once, so it has to scroll and recycle
		// its views.
		for (int i = 0; i < 60; i++) {
			leagues.add("L" + i);
		}
		Intent intent = new Intent().putExtra("leagues", leagues)
				.putExtra("hashset", new HashSet<String>(Arrays.asList("L0"))).putExtra("sport", "");
		MatchForSelectActivity a = Robolectric.buildActivity(MatchForSelectActivity.class, intent).setup().get();
		GridView grid = (GridView) a.findViewById(R.id.competition_gv);
		grid.setSelection(57);
		// Idling the main looper runs the layout pass, so the grid's children are bound to the
		// positions near 57.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(grid.getFirstVisiblePosition() > 0);
		a.findViewById(R.id.tv_selectInverse).performClick(); // only L0 is now unselected
		for (int i = 0; i < grid.getChildCount(); i++) {
			// Position 0 is off screen, so every visible child is a selected league and must show
			// the selected background, whichever recycled view it reuses.
			assertEquals(R.drawable.for_select_select2, shadowOf(grid.getChildAt(i).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void cancelLeaves() {
		MatchForSelectActivity a = open();
		// The handler does not use its View argument, so null stands in for a click.
		a.clickCancel(null);
		assertEquals(200, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
	}
}
