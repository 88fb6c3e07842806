/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: a chat user.
 * There is one profile per user id in the process, so every User or Member object of that id shows
 * the same nickname, picture and metadata.
 */
package com.sendbird.android;

import java.util.HashMap;
import java.util.Map;

public class User {

    public interface MetaDataHandler {
        void onResult(Map<String, String> metaData, SendBirdException e);
    }

    public interface DeleteMetaDataHandler {
        void onResult(SendBirdException e);
    }

    /** The stored fields of one user id, shared by every object that stands for that user. */
    static final class Profile {
        final String userId;
        String nickname = "";
        String profileUrl = "";
        final Map<String, String> metaData = new HashMap<>();

        Profile(String userId) {
            this.userId = userId;
        }
    }

    final Profile profile;

    User(Profile profile) {
        this.profile = profile;
    }

    public String getUserId() {
        return profile.userId;
    }

    public String getNickname() {
        synchronized (SendBird.LOCK) {
            return profile.nickname;
        }
    }

    public String getProfileUrl() {
        synchronized (SendBird.LOCK) {
            return profile.profileUrl;
        }
    }

    public Map<String, String> getMetaData() {
        synchronized (SendBird.LOCK) {
            return new HashMap<>(profile.metaData);
        }
    }

    public String getMetaData(String key) {
        synchronized (SendBird.LOCK) {
            return profile.metaData.get(key);
        }
    }

    public void createMetaData(Map<String, String> metaData, MetaDataHandler handler) {
        putMetaData(metaData, handler);
    }

    public void updateMetaData(Map<String, String> metaData, MetaDataHandler handler) {
        putMetaData(metaData, handler);
    }

    public void deleteAllMetaData(final DeleteMetaDataHandler handler) {
        final SendBirdException e = checkOwn();
        if (e == null) {
            synchronized (SendBird.LOCK) {
                profile.metaData.clear();
            }
        }
        SendBird.runOnUIThread(() -> {
            if (handler != null) handler.onResult(e);
        });
    }

    /** Only the connected user may change their own metadata. */
    private void putMetaData(Map<String, String> metaData, final MetaDataHandler handler) {
        final SendBirdException e = checkOwn();
        final Map<String, String> stored = new HashMap<>();
        if (e == null) {
            synchronized (SendBird.LOCK) {
                profile.metaData.putAll(metaData);
                stored.putAll(metaData);
            }
        }
        SendBird.runOnUIThread(() -> {
            if (handler != null) handler.onResult(e == null ? stored : null, e);
        });
    }

    private SendBirdException checkOwn() {
        User current = SendBird.getCurrentUser();
        if (current == null) {
            return new SendBirdException("Connection must be made first.", SendBirdException.CONNECTION_REQUIRED);
        }
        if (!current.getUserId().equals(getUserId())) {
            return new SendBirdException("Only the current user's metadata can be changed.", SendBirdException.NOT_A_MEMBER);
        }
        return null;
    }
}
