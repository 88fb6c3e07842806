/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the open channel
 * kind. The app uses group channels only, so none is ever made; the type exists for MessageListQuery.
 */
package com.sendbird.android;

public final class OpenChannel extends BaseChannel {

    private OpenChannel(String url) {
        super(url);
    }

    @Override
    ChannelType getChannelType() {
        return ChannelType.OPEN;
    }

    @Override
    boolean hasMember(String userId) {
        return true;
    }
}
