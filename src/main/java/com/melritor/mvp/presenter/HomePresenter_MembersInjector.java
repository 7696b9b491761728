/*
 * Two setters that write an IHomeItem list into a HomePresenter's mFragments field and a
 * string-keyed cache into its mGlobalCache field; HomePresenter_Factory calls both after
 * construction.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.base.IHomeItem;

import java.util.List;

public final class HomePresenter_MembersInjector {
  public static void injectMFragments(HomePresenter instance,
      List<IHomeItem> mFragments) {
    instance.mFragments = mFragments;
  }

  public static void injectMGlobalCache(HomePresenter instance,
      Cache<String, Object> mGlobalCache) {
    instance.mGlobalCache = mGlobalCache;
  }
}
