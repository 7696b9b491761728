/*
 * Exposes BonusModule.provideBonusIds as a Dagger Factory. It takes the Cache from an injected
 * Provider and does not hold a cache itself.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BonusModule_ProvideBonusIdsFactory implements Factory<List<String>> {
  public final BonusModule module;

  public final Provider<Cache<String, Object>> cacheProvider;

  public BonusModule_ProvideBonusIdsFactory(BonusModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public List<String> get() {
    // The cache is fetched and the id list rebuilt on every get(). Two calls can therefore return
    // different lists if the database or cache changed between them.
    return provideBonusIds(module, cacheProvider.get());
  }

  public static BonusModule_ProvideBonusIdsFactory create(BonusModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    return new BonusModule_ProvideBonusIdsFactory(module, cacheProvider);
  }

  public static List<String> provideBonusIds(BonusModule instance, Cache<String, Object> cache) {
    // checkNotNullFromProvides throws NullPointerException on a null list; an empty list passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusIds(cache));
  }
}
