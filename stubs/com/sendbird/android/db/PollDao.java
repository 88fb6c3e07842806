/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the local cache
 * table access the SDK's DB class holds. DB only ever empties the table.
 */
package com.sendbird.android.db;

public interface PollDao {
    void clear();
}
