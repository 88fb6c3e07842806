package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the message list by message timestamp and message count.
 */
@Deprecated
public final class MessageListQuery {

    /**
     * The callback for {@link #next(long, int, boolean, MessageListQueryResult)},
     * {@link #load(long, int, int, boolean, MessageListQueryResult)}, {@link #prev(long, int, boolean, MessageListQueryResult)}.
     * Delivers the query result.
     */
    public interface MessageListQueryResult {
        /**
         * Notifies when the query is complete.
         *
         * @param messages  The list of messages
         * @param e         {@link SendBirdException}.
         */
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    /**
     * Allows one query at a time per instance. It is set under this object's lock in next, prev
     * and load, and cleared on the UI thread when the result arrives.
     */
    private boolean mLoading = false;
    private BaseChannel mChannel;

    MessageListQuery(BaseChannel channel) {
        mChannel = channel;
    }

    /**
     * Indicates the query is in progress.
     *
     * @return True if the query is in progress. False otherwise.
     */
    public synchronized boolean isLoading() {
        return mLoading;
    }

    synchronized void setLoading(boolean loading) {
        mLoading = loading;
    }

    /**
     * Returns the messages after the timestamp.
     * The handler receives an error if the previous query is not complete yet.
     *
     * @param limit     The number of messages to retrieve.
     * @param reverse   Whether to reverse the order of the results.
     * @param handler   The callback for receive message list.
     */
    public synchronized void next(final long messageTimestamp, final int limit, final boolean reverse, final MessageListQueryResult handler) {
        // The check and the set happen in one synchronized method, so two concurrent calls cannot
        // both start a request. A rejected call gets error 800170 on the UI thread and leaves the
        // running query alone. A null handler is accepted and simply gets no callback.
        if (isLoading()) {

            SendBird.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onResult(null, new SendBirdException("Query in progress.", 800170));
                    }
                }
            });
            return;
        }

        setLoading(true);

        // The request runs off the caller's thread, and the flag stays set until
        // onResultForUiThread.
        APITaskQueue.addTask(new JobResultTask<List<BaseMessage>>() {
            @Override
            public List<BaseMessage> call() throws Exception {
                // Among next, prev and load, only the two counts and the flag after them differ.
                // Here the counts are 0 before the timestamp and limit after it.
                JsonElement response = APIClient.getInstance().messageList(
                        mChannel instanceof OpenChannel,
                        mChannel.getUrl(),
                        0L,
                        null,
                        messageTimestamp,
                        0,
                        limit,
                        false,
                        reverse,
                        null,
                        null,
                        null,
                        false,
                        new MessagePayloadFilter.Builder().build(),
                        ReplyTypeFilter.NONE);

                JsonArray messageArray = response.getAsJsonObject().get("messages").getAsJsonArray();
                List<BaseMessage> messages = new ArrayList<>();

                for (int i = 0; i < messageArray.size(); i++) {
                    // createMessage can yield null for an entry. Such entries are dropped, so the
                    // list can be shorter than the response and shorter than limit.
                    BaseMessage message = BaseMessage.createMessage(messageArray.get(i), mChannel.getUrl(), mChannel.getChannelType());
                    if (message != null) {
                        messages.add(message);
                    }
                }

                // The cache is written on the worker thread before the handler sees the list.
                // Nothing is written for an empty result or when the channel does not support
                // local caching.
                if (mChannel.isLocalCachingSupported() && !messages.isEmpty()) {
                    MessageDataSource.getInstance().upsertAll(messages);
                }

                return messages;
            }

            @Override
            public void onResultForUiThread(List<BaseMessage> messages, SendBirdException e) {
                // Cleared before the handler runs, on success or error, so the handler can start
                // the next query from inside its callback.
                setLoading(false);

                if (handler != null) {
                    handler.onResult(messages, e);
                }
            }
        });
    }

    /**
     * Returns the messages prior to the timestamp.
     * The handler receives an error if the previous query is not complete yet.
     *
     * @param limit     The number of messages to retrieve.
     * @param reverse   Whether to reverse the order of the results.
     * @param handler   The callback for retrieve message list.
     */
    public synchronized void prev(final long messageTimestamp, final int limit, final boolean reverse, final MessageListQueryResult handler) {
        if (isLoading()) {

            SendBird.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onResult(null, new SendBirdException("Query in progress.", 800170));
                    }
                }
            });
            return;
        }

        setLoading(true);

        APITaskQueue.addTask(new JobResultTask<List<BaseMessage>>() {
            @Override
            public List<BaseMessage> call() throws Exception {
                // Same as next with the counts swapped: limit before the timestamp and 0 after it.
                JsonElement response = APIClient.getInstance().messageList(
                        mChannel instanceof OpenChannel,
                        mChannel.getUrl(),
                        0L,
                        null,
                        messageTimestamp,
                        limit,
                        0,
                        false,
                        reverse,
                        null,
                        null,
                        null,
                        false,
                        new MessagePayloadFilter.Builder().build(),
                        ReplyTypeFilter.NONE);

                JsonArray messageArray = response.getAsJsonObject().get("messages").getAsJsonArray();
                List<BaseMessage> messages = new ArrayList<>();

                for (int i = 0; i < messageArray.size(); i++) {
                    BaseMessage message = BaseMessage.createMessage(messageArray.get(i), mChannel.getUrl(), mChannel.getChannelType());
                    if (message != null) {
                        messages.add(message);
                    }
                }

                if (mChannel.isLocalCachingSupported() && !messages.isEmpty()) {
                    MessageDataSource.getInstance().upsertAll(messages);
                }

                return messages;
            }

            @Override
            public void onResultForUiThread(List<BaseMessage> messages, SendBirdException e) {
                setLoading(false);

                if (handler != null) {
                    handler.onResult(messages, e);
                }
            }
        });
    }

    /**
     * Returns the messages around the timestamp.
     * The handler receives an error if the previous query is not complete yet.
     *
     * @param prevResultSize    The number of messages to retrieve prior to timestamp.
     * @param nextResultSize    The number of messages to retrieve after timestamp.
     * @param reverse           Whether to reverse the order of the results.
     * @param handler           The callback for receive message list.
     */
    public synchronized void load(final long messageTimestamp, final int prevResultSize, final int nextResultSize, final boolean reverse, final MessageListQueryResult handler) {
        if (isLoading()) {

            SendBird.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onResult(null, new SendBirdException("Query in progress.", 800170));
                    }
                }
            });
            return;
        }

        setLoading(true);
        APITaskQueue.addTask(new JobResultTask<List<BaseMessage>>() {
            @Override
            public List<BaseMessage> call() throws Exception {
                // Uses both counts, and passes true for the flag after them, whereas next and prev
                // pass false.
                JsonElement response = APIClient.getInstance().messageList(
                        mChannel instanceof OpenChannel,
                        mChannel.getUrl(),
                        0L,
                        null,
                        messageTimestamp,
                        prevResultSize,
                        nextResultSize,
                        true,
                        reverse,
                        null,
                        null,
                        null,
                        false,
                        new MessagePayloadFilter.Builder().build(),
                        ReplyTypeFilter.NONE);

                JsonArray messageArray = response.getAsJsonObject().get("messages").getAsJsonArray();
                List<BaseMessage> messages = new ArrayList<>();

                for (int i = 0; i < messageArray.size(); i++) {
                    BaseMessage message = BaseMessage.createMessage(messageArray.get(i), mChannel.getUrl(), mChannel.getChannelType());
                    if (message != null) {
                        messages.add(message);
                    }
                }

                if (mChannel.isLocalCachingSupported() && !messages.isEmpty()) {
                    MessageDataSource.getInstance().upsertAll(messages);
                }

                return messages;
            }

            @Override
            public void onResultForUiThread(List<BaseMessage> messages, SendBirdException e) {
                setLoading(false);

                if (handler != null) {
                    handler.onResult(messages, e);
                }
            }
        });
    }
}
