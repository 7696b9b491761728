/*
 * Supplies a Retrofit instance built from injected parts: the application, an optional
 * configuration, an OkHttp client, a base URL and a Gson instance. Each get call pulls fresh
 * values from every provider. It then builds a new Retrofit with RxJava 2 call adapters and Gson
 * conversion.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements DaggerProvider {
    /**
     * Holds the Application in its instance field, which get casts.
     */
    public final ActivityHolder applicationHolder;
    public final ListProvider<RetrofitConfiguration> interceptorProvider;
    public final ListProvider<OkHttpClient> okHttpClientProvider;
    public final DaggerProvider httpUrlProvider;
    public final ListProvider<Gson> gsonProvider;

    public RetrofitProvider(RxCacheFactory rxCacheFactory, ActivityHolder applicationHolder2, ListProvider interceptorProvider2, ListProvider okHttpClientProvider2, DaggerProvider httpUrlProvider2, ListProvider gsonProvider2) {
        this.applicationHolder = applicationHolder2;
        this.interceptorProvider = interceptorProvider2;
        this.okHttpClientProvider = okHttpClientProvider2;
        this.httpUrlProvider = httpUrlProvider2;
        this.gsonProvider = gsonProvider2;
    }

    @Override
    public final Object get() {
        Application application = (Application) this.applicationHolder.instance;
        // Only this value may be null; every other value is null-checked before the builder is
        // made.
        RetrofitConfiguration configuration = this.interceptorProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        HttpUrl httpUrl = (HttpUrl) this.httpUrlProvider.get();
        Gson gson = this.gsonProvider.get();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL and client are set first; Retrofit's build rejects a builder that has no
        // base URL.
        builder.baseUrl(httpUrl).client(okHttpClient);
        if (configuration != null) {
            // configure is called with no arguments, and the builder is not passed to it.
            configuration.configure();
        }
        // Lets service methods return RxJava 2 types, while Gson reads and writes bodies through
        // the injected instance.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        Retrofit build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
