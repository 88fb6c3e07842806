/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the local cache
 * of fetched messages, used only when SendBird.init was asked for local caching. It keeps the messages
 * in memory by id.
 */
package com.sendbird.android;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageDataSource {

    private static final MessageDataSource INSTANCE = new MessageDataSource();

    private final Map<Long, BaseMessage> messages = new LinkedHashMap<>();

    static MessageDataSource getInstance() {
        return INSTANCE;
    }

    synchronized void upsertAll(List<BaseMessage> fetched) {
        for (BaseMessage m : fetched) messages.put(m.getMessageId(), m);
    }
}
