/*
 * Creates blog API service instances with the Retrofit bound under the ForBlog qualifier,
 * returning retrofit.create for the given interface.
 */
package org.mellero.mellero.networking.blog;

import javax.inject.Inject;

import org.mellero.mellero.architecture.injection.qualifier.ForBlog;

import retrofit2.Retrofit;

public class BlogServiceGenerator {

    private Retrofit retrofit;

    @Inject
    BlogServiceGenerator(@ForBlog Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

}
