/*
 * Lets Dagger obtain the DBManager by calling module.provideRealm on each get. The factory caches
 * nothing, so any sharing of the instance comes from the module or from the component's scope.
 */
package org.mellero.mellero.architecture.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.mellero.mellero.component.DBManager;

/**
 * Factory for the shared DBManager.
 */
public final class AppModule_ProvideRealmFactory implements Factory<DBManager> {
  private final AppModule module;

  public AppModule_ProvideRealmFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DBManager get() {
    // checkNotNull turns a null DBManager from provideRealm into a NullPointerException that
    // carries this message.
    return Preconditions.checkNotNull(module.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBManager> create(AppModule module) {
    return new AppModule_ProvideRealmFactory(module);
  }

  /** Proxies {@link AppModule#provideRealm()}. */
  public static DBManager proxyProvideRealm(AppModule instance) {
    // The proxy returns provideRealm's result unchecked.
    return instance.provideRealm();
  }
}
