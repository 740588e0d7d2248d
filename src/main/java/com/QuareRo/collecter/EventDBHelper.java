/*
 * Creates and opens the local SQLite file that holds recorded events, with one events table made
 * the first time the file is opened.
 */
package com.QuareRo.collecter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventDBHelper extends SQLiteOpenHelper {

    /**
     * Used by the one-argument constructor; onUpgrade is empty, so a higher version would leave
     * the existing table as it is.
     */
    private static final String DATABASE_NAME = "event.db";
    private static final int DATABASE_VERSION = 1;

    public EventDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                         int version) {
        super(context, name, factory, version);
    }

    public EventDBHelper(Context context) {
        this(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement id records insertion order, which the DAO's newest-first queries sort
        // on; SQLite does not enforce the varchar(32) lengths.
        db.execSQL("create table events("
                + "id integer primary key autoincrement,"
                + "setId varchar(32),"
                + "eventId varchar(32),"
                + "type varchar(32),"
                + "time varchar(32),"
                + "content1 varchar(32),"
                + "content2 varchar(32)"
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
