/*
 * Assigns the cache that AnalyticsFun reads and purges; no other field is set.
 */
package com.melritor.common;

import com.telbelix.vick.integration.cache.Cache;

public final class AnalyticsFun_MembersInjector {
  public static void injectMGlobalCache(AnalyticsFun instance,
      Cache<String, Object> mGlobalCache) {
    instance.mGlobalCache = mGlobalCache;
  }
}
