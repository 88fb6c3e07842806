/*
 * Dagger members injector for AnnouncementDialog that holds one provider per injected field and,
 * in injectMembers, assigns each field from its provider. Direct assignment works because the
 * fields are package-private and this class shares their package.
 */
package org.mellero.mellero.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

/**
 * Final, and holds no state apart from the four providers, so one instance can inject any number
 * of dialogs.
 */
public final class AnnouncementDialog_MembersInjector implements MembersInjector<AnnouncementDialog> {
  /**
   * The provider fields follow the dialog's field order, and the constructor and create take them
   * in that same order.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;

  public AnnouncementDialog_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
  }

  /**
   * Static factory typed as the interface; it gives the same result as calling the constructor
   * with the providers in order.
   */
  public static MembersInjector<AnnouncementDialog> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    return new AnnouncementDialog_MembersInjector(sharedPreferencesManagerProvider,
        serviceGeneratorProvider, userRepositoryProvider, counselingPreferencesRepositoryProvider);
  }

  /**
   * Rejects null up front rather than failing on the first field write. It calls get on every
   * provider each time, so whether dialogs share an object depends on the provider's scope, not on
   * this class.
   */
  @Override
  public void injectMembers(AnnouncementDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }

  /**
   * Static per-field setters assign one field from a provider without building an injector; each
   * repeats the matching line of injectMembers.
   */
  public static void injectSharedPreferencesManager(AnnouncementDialog instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectServiceGenerator(AnnouncementDialog instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(AnnouncementDialog instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectCounselingPreferencesRepository(AnnouncementDialog instance,
      Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {
    instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
  }
}
