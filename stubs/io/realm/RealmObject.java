/*
 * Stand-in for io.realm.RealmObject (Realm Java). The served Realm library needs Android-only
 * native code and a Gradle bytecode step, so this package keeps the app's RealmObjects in memory
 * for the life of the process. Only the members the app calls are here.
 */
package io.realm;

/** Base class of the app's stored models; a stored ("managed") object belongs to one Realm store. */
public abstract class RealmObject {
    transient Realm.Store store;
}
