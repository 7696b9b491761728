/*
 * Injects a LockFunctionManager, a shared String-to-Object cache and a ColorImageManager into a
 * PremiumStoreFragment. Each static method makes one direct field write, with no checks on the
 * values.
 */
package com.melritor.ui.fragment;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.lock_new.base.LockFunctionManager;

public final class PremiumStoreFragment_MembersInjector {
  public static void injectMNewLockFunction(
      PremiumStoreFragment instance, LockFunctionManager mNewLockFunction) {
    instance.lockFunctionManager = mNewLockFunction;
  }

  public static void injectMCache(PremiumStoreFragment instance, Cache<String, Object> mCache) {
    instance.cache = mCache;
  }

  public static void injectMColorImageManager(
      PremiumStoreFragment instance, ColorImageManager mColorImageManager) {
    instance.mColorImageManager = mColorImageManager;
  }
}
