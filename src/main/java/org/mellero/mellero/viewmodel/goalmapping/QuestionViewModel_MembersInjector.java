/*
 * Implements Dagger's MembersInjector for QuestionViewModel and fills its serviceGenerator field
 * from a Provider. It works either through an instance obtained from create or through the static
 * injectServiceGenerator.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class QuestionViewModel_MembersInjector implements MembersInjector<QuestionViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public QuestionViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<QuestionViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new QuestionViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(QuestionViewModel instance) {
    // Null instances are rejected with a NullPointerException before any provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Skips the null check that injectMembers performs, so a null instance fails at the field write
   * instead. It requests a fresh value from the provider on each call.
   */
  public static void injectServiceGenerator(QuestionViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
