/*
 * Assigns the shared string-keyed Cache to a BaseSharePresenter's config field once the presenter
 * has been constructed.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.Marker3;

public final class BaseSharePresenter_MembersInjector<M extends Marker3> {
  public static <M extends Marker3> void injectMCache(
      BaseSharePresenter<M> instance, Cache<String, Object> mCache) {
    instance.config = mCache;
  }
}
