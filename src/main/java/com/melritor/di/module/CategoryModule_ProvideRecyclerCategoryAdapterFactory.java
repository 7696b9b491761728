/*
 * Exposes CategoryModule.provideRecyclerCategoryAdapter as a Dagger Factory. The
 * AchieveBadgeManager dependency comes from an injected Provider, not from a stored instance.
 */
package com.melritor.di.module;

import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.badges.AchieveBadgeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideRecyclerCategoryAdapterFactory implements Factory<RecyclerCategoryAdapter> {
  public final CategoryModule module;

  public final Provider<AchieveBadgeManager> badgeManagerProvider;

  public CategoryModule_ProvideRecyclerCategoryAdapterFactory(CategoryModule module,
      Provider<AchieveBadgeManager> badgeManagerProvider) {
    this.module = module;
    this.badgeManagerProvider = badgeManagerProvider;
  }

  @Override
  public RecyclerCategoryAdapter get() {
    // The badge manager is requested fresh on each get(), so whether adapters share one manager
    // depends on how that provider is scoped.
    return provideRecyclerCategoryAdapter(module, badgeManagerProvider.get());
  }

  public static CategoryModule_ProvideRecyclerCategoryAdapterFactory create(CategoryModule module,
      Provider<AchieveBadgeManager> badgeManagerProvider) {
    return new CategoryModule_ProvideRecyclerCategoryAdapterFactory(module, badgeManagerProvider);
  }

  public static RecyclerCategoryAdapter provideRecyclerCategoryAdapter(CategoryModule instance,
      AchieveBadgeManager badgeManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // the new adapter is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerCategoryAdapter(badgeManager));
  }
}
