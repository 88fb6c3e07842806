package org.mellero.mellero.ui.struggle;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class SelectStrugglesViewModel_MembersInjector implements MembersInjector<SelectStrugglesViewModel> {
    private final Provider<ServiceGenerator> serviceGeneratorProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public SelectStrugglesViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    public static MembersInjector<SelectStrugglesViewModel> create(Provider<ServiceGenerator> serviceGeneratorProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new SelectStrugglesViewModel_MembersInjector(serviceGeneratorProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
    }

    @Override
    public void injectMembers(SelectStrugglesViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.serviceGenerator = serviceGeneratorProvider.get();
        instance.userRepository = userRepositoryProvider.get();
        instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    }
}
