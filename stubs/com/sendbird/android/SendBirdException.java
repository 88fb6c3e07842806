/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the error every
 * callback of this stand-in reports, with its numeric code.
 */
package com.sendbird.android;

public class SendBirdException extends Exception {
    /** A request failed in a way none of the codes below names. */
    static final int UNKNOWN = 800000;
    /** No init() yet. */
    static final int NOT_INITIALIZED = 800100;
    /** No connected user; the app maps this code to its ConnectionError. */
    static final int CONNECTION_REQUIRED = 800101;
    /** A query of the same object is still running; the app maps it to QueryInProgress. */
    static final int QUERY_IN_PROGRESS = 800170;
    static final int CHANNEL_NOT_FOUND = 400201;
    static final int NOT_A_MEMBER = 400108;
    static final int CHANNEL_FROZEN = 900050;

    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
