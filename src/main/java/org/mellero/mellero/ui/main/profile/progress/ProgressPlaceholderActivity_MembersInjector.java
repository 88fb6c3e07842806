/*
 * Dagger members injector that fills ProgressPlaceholderActivity's subscriptionRepository field
 * from a provider. injectMembers rejects a null instance before writing the field, while the
 * static injectSubscriptionRepository writes it without that check.
 */
package org.mellero.mellero.ui.main.profile.progress;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.SubscriptionRepository;

@SuppressWarnings("WeakerAccess")
public final class ProgressPlaceholderActivity_MembersInjector
        implements MembersInjector<ProgressPlaceholderActivity> {
    /**
     * get() is called on every injection, so the provider's scoping decides whether activities
     * share one repository.
     */
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    public ProgressPlaceholderActivity_MembersInjector(
            Provider<SubscriptionRepository> subscriptionRepositoryProvider) {

        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }

    public static MembersInjector<ProgressPlaceholderActivity> create(
            Provider<SubscriptionRepository> subscriptionRepositoryProvider) {

        return new ProgressPlaceholderActivity_MembersInjector(subscriptionRepositoryProvider);
    }

    @Override
    public void injectMembers(ProgressPlaceholderActivity instance) {

        if (instance == null) {
            // This throws before the provider is asked, so nothing is created for a null target.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.subscriptionRepository = subscriptionRepositoryProvider.get();
    }

    public static void injectSubscriptionRepository(
            ProgressPlaceholderActivity instance, Provider<SubscriptionRepository> subscriptionRepositoryProvider) {

        instance.subscriptionRepository = subscriptionRepositoryProvider.get();
    }

}
