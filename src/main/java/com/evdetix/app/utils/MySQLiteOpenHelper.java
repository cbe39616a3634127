package com.evdetix.app.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The older screens' greenDAO open helper (lib_common's DatabaseHelper under its old name). */
public class MySQLiteOpenHelper extends com.evdetix.lib_common.db.DatabaseHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
