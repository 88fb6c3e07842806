/*
 * Gson model of one feed's new-entry count, turned into its Realm counterpart for storage.
 */
package org.mellero.mellero.model.rssfeed;

import com.google.gson.annotations.SerializedName;

public class NewRSSFeedEntryResponse {

    @SerializedName("id") public int id;
    @SerializedName("new_entries_count") public int newEntriesCount;

    /**
     * Builds a fresh unmanaged Realm object on each call; the int id widens to the long id there.
     */
    public NewRSSFeedEntryRealm getRealmObject() {
        NewRSSFeedEntryRealm newRSSFeedEntryRealm = new NewRSSFeedEntryRealm();
        newRSSFeedEntryRealm.setId(id);
        newRSSFeedEntryRealm.setNewEntriesCount(newEntriesCount);
        return newRSSFeedEntryRealm;
    }
}
