/*
 * Supplies ArchivedCounselorsActivity with its conversation repository and service generator. The
 * constructor or create keeps one provider for each, and injectMembers pulls a value from each
 * provider and writes it straight into the activity's package-visible fields.
 */
package org.mellero.mellero.ui.counseling.archived;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class ArchivedCounselorsActivity_MembersInjector implements MembersInjector<ArchivedCounselorsActivity> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ArchivedCounselorsActivity_MembersInjector(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<ArchivedCounselorsActivity> create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ArchivedCounselorsActivity_MembersInjector(conversationRepositoryProvider, serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(ArchivedCounselorsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
