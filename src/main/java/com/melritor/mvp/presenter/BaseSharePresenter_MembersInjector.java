package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.mvp.IModel;

/**
 * Sets the shared cache on any BaseSharePresenter subclass.
 */
public final class BaseSharePresenter_MembersInjector<M extends IModel> {
  public static <M extends IModel> void injectMCache(
      BaseSharePresenter<M> instance, Cache<String, Object> mCache) {
    instance.config = mCache;
  }
}
