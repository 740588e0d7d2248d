/*
 * Checks how finished event sets are uploaded to the replacement server and deleted. The first
 * test fills a set by pressing back twice on the launched home screen, then calls restart twice.
 * With an unreachable address the stored events stay; with the saved address they are sent, every
 * stored event is removed, and the server's record holds them together with the set end under the
 * "ser" preference. The second test checks that a set that was current when uploadAll ran stays
 * stored, even when a new set begins before the reply arrives.
 */
package com.QuareRo.collecter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import com.OblaVia.Application;
import com.OblaVia.Launcher;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {

	@Test
	public void finishedSetIsKeptWhileUploadFailsThenUploadedAndDeleted() throws Exception {
		ReplacementServer server = Launcher.useServer();
		// Kept so the second restart can point back at the replacement server after the
		// unreachable address.
		String address = System.getProperty("oblavia.server");
		Activity home = Launcher.launch(2000);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back); // leaving the app stores the set's events
		String set = Application.channelId;
		int stored = new EventDao(home).getEventsBySet(set).size();
		assertTrue(stored > 0);

		restart("127.0.0.1:1"); // nothing listens there: the upload fails
		assertEquals(stored, new EventDao(home).getEventsBySet(set).size());

		restart(address);
		// After a successful upload the store is empty, not just this set.
		assertEquals(0, new EventDao(home).getAllEvents().size());
		JSONObject onServer = new JSONObject(server.storedEvents());
		JSONArray sets = onServer.getJSONArray("sets");
		// The newest set on the server carries as many entries in act as were stored locally.
		assertEquals(stored, sets.getJSONObject(sets.length() - 1).getJSONArray("act").length());
		String ser = home.getSharedPreferences("config", 0).getString("ser", "");
		assertTrue(onServer.getJSONObject("setEnds").toString().contains("\"" + ser + "\""));
	}

	@Test
	public void setCurrentAtTheUploadIsKeptWhenANewSetStartsBeforeTheReply() throws Exception {
		Launcher.useServer();
		Context context = RuntimeEnvironment.getApplication();
		String set = EventReporter.createEventSet(context);
		EventReporter.addEvent(context, set, "click", "home", "banner");
		EventReporter.flushPendingEvents(context);
		EventReporter.uploadAll(context); // skips the current set
		Thread.sleep(2); // set ids are the time in ms
		EventReporter.createEventSet(context);
		Launcher.run(1000);
		// The set keeps its one event because it was current when uploadAll started, although the
		// reply came after a new set began.
		assertEquals(1, new EventDao(context).getEventsBySet(set).size());
	}

	/** The next start of the app: a new process (no current set yet) runs Application.onCreate. */
	private static void restart(String server) throws Exception {
		System.setProperty("oblavia.server", server);
		EventReporter.lastSetId = "";
		RuntimeEnvironment.getApplication().onCreate();
		Launcher.run(1000);
	}
}
