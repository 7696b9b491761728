/*
 * Supplies RecyclerDailyNewAdapter by giving the Cache from cacheProvider to
 * ExploreDailyModule.provideDailyNewAdapter. The cache is read when get() runs, so an adapter
 * built before the "data_bean" entry is stored starts with an empty list. Each get() yields a new
 * adapter.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.RecyclerDailyNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreDailyModule_ProvideDailyNewAdapterFactory implements Factory<RecyclerDailyNewAdapter> {
  public final ExploreDailyModule module;

  public final Provider<Cache<String, Object>> cacheProvider;

  public ExploreDailyModule_ProvideDailyNewAdapterFactory(ExploreDailyModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RecyclerDailyNewAdapter get() {
    return provideDailyNewAdapter(module, cacheProvider.get());
  }

  public static ExploreDailyModule_ProvideDailyNewAdapterFactory create(ExploreDailyModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    return new ExploreDailyModule_ProvideDailyNewAdapterFactory(module, cacheProvider);
  }

  public static RecyclerDailyNewAdapter provideDailyNewAdapter(ExploreDailyModule instance,
      Cache<String, Object> cache) {
    // Both branches of the module method return a new adapter, so this not-null check only matters
    // if that method changes.
    return Preconditions.checkNotNullFromProvides(instance.provideDailyNewAdapter(cache));
  }
}
