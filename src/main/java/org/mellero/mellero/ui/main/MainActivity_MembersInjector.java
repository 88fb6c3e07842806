/*
 * Sets the ten dependency fields of an existing MainActivity from Dagger providers. The providers
 * are handed in once, through create or the constructor, and kept in final fields. injectMembers
 * then calls get() on each one in a fixed order and writes the result straight into the matching
 * activity field. Nothing is cached here, so every injectMembers call asks every provider again,
 * and whether the same object comes back depends on how that provider is bound. Injection works on
 * fields rather than the constructor, so the activity must already exist.
 */
package org.mellero.mellero.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.component.DBManager;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.MotivationalMessagesRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.repository.rssfeed.RSSFeedRepository;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

/**
 * Implements Dagger's MembersInjector so the object graph can fill an activity that the framework
 * created itself. The direct assignments in injectMembers need those MainActivity fields to be
 * non-private and reachable from this package.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Each field holds the provider for one injected field. None is read until injectMembers runs,
     * so a provider that cannot supply its object fails only then.
     */
    private final Provider<ServiceGenerator> serviceGeneratorProvider;
    private final Provider<UserDetailRepository> userDetailRepositoryProvider;
    private final Provider<MotivationalMessagesRepository> motivationalMessagesRepositoryProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<SendBirdChatManager> chatManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider;
    private final Provider<RSSFeedRepository> rssFeedRepositoryProvider;
    private final Provider<DBManager> dbManagerProvider;

    /**
     * Only stores the providers and calls none of them, so building the injector creates no
     * dependency.
     */
    public MainActivity_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
            Provider<UserDetailRepository> userDetailRepositoryProvider,
            Provider<MotivationalMessagesRepository> motivationalMessagesRepositoryProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<SendBirdChatManager> chatManagerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
            Provider<RSSFeedRepository> rssFeedRepositoryProvider,
            Provider<DBManager> dbManagerProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
        this.userDetailRepositoryProvider = userDetailRepositoryProvider;
        this.motivationalMessagesRepositoryProvider = motivationalMessagesRepositoryProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.chatManagerProvider = chatManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.counselingPreferencesRepositoryProvider = counselingPreferencesRepositoryProvider;
        this.rssFeedRepositoryProvider = rssFeedRepositoryProvider;
        this.dbManagerProvider = dbManagerProvider;
    }

    /**
     * Forwards the ten providers in the constructor's order and returns the injector typed as the
     * interface, so callers do not depend on the concrete class.
     */
    public static MembersInjector<MainActivity> create(Provider<ServiceGenerator> serviceGeneratorProvider,
            Provider<UserDetailRepository> userDetailRepositoryProvider,
            Provider<MotivationalMessagesRepository> motivationalMessagesRepositoryProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<SendBirdChatManager> chatManagerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CounselingPreferencesRepository> counselingPreferencesRepositoryProvider,
            Provider<RSSFeedRepository> rssFeedRepositoryProvider,
            Provider<DBManager> dbManagerProvider) {
        return new MainActivity_MembersInjector(serviceGeneratorProvider, userDetailRepositoryProvider,
                motivationalMessagesRepositoryProvider, sharedPreferencesManagerProvider, subscriptionRepositoryProvider,
                chatManagerProvider, userRepositoryProvider, counselingPreferencesRepositoryProvider,
                rssFeedRepositoryProvider, dbManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Fails fast with a message on a null activity, before any provider is asked, so no
        // dependency is created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() is called at this point and in this order. If one throws, the fields before
        // it are already set and the ones after it keep their old values.
        instance.serviceGenerator = serviceGeneratorProvider.get();
        instance.userDetailRepository = userDetailRepositoryProvider.get();
        instance.motivationalMessagesRepository = motivationalMessagesRepositoryProvider.get();
        instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
        instance.subscriptionRepository = subscriptionRepositoryProvider.get();
        instance.chatManager = chatManagerProvider.get();
        instance.userRepository = userRepositoryProvider.get();
        instance.counselingPreferencesRepository = counselingPreferencesRepositoryProvider.get();
        instance.rssFeedRepository = rssFeedRepositoryProvider.get();
        // After this last assignment all ten fields are set, so injection has to finish before any
        // code reads them.
        instance.dbManager = dbManagerProvider.get();
    }
}
