/*
 * Fills BlogFragment's injected fields from providers. injectMembers first sets the chat manager
 * declared in SwipeRefreshStateFragment through that class's injector, then calls get() once per
 * field of this class. The static inject methods each set a single field, so a field can be
 * injected on its own. create only wraps the four providers in a new injector.
 */
package org.mellero.mellero.ui.main.blog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.mellero.mellero.data.repositiories.BlogPostsRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.SwipeRefreshStateFragment_MembersInjector;
import org.mellero.mellero.ui.main.messages.chat.SendBirdChatManager;

/** Injects members into {@link BlogFragment} using Dagger */
public final class BlogFragment_MembersInjector implements MembersInjector<BlogFragment> {

  /**
   * Used only to forward to the superclass injector; BlogFragment itself declares no chat manager
   * field.
   */
  private final Provider<SendBirdChatManager> chatManagerProvider;
  private final Provider<BlogPostsRepository> blogPostsRepositoryProvider;
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public BlogFragment_MembersInjector(
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<BlogPostsRepository> blogPostsRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.chatManagerProvider=chatManagerProvider;
    this.blogPostsRepositoryProvider=blogPostsRepositoryProvider;
    this.sharedPreferencesManagerProvider=sharedPreferencesManagerProvider;
    this.userRepositoryProvider=userRepositoryProvider;
  }

  public static MembersInjector<BlogFragment> create(
      Provider<SendBirdChatManager> chatManagerProvider,
      Provider<BlogPostsRepository> blogPostsRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BlogFragment_MembersInjector(
        chatManagerProvider,
        blogPostsRepositoryProvider,
        sharedPreferencesManagerProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(BlogFragment instance) {
    // Fails fast with an explicit message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set before this class's fields.
    SwipeRefreshStateFragment_MembersInjector.injectChatManager(instance, chatManagerProvider);
    instance.blogPostsRepository = blogPostsRepositoryProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Calls get() on each invocation, so the field receives whatever the provider returns at that
   * time.
   */
  public static void injectBlogPostsRepository(
      BlogFragment instance, Provider<BlogPostsRepository> blogPostsRepositoryProvider) {
    instance.blogPostsRepository = blogPostsRepositoryProvider.get();
  }

  public static void injectSharedPreferencesManager(
      BlogFragment instance, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectUserRepository(
      BlogFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
