/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: pages through the
 * connected user's group channels, the ones with the newest activity first.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps in-memory channels that hold the connected user and pass each set filter, sorts them by
 * last message time, or creation time when empty, newest first, and posts the slice after offset,
 * up to limit, on the main looper. loading stays set until that callback runs, so a second next
 * before then gets QUERY_IN_PROGRESS.
 */
public class GroupChannelListQuery {

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    public enum QueryType {
        OR
    }

    public enum HiddenChannelFilter {
        UNHIDDEN, HIDDEN
    }

    private boolean includeEmpty;
    private int limit = 20;
    private List<String> customTypes;
    private HiddenChannelFilter hiddenChannelFilter = HiddenChannelFilter.UNHIDDEN;
    private Set<String> userIdsExact;
    private List<String> userIdsInclude;
    private int offset;
    private boolean loading;

    GroupChannelListQuery() {
    }

    public boolean getIncludeEmpty() {
        return includeEmpty;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setCustomTypesFilter(List<String> customTypes) {
        this.customTypes = customTypes;
    }

    public void setHiddenChannelFilter(HiddenChannelFilter filter) {
        this.hiddenChannelFilter = filter;
    }

    /** Channels whose members are these users and the connected user, no more and no fewer. */
    public void setUserIdsExactFilter(List<String> userIds) {
        this.userIdsExact = new HashSet<>(userIds);
    }

    /** Channels that hold any of these users. */
    public void setUserIdsIncludeFilter(List<String> userIds, QueryType queryType) {
        // queryType is ignored here: any shared member matches, as with OR, while the SDK also
        // offers AND.
        this.userIdsInclude = userIds;
    }

    /** Each call answers the next page; a page shorter than the limit is the last. */
    public void next(final GroupChannelListQueryResultHandler handler) {
        SendBirdException error = null;
        List<GroupChannel> page = null;
        synchronized (SendBird.LOCK) {
            User current = SendBird.getCurrentUser();
            if (loading) {
                error = new SendBirdException("Query in progress.", SendBirdException.QUERY_IN_PROGRESS);
            } else if (current == null) {
                error = new SendBirdException("Connection must be made first.", SendBirdException.CONNECTION_REQUIRED);
            } else {
                loading = true;
                List<GroupChannel> found = new ArrayList<>();
                for (GroupChannel channel : GroupChannel.all()) {
                    if (matches(channel, current.getUserId())) found.add(channel);
                }
                Collections.sort(found, Comparator.comparingLong(GroupChannelListQuery::activity).reversed());
                int from = Math.min(offset, found.size());
                page = new ArrayList<>(found.subList(from, Math.min(from + limit, found.size())));
                offset = from + page.size();
            }
        }
        final List<GroupChannel> result = page;
        final SendBirdException e = error;
        SendBird.runOnUIThread(() -> {
            if (result != null) {
                synchronized (SendBird.LOCK) {
                    loading = false;
                }
            }
            if (handler != null) handler.onResult(result, e);
        });
    }

    private boolean matches(GroupChannel channel, String me) {
        if (!channel.memberIds.contains(me)) return false;
        if (customTypes != null && !customTypes.contains(channel.customType)) return false;
        if (channel.isHidden() != (hiddenChannelFilter == HiddenChannelFilter.HIDDEN)) return false;
        if (!includeEmpty && channel.messages.isEmpty()) return false;
        if (userIdsExact != null) {
            Set<String> wanted = new HashSet<>(userIdsExact);
            wanted.add(me);
            if (!channel.memberIds.equals(wanted)) return false;
        }
        if (userIdsInclude != null && Collections.disjoint(channel.memberIds, userIdsInclude)) return false;
        return true;
    }

    private static long activity(GroupChannel channel) {
        BaseMessage last = channel.getLastMessage();
        return last == null ? channel.createdAt : last.createdAt;
    }
}
