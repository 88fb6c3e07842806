/*
 * Fills CourseItemDetailActivity's injected ServiceGenerator and SharedPreferencesManager fields
 * from Dagger providers held since construction. injectMembers checks the activity for null and
 * then takes one get() from each provider. The static helpers set a single field from a provider
 * passed in, without an injector instance.
 */
package org.mellero.mellero.ui.main.courses;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

/**
 * The constructor and create take the service generator provider first, matching the order in
 * which injectMembers assigns the fields.
 */
public final class CourseItemDetailActivity_MembersInjector
    implements MembersInjector<CourseItemDetailActivity> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CourseItemDetailActivity_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<CourseItemDetailActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CourseItemDetailActivity_MembersInjector(
        serviceGeneratorProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(CourseItemDetailActivity instance) {
    // Throws before touching either provider, so a null activity never triggers a get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service generator is set before the preferences manager, the reverse of the course
    // detail injector's order.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  /**
   * These static helpers do not check for null, so passing a null activity throws on the field
   * assignment.
   */
  public static void injectServiceGenerator(
      CourseItemDetailActivity instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectSharedPreferencesManager(
      CourseItemDetailActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
