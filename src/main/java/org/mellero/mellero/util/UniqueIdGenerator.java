package org.mellero.mellero.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out int ids (for to-dos and their notifications) that stay unique across app starts: the
 * sequence starts at the current time in seconds and counts up from there.
 */
public final class UniqueIdGenerator {

    private static UniqueIdGenerator sInstance;

    private final AtomicInteger mNext = new AtomicInteger((int) (System.currentTimeMillis() / 1000L));

    private UniqueIdGenerator() {
    }

    public static synchronized UniqueIdGenerator getInstance() {
        if (sInstance == null) {
            sInstance = new UniqueIdGenerator();
        }
        return sInstance;
    }

    public int getNext() {
        return mNext.getAndIncrement();
    }
}
