/*
 * Produces the BonusDetailAdapter by reading the shared cache from cacheProvider and handing it to
 * BonusDetailModule.provideAdapter. That method pulls images from the cache. A null adapter throws
 * NullPointerException.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.BonusDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusDetailModule_ProvideAdapterFactory implements Factory<BonusDetailAdapter> {
  public final BonusDetailModule module;

  public final Provider<Cache<String, Object>> cacheProvider;

  public BonusDetailModule_ProvideAdapterFactory(BonusDetailModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BonusDetailAdapter get() {
    // The cache is read at each call, so the adapter reflects what was stored under the bonus key
    // at that moment.
    return provideAdapter(module, cacheProvider.get());
  }

  public static BonusDetailModule_ProvideAdapterFactory create(BonusDetailModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    return new BonusDetailModule_ProvideAdapterFactory(module, cacheProvider);
  }

  /**
   * Static form for callers that already hold the module and the cache.
   */
  public static BonusDetailAdapter provideAdapter(BonusDetailModule instance, Cache<String, Object> cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(cache));
  }
}
