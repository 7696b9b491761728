/*
 * Returns one Retrofit service implementation per interface and caches it under the interface's
 * canonical name. The cache is built from the injected factory on first use. All four fields are
 * lateinit and are set by injection after construction, so no method may be called before
 * injection finishes.
 */
package com.telbelix.vick.integration.repository

import android.app.Application
import android.content.Context
import com.telbelix.vick.integration.cache.Cache
import com.telbelix.vick.integration.cache.CacheType
import dagger.Lazy
import io.rx_cache2.internal.RxCache
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands out Retrofit services, creating each interface's implementation once.
 */
@Singleton
class RepositoryManager @Inject constructor() {
    lateinit var mRetrofit: Lazy<Retrofit>
    lateinit var mRxCache: Lazy<RxCache>
    lateinit var mApplication: Application
    lateinit var mCacheFactory: Cache.Factory<String, Any>

    private val mRetrofitServiceCache: Cache<String, Any> by lazy { mCacheFactory.build(CacheType.RETROFIT_SERVICE) }

    @Synchronized
    fun <T> obtainRetrofitService(service: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return mRetrofitServiceCache.get(service.canonicalName!!) as T?
            ?: mRetrofit.get().create(service).also { mRetrofitServiceCache.put(service.canonicalName!!, it as Any) }
    }

    fun <T> create(service: Class<T>): T = obtainRetrofitService(service)

    fun getContext(): Context = mApplication
}
