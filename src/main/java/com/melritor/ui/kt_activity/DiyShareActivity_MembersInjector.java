/*
 * Hands a string-keyed cache to a DiyShareActivity by writing its helperCache field, which
 * therefore must not be private.
 */
package com.melritor.ui.kt_activity;

import com.telbelix.vick.integration.cache.Cache;

public final class DiyShareActivity_MembersInjector  {
  public static void injectMCache(DiyShareActivity instance,
      Cache<String, Object> mCache) {
    instance.helperCache = mCache;
  }
}
