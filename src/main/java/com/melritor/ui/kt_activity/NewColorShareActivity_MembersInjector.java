/*
 * Stores a string-keyed cache in the mCache field of a NewColorShareActivity from this package.
 */
package com.melritor.ui.kt_activity;

import com.telbelix.vick.integration.cache.Cache;

public final class NewColorShareActivity_MembersInjector  {
  public static void injectMCache(NewColorShareActivity instance,
      Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }
}
