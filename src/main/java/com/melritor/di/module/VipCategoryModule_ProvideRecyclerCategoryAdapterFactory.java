/*
 * Dagger factory for VipCategoryAdapter, the only factory here with two dependencies besides the
 * module. Each get() resolves the cache and then the AchieveBadgeManager from their providers, and
 * passes both to VipCategoryModule.provideRecyclerCategoryAdapter. That method reads the
 * "data_bean" entry at that moment, so an adapter requested before the bean is cached is built
 * from the empty fallback data. The static helper throws if the module returns null.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.VipCategoryAdapter;
import com.melritor.badges.AchieveBadgeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VipCategoryModule_ProvideRecyclerCategoryAdapterFactory implements Factory<VipCategoryAdapter> {
  public final VipCategoryModule module;

  public final Provider<Cache<String, Object>> cacheProvider;

  // Resolved on each get(). This factory keeps no instance, so whether adapters share one manager
  // depends only on how that provider is bound.
  public final Provider<AchieveBadgeManager> achieveBadgeManagerProvider;

  public VipCategoryModule_ProvideRecyclerCategoryAdapterFactory(VipCategoryModule module,
      Provider<Cache<String, Object>> cacheProvider,
      Provider<AchieveBadgeManager> achieveBadgeManagerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.achieveBadgeManagerProvider = achieveBadgeManagerProvider;
  }

  @Override
  public VipCategoryAdapter get() {
    // Java evaluates the arguments left to right, so the cache is fetched before the manager, and
    // both are fetched before the module method runs.
    return provideRecyclerCategoryAdapter(module, cacheProvider.get(), achieveBadgeManagerProvider.get());
  }

  public static VipCategoryModule_ProvideRecyclerCategoryAdapterFactory create(
      VipCategoryModule module, Provider<Cache<String, Object>> cacheProvider,
      Provider<AchieveBadgeManager> achieveBadgeManagerProvider) {
    return new VipCategoryModule_ProvideRecyclerCategoryAdapterFactory(module, cacheProvider, achieveBadgeManagerProvider);
  }

  public static VipCategoryAdapter provideRecyclerCategoryAdapter(VipCategoryModule instance,
      Cache<String, Object> cache, AchieveBadgeManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerCategoryAdapter(cache, manager));
  }
}
