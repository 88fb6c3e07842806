/*
 * Fills the two injected fields of CourseDetailActivity, its SharedPreferencesManager and
 * ServiceGenerator, from the Dagger providers it is given at construction. injectMembers calls
 * get() on each provider for a non-null activity. The static helpers each set one field from a
 * provider passed in directly, so no injector instance is needed.
 */
package org.mellero.mellero.ui.main.courses;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

/**
 * Holds one provider per injected field, and the constructor and create take them in the same
 * order.
 */
public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CourseDetailActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CourseDetailActivity_MembersInjector(
        sharedPreferencesManagerProvider, serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preferences manager is assigned before the service generator, and each field gets
    // whatever its provider's get() returns at injection time.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * The static single-field helpers skip the null check, so a null instance fails with a
   * NullPointerException on the assignment itself.
   */
  public static void injectSharedPreferencesManager(
      CourseDetailActivity instance,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectServiceGenerator(
      CourseDetailActivity instance, Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
