/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: a text message
 * sent by a user.
 */
package com.sendbird.android;

public class UserMessage extends BaseMessage {

    private final String message;
    private final User sender;

    UserMessage(long messageId, String channelUrl, String customType, long createdAt, String message, User sender) {
        super(messageId, channelUrl, customType, createdAt);
        this.message = message == null ? "" : message;
        this.sender = sender;
    }

    public String getMessage() {
        return message;
    }

    public User getSender() {
        return sender;
    }

    @Override
    com.google.gson.JsonObject toJson() {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("type", "MESG");
        o.addProperty("message_id", messageId);
        o.addProperty("custom_type", customType);
        o.addProperty("created_at", createdAt);
        o.addProperty("message", message);
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        user.addProperty("user_id", sender.getUserId());
        o.add("user", user);
        return o;
    }
}
