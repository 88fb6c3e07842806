/*
 * Stand-in for io.realm.RealmConfiguration (Realm Java): names the store (a file name under the
 * app's files folder, as Realm.init found it), its schema version, migration and UI-thread flags.
 * See RealmObject.
 */
package io.realm;

import java.io.File;
import java.util.Objects;

public class RealmConfiguration {
    final String path;
    final long schemaVersion;
    final RealmMigration migration;
    final boolean allowWritesOnUiThread;
    final boolean allowQueriesOnUiThread;

    private RealmConfiguration(Builder b) {
        path = new File(b.directory, b.name).getPath();
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        allowWritesOnUiThread = b.allowWritesOnUiThread;
        allowQueriesOnUiThread = b.allowQueriesOnUiThread;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RealmConfiguration)) return false;
        RealmConfiguration c = (RealmConfiguration) o;
        return path.equals(c.path) && schemaVersion == c.schemaVersion
                && Objects.equals(migration, c.migration)
                && allowWritesOnUiThread == c.allowWritesOnUiThread
                && allowQueriesOnUiThread == c.allowQueriesOnUiThread;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, schemaVersion, migration, allowWritesOnUiThread, allowQueriesOnUiThread);
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread = true;

        public Builder() {
            directory = Realm.directory();
        }

        /**
         * Any name is kept here, null or empty included, unlike Realm, which throws
         * IllegalArgumentException for an empty file name.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * A null migration is taken here, unlike Realm, which rejects it with
         * IllegalArgumentException.
         */
        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            this.allowQueriesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
