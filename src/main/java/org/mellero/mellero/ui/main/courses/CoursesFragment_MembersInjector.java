/*
 * Fills CoursesFragment's injected members from three Dagger providers. One is the chat manager
 * that belongs to its SwipeRefreshStateFragment base, and the other two are the fragment's own
 * CoursesRepository and SharedPreferencesManager. injectMembers sets the base-class member first,
 * through the base injector's static helper, and then the two fields of this class. The static
 * helpers below set one field each without an injector instance.
 */
package org.mellero.mellero.ui.main.courses;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CoursesRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.SwipeRefreshStateFragment_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
  /**
   * This provider serves the base class's member and is passed to the base injector's helper
   * rather than assigned directly here.
   */
  private final Provider<SendBirdChatManager> chatManagerProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CoursesFragment_MembersInjector(
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<CoursesFragment> create(
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CoursesFragment_MembersInjector(
        chatManagerProvider, coursesRepositoryProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(CoursesFragment instance) {
    // A null fragment is rejected before any provider or base helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating to the base helper keeps the base class's field assignment in one place. The base
    // member is filled before the subclass fields.
    SwipeRefreshStateFragment_MembersInjector.injectChatManager(instance, chatManagerProvider);
    // The repository is set before the preferences manager, and onViewCreated uses both right
    // after its own injection call.
    instance.coursesRepository = coursesRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null fragment fails at the assignment.
   */
  public static void injectCoursesRepository(
      CoursesFragment instance, Provider<CoursesRepository> coursesRepositoryProvider) {
    instance.coursesRepository = coursesRepositoryProvider.get();
  }

  public static void injectSharedPreferencesManager(
      CoursesFragment instance, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
