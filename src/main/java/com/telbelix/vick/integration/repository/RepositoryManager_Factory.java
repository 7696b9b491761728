/*
 * Dagger factory for RepositoryManager. The constructor takes no arguments, so get() creates the
 * instance first and then sets its four fields through RepositoryManager_MembersInjector. get()
 * caches nothing itself: each call builds and injects a new instance.
 */
package com.telbelix.vick.integration.repository;

import android.app.Application;

import com.telbelix.vick.integration.cache.Cache;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.rx_cache2.internal.RxCache;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  public final Provider<Retrofit> mRetrofitProvider;

  public final Provider<RxCache> mRxCacheProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<Cache.Factory<String, Object>> mCacheFactoryProvider;

  public RepositoryManager_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<RxCache> mRxCacheProvider, Provider<Application> mApplicationProvider,
      Provider<Cache.Factory<String, Object>> mCacheFactoryProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
    this.mRxCacheProvider = mRxCacheProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCacheFactoryProvider = mCacheFactoryProvider;
  }

  @Override
  public RepositoryManager get() {
    RepositoryManager instance = new RepositoryManager();
    // DoubleCheck.lazy defers Retrofit and RxCache until the Lazy's first get(), and that Lazy
    // then returns the same object each time. Application and the cache factory are resolved at
    // once.
    RepositoryManager_MembersInjector.injectMRetrofit(instance, DoubleCheck.lazy(mRetrofitProvider));
    RepositoryManager_MembersInjector.injectMRxCache(instance, DoubleCheck.lazy(mRxCacheProvider));
    RepositoryManager_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RepositoryManager_MembersInjector.injectMCacheFactory(instance, mCacheFactoryProvider.get());
    return instance;
  }

  /**
   * Static creator with the constructor's arguments; it only stores the providers and resolves
   * none of them.
   */
  public static RepositoryManager_Factory create(Provider<Retrofit> mRetrofitProvider,
      Provider<RxCache> mRxCacheProvider, Provider<Application> mApplicationProvider,
      Provider<Cache.Factory<String, Object>> mCacheFactoryProvider) {
    return new RepositoryManager_Factory(mRetrofitProvider, mRxCacheProvider, mApplicationProvider, mCacheFactoryProvider);
  }
}
