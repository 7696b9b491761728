/*
 * Builds AppBaseActivityLifecycle objects for Dagger. get() calls the no-argument constructor
 * first. It then sets the cache and fragment-lifecycle fields through
 * AppBaseActivityLifecycle_MembersInjector, taking a value from each provider on every call.
 */
package com.telbelix.vick.integration;

import com.telbelix.vick.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppBaseActivityLifecycle_Factory implements Factory<AppBaseActivityLifecycle> {
  public final Provider<Cache<String, Object>> mCacheProvider;

  public final Provider<AppBaseFragmentLifecycle> mAppBaeFragmentLifecycleProvider;

  public AppBaseActivityLifecycle_Factory(
      Provider<Cache<String, Object>> mCacheProvider,
      Provider<AppBaseFragmentLifecycle> mAppBaeFragmentLifecycleProvider) {
    this.mCacheProvider = mCacheProvider;
    this.mAppBaeFragmentLifecycleProvider = mAppBaeFragmentLifecycleProvider;
  }

  @Override
  public AppBaseActivityLifecycle get() {
    // The object is built before its fields are set, so its constructor sees mCache and
    // mAppBaeFragmentLifecycle with their values from before injection.
    AppBaseActivityLifecycle instance = newInstance();
    AppBaseActivityLifecycle_MembersInjector.injectMCache(instance, mCacheProvider.get());
    AppBaseActivityLifecycle_MembersInjector.injectMAppBaeFragmentLifecycle(
        instance, mAppBaeFragmentLifecycleProvider.get());
    return instance;
  }

  /**
   * This only stores the two providers; neither is asked for a value until get() runs.
   */
  public static AppBaseActivityLifecycle_Factory create(
      Provider<Cache<String, Object>> mCacheProvider,
      Provider<AppBaseFragmentLifecycle> mAppBaeFragmentLifecycleProvider) {
    return new AppBaseActivityLifecycle_Factory(
        mCacheProvider, mAppBaeFragmentLifecycleProvider);
  }

  /**
   * This returns a bare instance with neither field set; a caller that uses it must inject the
   * fields itself.
   */
  public static AppBaseActivityLifecycle newInstance() {
    return new AppBaseActivityLifecycle();
  }
}
