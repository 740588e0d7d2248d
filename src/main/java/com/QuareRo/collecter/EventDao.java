/*
 * Wraps the events table with insert, lookup, update, delete and listing calls. Each call opens
 * the database through its helper, runs one statement or query, then closes it, so no connection
 * or cursor outlives a call. Listing queries sort on the autoincrement id descending, so results
 * come newest first, and each row read fills an Event in the same six-column order. Rows are
 * matched by eventId or setId, and the schema makes neither unique.
 */
package com.QuareRo.collecter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class EventDao {

    /**
     * Owns the helper that creates the table on first open; every method reaches the database
     * through it.
     */
    private EventDBHelper dbHelper;

    /**
     * Constructor
     */
    public EventDao(Context context) {
        dbHelper = new EventDBHelper(context);
    }

    /**
     * Insert event
     */
    public void insertEvent(String setId,String eventId,String type,String time,String content1,String content2) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("setId",setId);
        values.put("eventId",eventId);
        values.put("type",type);
        values.put("time",time);
        values.put("content1",content1);
        values.put("content2",content2);
        // Keys must match the columns created in EventDBHelper.onCreate.
        db.insert("events", null, values);
        db.close();
    }

    /**
     * insert many events
     * @param events
     */
    public void insertEvents(ArrayList<Event> events) {
        // One open connection serves the whole batch; an empty list opens and closes the database
        // without inserting anything.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for(int i=0;i<events.size();i++) {
            Event event = events.get(i);

            ContentValues values = new ContentValues();
            values.put("setId", event.setId);
            values.put("eventId", event.eventId);
            values.put("type", event.type);
            values.put("time", event.time);
            values.put("content1", event.content1);
            values.put("content2", event.content2);
            // Each insert commits on its own because no transaction wraps the loop, so rows
            // written before a failing row stay written.
            db.insert("events", null, values);
        }
        db.close();
    }

    /**
     * Check if event id exist
     * @param eventId
     */
    public boolean hasEvent(String eventId){
        boolean result = false;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from events where eventId = ?", new String[] {eventId});
        // Only existence matters, so the first moveToNext decides; several rows with the same
        // eventId still give true.
        if (cursor.moveToNext()) {
            result = true;
        }

        cursor.close();
        db.close();
        return result;
    }

    /**
     * Find event by id
     * @param eventId
     */
    public Event findEvent(String eventId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Created before the query, so a miss returns this Event with whatever its constructor
        // set, never null.
        Event event = new Event();
        Cursor cursor = db.rawQuery("select setId,eventId,type,time,content1,content2 from events where eventId = ?",
                new String[] {eventId});

        // With duplicate eventIds only the first row the cursor yields is read; the query has no
        // ORDER BY, so which row that is is not fixed.
        if (cursor.moveToNext()) {
            // Column indexes follow the select list, from 0 for setId to 5 for content2.
            event.setId = cursor.getString(0);
            event.eventId = cursor.getString(1);
            event.type = cursor.getString(2);
            event.time = cursor.getString(3);
            event.content1 = cursor.getString(4);
            event.content2 = cursor.getString(5);
        }
        cursor.close();
        db.close();
        return event;
    }

    /**
     * Update event info
     * @param eventId
     * @param setId
     * @param type
     * @param time
     */
    public void updateEvent(String setId,String eventId,String type,String time,String content1,String content2) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("setId",setId);
        values.put("eventId",eventId);
        values.put("type",type);
        values.put("time",time);
        values.put("content1",content1);
        values.put("content2",content2);
        // Every row with this eventId is overwritten, setId included; eventId is written back with
        // the same value, so the match key does not change.
        db.update("events",values, "eventId = ? ", new String[] {eventId});
        db.close();
    }

    /**
     * Delete event by event id
     * @param eventId
     */
    public void deleteEvent(String eventId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes every row with this eventId; no match deletes nothing.
        db.delete("events", "eventId=?", new String[] {eventId});
        db.close();
    }

    /**
     * Remove all events
     */
    public void deleteAllEvents() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A null where clause deletes all rows; the table and its autoincrement counter remain.
        db.delete("events",null, null);
        db.close();
    }

    /**
     * Remove all events Excluding setId
     */
    public void deleteEventsExcludingSet(String setId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Rows whose setId is NULL are kept as well, since SQL's != never matches NULL.
        db.delete("events","setId!=?", new String[] {setId});
        db.close();
    }
    /**
     * Remove all events in set
     */
    public void deleteEventsBySet(String setId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes only the events of one set; the set row in the other database must be deleted
        // separately.
        db.delete("events","setId=?", new String[] {setId});
        db.close();
    }

    /**
     * Get all events
     */
    public List<Event> getAllEvents() {
        List<Event> eventList = new ArrayList<Event>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Newest first: rows inserted with ids 1, 2, 3 come back as 3, 2, 1.
        Cursor cursor = db.rawQuery("select setId,eventId,type,time,content1,content2 from events order by id desc ",
                null);
        // Reassigned on every pass, so each list element is a distinct object.
        Event event = null;
        while (cursor.moveToNext()) {
            event = new Event();
            event.setId = cursor.getString(0);
            event.eventId = cursor.getString(1);
            event.type = cursor.getString(2);
            event.time = cursor.getString(3);
            event.content1 = cursor.getString(4);
            event.content2 = cursor.getString(5);
            eventList.add(event);
        }
        cursor.close();
        db.close();
        return eventList;
    }

    /**
     * Get events by setId
     * @param setId
     */
    public List<Event> getEventsBySet(String setId) {
        List<Event> eventList = new ArrayList<Event>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Same mapping as getAllEvents, restricted to one set and still newest first.
        Cursor cursor = db.rawQuery("select setId,eventId,type,time,content1,content2 from events where setId=? order by id desc",
                new String[] {setId});
        Event event = null;
        while (cursor.moveToNext()) {
            event = new Event();
            event.setId = cursor.getString(0);
            event.eventId = cursor.getString(1);
            event.type = cursor.getString(2);
            event.time = cursor.getString(3);
            event.content1 = cursor.getString(4);
            event.content2 = cursor.getString(5);
            eventList.add(event);
        }
        cursor.close();
        db.close();
        return eventList;
    }

    /**
     * Get events with page
     * @param limit
     * @param offset
     */
    public List<Event> getEventsPage(int limit, int offset) {
        List<Event> eventList = new ArrayList<Event>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Limit and offset are bound as strings; limit 20 with offset 40 returns rows 41 to 60 of
        // the newest-first order, the third page of 20.
        Cursor cursor = db.rawQuery("select setId,eventId,type,time,content1,content2 from events order by id desc limit ? offset ?",
                new String[] {String.valueOf(limit),String.valueOf(offset)});
        Event event = null;
        while (cursor.moveToNext()) {
            event = new Event();
            event.setId = cursor.getString(0);
            event.eventId = cursor.getString(1);
            event.type = cursor.getString(2);
            event.time = cursor.getString(3);
            event.content1 = cursor.getString(4);
            event.content2 = cursor.getString(5);
            eventList.add(event);
        }
        cursor.close();
        db.close();
        return eventList;
    }

}
