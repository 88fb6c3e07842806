/*
 * Stand-in for io.realm.DynamicRealm (Realm Java): what a migration sees of a store, its schema.
 * See RealmObject.
 */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
