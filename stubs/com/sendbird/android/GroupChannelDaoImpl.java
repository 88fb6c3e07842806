/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the channel table
 * of the local cache that the SDK's DB class creates.
 */
package com.sendbird.android;

import android.database.sqlite.SQLiteDatabase;

import com.sendbird.android.db.GroupChannelDao;

final class GroupChannelDaoImpl implements GroupChannelDao {

    private final SQLiteDatabase writer;

    GroupChannelDaoImpl(SQLiteDatabase writer, SQLiteDatabase reader) {
        this.writer = writer;
    }

    @Override
    public void clear() {
        writer.delete("sendbird_channel_table", null, null);
    }
}
