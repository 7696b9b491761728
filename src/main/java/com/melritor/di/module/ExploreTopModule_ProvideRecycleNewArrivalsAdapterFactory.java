/*
 * Creates the RecyclerTopAdapter by resolving the cache and passing it to ExploreTopModule's
 * method named provideRecycleNewArrivalsAdapter, which returns the top-list adapter; a null result
 * is rejected.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.RecyclerTopAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreTopModule_ProvideRecycleNewArrivalsAdapterFactory implements Factory<RecyclerTopAdapter> {
  public final ExploreTopModule module;

  /**
   * Looked up on every get, so a later change to the cache alters what the next adapter holds.
   */
  public final Provider<Cache<String, Object>> mCacheProvider;

  public ExploreTopModule_ProvideRecycleNewArrivalsAdapterFactory(ExploreTopModule module,
      Provider<Cache<String, Object>> mCacheProvider) {
    this.module = module;
    this.mCacheProvider = mCacheProvider;
  }

  @Override
  public RecyclerTopAdapter get() {
    return provideRecycleNewArrivalsAdapter(module, mCacheProvider.get());
  }

  public static ExploreTopModule_ProvideRecycleNewArrivalsAdapterFactory create(
      ExploreTopModule module, Provider<Cache<String, Object>> mCacheProvider) {
    return new ExploreTopModule_ProvideRecycleNewArrivalsAdapterFactory(module, mCacheProvider);
  }

  public static RecyclerTopAdapter provideRecycleNewArrivalsAdapter(ExploreTopModule instance,
      Cache<String, Object> mCache) {
    // The shown module returns a new adapter on both paths, so the check passes; a null would
    // throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleNewArrivalsAdapter(mCache));
  }
}
