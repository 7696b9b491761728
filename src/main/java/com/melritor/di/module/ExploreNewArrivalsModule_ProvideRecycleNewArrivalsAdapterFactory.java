/*
 * Creates the new-arrivals adapter by reading the cache from its provider and letting
 * ExploreNewArrivalsModule fill the adapter from the "data_bean" entry or leave it empty,
 * rejecting a null result.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreNewArrivalsModule_ProvideRecycleNewArrivalsAdapterFactory implements Factory<RecyclerNewArrivalsAdapter> {
  public final ExploreNewArrivalsModule module;

  /**
   * Resolved on each get, so the adapter reflects the cache contents at that call rather than when
   * the factory was made.
   */
  public final Provider<Cache<String, Object>> mCacheProvider;

  public ExploreNewArrivalsModule_ProvideRecycleNewArrivalsAdapterFactory(
      ExploreNewArrivalsModule module, Provider<Cache<String, Object>> mCacheProvider) {
    this.module = module;
    this.mCacheProvider = mCacheProvider;
  }

  @Override
  public RecyclerNewArrivalsAdapter get() {
    return provideRecycleNewArrivalsAdapter(module, mCacheProvider.get());
  }

  public static ExploreNewArrivalsModule_ProvideRecycleNewArrivalsAdapterFactory create(
      ExploreNewArrivalsModule module, Provider<Cache<String, Object>> mCacheProvider) {
    return new ExploreNewArrivalsModule_ProvideRecycleNewArrivalsAdapterFactory(module, mCacheProvider);
  }

  public static RecyclerNewArrivalsAdapter provideRecycleNewArrivalsAdapter(
      ExploreNewArrivalsModule instance, Cache<String, Object> mCache) {
    // Both branches of the shown module return a new adapter, so this null check passes for it; a
    // null would raise NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleNewArrivalsAdapter(mCache));
  }
}
