/*
 * Launches the app with up to 5 s to settle and checks that the front screen is HomePageActivity
 * showing a match card.
 */
package com.OblaVia.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.OblaVia.Launcher;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherReachesHomePageWithServerCards() throws Exception {
		Launcher.useServer();
		Activity shown = Launcher.launch(5000);
		assertTrue(shown instanceof HomePageActivity);
		List<String> texts = Launcher.visibleTexts(shown.getWindow().getDecorView());
		boolean card = false;
		for (String text : texts) {
			// A card is recognised by text of the form "A VS B" or "A n : m B".
			card |= text.matches(".+ VS .+") || text.matches(".+ \\d+ : \\d+ .+");
		}
		assertTrue("a match card in " + texts, card);
	}
}
