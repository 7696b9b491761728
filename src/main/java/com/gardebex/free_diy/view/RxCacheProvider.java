/*
 * Supplies an RxCache on demand: each get reads the Application held by the ActivityHolder, pulls
 * the cache configurator, the cache directory and Gson from their providers, and passes all four
 * to RxCacheFactory.createCache. The RxCacheFactory constructor argument is not kept, and no
 * result is remembered here, so every get call goes through the factory again.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.google.gson.Gson;

import io.rx_cache2.internal.RxCache;

import java.io.File;

public final class RxCacheProvider implements DaggerProvider {
    public final ActivityHolder applicationProvider;
    public final DaggerProvider cacheKeyProvider;
    public final ListProvider<File> fileProvider;
    public final ListProvider<Gson> gsonProvider;

    public RxCacheProvider(RxCacheFactory rxCacheFactory, ActivityHolder activityHolder, DaggerProvider daggerProvider, ListProvider listProvider, ListProvider listProvider2) {
        this.applicationProvider = activityHolder;
        this.cacheKeyProvider = daggerProvider;
        this.fileProvider = listProvider;
        this.gsonProvider = listProvider2;
    }

    public static RxCache provideRxCache(Application application, CacheConfigurator cacheKey, File file, Gson gson) {
        return RxCacheFactory.createCache(application, cacheKey, file, gson);
    }

    @Override
    public final Object get() {
        return provideRxCache((Application) this.applicationProvider.instance, (CacheConfigurator) this.cacheKeyProvider.get(), this.fileProvider.get(), this.gsonProvider.get());
    }
}
