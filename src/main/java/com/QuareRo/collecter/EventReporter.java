package com.QuareRo.collecter;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static entry point. It tracks the latest set id and buffers events in memory, writing them to
 * the database in batches of 50.
 */
public class EventReporter {

    /**
     * Empty until createEventSet runs in this process. While empty, deleteCurrentSet does nothing.
     */
    public static String lastSetId = "";
    /**
     * One list shared by all callers. 50 is only its initial capacity; the flush limit is in
     * addEvent.
     */
    public static ArrayList<Event> pendingEvents = new ArrayList<Event>(50);

    /**
     * Create a new set
     * @param context
     */
    public static String createEventSet(Context context) {
        EventSetDao eventSetDao = new EventSetDao(context);

        // The id is the current time in milliseconds, so two sets created in the same millisecond
        // get the same id.
        String setId = String.valueOf(System.currentTimeMillis());
        lastSetId = setId;

        // Read separately from setId, so it can differ by a few milliseconds.
        String createTime = String.valueOf(new Date(System.currentTimeMillis()).getTime());
        eventSetDao.insertEventSet(setId,createTime);

        return setId;
    }

    /**
     * Delete event set
     * @param context
     * @param setId
     */
    public static void deleteSet(Context context,String setId) {
        EventDao eventDao = new EventDao(context);
        eventDao.deleteEventsBySet(setId);

        EventSetDao eventSetDao = new EventSetDao(context);
        eventSetDao.deleteEventSet(setId);
    }

    /**
     * clear all event and set data
     * @param context
     */
    public static void clearAll(Context context) {
        EventDao eventDao = new EventDao(context);
        eventDao.deleteAllEvents();

        EventSetDao eventSetDao = new EventSetDao(context);
        eventSetDao.deleteAllEventSets();
    }

    /**
     * Remove all events and sets except the last created set
     * @param context
     */
    public static void deleteCurrentSet(Context context) {
        // Keeps only the data of lastSetId and deletes every other event and set.
        if (!lastSetId.equals("")){
            EventDao eventDao = new EventDao(context);
            eventDao.deleteEventsExcludingSet(lastSetId);
            EventSetDao eventSetDao = new EventSetDao(context);
            eventSetDao.deleteEventSetsExcludingSet(lastSetId);
        }
    }

    /**
     * Get sets
     * @param context
     */
    public static List<EventSet> getEventSets(Context context) {
        EventSetDao eventSetDao = new EventSetDao(context);
        return eventSetDao.getAllEventSets();
    }

    /**
     * Get all events; setId is not used
     * @param context
     * @param setId
     */
    public static List<Event> getEvents(Context context,String setId) {
        EventDao eventDao = new EventDao(context);
        return eventDao.getAllEvents();
    }

    /**
     * Add an event
     * @param context
     * @param setId
     * @param type
     * @param content1
     * @param content2
     */
    public static void addEvent(Context context,String setId,String type,String content1,String content2) {
        Event event = new Event();
        // A random whole number below 1,000,000,000; for example, 0.123456789 gives "123456789".
        String eventId = String.valueOf((long)(Math.random()*1000000000));
        String time = String.valueOf(new Date(System.currentTimeMillis()).getTime());

        event.setId = setId;
        event.eventId = eventId;
        event.type = type;
        event.time = time;
        event.content1 = content1;
        event.content2 = content2;

        // Events stay in memory until 50 have built up or flushPendingEvents runs. uploadAll reads
        // only the database, so buffered events are not sent.
        pendingEvents.add(event);

        if(pendingEvents.size() >= 50) {
            EventDao eventDao = new EventDao(context);
            eventDao.insertEvents(pendingEvents);
            pendingEvents.clear();
        }
    }

    /**
     * Insert pendingEvents to database
     * @param context
     */
    public static void flushPendingEvents(Context context) {
        EventDao eventDao = new EventDao(context);
        // With an empty buffer nothing is inserted, but the database is still opened and closed.
        eventDao.insertEvents(pendingEvents);
        pendingEvents.clear();
    }

    /**
     * Upload all data to server
     * @param context
     */
    public static void uploadAll(Context context) {
        EventSetDao eventSetDao = new EventSetDao(context);
        List<EventSet> sets = eventSetDao.getAllEventSets();
        EventDao eventDao = new EventDao(context);
        // Both lists are newest first, which is the order the uploader's loops expect.
        List<Event> events = eventDao.getAllEvents();

        QuareRoEventUploader uploader = new QuareRoEventUploader(context);
        uploader.uploadEvents(sets,events);

    }

    /**
     * Send set end message
     * @param context
     */
    public static void sendSetEnd(Context context) {
        QuareRoEventUploader uploader = new QuareRoEventUploader(context);
        uploader.sendSetEnd();
    }
}
