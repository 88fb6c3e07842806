/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the part of the
 * SDK a log line comes from.
 */
package com.sendbird.android.log;

public enum Tag {
    DB
}
