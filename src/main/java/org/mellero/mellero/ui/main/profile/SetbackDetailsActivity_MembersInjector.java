/*
 * Supplies SetbackDetailsActivity's injected view model field from a Dagger Provider.
 * injectMembers throws NullPointerException for a null activity and otherwise assigns the result
 * of the provider's get(). The static method does the same assignment without the null check.
 * Whether repeated calls share one view model depends on the provider's scope.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetbackDetailsActivity_MembersInjector
    implements MembersInjector<SetbackDetailsActivity> {
  private final Provider<SetbackDetailsViewModel> setbackDetailsViewModelProvider;

  public SetbackDetailsActivity_MembersInjector(
      Provider<SetbackDetailsViewModel> setbackDetailsViewModelProvider) {
    this.setbackDetailsViewModelProvider = setbackDetailsViewModelProvider;
  }

  public static MembersInjector<SetbackDetailsActivity> create(
      Provider<SetbackDetailsViewModel> setbackDetailsViewModelProvider) {
    return new SetbackDetailsActivity_MembersInjector(setbackDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(SetbackDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setbackDetailsViewModel = setbackDetailsViewModelProvider.get();
  }

  public static void injectSetbackDetailsViewModel(SetbackDetailsActivity instance,
      Provider<SetbackDetailsViewModel> setbackDetailsViewModelProvider) {
    instance.setbackDetailsViewModel = setbackDetailsViewModelProvider.get();
  }
}
