/*
 * Builds the RecyclerMysteryAdapter for injection from a Provider of the shared string-keyed
 * cache. get() resolves the cache and passes it to MysteryModule.provideMysteryAdapter, and
 * checkNotNullFromProvides guards the result.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.RecyclerMysteryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MysteryModule_ProvideMysteryAdapterFactory implements Factory<RecyclerMysteryAdapter> {
  public final MysteryModule module;

  public final Provider<Cache<String, Object>> cacheProvider;

  public MysteryModule_ProvideMysteryAdapterFactory(MysteryModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RecyclerMysteryAdapter get() {
    // The cache is read at call time, so a DataBean must be stored under "data_bean" before the
    // first get(). Otherwise the module's cast and field chain throws.
    return provideMysteryAdapter(module, cacheProvider.get());
  }

  public static MysteryModule_ProvideMysteryAdapterFactory create(MysteryModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    return new MysteryModule_ProvideMysteryAdapterFactory(module, cacheProvider);
  }

  public static RecyclerMysteryAdapter provideMysteryAdapter(MysteryModule instance,
      Cache<String, Object> cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideMysteryAdapter(cache));
  }
}
