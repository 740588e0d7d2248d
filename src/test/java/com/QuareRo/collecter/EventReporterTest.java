/*
 * Checks that EventReporter keeps added events pending until flushPendingEvents writes them to the
 * EventDao store under their set id. Two events under set1 and one under set2 read back as 2 and
 * 1, with type and content2 kept, and the pending list is empty afterwards. The plain Android
 * Application set through Config keeps the app's own startup from running.
 */
package com.QuareRo.collecter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventReporterTest {

	@Test
	public void eventsAreStoredAndReadBackPerSet() {
		Context context = RuntimeEnvironment.getApplication();
		EventReporter.addEvent(context, "set1", "click", "home", "banner");
		EventReporter.addEvent(context, "set2", "open", "match", "m1");
		EventReporter.addEvent(context, "set1", "bet", "m1", "10");
		EventReporter.flushPendingEvents(context);

		EventDao dao = new EventDao(context);
		List<Event> first = dao.getEventsBySet("set1");
		List<Event> second = dao.getEventsBySet("set2");

		assertEquals(2, first.size());
		assertEquals(1, second.size());
		assertEquals("open", second.get(0).type);
		assertEquals("m1", second.get(0).content2);
		assertEquals(0, EventReporter.pendingEvents.size());
	}
}
