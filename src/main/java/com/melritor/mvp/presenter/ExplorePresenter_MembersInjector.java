/*
 * Setters that fill three separate fields of an ExplorePresenter after construction: the list of
 * ExploreItem entries, the global string-keyed cache, and a LockFunctionManager. Each is an
 * independent assignment to its own field, so their order does not matter.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.bean.ExploreItem;
import com.melritor.lock_new.base.LockFunctionManager;

import java.util.List;

public final class ExplorePresenter_MembersInjector {

  public static void injectMExploreItems(ExplorePresenter instance,
      List<ExploreItem> mExploreItems) {
    instance.mExploreItems = mExploreItems;
  }


  public static void injectMGlobalCache(ExplorePresenter instance,
      Cache<String, Object> mGlobalCache) {
    instance.mGlobalCache = mGlobalCache;
  }


  public static void injectLockFunction(ExplorePresenter instance,
      LockFunctionManager lockFunction) {
    instance.lockFunction = lockFunction;
  }
}
