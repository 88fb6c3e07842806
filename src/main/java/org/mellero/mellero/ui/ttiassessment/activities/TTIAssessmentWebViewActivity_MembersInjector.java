/*
 * Fills the sharedPreferencesManager field of a TTIAssessmentWebViewActivity from a Provider that
 * is held from construction on. create and the constructor build the same injector, and
 * injectMembers writes the field.
 */
package org.mellero.mellero.ui.ttiassessment.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class TTIAssessmentWebViewActivity_MembersInjector implements MembersInjector<TTIAssessmentWebViewActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public TTIAssessmentWebViewActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<TTIAssessmentWebViewActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new TTIAssessmentWebViewActivity_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(TTIAssessmentWebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, and the field is written directly, so it must stay
    // visible from this package.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
