/*
 * Copies a SharedPreferencesManager from a Dagger provider into a ConversationViewHolder. create
 * or the constructor stores the provider, and injectMembers resolves it when injection runs.
 */
package org.mellero.mellero.ui.main.messages.holder;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class ConversationViewHolder_MembersInjector implements MembersInjector<ConversationViewHolder> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ConversationViewHolder_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<ConversationViewHolder> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ConversationViewHolder_MembersInjector(sharedPreferencesManagerProvider);
  }

  /**
   * The provider is read on every call, so injecting a recycled holder again overwrites the field
   * with whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(ConversationViewHolder instance) {
    // A null holder is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
