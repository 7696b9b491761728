/*
 * Dagger module supplying the singleton global cache, built by the injected cache factory with the
 * EXTRAS cache type.
 */
package com.telbelix.vick.di.module

import com.telbelix.vick.integration.cache.Cache
import com.telbelix.vick.integration.cache.CacheType
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideCache(factory: Cache.Factory<String, Any>): Cache<String, Any> {
        return factory.build(CacheType.EXTRAS)
    }
}
