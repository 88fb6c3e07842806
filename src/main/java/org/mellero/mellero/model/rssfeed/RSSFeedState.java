/*
 * Realm-stored snapshot of feed state: an integer time value and the list of per-feed new-entry
 * counts.
 */
package org.mellero.mellero.model.rssfeed;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RSSFeedState extends RealmObject {

    private int time;
    private RealmList<NewRSSFeedEntryRealm> rssFeedEntries;

    /**
     * Starts with an empty list, so a freshly built instance returns an empty list rather than
     * null.
     */
    public RSSFeedState() {
        rssFeedEntries = new RealmList<>();
    }

    public RealmList<NewRSSFeedEntryRealm> getRssFeedEntries() {
        return rssFeedEntries;
    }

    public void setRssFeedEntries(RealmList<NewRSSFeedEntryRealm> rssFeedEntries) {
        this.rssFeedEntries = rssFeedEntries;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
