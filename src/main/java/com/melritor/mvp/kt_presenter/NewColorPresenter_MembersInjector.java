/*
 * Hands a NewColorPresenter its shared string-keyed cache through setExtras and its lock function
 * manager through setLockFunctionManager, each with a single setter call.
 */
package com.melritor.mvp.kt_presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.lock_new.base.LockFunctionManager;

public final class NewColorPresenter_MembersInjector {
  public static void injectMCache(NewColorPresenter instance, Cache<String, Object> mCache) {
    instance.setExtras(mCache);
  }

  public static void injectMNewLockFunction(NewColorPresenter instance,
      LockFunctionManager mNewLockFunction) {
    instance.setLockFunctionManager(mNewLockFunction);
  }
}
