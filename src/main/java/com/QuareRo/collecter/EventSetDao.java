/*
 * Wraps the eventSets table with insert, lookup, update, delete and listing calls, each opening
 * the database through its helper, running one statement or query, and closing it before
 * returning. Listings sort by autoincrement id descending, so the newest set comes first.
 * Parameters named eventId hold set ids: each one is written to or matched against the setId
 * column.
 */
package com.QuareRo.collecter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class EventSetDao {

    /**
     * Owns the helper for eventSet.db; every method reaches the database through it.
     */
    private EventSetDBHelper dbHelper;

    /**
     * Constructor
     */
    public EventSetDao(Context context) {
        dbHelper = new EventSetDBHelper(context);
    }

    /**
     * Insert eventSet
     */
    public void insertEventSet(String eventId,String createTime) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The eventId argument is stored as the set's setId.
        values.put("setId",eventId);
        values.put("createTime",createTime);
        db.insert("eventSets", null, values);
        db.close();
    }

    /**
     * Check if set id exist
     * @param eventId
     */
    public boolean hasEventSet(String eventId){
        boolean result = false;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from eventSets where setId = ?", new String[] {eventId});
        // True if any row matches, even when several rows share the set id.
        if (cursor.moveToNext()) {
            result = true;
        }

        cursor.close();
        db.close();
        return result;
    }

    /**
     * Find set by id
     * @param eventId
     */
    public EventSet findEventSet(String eventId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Returned even when no row matches, so a miss gives an EventSet whose two fields are
        // empty strings, not null.
        EventSet eventSet = new EventSet();
        Cursor cursor = db.rawQuery("select setId,createTime from eventSets where setId = ?",
                new String[] {eventId});

        // Only the first matching row is read; with no ORDER BY, which duplicate that is is not
        // fixed.
        if (cursor.moveToNext()) {
            eventSet.setId = cursor.getString(0);
            eventSet.createTime = cursor.getString(1);
        }
        cursor.close();
        db.close();
        return eventSet;
    }

    /**
     * Update eventSet info
     * @param eventId
     * @param createTime
     */
    public void updateEventSet(String eventId,String createTime) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("setId",eventId);
        values.put("createTime",createTime);
        // Matches on the same value it writes, so setId stays unchanged and only createTime
        // changes, in every row with that id.
        db.update("eventSets",values, "setId = ? ", new String[] {eventId});
        db.close();
    }

    /**
     * Remove all eventSets
     */
    public void deleteAllEventSets() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deletes every set row; events in the other database are untouched.
        db.delete("eventSets",null, null);
        db.close();
    }

    /**
     * Remove all eventSets Excluding setId
     */
    public void deleteEventSetsExcludingSet(String setId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Keeps rows with this setId and also, since != never matches NULL, rows whose setId is
        // NULL.
        db.delete("eventSets","setId!=?", new String[] {setId});
        db.close();
    }

    /**
     * Delete event set by setId
     */
    public void deleteEventSet(String setId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes only the set rows; the set's events must be deleted through EventDao.
        db.delete("eventSets","setId=?", new String[] {setId});
        db.close();
    }

    /**
     * Get all event sets
     */
    public List<EventSet> getAllEventSets() {
        List<EventSet> eventSetList = new ArrayList<EventSet>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Newest first: sets inserted as A then B are read back as B, A.
        Cursor cursor = db.rawQuery("select setId,createTime from eventSets order by id desc ",
                null);
        EventSet eventSet = null;
        while (cursor.moveToNext()) {
            eventSet = new EventSet();
            eventSet.setId = cursor.getString(0);
            eventSet.createTime = cursor.getString(1);
            eventSetList.add(eventSet);
        }
        cursor.close();
        db.close();
        return eventSetList;
    }

    /**
     * Get event sets with page
     * @param limit
     * @param offset
     */
    public List<EventSet> getEventSetsPage(int limit, int offset) {
        List<EventSet> eventSetList = new ArrayList<EventSet>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Limit 10 with offset 0 gives the ten newest sets; offset 10 gives the next ten.
        Cursor cursor = db.rawQuery("select setId,createTime from eventSets order by id desc limit ? offset ?",
                new String[] {String.valueOf(limit),String.valueOf(offset)});
        EventSet eventSet = null;
        while (cursor.moveToNext()) {
            eventSet = new EventSet();
            eventSet.setId = cursor.getString(0);
            eventSet.createTime = cursor.getString(1);
            eventSetList.add(eventSet);
        }
        cursor.close();
        db.close();
        return eventSetList;
    }
}
