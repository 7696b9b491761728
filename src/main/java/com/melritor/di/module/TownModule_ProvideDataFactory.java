/*
 * Dagger factory for the list of town items. get() pulls the cache from cacheProvider and calls
 * TownModule.provideData, which returns either the cached bean's list or a new empty list.
 * checkNotNullFromProvides throws if a cached bean holds a null list, so an absent list has to be
 * stored as empty. As with the coming-soon factory, FragmentScope is only component metadata.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.bean.town_data.TownDataBean;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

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
public final class TownModule_ProvideDataFactory implements Factory<List<TownDataBean.TownItemData>> {
  public final TownModule module;

  public final Provider<Cache<String, Object>> cacheProvider;

  public TownModule_ProvideDataFactory(TownModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public List<TownDataBean.TownItemData> get() {
    return provideData(module, cacheProvider.get());
  }

  public static TownModule_ProvideDataFactory create(TownModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    return new TownModule_ProvideDataFactory(module, cacheProvider);
  }

  public static List<TownDataBean.TownItemData> provideData(TownModule instance, Cache<String, Object> cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideData(cache));
  }
}
