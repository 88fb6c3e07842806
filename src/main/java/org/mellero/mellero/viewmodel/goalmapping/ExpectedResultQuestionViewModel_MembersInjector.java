/*
 * Fills the package-private serviceGenerator field of an ExpectedResultQuestionViewModel from a
 * Provider, taking a fresh value from the provider on every injection.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

public final class ExpectedResultQuestionViewModel_MembersInjector implements MembersInjector<ExpectedResultQuestionViewModel> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ExpectedResultQuestionViewModel_MembersInjector(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<ExpectedResultQuestionViewModel> create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ExpectedResultQuestionViewModel_MembersInjector(serviceGeneratorProvider);
  }

  @Override
  public void injectMembers(ExpectedResultQuestionViewModel instance) {
    // Rejects a null target with a NullPointerException instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }

  /**
   * Static form that writes the same field directly; with no null check, a null instance throws on
   * assignment.
   */
  public static void injectServiceGenerator(ExpectedResultQuestionViewModel instance,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    instance.serviceGenerator = serviceGeneratorProvider.get();
  }
}
