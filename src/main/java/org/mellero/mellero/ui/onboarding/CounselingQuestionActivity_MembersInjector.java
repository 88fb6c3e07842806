/*
 * Fills the sharedPreferencesManager field of a CounselingQuestionActivity from a Provider kept
 * since construction; create is a static factory for the same constructor, and injectMembers has
 * to run before the activity reads that field.
 */
package org.mellero.mellero.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class CounselingQuestionActivity_MembersInjector
    implements MembersInjector<CounselingQuestionActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CounselingQuestionActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<CounselingQuestionActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CounselingQuestionActivity_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(CounselingQuestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made on every injection, so whether activities share one manager depends on
    // how the Provider is scoped.
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
