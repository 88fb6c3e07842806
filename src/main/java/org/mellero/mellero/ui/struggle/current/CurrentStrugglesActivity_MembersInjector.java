package org.mellero.mellero.ui.struggle.current;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;

public final class CurrentStrugglesActivity_MembersInjector implements MembersInjector<CurrentStrugglesActivity> {
    private final Provider<UserRepository> userRepositoryProvider;

    public CurrentStrugglesActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<CurrentStrugglesActivity> create(Provider<UserRepository> userRepositoryProvider) {
        return new CurrentStrugglesActivity_MembersInjector(userRepositoryProvider);
    }

    @Override
    public void injectMembers(CurrentStrugglesActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userRepository = userRepositoryProvider.get();
    }
}
