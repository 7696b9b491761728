package com.melritor.ui.compose_activity;

import com.telbelix.vick.integration.cache.Cache;

/**
 * Holds the single static setter used to give a BaseFilterActivity its shared cache after
 * construction.
 */
public final class BaseFilterActivity_MembersInjector {
  public static void injectMCache(BaseFilterActivity instance, Cache<String, Object> mCache) {
    instance.stateMap = mCache;
  }
}
