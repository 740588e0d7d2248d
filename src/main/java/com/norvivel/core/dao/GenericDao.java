/*
 * Gives typed insert, read, delete and paging operations over one SQLite table. Subclasses supply
 * how an entity becomes ContentValues and how a cursor row becomes an entity. Every query projects
 * the columns given at construction, and each read closes its cursor in a finally block. Paging
 * builds on findAll and slices its result in memory.
 */
package com.norvivel.core.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvivel.core.model.Page;
import com.norvivel.core.util.Logger;
import com.norvivel.core.util.ReflectionUtil;
import com.norvivel.core.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericDao<T> extends DAOHelper {
	protected String table;
	protected String colums[];

	public GenericDao(Context context, int version, String table, String[] colums) {
		// Every DAO built through this constructor shares the file norvivel.db.
		super(context, "norvivel.db", null, version);
		this.table = table;
		this.colums = colums;
	}

	public GenericDao(Context context, String dbname, int version,
			String table, String[] colums) {
		super(context, dbname, null, version);
		this.table = table;
		this.colums = colums;
	}

	public void deleteAll() {
		Logger.d("Deleting all teams");
		SQLiteDatabase db = getWritableDatabase();
		db.delete(table, null, null);
	}

	public void delete(String id) {
		SQLiteDatabase db = getWritableDatabase();
		db.delete(table, "_id = ?", new String[] { id });
	}

	public T insert(T t) {
		SQLiteDatabase db = getWritableDatabase();
		// insertOrThrow throws SQLException instead of returning -1, so the setter only receives a
		// real row id, written into the entity's sid property by reflection.
		long sid = db.insertOrThrow(table, null, contentValues(t));
		ReflectionUtil.invokeSetterMethod(t, "sid", Long.valueOf(sid));
		return t;
	}

	protected abstract ContentValues contentValues(T t);

	public List<T> findAll() {
		Cursor cursor = null;
		List<T> list = new ArrayList<T>();
		try {
			cursor = getReadableDatabase().query(table, colums, null, null,
					null, null, "_id desc");
			while (cursor.moveToNext()) {
				T t = createFromCursorData(cursor);
				list.add(t);
			}
		} finally {
			closeCursor(cursor);
		}
		Logger.d("Found:" + list.size());
		return list;
	}

	/**
	 * Returns null unless exactly one row has this _id, so a duplicate match also yields null; a
	 * null _id throws before the query runs.
	 */
	public T findBy_id(String _id) {
		Cursor cursor = null;
		try {
			cursor = getReadableDatabase().query(table, colums, "_id = ?",
					new String[] { _id.toString() }, null, null, null);
			if (cursor.getCount() == 1 && cursor.moveToFirst()) {
				return this.createFromCursorData(cursor);
			} else {
				return null;
			}
		} finally {
			closeCursor(cursor);
		}
	}

	/**
	 * whereSql may hold ? placeholders bound from para in order, and rows come back in ascending
	 * _id order, unlike findAll.
	 */
	public List<T> queryObjectList(String whereSql, String... para) {
		Cursor cursor = null;
		List<T> list = new ArrayList<T>();
		try {
			cursor = getReadableDatabase().query(table, colums, whereSql, para,
					null, null, "_id");
			while (cursor.moveToNext()) {
				T t = createFromCursorData(cursor);
				list.add(t);
			}
		} finally {
			closeCursor(cursor);
		}
		Logger.d("Found:" + list.size());
		return list;
	}

	/**
	 * fidname is concatenated into the selection as it stands, so it must be a column name; zero
	 * or several matches both return null.
	 */
	public T findByFid(Long id, String fidname) {
		Cursor cursor = null;
		try {
			cursor = getReadableDatabase().query(table, colums,
					fidname + " = ?", new String[] { id.toString() }, null,
					null, null);
			if (cursor.getCount() == 1 && cursor.moveToFirst()) {
				return this.createFromCursorData(cursor);
			} else {
				return null;
			}
		} finally {
			closeCursor(cursor);
		}
	}

	public T findBy(String[] columsBy, String[] values) {
		Cursor cursor = null;
		try {
			// The selection is built from columsBy with StrUtil, and values fills its placeholders
			// in order, so it needs one entry per column.
			String by = StrUtil.join(columsBy, "=? and ");
			by = StrUtil.str(by, "=?");
			Logger.d("findBy join-> " + by);
			cursor = getReadableDatabase().query(table, colums, by, values,
					null, null, null);
			if (cursor.getCount() == 1 && cursor.moveToFirst()) {
				return this.createFromCursorData(cursor);
			} else {
				return null;
			}
		} finally {
			closeCursor(cursor);
		}
	}

	protected abstract T createFromCursorData(Cursor cursor);

	public Page<T> page(Page<T> page) {
		// Loads every row, newest _id first, before cutting out the page, so the total count is
		// the full table size.
		List<T> list = this.findAll();
		int total = list.size();
		page.setTotalCount(total);
		if (total != 0) {
			// Slices from getFirst to getLast, cut short at the end of the list; a page that starts
			// past the end is empty.
			// Example: 25 rows, first 10, last 20 gives rows 10 to 19.
			if (total >= page.getLast()) {
				list = list.subList(page.getFirst(), page.getLast());
			} else {
				list = list.subList(Math.min(page.getFirst(), total), total);
			}
		}
		Logger.d("page(" + page.getTotalCount() + "): first."
				+ page.getFirst() + "|last." + page.getLast());
		page.setResult(list);
		return page;
	}

}
