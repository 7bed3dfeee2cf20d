/*
 * Creates and upgrades the local SQLite schema for search history and line colours through
 * SQLiteOpenHelper. The caller supplies the database name, and the schema version is fixed at 5.
 */
package com.jalmemex.newsubway.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class HistoryDatabaseHelper extends SQLiteOpenHelper {
    private static final int version = 5;

    public HistoryDatabaseHelper(Context context, String name) {
        this(context, name, version);
    }

    private HistoryDatabaseHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    private HistoryDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("create table history(startStation text, endStation text, city text, searchTime date)");
        // line_color is keyed by city and lineName together, so inserting a second row for the
        // same pair fails with a constraint error.
        db.execSQL("create table line_color(orderNo integer, city text, lineName text, color text, d text, primary key (city,lineName))");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 5 adds the city column to the history table.
        if (newVersion == version) {
            try {
                db.execSQL("alter table history add column city text");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
