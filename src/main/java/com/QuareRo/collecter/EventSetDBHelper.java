/*
 * Creates and opens a separate SQLite file for event sets, holding one eventSets table made the
 * first time the file is opened.
 */
package com.QuareRo.collecter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventSetDBHelper extends SQLiteOpenHelper {

    /**
     * A different file from event.db, so set rows and event rows are kept in step only by callers
     * deleting from both.
     */
    private static final String DATABASE_NAME = "eventSet.db";
    private static final int DATABASE_VERSION = 1;

    public EventSetDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                            int version) {
        super(context, name, factory, version);
    }

    public EventSetDBHelper(Context context) {
        this(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement id orders sets by insertion for the DAO's newest-first reads.
        db.execSQL("create table eventSets("
                + "id integer primary key autoincrement,"
                + "setId varchar(32),"
                + "createTime varchar(32)"
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
