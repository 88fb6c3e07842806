/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: pages backwards
 * through a channel's messages, newest page first. Each page is fetched with the SDK's own
 * MessageListQuery, which also refuses a load while the previous one is running.
 */
package com.sendbird.android;

import java.util.List;

public class PreviousMessageListQuery {

    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private final MessageListQuery query;
    private long oldestLoaded = Long.MAX_VALUE;

    PreviousMessageListQuery(BaseChannel channel) {
        query = new MessageListQuery(channel);
    }

    /** The limit messages older than those loaded so far; reverse puts the newest first. */
    public synchronized void load(int limit, boolean reverse, final MessageListQueryResult handler) {
        query.prev(oldestLoaded, limit, reverse, (messages, e) -> {
            if (messages != null) {
                synchronized (PreviousMessageListQuery.this) {
                    for (BaseMessage m : messages) oldestLoaded = Math.min(oldestLoaded, m.getCreatedAt());
                }
            }
            if (handler != null) handler.onResult(messages, e);
        });
    }
}
