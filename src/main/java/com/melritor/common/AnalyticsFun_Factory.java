/*
 * Builds AnalyticsFun objects for dependency injection. get() makes a fresh instance with the
 * no-argument constructor, then pulls a cache from the provider and assigns it through
 * AnalyticsFun_MembersInjector.
 */
package com.melritor.common;

import com.telbelix.vick.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsFun_Factory implements Factory<AnalyticsFun> {
  public final Provider<Cache<String, Object>> mGlobalCacheProvider;

  public AnalyticsFun_Factory(Provider<Cache<String, Object>> mGlobalCacheProvider) {
    this.mGlobalCacheProvider = mGlobalCacheProvider;
  }

  @Override
  public AnalyticsFun get() {
    AnalyticsFun instance = newInstance();
    // newInstance() alone leaves mGlobalCache null; this assignment is what lets analytics() and
    // clear() reach the cache.
    AnalyticsFun_MembersInjector.injectMGlobalCache(instance, mGlobalCacheProvider.get());
    return instance;
  }

  public static AnalyticsFun_Factory create(
      Provider<Cache<String, Object>> mGlobalCacheProvider) {
    return new AnalyticsFun_Factory(mGlobalCacheProvider);
  }

  public static AnalyticsFun newInstance() {
    return new AnalyticsFun();
  }
}
