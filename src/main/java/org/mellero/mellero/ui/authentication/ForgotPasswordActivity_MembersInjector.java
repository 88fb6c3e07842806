/*
 * A Dagger members injector that fills ForgotPasswordActivity's serviceGenerator field from a
 * Provider.
 */
package org.mellero.mellero.ui.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ForgotPasswordActivity_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Rejects a null target with an exception before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() each time, so the provider's scope decides whether activities share one
    // ServiceGenerator.
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * A static form that sets the same field without needing an injector instance.
   */
  public static void injectServiceGenerator(ForgotPasswordActivity instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
