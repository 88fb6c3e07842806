/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: what every kind
 * of channel has, its url, name, cover, custom type and metadata.
 */
package com.sendbird.android;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseChannel {

    public enum ChannelType {
        OPEN, GROUP
    }

    public interface MetaDataHandler {
        void onResult(Map<String, String> metaData, SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface DeleteMessageHandler {
        void onResult(SendBirdException e);
    }

    final String url;
    final long createdAt;
    String name = "";
    String coverUrl = "";
    String customType = "";
    final Map<String, String> metaData = new HashMap<>();

    BaseChannel(String url) {
        this.url = url;
        this.createdAt = BaseMessage.nextCreatedAt();
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        synchronized (SendBird.LOCK) {
            return name;
        }
    }

    public String getCoverUrl() {
        synchronized (SendBird.LOCK) {
            return coverUrl;
        }
    }

    public String getCustomType() {
        synchronized (SendBird.LOCK) {
            return customType;
        }
    }

    abstract ChannelType getChannelType();

    abstract boolean hasMember(String userId);

    boolean isLocalCachingSupported() {
        return SendBird.isUsingLocalCaching() && getChannelType() == ChannelType.GROUP;
    }

    /** Null when the connected user may use this channel, else the error to report. */
    SendBirdException check() {
        User current = SendBird.getCurrentUser();
        if (current == null) {
            return new SendBirdException("Connection must be made first.", SendBirdException.CONNECTION_REQUIRED);
        }
        if (!hasMember(current.getUserId())) {
            return new SendBirdException("Not a member of this channel.", SendBirdException.NOT_A_MEMBER);
        }
        return null;
    }

    /** Answers with the stored values of those keys that are set. */
    public void getMetaData(Collection<String> keys, MetaDataHandler handler) {
        SendBirdException e;
        Map<String, String> found = new HashMap<>();
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) {
                for (String key : keys) {
                    if (metaData.containsKey(key)) found.put(key, metaData.get(key));
                }
            }
        }
        answer(handler, found, e);
    }

    public void createMetaData(Map<String, String> values, MetaDataHandler handler) {
        putMetaData(values, handler);
    }

    public void updateMetaData(Map<String, String> values, MetaDataHandler handler) {
        putMetaData(values, handler);
    }

    private void putMetaData(Map<String, String> values, MetaDataHandler handler) {
        SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) metaData.putAll(values);
        }
        answer(handler, new HashMap<>(values), e);
    }

    private static void answer(final MetaDataHandler handler, final Map<String, String> values, final SendBirdException e) {
        SendBird.runOnUIThread(() -> {
            if (handler != null) handler.onResult(e == null ? values : null, e);
        });
    }
}
