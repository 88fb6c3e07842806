/*
 * Dagger Factory that builds a SendBirdChatManager from a Gson taken from its provider. Each get
 * call constructs a new manager; any reuse depends on scoping outside this class.
 */
package org.mellero.mellero.ui.main.messages.chat;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendBirdChatManager_Factory implements Factory<SendBirdChatManager> {
  private final Provider<Gson> gsonProvider;

  public SendBirdChatManager_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SendBirdChatManager get() {
    return new SendBirdChatManager(gsonProvider.get());
  }

  public static Factory<SendBirdChatManager> create(Provider<Gson> gsonProvider) {
    return new SendBirdChatManager_Factory(gsonProvider);
  }
}
