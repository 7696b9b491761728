/*
 * Assigns a String-keyed cache to a VipPackageActivity's mCache field by direct write, so that
 * field must be visible inside this package.
 */
package com.melritor.ui.compose_activity;

import com.telbelix.vick.integration.cache.Cache;

/**
 * Sets VipPackageActivity's String-keyed cache field.
 */
public final class VipPackageActivity_MembersInjector {
  public static void injectMCache(VipPackageActivity instance, Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }
}
