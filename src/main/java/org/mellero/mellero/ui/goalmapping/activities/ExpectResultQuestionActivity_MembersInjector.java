/*
 * Fills the injected SharedPreferencesManager field of ExpectResultQuestionActivity from a
 * provider, which is why the activity calls inject before the dialog reads preferences.
 */
package org.mellero.mellero.ui.goalmapping.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;

public final class ExpectResultQuestionActivity_MembersInjector implements MembersInjector<ExpectResultQuestionActivity> {
	/**
	 * Asked for a value on each injection, so each call stores whatever instance the provider
	 * returns at that moment.
	 */
	private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

	public ExpectResultQuestionActivity_MembersInjector(
			Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
		this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
	}

	public static MembersInjector<ExpectResultQuestionActivity> create(
			Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
		return new ExpectResultQuestionActivity_MembersInjector(sharedPreferencesManagerProvider);
	}

	@Override
	public void injectMembers(ExpectResultQuestionActivity instance) {
		// A null activity fails at once with an explicit message.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
	}

	/**
	 * Does the same field write as injectMembers but skips the null check.
	 */
	public static void injectSharedPreferencesManager(
			ExpectResultQuestionActivity instance, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
		instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
	}
}
