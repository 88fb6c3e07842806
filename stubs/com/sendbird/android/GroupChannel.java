/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: a group channel
 * and the in-memory store of all of them. Each url has one object, so a channel fetched twice is the
 * same object and shows every change. Per-user state (read position, hidden, push option) is read for
 * the connected user.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class GroupChannel extends BaseChannel {

    /**
     * Only two of the SDK's options; the SDK also has DEFAULT and MENTION_ONLY.
     */
    public enum PushTriggerOption {
        ALL, OFF
    }

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelUpdateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelInviteHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelLeaveHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelBanHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelUnbanHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelHideHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelUnhideHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelFreezeHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelUnfreezeHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelSetMyPushTriggerOptionHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelTotalUnreadChannelCountHandler {
        void onResult(int totalCount, SendBirdException e);
    }

    private static final Map<String, GroupChannel> channels = new LinkedHashMap<>();

    boolean isPublic;
    boolean isDistinct;
    boolean frozen;
    final Set<String> memberIds = new LinkedHashSet<>();
    final Set<String> operatorIds = new HashSet<>();
    final Set<String> bannedIds = new LinkedHashSet<>();
    final List<BaseMessage> messages = new ArrayList<>();
    private final Map<String, Long> lastReadAt = new HashMap<>();
    /** Users who hid the channel, each with whether a new message shows it again. */
    private final Map<String, Boolean> hiddenBy = new HashMap<>();
    private final Map<String, PushTriggerOption> pushTriggerOptions = new HashMap<>();
    private final Set<String> typingIds = new LinkedHashSet<>();

    private GroupChannel(String url) {
        super(url);
    }

    static List<GroupChannel> all() {
        synchronized (SendBird.LOCK) {
            return new ArrayList<>(channels.values());
        }
    }

    static GroupChannel find(String url) {
        synchronized (SendBird.LOCK) {
            return channels.get(url);
        }
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    /**
     * The creator always becomes a member. A distinct channel whose members are exactly the
     * requested ones is handed back as it is instead of making a second one.
     */
    public static void createChannel(GroupChannelParams params, final GroupChannelCreateHandler handler) {
        GroupChannel channel = null;
        SendBirdException e = null;
        synchronized (SendBird.LOCK) {
            User current = SendBird.getCurrentUser();
            if (current == null) {
                e = new SendBirdException("Connection must be made first.", SendBirdException.CONNECTION_REQUIRED);
            } else {
                Set<String> ids = new LinkedHashSet<>(params.userIds);
                ids.add(current.getUserId());
                if (params.isDistinct) {
                    for (GroupChannel c : channels.values()) {
                        if (c.isDistinct && c.memberIds.equals(ids)) channel = c;
                    }
                }
                if (channel == null) {
                    channel = new GroupChannel("group_channel_" + UUID.randomUUID().toString().replace("-", ""));
                    channel.isDistinct = params.isDistinct;
                    channel.apply(params);
                    channel.memberIds.addAll(ids);
                    channels.put(channel.url, channel);
                }
            }
        }
        final GroupChannel result = channel;
        final SendBirdException error = e;
        SendBird.runOnUIThread(() -> {
            if (handler != null) handler.onResult(result, error);
        });
    }

    /**
     * Not of the SDK: the chat server's own call, as a backend opens the distinct channel of a
     * client and their counselor, of the given custom type, when the counselor is accepted (the
     * backend stand-in calls it).
     */
    public static void openDistinctChannel(String customType, String... userIds) {
        Set<String> ids = new LinkedHashSet<>(Arrays.asList(userIds));
        synchronized (SendBird.LOCK) {
            for (GroupChannel c : channels.values()) {
                if (c.isDistinct && c.memberIds.equals(ids)) return;
            }
            GroupChannel channel = new GroupChannel("group_channel_" + UUID.randomUUID().toString().replace("-", ""));
            channel.isDistinct = true;
            channel.customType = customType;
            channel.memberIds.addAll(ids);
            channels.put(channel.url, channel);
        }
    }

    public static void getChannel(String channelUrl, final GroupChannelGetHandler handler) {
        final GroupChannel channel = find(channelUrl);
        final SendBirdException e;
        if (SendBird.getCurrentUser() == null) {
            e = new SendBirdException("Connection must be made first.", SendBirdException.CONNECTION_REQUIRED);
        } else if (channel == null) {
            e = new SendBirdException("Channel not found: " + channelUrl, SendBirdException.CHANNEL_NOT_FOUND);
        } else {
            e = null;
        }
        SendBird.runOnUIThread(() -> {
            if (handler != null) handler.onResult(e == null ? channel : null, e);
        });
    }

    @Override
    ChannelType getChannelType() {
        return ChannelType.GROUP;
    }

    @Override
    boolean hasMember(String userId) {
        synchronized (SendBird.LOCK) {
            return memberIds.contains(userId);
        }
    }

    private static String me() {
        User current = SendBird.getCurrentUser();
        return current == null ? null : current.getUserId();
    }

    public boolean isDistinct() {
        synchronized (SendBird.LOCK) {
            return isDistinct;
        }
    }

    public List<Member> getMembers() {
        synchronized (SendBird.LOCK) {
            List<Member> members = new ArrayList<>();
            for (String id : memberIds) members.add(member(id));
            return members;
        }
    }

    private Member member(String userId) {
        return new Member(SendBird.profile(userId), operatorIds.contains(userId) ? Member.Role.OPERATOR : Member.Role.NONE);
    }

    public Member.Role getMyRole() {
        synchronized (SendBird.LOCK) {
            return operatorIds.contains(me()) ? Member.Role.OPERATOR : Member.Role.NONE;
        }
    }

    public boolean isHidden() {
        synchronized (SendBird.LOCK) {
            return hiddenBy.containsKey(me());
        }
    }

    public BaseMessage getLastMessage() {
        synchronized (SendBird.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** Messages from others sent after the connected user last marked the channel read. */
    public int getUnreadMessageCount() {
        synchronized (SendBird.LOCK) {
            String me = me();
            Long readAt = lastReadAt.get(me);
            int count = 0;
            for (BaseMessage m : messages) {
                if ((readAt == null || m.createdAt > readAt) && !(m instanceof UserMessage && ((UserMessage) m).getSender().getUserId().equals(me))) {
                    count++;
                }
            }
            return count;
        }
    }

    public PushTriggerOption getMyPushTriggerOption() {
        synchronized (SendBird.LOCK) {
            PushTriggerOption option = pushTriggerOptions.get(me());
            return option == null ? PushTriggerOption.ALL : option;
        }
    }

    /** The other members typing now; the connected user's own typing is not listed. */
    public List<User> getTypingUsers() {
        return new ArrayList<User>(getTypingMembers());
    }

    public List<Member> getTypingMembers() {
        synchronized (SendBird.LOCK) {
            List<Member> typing = new ArrayList<>();
            for (String id : typingIds) {
                if (!id.equals(me()) && memberIds.contains(id)) typing.add(member(id));
            }
            return typing;
        }
    }

    /**
     * Only the typing set changes and no channel handler hears of it, while the SDK tells the
     * other members through onTypingStatusUpdated.
     */
    public void startTyping() {
        synchronized (SendBird.LOCK) {
            if (check() == null) typingIds.add(me());
        }
    }

    public void endTyping() {
        synchronized (SendBird.LOCK) {
            typingIds.remove(me());
        }
    }

    /** Takes over only what the params set. */
    private void apply(GroupChannelParams params) {
        if (params.name != null) name = params.name;
        if (params.customType != null) customType = params.customType;
        if (params.isPublic != null) isPublic = params.isPublic;
        if (params.operatorUserIds != null) {
            operatorIds.clear();
            operatorIds.addAll(params.operatorUserIds);
        }
    }

    /** The change reaches the channel handlers as onChannelChanged, as for any change to a channel. */
    public void updateChannel(GroupChannelParams params, final GroupChannelUpdateHandler handler) {
        final SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) apply(params);
        }
        final List<SendBird.ChannelHandler> listeners = SendBird.channelHandlers();
        SendBird.runOnUIThread(() -> {
            if (handler != null) handler.onResult(e == null ? GroupChannel.this : null, e);
            if (e == null) {
                for (SendBird.ChannelHandler l : listeners) l.onChannelChanged(GroupChannel.this);
            }
        });
    }

    public void setMyPushTriggerOption(PushTriggerOption option, final GroupChannelSetMyPushTriggerOptionHandler handler) {
        final SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) pushTriggerOptions.put(me(), option);
        }
        done(handler, () -> handler.onResult(e));
    }

    /**
     * Hides the channel from the connected user's list. With allowAutoUnhide a new message shows it
     * again; without, it stays hidden until unhide.
     */
    public void hide(boolean hidePreviousMessages, boolean allowAutoUnhide, final GroupChannelHideHandler handler) {
        // hidePreviousMessages is ignored, so earlier messages still come back from queries, while
        // the SDK hides them from this user.
        final SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) hiddenBy.put(me(), allowAutoUnhide);
        }
        done(handler, () -> handler.onResult(e));
    }

    public void unhide(final GroupChannelUnhideHandler handler) {
        final SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) hiddenBy.remove(me());
        }
        done(handler, () -> handler.onResult(e));
    }

    /** While frozen, only operators may send. */
    public void freeze(final GroupChannelFreezeHandler handler) {
        // Any member may freeze here, because setFrozen checks only membership; in the SDK only
        // operators may freeze or unfreeze a channel.
        SendBirdException e = setFrozen(true);
        done(handler, () -> handler.onResult(e));
    }

    public void unfreeze(final GroupChannelUnfreezeHandler handler) {
        SendBirdException e = setFrozen(false);
        done(handler, () -> handler.onResult(e));
    }

    private SendBirdException setFrozen(boolean frozen) {
        synchronized (SendBird.LOCK) {
            SendBirdException e = check();
            if (e == null) this.frozen = frozen;
            return e;
        }
    }

    /** Stores the message as sent by the connected user; data and translation targets are not kept. */
    public UserMessage sendUserMessage(String message, String data, String customType, List<String> targetLanguages,
                                       final SendUserMessageHandler handler) {
        SendBirdException e;
        UserMessage sent = null;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null && frozen && !operatorIds.contains(me())) {
                e = new SendBirdException("The channel is frozen.", SendBirdException.CHANNEL_FROZEN);
            }
            if (e == null) {
                sent = new UserMessage(BaseMessage.nextId(), url, customType, BaseMessage.nextCreatedAt(), message, SendBird.getCurrentUser());
                add(sent);
            }
        }
        final UserMessage result = sent;
        final SendBirdException error = e;
        SendBird.runOnUIThread(() -> {
            if (handler != null) handler.onSent(result, error);
        });
        // Returns the stored message with its final id, while the SDK returns a pending message at
        // once and hands the sent one to the handler later.
        return sent;
    }

    /**
     * A message from another member entering the store, as the server pushes it: the connected
     * user's channel handlers hear of it when they are in the channel.
     */
    static UserMessage receive(String channelUrl, String senderId, String message, String customType) {
        final GroupChannel channel = find(channelUrl);
        final UserMessage received;
        final boolean deliver;
        synchronized (SendBird.LOCK) {
            if (channel == null || !channel.memberIds.contains(senderId)) return null;
            received = new UserMessage(BaseMessage.nextId(), channelUrl, customType, BaseMessage.nextCreatedAt(), message,
                    new User(SendBird.profile(senderId)));
            channel.add(received);
            channel.typingIds.remove(senderId);
            String me = me();
            deliver = me != null && !me.equals(senderId) && channel.memberIds.contains(me);
        }
        if (deliver) {
            final List<SendBird.ChannelHandler> listeners = SendBird.channelHandlers();
            SendBird.runOnUIThread(() -> {
                for (SendBird.ChannelHandler l : listeners) l.onMessageReceived(channel, received);
            });
        }
        return received;
    }

    /** A new message shows the channel again to those who hid it with auto-unhide. */
    private void add(BaseMessage message) {
        messages.add(message);
        hiddenBy.values().removeIf(allowAutoUnhide -> allowAutoUnhide);
    }

    public void deleteMessage(BaseMessage message, final DeleteMessageHandler handler) {
        SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            // Any member may delete any message here; in the SDK a member deletes only their own
            // messages and operators may delete any.
            if (e == null && !messages.removeIf(m -> m.messageId == message.messageId)) {
                e = new SendBirdException("Message not found.", SendBirdException.CHANNEL_NOT_FOUND);
            }
        }
        SendBirdException error = e;
        done(handler, () -> handler.onResult(error));
    }

    /** Everything sent so far counts as read by the connected user. */
    public void markAsRead(final SendBird.MarkAsReadHandler handler) {
        SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) {
                BaseMessage last = getLastMessage();
                lastReadAt.put(me(), last == null ? createdAt : last.createdAt);
            }
        }
        done(handler, () -> handler.onResult(e));
    }

    public void inviteWithUserIds(List<String> userIds, final GroupChannelInviteHandler handler) {
        SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) memberIds.addAll(userIds);
        }
        done(handler, () -> handler.onResult(e));
    }

    public void leave(final GroupChannelLeaveHandler handler) {
        SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) removeMember(me());
        }
        done(handler, () -> handler.onResult(e));
    }

    private void removeMember(String userId) {
        memberIds.remove(userId);
        operatorIds.remove(userId);
        typingIds.remove(userId);
        hiddenBy.remove(userId);
    }

    /** The banned user leaves the channel and stays on its banned list until unbanned. */
    public void banUserWithUserId(String userId, String description, int seconds, final GroupChannelBanHandler handler) {
        // description and seconds are ignored, so the ban lasts until unbanUserWithUserId, while
        // the SDK lifts it after the given seconds (-1 for no end); any member may also ban here,
        // where the SDK needs an operator.
        SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) {
                removeMember(userId);
                bannedIds.add(userId);
            }
        }
        done(handler, () -> handler.onResult(e));
    }

    public void unbanUserWithUserId(String userId, final GroupChannelUnbanHandler handler) {
        SendBirdException e;
        synchronized (SendBird.LOCK) {
            e = check();
            if (e == null) bannedIds.remove(userId);
        }
        done(handler, () -> handler.onResult(e));
    }

    public UserListQuery createBannedUserListQuery() {
        return new UserListQuery(this);
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }

    /** Posts a handler's answer to the main looper; a null handler is not called. */
    private static void done(Object handler, Runnable answer) {
        if (handler != null) SendBird.runOnUIThread(answer);
    }
}
