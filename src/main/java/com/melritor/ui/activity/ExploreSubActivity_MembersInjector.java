package com.melritor.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.mvp.IPresenter;

/**
 * Generic so the cache setter covers every explore sub screen subclass.
 */
public final class ExploreSubActivity_MembersInjector<P extends IPresenter, V extends ViewBinding> {
  public static <P extends IPresenter,V extends ViewBinding> void injectMCache(
      ExploreSubActivity<P, V> instance, Cache<String, Object> mCache) {
    instance.cache = mCache;
  }
}
