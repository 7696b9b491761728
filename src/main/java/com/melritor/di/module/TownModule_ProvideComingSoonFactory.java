/*
 * Dagger factory for the town coming-soon entry. get() takes the cache from its provider and calls
 * TownModule.provideComingSoon. That method falls back to a newly constructed ComingSoon, so the
 * null check in the static helper does not fail when the cache entry is missing. FragmentScope
 * appears only as metadata for the component, and this factory still calls the module on every
 * get().
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.bean.town_data.TownDataBean;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telbelix.vick.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TownModule_ProvideComingSoonFactory implements Factory<TownDataBean.ComingSoon> {
  public final TownModule module;

  public final Provider<Cache<String, Object>> cacheProvider;

  public TownModule_ProvideComingSoonFactory(TownModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TownDataBean.ComingSoon get() {
    return provideComingSoon(module, cacheProvider.get());
  }

  public static TownModule_ProvideComingSoonFactory create(TownModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    return new TownModule_ProvideComingSoonFactory(module, cacheProvider);
  }

  public static TownDataBean.ComingSoon provideComingSoon(TownModule instance, Cache<String, Object> cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideComingSoon(cache));
  }
}
