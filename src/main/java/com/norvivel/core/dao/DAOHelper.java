/*
 * Base SQLiteOpenHelper whose subclasses must supply onCreate and onUpgrade. The platform calls
 * these when the database is first opened or its version number rises.
 */
package com.norvivel.core.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public abstract class DAOHelper extends SQLiteOpenHelper {
	/**
	 * 存放创建的表名称
	 */
	protected List<String> createTables;

	public DAOHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	/**
	 * 创建数据库表的方法
	 */
	@Override
	public abstract void onCreate(SQLiteDatabase db);

	/**
	 * 升级数据的方法
	 */
	@Override
	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion);

	protected void closeCursor(Cursor cursor) {
		// The null check lets callers close from a finally block even when the query threw before
		// a cursor was assigned.
		if (cursor != null) {
			cursor.close();
		}
	}

}
