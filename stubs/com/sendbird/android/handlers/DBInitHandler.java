/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: told of each step
 * of opening the local cache database in the SDK's DB class.
 */
package com.sendbird.android.handlers;

import android.database.sqlite.SQLiteDatabase;

public interface DBInitHandler {
    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    void onOpened(SQLiteDatabase db);

    void onStarted();

    void onCompleted();
}
