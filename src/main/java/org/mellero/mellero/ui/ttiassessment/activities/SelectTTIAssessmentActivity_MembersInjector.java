/*
 * Fills the sharedPreferencesManager field of a SelectTTIAssessmentActivity from a Provider that
 * is held from construction on. Callers get an injector through create or the constructor, then
 * call injectMembers on an activity that already exists.
 */
package org.mellero.mellero.ui.ttiassessment.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class SelectTTIAssessmentActivity_MembersInjector implements MembersInjector<SelectTTIAssessmentActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SelectTTIAssessmentActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SelectTTIAssessmentActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SelectTTIAssessmentActivity_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SelectTTIAssessmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether activities share one
    // SharedPreferencesManager depends on how that provider scopes its instances.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
