/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the poll table
 * of the local cache that the SDK's DB class creates.
 */
package com.sendbird.android;

import android.database.sqlite.SQLiteDatabase;

import com.sendbird.android.db.PollDao;

final class PollDaoImpl implements PollDao {

    private final SQLiteDatabase writer;

    PollDaoImpl(SQLiteDatabase writer, SQLiteDatabase reader) {
        this.writer = writer;
    }

    @Override
    public void clear() {
        writer.delete("sendbird_poll_table", null, null);
    }
}
