/*
 * Fills a ConversationAdapter's sharedPreferencesManager field from a Dagger provider: create
 * wraps the provider, and injectMembers assigns the value.
 */
package org.mellero.mellero.ui.main.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class ConversationAdapter_MembersInjector implements MembersInjector<ConversationAdapter> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ConversationAdapter_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<ConversationAdapter> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ConversationAdapter_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ConversationAdapter instance) {
    // A null target fails at once with NullPointerException, before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so each adapter gets whatever instance the
    // provider returns at that moment.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
