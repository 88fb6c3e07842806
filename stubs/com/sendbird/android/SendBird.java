/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served. There is no chat
 * server here: this class and the channel classes keep the users, channels, messages, read state and
 * push tokens in memory for the life of the process, and run each request against that state. As in
 * the SDK, results and events reach the handlers on the main looper.
 */
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.handlers.InitResultHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SendBird {

    /** Guards all of the stand-in's state; requests may come from any thread. */
    static final Object LOCK = new Object();

    private static Handler mainHandler;
    private static String appId;
    private static Context appContext;
    private static boolean useCaching;
    private static User currentUser;

    private static final Map<String, User.Profile> profiles = new HashMap<>();
    private static final Map<String, Set<String>> pushTokens = new HashMap<>();
    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();
    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();

    private SendBird() {
    }

    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onMessageDeleted(BaseChannel channel, long msgId) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface MarkAsReadHandler {
        void onResult(SendBirdException e);
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public enum PushTokenRegistrationStatus {
        SUCCESS, PENDING
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public static boolean init(String appId, Context context, boolean useCaching, final InitResultHandler handler) {
        synchronized (LOCK) {
            SendBird.appId = appId;
            SendBird.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            SendBird.useCaching = useCaching;
        }
        runOnUIThread(() -> {
            if (handler != null) handler.onInitSucceed();
        });
        return true;
    }

    /** The stand-in's few log lines go to the Android log, which does its own filtering. */
    public static void setLoggerLevel(int level) {
    }

    static Context getApplicationContext() {
        return appContext;
    }

    static boolean isUsingLocalCaching() {
        return useCaching;
    }

    public static void connect(String userId, ConnectHandler handler) {
        connect(userId, null, handler);
    }

    /**
     * Connecting again as the user already connected counts as a reconnect: the connection
     * handlers hear of it as the SDK reports one after a dropped link. Another user id replaces
     * the current user. No server issues access tokens here, so the token is not checked.
     */
    public static void connect(String userId, String accessToken, final ConnectHandler handler) {
        final SendBirdException e;
        final User user;
        final boolean reconnect;
        final List<ConnectionHandler> listeners;
        synchronized (LOCK) {
            if (appId == null) {
                e = new SendBirdException("SendBird instance hasn't been initialized.", SendBirdException.NOT_INITIALIZED);
            } else if (userId == null || userId.isEmpty()) {
                e = new SendBirdException("A user id is required.", SendBirdException.CONNECTION_REQUIRED);
            } else {
                e = null;
            }
            reconnect = e == null && currentUser != null && currentUser.getUserId().equals(userId);
            if (e == null) {
                currentUser = new User(profile(userId));
            }
            user = e == null ? currentUser : null;
            listeners = new ArrayList<>(connectionHandlers.values());
        }
        runOnUIThread(() -> {
            if (reconnect) {
                for (ConnectionHandler l : listeners) l.onReconnectStarted();
                for (ConnectionHandler l : listeners) l.onReconnectSucceeded();
            }
            if (handler != null) handler.onConnected(user, e);
        });
    }

    public static void disconnect(final DisconnectHandler handler) {
        synchronized (LOCK) {
            currentUser = null;
        }
        runOnUIThread(() -> {
            if (handler != null) handler.onDisconnected();
        });
    }

    public static User getCurrentUser() {
        synchronized (LOCK) {
            return currentUser;
        }
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, final UserInfoUpdateHandler handler) {
        final SendBirdException e;
        synchronized (LOCK) {
            if (currentUser == null) {
                e = new SendBirdException("Connection must be made first.", SendBirdException.CONNECTION_REQUIRED);
            } else {
                e = null;
                if (nickname != null) currentUser.profile.nickname = nickname;
                if (profileUrl != null) currentUser.profile.profileUrl = profileUrl;
            }
        }
        runOnUIThread(() -> {
            if (handler != null) handler.onUpdated(e);
        });
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        synchronized (LOCK) {
            channelHandlers.put(identifier, handler);
        }
    }

    public static ChannelHandler removeChannelHandler(String identifier) {
        synchronized (LOCK) {
            return channelHandlers.remove(identifier);
        }
    }

    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
        synchronized (LOCK) {
            connectionHandlers.put(identifier, handler);
        }
    }

    public static ConnectionHandler removeConnectionHandler(String identifier) {
        synchronized (LOCK) {
            return connectionHandlers.remove(identifier);
        }
    }

    /** Counts the current user's channels that hold at least one message they have not read. */
    public static void getTotalUnreadChannelCount(final GroupChannel.GroupChannelTotalUnreadChannelCountHandler handler) {
        int count = 0;
        SendBirdException error = null;
        synchronized (LOCK) {
            if (currentUser == null) {
                error = new SendBirdException("Connection must be made first.", SendBirdException.CONNECTION_REQUIRED);
            } else {
                for (GroupChannel channel : GroupChannel.all()) {
                    if (channel.hasMember(currentUser.getUserId()) && channel.getUnreadMessageCount() > 0) count++;
                }
            }
        }
        final int total = count;
        final SendBirdException e = error;
        runOnUIThread(() -> {
            if (handler != null) handler.onResult(total, e);
        });
    }

    /** With no connected user the token cannot be stored yet, so the status is PENDING. */
    public static void registerPushTokenForCurrentUser(String token, final RegisterPushTokenWithStatusHandler handler) {
        final PushTokenRegistrationStatus status;
        synchronized (LOCK) {
            if (currentUser == null) {
                status = PushTokenRegistrationStatus.PENDING;
            } else {
                Set<String> tokens = pushTokens.get(currentUser.getUserId());
                if (tokens == null) {
                    tokens = new HashSet<>();
                    pushTokens.put(currentUser.getUserId(), tokens);
                }
                tokens.add(token);
                status = PushTokenRegistrationStatus.SUCCESS;
            }
        }
        runOnUIThread(() -> {
            if (handler != null) handler.onRegistered(status, null);
        });
    }

    public static void unregisterPushTokenForCurrentUser(String token, final UnregisterPushTokenHandler handler) {
        final SendBirdException e;
        synchronized (LOCK) {
            if (currentUser == null) {
                e = new SendBirdException("Connection must be made first.", SendBirdException.CONNECTION_REQUIRED);
            } else {
                e = null;
                Set<String> tokens = pushTokens.get(currentUser.getUserId());
                if (tokens != null) tokens.remove(token);
            }
        }
        runOnUIThread(() -> {
            if (handler != null) handler.onUnregistered(e);
        });
    }

    /** The stored profile of a user id, made on first use. */
    static User.Profile profile(String userId) {
        synchronized (LOCK) {
            User.Profile p = profiles.get(userId);
            if (p == null) {
                p = new User.Profile(userId);
                profiles.put(userId, p);
            }
            return p;
        }
    }

    static void runOnUIThread(Runnable runnable) {
        synchronized (LOCK) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /** The channel handlers registered now, in the order they were added. */
    static List<ChannelHandler> channelHandlers() {
        synchronized (LOCK) {
            return new ArrayList<>(channelHandlers.values());
        }
    }
}
