/*
 * Fills the four dependency fields of a RepositoryManager by direct assignment. Retrofit and
 * RxCache come wrapped in dagger.Lazy, so neither is built here; each is created on its first
 * get() and reused after that.
 */
package com.telbelix.vick.integration.repository;

import android.app.Application;

import com.telbelix.vick.integration.cache.Cache;

import dagger.Lazy;

import io.rx_cache2.internal.RxCache;

import retrofit2.Retrofit;

public final class RepositoryManager_MembersInjector {
  public static void injectMRetrofit(
      RepositoryManager instance, Lazy<Retrofit> mRetrofit) {
    instance.mRetrofit = mRetrofit;
  }

  public static void injectMRxCache(
      RepositoryManager instance, Lazy<RxCache> mRxCache) {
    instance.mRxCache = mRxCache;
  }

  public static void injectMApplication(RepositoryManager instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * A cache factory is stored here, not a cache, so new caches can be made from it later.
   */
  public static void injectMCacheFactory(
      RepositoryManager instance, Cache.Factory<String, Object> mCacheFactory) {
    instance.mCacheFactory = mCacheFactory;
  }
}
