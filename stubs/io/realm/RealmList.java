/*
 * Stand-in for io.realm.RealmList (Realm Java): a plain list of stored objects. See RealmObject.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
