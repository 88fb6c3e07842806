/*
 * Fills the four @Inject fields of SelectStrugglesActivity from Dagger providers, implementing
 * MembersInjector. The constructor or the create factory stores one provider per field.
 * injectMembers then reads each provider once and assigns the result straight to the activity's
 * package-private fields, which is why this class sits in the same package. The static inject
 * methods set one field each from a given provider.
 */
package org.mellero.mellero.ui.struggle;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

public final class SelectStrugglesActivity_MembersInjector implements MembersInjector<SelectStrugglesActivity>
{
	public SelectStrugglesActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<ServiceGenerator> serviceGeneratorProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) {

		this.userRepositoryProvider = userRepositoryProvider;
		this.serviceGeneratorProvider = serviceGeneratorProvider;
		this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
		this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;

	};


    @Override
    public void injectMembers(SelectStrugglesActivity instance) {
        // A null activity fails at once with a message, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        // Each provider is read once per injection, so providers that return new instances give
        // every injected activity its own objects.
        instance.userRepository = this.userRepositoryProvider.get();
        instance.serviceGenerator = this.serviceGeneratorProvider.get();
        instance.sharedPreferencesManager = this.sharedPreferencesManagerProvider.get();
        instance.counselingPreferencesRepository = this.counselingPreferencesRepositoryProvider.get();

    }
	
	public static MembersInjector<SelectStrugglesActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<ServiceGenerator> serviceGeneratorProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider) { 

		return new SelectStrugglesActivity_MembersInjector(userRepositoryProvider, serviceGeneratorProvider, sharedPreferencesManagerProvider, counselingPreferencesRepositoryProvider);

	}
	
	
	public static void injectUserRepository(SelectStrugglesActivity instance, Provider<UserRepository> provider) {
		instance.userRepository = provider.get();
	}
	
	public static void injectServiceGenerator(SelectStrugglesActivity instance, Provider<ServiceGenerator> provider) {
		instance.serviceGenerator = provider.get();
	}
	
	public static void injectSharedPreferencesManager(SelectStrugglesActivity instance, Provider<SharedPreferencesManager> provider) {
		instance.sharedPreferencesManager = provider.get();
	}
	
	public static void injectCounselingPreferencesRepository(SelectStrugglesActivity instance, Provider<CounselingPreferencesRepository> provider) {
		instance.counselingPreferencesRepository = provider.get();
	}
	
	
    /**
     * Held from construction on and never replaced, so every injection by this instance uses the
     * same providers.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ServiceGenerator> serviceGeneratorProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;
}
