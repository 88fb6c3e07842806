/*
 * Fills the conversation repository field of a SearchConversationViewModel that was built
 * elsewhere, taking the value from a Provider each time injectMembers runs.
 */
package org.mellero.mellero.ui.main.messages.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchConversationViewModel_MembersInjector implements MembersInjector<SearchConversationViewModel> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public SearchConversationViewModel_MembersInjector(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  public static MembersInjector<SearchConversationViewModel> create(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new SearchConversationViewModel_MembersInjector(conversationRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchConversationViewModel instance) {
    // A null target fails at once with a NullPointerException that names the cause, instead of
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two view models share one repository depends
    // on how the provider is scoped.
    instance.conversationRepository = conversationRepositoryProvider.get();
  }
}
