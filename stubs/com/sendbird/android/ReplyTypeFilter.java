/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: whether replies
 * come along in a message list. Messages here have no replies.
 */
package com.sendbird.android;

enum ReplyTypeFilter {
    NONE
}
