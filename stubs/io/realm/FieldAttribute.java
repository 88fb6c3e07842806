/*
 * Stand-in for io.realm.FieldAttribute (Realm Java). See RealmObject.
 */
package io.realm;

public enum FieldAttribute {
    REQUIRED
}
