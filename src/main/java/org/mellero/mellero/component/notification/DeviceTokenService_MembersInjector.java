/*
 * Injects DeviceTokenService's two fields, the authentication service and the shared-preferences
 * manager, each from its own provider. A component builds this injector through create or the
 * constructor, keeps the providers, and calls injectMembers on each service instance. Every call
 * asks both providers again, so the values follow whatever scoping the bindings use.
 */
package org.mellero.mellero.component.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.authentication.AuthenticationService;

public final class DeviceTokenService_MembersInjector implements MembersInjector<DeviceTokenService> {

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DeviceTokenService_MembersInjector(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<DeviceTokenService> create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DeviceTokenService_MembersInjector(authenticationServiceProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(DeviceTokenService instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The authentication service is set before the preferences manager; if the first provider
    // throws, the second field stays unset.
    instance.authenticationService = authenticationServiceProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }
}
