/*
 * Builds SetbackDetailsViewModel instances for Dagger, taking the repository from a provider each
 * time one is requested.
 */
package org.mellero.mellero.ui.main.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.SetbackDetailsRepository;

@SuppressWarnings("WeakerAccess")
public final class SetbackDetailsViewModel_Factory implements Factory<SetbackDetailsViewModel> {

  private final Provider<SetbackDetailsRepository> setbackDetailsRepositoryProvider;

  public SetbackDetailsViewModel_Factory(
      Provider<SetbackDetailsRepository> setbackDetailsRepositoryProvider) {
    this.setbackDetailsRepositoryProvider = setbackDetailsRepositoryProvider;
  }

  @Override
  public SetbackDetailsViewModel get() {
    // Each call creates a new view model and asks the provider for the repository at that moment,
    // so instances are not shared.
    return new SetbackDetailsViewModel(setbackDetailsRepositoryProvider.get());
  }

  public static Factory<SetbackDetailsViewModel> create(
      Provider<SetbackDetailsRepository> setbackDetailsRepositoryProvider) {
    return new SetbackDetailsViewModel_Factory(setbackDetailsRepositoryProvider);
  }

  /** Proxies {@link SetbackDetailsViewModel#SetbackDetailsViewModel(SetbackDetailsRepository)} */
  public static SetbackDetailsViewModel newSetbackDetailsViewModel(
      SetbackDetailsRepository setbackDetailsRepository) {
    return new SetbackDetailsViewModel(setbackDetailsRepository);
  }
}
