/*
 * Realm-stored record of how many new entries one feed has, keyed by feed id;
 * NewRSSFeedEntryResponse builds these.
 */
package org.mellero.mellero.model.rssfeed;

import io.realm.RealmObject;

public class NewRSSFeedEntryRealm extends RealmObject {

    private long id;
    private int newEntriesCount;

    /**
     * Realm needs this public no-argument constructor to create objects.
     */
    public NewRSSFeedEntryRealm() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getNewEntriesCount() {
        return newEntriesCount;
    }

    public void setNewEntriesCount(int newEntriesCount) {
        this.newEntriesCount = newEntriesCount;
    }
}
