/*
 * Opens the save database, named by DATABASE_NAME, at version 1. onCreate and onUpgrade do
 * nothing, so the file starts with no tables and each table is made by whoever writes to it.
 */
package com.syvivel.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper of the save database. BACKUP and RESTORE copy its file.
 */
public class SQL extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "bounceball.db";

    public SQL(Context pContext) {
        super(pContext, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase pDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase pDatabase, int pOldVersion, int pNewVersion) {
    }
}
