/*
 * Dagger members injector that fills the view model's serviceGenerator field from a provider.
 * injectMembers rejects a null instance before writing the field, while the static
 * injectServiceGenerator writes the field without that check.
 */
package org.mellero.mellero.ui.main.profile.healthyactivities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.networking.ServiceGenerator;

@SuppressWarnings("WeakerAccess")
public final class SelectHealthyActivitiesViewModel_MembersInjector
        implements MembersInjector<SelectHealthyActivitiesViewModel> {
    /**
     * get() is called on every injection, so the provider's scoping decides whether instances
     * share one ServiceGenerator.
     */
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public SelectHealthyActivitiesViewModel_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider) {

        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static MembersInjector<SelectHealthyActivitiesViewModel> create(Provider<ServiceGenerator> serviceGeneratorProvider) {

        return new SelectHealthyActivitiesViewModel_MembersInjector(serviceGeneratorProvider);
    }

    @Override
    public void injectMembers(SelectHealthyActivitiesViewModel instance) {

        if (instance == null) {
            // This throws before the provider is asked, so nothing is created for a null target.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.serviceGenerator = serviceGeneratorProvider.get();
    }

    public static void injectServiceGenerator(
            SelectHealthyActivitiesViewModel instance, Provider<ServiceGenerator> serviceGeneratorProvider) {

        instance.serviceGenerator = serviceGeneratorProvider.get();
    }

}
