// Stand-in for the ad SDK's database task.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;


public final class DatabaseTask implements Runnable {
    public final SQLiteDatabase database;
    public final String statement;

    public DatabaseTask(SQLiteDatabase database, String statement, TaskOptions options) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public void run() {
        database.execSQL(statement);
    }
}
