/*
 * Dagger members injector for ProgressActivity that writes five dependencies into its fields:
 * shared preferences, user detail, mentors and subscription repositories, and the service
 * generator. injectMembers rejects a null instance and then sets all five, each from its own
 * provider. The static injectX methods each set a single field with no null check. The constructor
 * and create take the providers in the same order as the fields.
 */
package org.mellero.mellero.ui.main.profile.progress;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.MentorsRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;

@SuppressWarnings("WeakerAccess")
public final class ProgressActivity_MembersInjector implements MembersInjector<ProgressActivity> {
    /**
     * Providers are held instead of instances, and get() runs on each injection, so each activity
     * receives whatever the provider hands out at that moment.
     */
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<UserDetailRepository> userDetailRepositoryProvider;
    private final Provider<MentorsRepository> mentorsRepositoryProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    /**
     * Every parameter has a distinct type, so passing the providers in the wrong order fails to
     * compile rather than miswiring fields.
     */
    public ProgressActivity_MembersInjector(
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<UserDetailRepository> userDetailRepositoryProvider,
            Provider<MentorsRepository> mentorsRepositoryProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<ServiceGenerator> serviceGeneratorProvider) {

        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.userDetailRepositoryProvider = userDetailRepositoryProvider;
        this.mentorsRepositoryProvider = mentorsRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static MembersInjector<ProgressActivity> create(
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<UserDetailRepository> userDetailRepositoryProvider,
            Provider<MentorsRepository> mentorsRepositoryProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<ServiceGenerator> serviceGeneratorProvider) {

        return new ProgressActivity_MembersInjector(
                sharedPreferencesManagerProvider,
                userDetailRepositoryProvider,
                mentorsRepositoryProvider,
                subscriptionRepositoryProvider,
                serviceGeneratorProvider);
    }

    @Override
    public void injectMembers(ProgressActivity instance) {

        if (instance == null) {
            // This throws before any provider is asked, so no dependency is created for a null
            // target.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked exactly once per injection, in field order.
        instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
        instance.userDetailRepository = userDetailRepositoryProvider.get();
        instance.mentorsRepository = mentorsRepositoryProvider.get();
        instance.subscriptionRepository = subscriptionRepositoryProvider.get();
        instance.serviceGenerator = serviceGeneratorProvider.get();
    }

    /**
     * Each static setter does the same as one line of injectMembers but skips the null check, so a
     * null instance throws only when the field is written.
     */
    public static void injectSharedPreferencesManager(
            ProgressActivity instance, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {

        instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    }

    public static void injectUserDetailRepository(
            ProgressActivity instance, Provider<UserDetailRepository> userDetailRepositoryProvider) {

        instance.userDetailRepository = userDetailRepositoryProvider.get();
    }

    public static void injectMentorsRepository(
            ProgressActivity instance, Provider<MentorsRepository> mentorsRepositoryProvider) {

        instance.mentorsRepository = mentorsRepositoryProvider.get();
    }

    public static void injectSubscriptionRepository(
            ProgressActivity instance, Provider<SubscriptionRepository> subscriptionRepositoryProvider) {

        instance.subscriptionRepository = subscriptionRepositoryProvider.get();
    }

    public static void injectServiceGenerator(
            ProgressActivity instance, Provider<ServiceGenerator> serviceGeneratorProvider) {

        instance.serviceGenerator = serviceGeneratorProvider.get();
    }
}
