/*
 * Stand-in for io.realm.RealmMigration (Realm Java): called when a configuration's schema version
 * is above the one the store was opened with. See RealmObject.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
