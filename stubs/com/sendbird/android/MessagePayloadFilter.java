/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: which optional
 * parts a fetched message carries. The messages here have no optional parts, so the filter holds
 * nothing.
 */
package com.sendbird.android;

final class MessagePayloadFilter {

    static final class Builder {
        MessagePayloadFilter build() {
            return new MessagePayloadFilter();
        }
    }
}
