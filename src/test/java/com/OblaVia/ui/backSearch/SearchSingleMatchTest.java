/*
 * Opens the finished basketball screen for B2005 and draws every row, so any row the adapter
 * cannot build fails the test. It then checks that the last row is titled with playType008.
 */
package com.OblaVia.ui.backSearch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.OblaVia.Launcher;
import com.OblaVia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A finished basketball match: the screen draws every play the server sends. */
@RunWith(RobolectricTestRunner.class)
public class SearchSingleMatchTest {

	@Test
	public void finishedMatchDrawsEveryPlay() throws Exception {
		Launcher.useServer();
		Intent open = new Intent(Launcher.launch(2500), SearchSingleMatchActivity.class).putExtra("", "B2005");
		SearchSingleMatchActivity screen = Robolectric.buildActivity(SearchSingleMatchActivity.class, open).setup().get();
		Launcher.run(1500);
		ListView list = (ListView) screen.findViewById(R.id.psListView);
		ListAdapter adapter = list.getAdapter();
		// Rows are built with no convertView, so each getView inflates its own layout; the last
		// row is built separately for the assertion.
		for (int i = 0; i < adapter.getCount() - 1; i++) adapter.getView(i, null, list);
		assertEquals(screen.getString(R.string.activity_playType008),
				Launcher.visibleTexts(adapter.getView(adapter.getCount() - 1, null, list)).get(0));
	}
}
