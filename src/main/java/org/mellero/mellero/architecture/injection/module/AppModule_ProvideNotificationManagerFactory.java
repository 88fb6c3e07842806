/*
 * Builds the NotificationManager for injection. On each get, the factory first pulls a Context
 * from contextProvider and then hands it to module.provideNotificationManager. A null result
 * becomes a NullPointerException, while the static proxy takes its Context directly and skips that
 * check.
 */
package org.mellero.mellero.architecture.injection.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the system NotificationManager, with the default channel created on the way.
 */
public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context is fetched before the module method runs, so whether repeated calls see the same
    // Context depends on how contextProvider is scoped.
    return Preconditions.checkNotNull(module.provideNotificationManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideNotificationManager(Context)}. */
  public static NotificationManager proxyProvideNotificationManager(AppModule instance,
      Context context) {
    // The caller supplies the Context here, and the result is returned without a null check.
    return instance.provideNotificationManager(context);
  }
}
