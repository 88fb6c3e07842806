/*
 * Sets up Realm storage: init must run with a context before getDefaultRealm, which installs a
 * versioned configuration migrated by DBMigration and opens the default instance; clearDB deletes
 * every stored object.
 */
package org.mellero.mellero.component

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration

object DBManager {

    private val schemaVersion = 1L

    fun init(context: Context) {
        Realm.init(context)
    }

    fun getDefaultRealm(): Realm {
        // The configuration is reinstalled on every call, so the schema version and migration are
        // in place before any instance opens.
        Realm.setDefaultConfiguration(
                RealmConfiguration.Builder()
                        .allowWritesOnUiThread(true) //If we use UI thread, add this
                        .allowQueriesOnUiThread(true)
                        .name("default.realm")
                        .schemaVersion(schemaVersion)
                        .migration(DBMigration())
                        .build()
        )

        return Realm.getDefaultInstance()
    }

    fun clearDB() {
        val db = getDefaultRealm()
        // The instance is closed in both the success and the error callback, so it is released
        // however the delete ends.
        db.executeTransactionAsync({ realm -> realm.deleteAll() }, { db.close() }, { db.close() })
    }

}
