/*
 * Configures an OkHttp client builder for the app with 180-second connect, read and write
 * timeouts, an on-disk response cache in an "http_cache" folder under the app's cache directory,
 * and a chain of interceptors.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.base.BaseApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class CacheProvider implements OkHttpConfigurer {
    public final BaseApplication app;

    public CacheProvider(BaseApplication baseApplication) {
        this.app = baseApplication;
    }

    @Override // com.gardebex.free_diy.view.OkHttpConfigurer
    public final void configure(OkHttpClient.Builder builder) {
        builder.connectTimeout(180L, TimeUnit.SECONDS);
        builder.readTimeout(180L, TimeUnit.SECONDS);
        builder.writeTimeout(180L, TimeUnit.SECONDS);
        // Because this is a network interceptor, it runs only for requests that reach the network
        // and sees those responses before the cache stores them. The three application
        // interceptors below run in the order they are added.
        builder.addNetworkInterceptor(new CacheControlInterceptor());
        // The cache size is 10485760 bytes, which is 10 × 1024 × 1024.
        builder.cache(new Cache(new File(this.app.getCacheDir(), "http_cache"), 10485760L));
        builder.addInterceptor(new RequestInterceptor());
        builder.addInterceptor(new DynamicHostInterceptor());
        builder.addInterceptor(new HttpCostLoggingInterceptor());
    }
}
