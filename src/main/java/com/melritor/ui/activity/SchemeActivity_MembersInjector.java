/*
 * A single static setter that stores the string-keyed cache in a SchemeActivity's bonusParams
 * field.
 */
package com.melritor.ui.activity;

import com.telbelix.vick.integration.cache.Cache;

public final class SchemeActivity_MembersInjector {
  public static void injectMCache(SchemeActivity instance, Cache<String, Object> mCache) {
    instance.bonusParams = mCache;
  }
}
