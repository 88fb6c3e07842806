/*
 * Adapts AppModule.provideSessionHelper into a Factory. It holds the module instance plus one
 * provider for each of the four collaborators. On every get() it resolves all four, calls the
 * module method, and rejects a null result. Each call therefore builds a new SessionHelper through
 * the module rather than reusing a stored one. The static create method and the proxy method offer
 * the same construction without, and with, ready-made arguments.
 */
package org.mellero.mellero.architecture.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;
import org.mellero.mellero.util.SessionHelper;

public final class AppModule_ProvideSessionHelperFactory implements Factory<SessionHelper> {
  /**
   * Required because provideSessionHelper is an instance method, unlike the static providers. The
   * module passed in must be non-null, or get() throws NullPointerException when it dereferences
   * it.
   */
  private final AppModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public AppModule_ProvideSessionHelperFactory(AppModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider, Provider<ChatManager> chatManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public SessionHelper get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // preferences, service generator, chat manager, conversation repository. This matters if one
    // provider's creation depends on side effects of an earlier one. A null result from the module
    // throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideSessionHelper(sharedPreferencesManagerProvider.get(), serviceGeneratorProvider.get(), chatManagerProvider.get(), conversationRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionHelper> create(AppModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider, Provider<ChatManager> chatManagerProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new AppModule_ProvideSessionHelperFactory(module, sharedPreferencesManagerProvider, serviceGeneratorProvider, chatManagerProvider, conversationRepositoryProvider);
  }

  /** Proxies {@link AppModule#provideSessionHelper(SharedPreferencesManager, ServiceGenerator, ChatManager, ConversationRepository)}. */
  public static SessionHelper proxyProvideSessionHelper(AppModule instance,
      SharedPreferencesManager sharedPrefsManager, ServiceGenerator serviceGenerator,
      ChatManager chatManager, ConversationRepository conversationRepository) {
    // Skips the null check that get() performs. A null instance throws NullPointerException on the
    // method call itself.
    return instance.provideSessionHelper(sharedPrefsManager, serviceGenerator, chatManager, conversationRepository);
  }
}
