package org.mellero.mellero.ui.managefriends.friends.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CommonRepository;

/**
 * Sets the common repository field on FilterActivity from the given provider.
 */
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public FilterActivity_MembersInjector(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new FilterActivity_MembersInjector(commonRepositoryProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonRepository = commonRepositoryProvider.get();
  }

  public static void injectCommonRepository(FilterActivity instance,
      Provider<CommonRepository> commonRepositoryProvider) {
    instance.commonRepository = commonRepositoryProvider.get();
  }
}
