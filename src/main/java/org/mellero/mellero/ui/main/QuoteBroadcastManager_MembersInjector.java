/*
 * Copies dependencies from providers into the package-visible fields of a QuoteBroadcastManager,
 * implementing Dagger's MembersInjector interface. The constructor, or the create factory, stores
 * one provider per field, and injectMembers calls get() on each of them at injection time, so
 * every injection receives whatever the provider returns at that moment. The static inject methods
 * each set a single field from a provider passed in by the caller.
 */
package org.mellero.mellero.ui.main;

import android.app.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.MotivationalMessagesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class QuoteBroadcastManager_MembersInjector implements MembersInjector<QuoteBroadcastManager> {
  /**
   * One provider per injected field, held so that values are fetched on each injection rather than
   * once when the injector is built.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<MotivationalMessagesRepository> messagesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public QuoteBroadcastManager_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<MotivationalMessagesRepository> messagesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Static factory that only forwards its five providers, in the same order, to the constructor.
   */
  public static MembersInjector<QuoteBroadcastManager> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<MotivationalMessagesRepository> messagesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new QuoteBroadcastManager_MembersInjector(
        serviceGeneratorProvider,
        sharedPreferencesManagerProvider,
        messagesRepositoryProvider,
        userRepositoryProvider,
        notificationManagerProvider);
  }

  @Override
  public void injectMembers(QuoteBroadcastManager instance) {
    // A null target fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so a provider that throws leaves every field after
    // it unset.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.messagesRepository = messagesRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }

  /**
   * Sets only serviceGenerator, calling get() once on the given provider; the other static inject
   * methods follow the same pattern for their own field.
   */
  public static void injectServiceGenerator(
      QuoteBroadcastManager instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(
      QuoteBroadcastManager instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectMessagesRepository(
      QuoteBroadcastManager instance,
      Provider<MotivationalMessagesRepository> messagesRepositoryProvider) {
    instance.messagesRepository = messagesRepositoryProvider.get();
  }

  public static void injectUserRepository(
      QuoteBroadcastManager instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectNotificationManager(
      QuoteBroadcastManager instance,
      Provider<NotificationManager> notificationManagerProvider) {
    instance.notificationManager = notificationManagerProvider.get();
  }
}
