/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the message table
 * of the local cache. The SDK's DB class creates and drops it with the statements below, laid out
 * like its channel and poll tables.
 */
package com.sendbird.android;

import android.database.sqlite.SQLiteDatabase;

import com.sendbird.android.db.MessageDao;

final class MessageDaoImpl implements MessageDao {

    static final String MESSAGE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS sendbird_message_table ("
            + "message_id INTEGER PRIMARY KEY, "
            + "channel_url TEXT, "
            + "created_at INTEGER, "
            + "serialized_data BLOB"
            + ")";
    static final String MESSAGE_TABLE_DROP = "DROP TABLE IF EXISTS sendbird_message_table";

    private final SQLiteDatabase writer;

    MessageDaoImpl(SQLiteDatabase writer, SQLiteDatabase reader) {
        this.writer = writer;
    }

    @Override
    public void clear() {
        writer.delete("sendbird_message_table", null, null);
    }
}
