/*
 * Writes the shared String-to-Object cache into a PremiumVipFragment's dataCache field.
 */
package com.melritor.ui.fragment;

import com.telbelix.vick.integration.cache.Cache;

public final class PremiumVipFragment_MembersInjector {
  public static void injectMCache(PremiumVipFragment instance, Cache<String, Object> mCache) {
    instance.dataCache = mCache;
  }
}
