/*
 * Fills a ChatSettingsViewModel's UserRepository and ServiceGenerator from javax.inject providers
 * through Dagger's MembersInjector contract. The constructor and create only keep the providers.
 * The fields are written only when injectMembers runs on an existing instance, so a view model
 * built with new and never passed here keeps those fields unset.
 */
package org.mellero.mellero.ui.main.messages.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServiceGenerator;

public final class ChatSettingsViewModel_MembersInjector implements MembersInjector<ChatSettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ChatSettingsViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<ChatSettingsViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ChatSettingsViewModel_MembersInjector(userRepositoryProvider, serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(ChatSettingsViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order, with one provider call each.
    instance.userRepository = userRepositoryProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
