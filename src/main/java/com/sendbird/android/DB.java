/*
 * Keeps one process-wide SQLite database and hands out channel, message and poll DAOs built on it.
 * open creates a SQLiteOpenHelper, whose first getWritableDatabase call runs the configure, create
 * or upgrade, and open callbacks, each also passed to the DBInitHandler. All three DAOs share the
 * same pair of handles, so they exist only after a successful open. A version upgrade either drops
 * and recreates every table or only clears the stored channel-sync preferences. deleteDatabase
 * closes the singleton before removing the file.
 */
package com.sendbird.android;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sendbird.android.db.GroupChannelDao;
import com.sendbird.android.db.MessageDao;
import com.sendbird.android.db.PollDao;
import com.sendbird.android.handlers.DBInitHandler;
import com.sendbird.android.log.Logger;
import com.sendbird.android.log.Tag;

import java.io.File;

class DB {
    private static final String DATABASE_NAME = "sendbird_master.db";
    /**
     * Raising this number makes the helper call onUpgrade, whose branches compare oldVersion
     * against 2 and 3.
     */
    private static final int DATABASE_VERSION = 4;

    private SendBirdDataBaseHelper helper;
    private GroupChannelDao channelDao;
    private MessageDao messageDao;
    private PollDao pollDao;
    /**
     * Set to true only at the end of a successful open and to false by close; open and clearAll
     * both read it.
     */
    private boolean isOpened;

    private DB() {
    }

    /**
     * Returns null until open has succeeded once, and the same for the other two getters.
     */
    GroupChannelDao getChannelDao() {
        return channelDao;
    }

    MessageDao getMessageDao() {
        return messageDao;
    }

    PollDao getPollDao() {
        return pollDao;
    }

    /**
     * The holder class is initialised by the JVM on first access, so the single instance is
     * created lazily and only once.
     */
    static DB getDB() {
        return DBHolder.Instance;
    }

    /**
     * handler.onStarted is called on every call, even when the database is already open. If
     * getWritableDatabase throws, isOpened stays false, onCompleted is never called, and the
     * exception reaches the caller.
     */
    synchronized DB open(Context context, DBInitHandler handler) throws SQLException {
        Logger.it(Tag.DB, ">> DB::open()");

        handler.onStarted();

        if (isOpened()) {
            Logger.it(Tag.DB, "++ database is already opened");

            handler.onCompleted();
            return this;
        }

        // The helper keeps the application context, not the caller's context.
        helper = new SendBirdDataBaseHelper(context.getApplicationContext(), handler);
        SQLiteDatabase writeDb = helper.getWritableDatabase();
        SQLiteDatabase readDb = helper.getReadableDatabase();

        channelDao = new GroupChannelDaoImpl(writeDb, readDb);
        messageDao = new MessageDaoImpl(writeDb, readDb);
        pollDao = new PollDaoImpl(writeDb, readDb);

        isOpened = true;
        handler.onCompleted();
        return this;
    }

    /**
     * The DAOs and the helper field are not cleared here, so the DAOs still hold the closed
     * handles. The next open builds a new helper and new DAOs.
     */
    synchronized void close() {
        Logger.it(Tag.DB, ">> DB::close()");

        if (helper != null) {
            helper.close();
        }

        isOpened = false;
    }

    boolean isOpened() {
        return isOpened;
    }

    /**
     * Reads the singleton's flag, which is this same object, so nothing is cleared while closed.
     * The three tables are then emptied one after another.
     */
    void clearAll() {
        if (!DB.getDB().isOpened) {
            return;
        }

        channelDao.clear();
        messageDao.clear();
        pollDao.clear();
    }

    /**
     * Returns true when there is no file to delete; otherwise it returns the result of
     * File.delete.
     */
    static boolean deleteDatabase(Context context) {
        DB.getDB().close();

        File file = getDatabaseFile(context);

        if (file.exists()) {
            return file.delete();
        }

        return true;
    }

    private static File getDatabaseFile(Context context) {
        return context.getDatabasePath(DATABASE_NAME);
    }

    /**
     * File.length gives 0 when the database file does not exist yet.
     */
    static long getDatabaseSize(Context context) {
        return getDatabaseFile(context).length();
    }

    private static class DBHolder {
        private static final DB Instance = new DB();
    }

    private static class SendBirdDataBaseHelper extends SQLiteOpenHelper {
        /**
         * Receives each helper lifecycle callback before the helper runs its own schema work.
         */
        final DBInitHandler handler;

        SendBirdDataBaseHelper(Context context, DBInitHandler handler) {
            super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
            this.handler = handler;
        }

        /**
         * Runs only for a database with no schema version yet. IF NOT EXISTS keeps it harmless if
         * the tables are already there.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            Logger.it(Tag.DB, ">> SendBirdDataBaseHelper::onCreate()");
            handler.onCreate(db);

            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table ("
                    + "channel_url TEXT PRIMARY KEY, "
                    + "created_at INTEGER, "
                    + "has_last_message INTEGER DEFAULT 0, "
                    + "is_frozen INTEGER DEFAULT 0, "
                    + "is_super INTEGER DEFAULT 0, "
                    + "is_broadcast INTEGER DEFAULT 0, "
                    + "is_public INTEGER DEFAULT 0, "
                    + "custom_type TEXT, "
                    + "member_count INTEGER, "
                    + "member_state TEXT, "
                    + "channel_name TEXT, "
                    + "last_message_ts INTEGER, "
                    + "synced_range_oldest INTEGER, "
                    + "synced_range_latest INTEGER, "
                    + "synced_range_prev_done INTEGER DEFAULT 0, "
                    + "serialized_data BLOB"
                    + ")");
            db.execSQL(MessageDaoImpl.MESSAGE_TABLE_CREATE);
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_poll_table ("
                    + "poll_id INTEGER PRIMARY KEY, "
                    + "title TEXT, "
                    + "created_at INTEGER DEFAULT 0, "
                    + "updated_at INTEGER DEFAULT 0, "
                    + "deleted INTEGER DEFAULT 0, "
                    + "serialized_data BLOB"
                    + ")");
        }

        /**
         * Example with version 4: an old version of 2 or below takes the first branch and rebuilds
         * everything; an old version of 3 keeps the tables and only drops the sync preferences.
         * SQLiteOpenHelper's default onDowngrade throws, so a newer file opened here fails open.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Logger.it(Tag.DB, ">> SendBirdDataBaseHelper::onUpgrade oldVersion=%s, newVersion=%s", oldVersion, newVersion);
            handler.onUpgrade(db, oldVersion, newVersion);

            if (oldVersion <= 2) {
                clearAndRecreateDataBase(db);
            } else if (oldVersion <= 3) {
                removeChannelSyncData();
            }
        }

        /**
         * Turns write-ahead logging off before any create, upgrade or open callback runs.
         */
        @Override
        public void onConfigure(SQLiteDatabase db) {
            super.onConfigure(db);
            Logger.it(Tag.DB, ">> SendBirdDataBaseHelper::onConfigure()");

            db.disableWriteAheadLogging();
        }

        /**
         * Runs after any create or upgrade, so the handler sees the final schema.
         */
        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            Logger.it(Tag.DB, ">> SendBirdDataBaseHelper::onOpen()");
            handler.onOpened(db);
        }

        /**
         * The channel and poll DDL is a literal copy of onCreate's, so any column change must be
         * made in both places. Each drop comes before its matching create.
         */
        private void clearAndRecreateDataBase(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table");
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table ("
                    + "channel_url TEXT PRIMARY KEY, "
                    + "created_at INTEGER, "
                    + "has_last_message INTEGER DEFAULT 0, "
                    + "is_frozen INTEGER DEFAULT 0, "
                    + "is_super INTEGER DEFAULT 0, "
                    + "is_broadcast INTEGER DEFAULT 0, "
                    + "is_public INTEGER DEFAULT 0, "
                    + "custom_type TEXT, "
                    + "member_count INTEGER, "
                    + "member_state TEXT, "
                    + "channel_name TEXT, "
                    + "last_message_ts INTEGER, "
                    + "synced_range_oldest INTEGER, "
                    + "synced_range_latest INTEGER, "
                    + "synced_range_prev_done INTEGER DEFAULT 0, "
                    + "serialized_data BLOB"
                    + ")");

            db.execSQL(MessageDaoImpl.MESSAGE_TABLE_DROP);
            db.execSQL(MessageDaoImpl.MESSAGE_TABLE_CREATE);
            db.execSQL("DROP TABLE IF EXISTS sendbird_poll_table;");
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_poll_table ("
                    + "poll_id INTEGER PRIMARY KEY, "
                    + "title TEXT, "
                    + "created_at INTEGER DEFAULT 0, "
                    + "updated_at INTEGER DEFAULT 0, "
                    + "deleted INTEGER DEFAULT 0, "
                    + "serialized_data BLOB"
                    + ")");

            // The sync preferences are also cleared after a rebuild, so stored tokens or URLs
            // cannot describe rows that were just dropped.
            removeChannelSyncData();
        }

        /**
         * Removes every stored channel sync token, changelog token and timestamp, completion flag
         * and synced-URL set, for all three channel orders.
         */
        private void removeChannelSyncData() {
            LocalCachePrefs.remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE");
            LocalCachePrefs.remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL");
            LocalCachePrefs.remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL");
            LocalCachePrefs.remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE");
            LocalCachePrefs.remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL");
            LocalCachePrefs.remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL");
            LocalCachePrefs.remove("KEY_CHANNEL_SYNC_COMPLETE");
            LocalCachePrefs.remove("KEY_FASTEST_COMPLETED_ORDER");

            LocalCachePrefs.remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN");
            LocalCachePrefs.remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS");

            LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE");
            LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL");
            LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL");
        }
    }
}
