/*
 * Builds MainViewModel for Dagger. get() constructs a new instance from the three provided
 * constructor values and then passes it through the members injector, so the @Inject fields are
 * assigned after the constructor returns. Each get() call yields a new view model. create() is
 * only a static way to build the factory.
 */
package org.mellero.mellero.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
    private final MembersInjector<MainViewModel> mainViewModelMembersInjector;

    private final Provider<MainViewModel.MainViewModelCallback> callbackProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<UserDetailRepository> userDetailRepositoryProvider;

    public MainViewModel_Factory(
            MembersInjector<MainViewModel> mainViewModelMembersInjector,
            Provider<MainViewModel.MainViewModelCallback> callbackProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDetailRepository> userDetailRepositoryProvider) {
        this.mainViewModelMembersInjector = mainViewModelMembersInjector;
        this.callbackProvider = callbackProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userDetailRepositoryProvider = userDetailRepositoryProvider;
    }

    @Override
    public MainViewModel get() {
        // The constructor, including its chat setup, runs before the injector. The same instance
        // is then returned.
        return MembersInjectors.injectMembers(
                mainViewModelMembersInjector,
                new MainViewModel(
                        callbackProvider.get(),
                        userRepositoryProvider.get(),
                        userDetailRepositoryProvider.get()));
    }

    /**
     * Takes the same four arguments as the constructor and forwards them unchanged.
     */
    public static Factory<MainViewModel> create(
            MembersInjector<MainViewModel> mainViewModelMembersInjector,
            Provider<MainViewModel.MainViewModelCallback> callbackProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDetailRepository> userDetailRepositoryProvider) {
        return new MainViewModel_Factory(
                mainViewModelMembersInjector,
                callbackProvider,
                userRepositoryProvider,
                userDetailRepositoryProvider);
    }
}
