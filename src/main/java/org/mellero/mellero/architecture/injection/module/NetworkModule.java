/*
 * Builds the HTTP stack for two separate backends. The default chain is OkHttpClient, then Gson,
 * then a Retrofit whose base URL comes from the injected preferences, with RxJava 2 call
 * adaptation. The @ForBlog chain is a cookie-handling OkHttpClient, then a Gson with custom
 * BlogPost deserializers, then a Retrofit whose base URL comes from the shared preferences
 * instance. The feed, authentication and user services are obtained from ServiceGenerator rather
 * than from either Retrofit built here. Every provider is static, so the module needs no instance.
 */
package org.mellero.mellero.architecture.injection.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dagger.Module;
import dagger.Provides;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.mellero.mellero.architecture.injection.qualifier.ForBlog;
import org.mellero.mellero.data.model.BlogPost;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestHeaderInterceptor;
import org.mellero.mellero.networking.ServerErrorInterceptor;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.authentication.AuthenticationService;
import org.mellero.mellero.networking.blog.AddCookiesInterceptor;
import org.mellero.mellero.networking.blog.BlogPostDeserializer;
import org.mellero.mellero.networking.blog.BlogPostListDeserializer;
import org.mellero.mellero.networking.blog.ReceivedCookiesInterceptor;
import org.mellero.mellero.networking.feed.FeedService;
import org.mellero.mellero.networking.user.UserService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    @Provides
    static HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level BODY records request and response lines, headers and full bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return httpLoggingInterceptor;
    }

    @Provides
    static OkHttpClient provideOkHttpClient(
            HttpLoggingInterceptor loggingInterceptor,
            RequestHeaderInterceptor requestHeaderInterceptor,
            ServerErrorInterceptor serverErrorInterceptor
    ) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added on the way out, and in
        // reverse on the way back. So the header interceptor sees each request first, and the
        // error interceptor sees each response first. Connecting may take up to 10 seconds, and
        // each read may wait up to 30 seconds.
        httpClient
                .addInterceptor(requestHeaderInterceptor)
                .addInterceptor(serverErrorInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        return httpClient.build();
    }

    @Provides
    static Retrofit provideRetrofit(OkHttpClient client, Gson gson, SharedPreferencesManager sharedPreferencesManager) {

        // The base URL is read once, when this Retrofit is built. A base URL stored later affects
        // only Retrofit instances created afterwards. Retrofit rejects a base URL that does not
        // end in "/", throwing IllegalArgumentException. The RxJava 2 adapter lets service methods
        // return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(sharedPreferencesManager.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    static Gson provideGson() {
        // A plain Gson with no type adapters, unlike the blog variant below.
        return new GsonBuilder().create();
    }

    @Provides
    @ForBlog
    static OkHttpClient provideOkHttpClientForBlogs(
            HttpLoggingInterceptor loggingInterceptor,
            SharedPreferencesManager sharedPreferencesManager,
            ServerErrorInterceptor serverErrorInterceptor
    ) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // Both cookie interceptors receive the same SharedPreferencesManager. The add interceptor
        // is registered first, so it acts on outgoing requests before the received interceptor
        // does. On responses, the order is reversed.
        okHttpClient.addInterceptor(new AddCookiesInterceptor(sharedPreferencesManager));
        okHttpClient.addInterceptor(new ReceivedCookiesInterceptor(sharedPreferencesManager));
        okHttpClient.addInterceptor(serverErrorInterceptor);
        okHttpClient
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        // Each call replaces the process-wide default CookieHandler with a fresh CookieManager.
        // This is global JVM state consulted by java.net connections, not a setting on the builder
        // above, and it happens every time this client is provided.
        CookieManager cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);

        return okHttpClient.build();
    }

    @Provides
    @ForBlog
    static Gson provideGsonForBlogs() {
        // The anonymous TypeToken subclasses capture the full generic type. Gson matches
        // registered adapters by exact type, so one deserializer handles only List<BlogPost> and
        // the other only BlogPost.
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<List<BlogPost>>(){}.getType(), new BlogPostListDeserializer())
                .registerTypeAdapter(new TypeToken<BlogPost>() {}.getType(), new BlogPostDeserializer())
                .create();
    }

    @Provides
    @ForBlog
    static Retrofit provideRetrofitForBlogs(@ForBlog OkHttpClient okHttpClient, @ForBlog Gson gson) {
        // The base URL comes from the "blogUrl" key of the shared preferences instance, not from
        // an injected manager, with a built-in fallback when the key is absent. No call adapter is
        // added, so blog service methods are limited to Retrofit's built-in return types.
        return new Retrofit.Builder()
                .baseUrl(SharedPreferencesManager.getSharedInstance().getString("blogUrl", "https://www.blog.example/wp-json/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    static FeedService provideFeedService(ServiceGenerator serviceGenerator) {
        // Each service is created by passing its interface class to
        // ServiceGenerator.createService. The object it returns is handed over unchanged.
        return serviceGenerator.createService(FeedService.class);
    }

    @Provides
    static AuthenticationService provideAuthenticationService(ServiceGenerator serviceGenerator) {
        return serviceGenerator.createService(AuthenticationService.class);
    }

    @Provides
    static UserService provideUserService(ServiceGenerator serviceGenerator) {
        return serviceGenerator.createService(UserService.class);
    }

}
