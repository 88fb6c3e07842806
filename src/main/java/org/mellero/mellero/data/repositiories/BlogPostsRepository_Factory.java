/*
 * Builds BlogPostsRepository instances for Dagger. get() creates the repository with the
 * BlogServiceGenerator from the provider. It then runs the members injector on it before returning
 * it, so every call yields a new, injected repository with its own page state and cache.
 */
package org.mellero.mellero.data.repositiories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.mellero.mellero.networking.blog.BlogServiceGenerator;

public final class BlogPostsRepository_Factory implements Factory<BlogPostsRepository> {
  private final MembersInjector<BlogPostsRepository> blogPostsRepositoryMembersInjector;

  private final Provider<BlogServiceGenerator> blogServiceGeneratorProvider;

  public BlogPostsRepository_Factory(
      MembersInjector<BlogPostsRepository> blogPostsRepositoryMembersInjector,
      Provider<BlogServiceGenerator> blogServiceGeneratorProvider) {
    this.blogPostsRepositoryMembersInjector = blogPostsRepositoryMembersInjector;
    this.blogServiceGeneratorProvider = blogServiceGeneratorProvider;
  }

  @Override
  public BlogPostsRepository get() {
    // Constructor injection runs first, and member injection is applied afterwards to the
    // constructed instance.
    return MembersInjectors.injectMembers(
        blogPostsRepositoryMembersInjector,
        new BlogPostsRepository(blogServiceGeneratorProvider.get()));
  }

  /**
   * Static entry point used to wire the factory with its members injector and provider.
   */
  public static Factory<BlogPostsRepository> create(
      MembersInjector<BlogPostsRepository> blogPostsRepositoryMembersInjector,
      Provider<BlogServiceGenerator> blogServiceGeneratorProvider) {
    return new BlogPostsRepository_Factory(
        blogPostsRepositoryMembersInjector, blogServiceGeneratorProvider);
  }
}
