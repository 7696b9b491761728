/*
 * Puts each dependency of an AppBaseActivityLifecycle straight into its field, one static method
 * per field, with no null check. The factory calls both methods after construction.
 */
package com.telbelix.vick.integration;

import com.telbelix.vick.integration.cache.Cache;

public final class AppBaseActivityLifecycle_MembersInjector {
  public static void injectMCache(
      AppBaseActivityLifecycle instance, Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }

  public static void injectMAppBaeFragmentLifecycle(
      AppBaseActivityLifecycle instance, AppBaseFragmentLifecycle mAppBaeFragmentLifecycle) {
    instance.mAppBaeFragmentLifecycle = mAppBaeFragmentLifecycle;
  }
}
