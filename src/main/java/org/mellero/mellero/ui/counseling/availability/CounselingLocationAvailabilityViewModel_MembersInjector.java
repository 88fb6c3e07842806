/*
 * Fills the view model's four @Inject fields from Dagger providers. create and the constructor
 * only store the providers. injectMembers rejects a null target, then pulls one value from each
 * provider per call, so whether instances are shared depends on each provider's binding. The
 * static inject methods set a single field from a given provider.
 */
package org.mellero.mellero.ui.counseling.availability;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.networking.ServerErrorInterceptor;
import org.mellero.mellero.networking.ServiceGenerator;

public final class CounselingLocationAvailabilityViewModel_MembersInjector
    implements MembersInjector<CounselingLocationAvailabilityViewModel> {
  /**
   * Held as providers so values are fetched at injection time, not when the injector is built.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerErrorInterceptor> serverErrorInterceptorProvider;

  public CounselingLocationAvailabilityViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<ServerErrorInterceptor> serverErrorInterceptorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.serverErrorInterceptorProvider = serverErrorInterceptorProvider;
  }

  public static MembersInjector<CounselingLocationAvailabilityViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<ServerErrorInterceptor> serverErrorInterceptorProvider) {
    return new CounselingLocationAvailabilityViewModel_MembersInjector(
        serviceGeneratorProvider, userRepositoryProvider, gsonProvider, serverErrorInterceptorProvider);
  }

  @Override
  public void injectMembers(CounselingLocationAvailabilityViewModel instance) {
    // A null target fails with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so this class sits in the view model's package to assign
    // them.
    instance.serviceGenerator = serviceGeneratorProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.gson = gsonProvider.get();
    instance.serverErrorInterceptor = serverErrorInterceptorProvider.get();
  }

  /**
   * Each static method sets just its own field and leaves the others as they are.
   */
  public static void injectServiceGenerator(CounselingLocationAvailabilityViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  public static void injectUserRepository(CounselingLocationAvailabilityViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectGson(CounselingLocationAvailabilityViewModel instance,
      Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectServerErrorInterceptor(CounselingLocationAvailabilityViewModel instance,
      Provider<ServerErrorInterceptor> serverErrorInterceptorProvider) {
    instance.serverErrorInterceptor = serverErrorInterceptorProvider.get();
  }
}
