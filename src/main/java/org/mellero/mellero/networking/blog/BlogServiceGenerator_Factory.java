/*
 * Dagger Factory that builds BlogServiceGenerator from a Retrofit provider.
 */
package org.mellero.mellero.networking.blog;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BlogServiceGenerator_Factory implements Factory<BlogServiceGenerator> {
    private final Provider<Retrofit> retrofitProvider;

    public BlogServiceGenerator_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BlogServiceGenerator get() {
        return new BlogServiceGenerator(retrofitProvider.get());
    }

    /**
     * Static entry point that wraps a provider in this factory.
     */
    public static Factory<BlogServiceGenerator> create(Provider<Retrofit> retrofitProvider) {
        return new BlogServiceGenerator_Factory(retrofitProvider);
    }

    /**
     * Proxies {@link BlogServiceGenerator#BlogServiceGenerator(Retrofit)}.
     */
    public static BlogServiceGenerator newBlogServiceGenerator(Retrofit retrofit) {
        return new BlogServiceGenerator(retrofit);
    }
}
