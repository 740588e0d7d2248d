/*
 * Opens the finished-match screen for F1006 from the launched home page and waits 1.5 s for its
 * data. It then checks the header row and the SPF row, whose first text is the play name and whose
 * third is the odds. Last it checks the whole-match toggle on row 1: one click collapses the list
 * to two rows and a second click restores the full count.
 */
package com.OblaVia.ui.backSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.OblaVia.Launcher;
import com.OblaVia.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A finished football match: final score, settled odds and the play filters. */
@RunWith(RobolectricTestRunner.class)
public class FbSearchSingleMatchTest {

	@Test
	public void finishedMatchShowsScoreAndSettledOdds() throws Exception {
		Launcher.useServer();
		Intent open = new Intent(Launcher.launch(2500), FbSearchSingleMatchActivity.class).putExtra("", "F1006");
		FbSearchSingleMatchActivity screen = Robolectric.buildActivity(FbSearchSingleMatchActivity.class, open).setup().get();
		Launcher.run(1500);
		ListView list = (ListView) screen.findViewById(R.id.psListView);
		ListAdapter adapter = list.getAdapter();
		// the host 石港海燕 won 2:1 against 雾城灯塔
		assertEquals(Arrays.asList("青岚联赛", "2 : 1", "石港海燕", "雾城灯塔"), Launcher.visibleTexts(adapter.getView(0, null, list)));
		List<String> spf = Launcher.visibleTexts(adapter.getView(4, null, list));
		assertEquals(screen.getString(R.string.play_type_name_fb_006), spf.get(0));
		assertEquals("1.01", spf.get(2));
		int rows = adapter.getCount();
		adapter.getView(1, null, list).findViewById(R.id.wholeMatch).performClick();
		assertEquals(2, adapter.getCount());
		adapter.getView(1, null, list).findViewById(R.id.wholeMatch).performClick();
		// rows > 2 makes sure the collapse to 2 actually removed rows.
		assertTrue(rows == adapter.getCount() && rows > 2);
	}
}
