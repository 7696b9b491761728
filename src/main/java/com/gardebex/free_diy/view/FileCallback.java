/*
 * Holds the injected application, cache factory and Retrofit and RxCache providers, and creates
 * Retrofit service proxies on demand. On first use, createService builds its KeyedCache from
 * mCacheFactory. After that it returns one dynamic proxy per service interface, keyed by canonical
 * name, and creates the proxy with RetrofitServiceProxyHandler on a miss. The fields must be
 * assigned before either method is called.
 */
package com.gardebex.free_diy.view;

import android.app.Application;
import android.content.Context;

import io.rx_cache2.internal.RxCache;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

public final class FileCallback implements ContextHolder {
    public Application mApplication;
    public KeyedCache.StoreFactory<String, Object> mCacheFactory;
    public ValueProvider<Retrofit> mRetrofit;
    public ValueProvider<RxCache> mRxCache;
    public KeyedCache<String, Object> mRetrofitServiceCache = null;

    public final <T> T createService(Class<T> cls) {
        if (this.mRetrofitServiceCache == null) {
            KeyedCache.StoreFactory<String, Object> storeFactory = this.mCacheFactory;
            if (storeFactory == null) {
                Intrinsics.m("mCacheFactory");
                throw null;
            }
            this.mRetrofitServiceCache = storeFactory.create(CacheSizePolicy.DEFAULT);
        }
        KeyedCache<String, Object> keyedCache = this.mRetrofitServiceCache;
        if (keyedCache != null) {
            String canonicalName = cls.getCanonicalName();
            // Classes without a canonical name, such as anonymous or local ones, all map to the
            // empty-string key and so share one cached proxy.
            if (canonicalName == null) {
                canonicalName = "";
            }
            Object obj = keyedCache.get(canonicalName);
            if (obj == null) {
                ClassLoader classLoader = cls.getClassLoader();
                Class<?>[] interfaces = {cls};
                ValueProvider<Retrofit> retrofitProvider = this.mRetrofit;
                if (retrofitProvider != null) {
                    Object retrofit = retrofitProvider.get();
                    Intrinsics.e(retrofit, "get(...)");
                    // Proxy.newProxyInstance accepts only interfaces, so a cls that is not an
                    // interface makes this throw IllegalArgumentException.
                    obj = Proxy.newProxyInstance(classLoader, interfaces, new RetrofitServiceProxyHandler((Retrofit) retrofit, cls));
                    keyedCache.put(canonicalName, obj);
                } else {
                    Intrinsics.m("mRetrofit");
                    throw null;
                }
            }
            return (T) obj;
        }
        // Reached only when the store factory returned null.
        throw new NullPointerException("mRetrofitServiceCache is null ");
    }

    @Override
    public Context getContext() {
        Application application = this.mApplication;
        if (application != null) {
            return application;
        }
        Intrinsics.m("mApplication");
        throw null;
    }
}
