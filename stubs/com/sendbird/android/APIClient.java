/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the requests to
 * the chat server. There is no server here; this answers from the in-memory channels in the JSON form
 * the SDK's MessageListQuery reads.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class APIClient {

    private static final APIClient INSTANCE = new APIClient();

    private APIClient() {
    }

    static APIClient getInstance() {
        return INSTANCE;
    }

    /**
     * {"messages": [...]} with up to prevLimit messages before ts and up to nextLimit after it, the
     * ones nearest to ts, oldest first (newest first with reverse). inclusive also takes the
     * messages at ts. Only group channels exist here, so an open channel url finds none. The
     * messageId, type, custom type and sender filters and the meta array are not used by any
     * caller and are not applied.
     */
    JsonElement messageList(boolean isOpenChannel, String channelUrl, long messageId, String messageType, long ts,
                            int prevLimit, int nextLimit, boolean inclusive, boolean reverse,
                            Collection<String> customTypes, Collection<String> senderUserIds, String includeMetaArray,
                            boolean includeReactions, MessagePayloadFilter payloadFilter, ReplyTypeFilter replyTypeFilter)
            throws SendBirdException {
        GroupChannel channel = isOpenChannel ? null : GroupChannel.find(channelUrl);
        if (channel == null) {
            throw new SendBirdException("Channel not found: " + channelUrl, SendBirdException.CHANNEL_NOT_FOUND);
        }
        List<BaseMessage> before = new ArrayList<>();
        List<BaseMessage> after = new ArrayList<>();
        synchronized (SendBird.LOCK) {
            SendBirdException e = channel.check();
            if (e != null) throw e;
            for (BaseMessage m : channel.messages) {
                if (m.createdAt < ts || (inclusive && m.createdAt == ts)) before.add(m);
                else if (m.createdAt > ts) after.add(m);
            }
        }
        List<BaseMessage> picked = new ArrayList<>(before.subList(Math.max(0, before.size() - prevLimit), before.size()));
        picked.addAll(after.subList(0, Math.min(nextLimit, after.size())));
        if (reverse) Collections.reverse(picked);

        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        for (BaseMessage m : picked) array.add(m.toJson());
        com.google.gson.JsonObject response = new com.google.gson.JsonObject();
        response.add("messages", array);
        return new JsonParser().parse(response.toString());
    }
}
