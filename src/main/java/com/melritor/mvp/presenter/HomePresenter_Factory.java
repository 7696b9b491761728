/*
 * Dagger factory that builds a HomePresenter with its no-argument constructor, then uses
 * HomePresenter_MembersInjector to set the list of IHomeItem entries and the global string-keyed
 * cache, each fetched from its provider on every get() call.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.base.IHomeItem;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  public final Provider<List<IHomeItem>> mFragmentsProvider;

  public final Provider<Cache<String, Object>> mGlobalCacheProvider;

  public HomePresenter_Factory(
      Provider<List<IHomeItem>> mFragmentsProvider,
      Provider<Cache<String, Object>> mGlobalCacheProvider) {
    this.mFragmentsProvider = mFragmentsProvider;
    this.mGlobalCacheProvider = mGlobalCacheProvider;
  }

  @Override
  public HomePresenter get() {
    // Fields are injected only after construction, so the constructor cannot read mFragments or
    // mGlobalCache.
    HomePresenter instance = newInstance();
    HomePresenter_MembersInjector.injectMFragments(
        instance, mFragmentsProvider.get());

    HomePresenter_MembersInjector.injectMGlobalCache(
        instance, mGlobalCacheProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<List<IHomeItem>> mFragmentsProvider,
      Provider<Cache<String, Object>> mGlobalCacheProvider) {
    // create() only stores the providers without calling them; nothing is fetched until get() is
    // invoked.
    return new HomePresenter_Factory(mFragmentsProvider, mGlobalCacheProvider);
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
