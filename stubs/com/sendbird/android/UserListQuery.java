/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: lists users. The
 * app asks only for the users banned from a group channel, so that is the list this query reads.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class UserListQuery {

    public interface UserListQueryResultHandler {
        void onResult(List<User> users, SendBirdException e);
    }

    private final GroupChannel channel;
    private boolean done;

    UserListQuery(GroupChannel channel) {
        this.channel = channel;
    }

    /** The whole list comes in the first page; later calls answer an empty one. */
    public void next(final UserListQueryResultHandler handler) {
        final List<User> users = new ArrayList<>();
        final SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = channel.check();
            if (e == null && !done) {
                for (String id : channel.bannedIds) users.add(new User(SendBird.profile(id)));
                done = true;
            }
        }
        SendBird.runOnUIThread(() -> {
            if (handler != null) handler.onResult(e == null ? users : null, e);
        });
    }
}
