/*
 * Fills the three dependencies of a ChatActivity from javax.inject providers, following Dagger's
 * MembersInjector contract. The constructor and create only store the providers. No dependency is
 * fetched until injectMembers runs, which then writes each one directly into the activity's
 * fields.
 */
package org.mellero.mellero.ui.main.messages.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

/**
 * Holds one provider per injected field, so a single injector can serve any number of activities.
 */
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ChatActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<UserRepository> userRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ChatActivity_MembersInjector(userRepositoryProvider, counselingPreferencesRepositoryProvider, serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // A null target fails at once with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so whether activities share a repository depends
    // on how that provider is bound.
    instance.userRepository = userRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
