/*
 * Stand-in for the SendBird chat SDK v3 (com.sendbird.android), which is not served: the callback of
 * SendBird.init.
 */
package com.sendbird.android.handlers;

import com.sendbird.android.SendBirdException;

public interface InitResultHandler {
    void onMigrationStarted();

    void onInitFailed(SendBirdException e);

    void onInitSucceed();
}
