/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: a message of a
 * channel. Ids count up through the process and creation times strictly increase, so paging by time
 * neither skips nor repeats a message.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

public abstract class BaseMessage {

    private static long lastId;
    private static long lastCreatedAt;

    final long messageId;
    final String channelUrl;
    final String customType;
    final long createdAt;

    BaseMessage(long messageId, String channelUrl, String customType, long createdAt) {
        this.messageId = messageId;
        this.channelUrl = channelUrl;
        this.customType = customType == null ? "" : customType;
        this.createdAt = createdAt;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getCustomType() {
        return customType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    static long nextId() {
        synchronized (SendBird.LOCK) {
            return ++lastId;
        }
    }

    static long nextCreatedAt() {
        synchronized (SendBird.LOCK) {
            lastCreatedAt = Math.max(System.currentTimeMillis(), lastCreatedAt + 1);
            return lastCreatedAt;
        }
    }

    /** Writes the message in the form APIClient hands out and createMessage reads. */
    abstract com.google.gson.JsonObject toJson();

    /** Reads one entry of a message list; an entry of a type this stand-in does not know gives null. */
    static BaseMessage createMessage(JsonElement element, String channelUrl, BaseChannel.ChannelType channelType) {
        JsonObject o = element.getAsJsonObject();
        if (!"MESG".equals(o.get("type").getAsString())) {
            return null;
        }
        return new UserMessage(
                o.get("message_id").getAsLong(),
                channelUrl,
                o.get("custom_type").getAsString(),
                o.get("created_at").getAsLong(),
                o.get("message").getAsString(),
                new User(SendBird.profile(o.get("user").getAsJsonObject().get("user_id").getAsString())));
    }
}
