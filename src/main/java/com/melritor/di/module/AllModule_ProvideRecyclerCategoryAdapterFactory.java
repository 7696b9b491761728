/*
 * Provides a RecyclerAllAdapter through AllModule.provideRecyclerCategoryAdapter, passing the
 * AchieveBadgeManager that badgeManagerProvider resolves when get() runs. The static helper
 * null-checks the adapter and throws a NullPointerException if the module returns null.
 */
package com.melritor.di.module;

import com.melritor.adapter.RecyclerAllAdapter;
import com.melritor.badges.AchieveBadgeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllModule_ProvideRecyclerCategoryAdapterFactory
    implements Factory<RecyclerAllAdapter> {
  public final AllModule module;

  /**
   * Asked once per get(). Whether the same AchieveBadgeManager comes back each time depends on
   * this provider's binding.
   */
  public final Provider<AchieveBadgeManager> badgeManagerProvider;

  public AllModule_ProvideRecyclerCategoryAdapterFactory(
      AllModule module, Provider<AchieveBadgeManager> badgeManagerProvider) {
    this.module = module;
    this.badgeManagerProvider = badgeManagerProvider;
  }

  @Override
  public RecyclerAllAdapter get() {
    // Each call yields a new adapter that wraps the resolved manager.
    return provideRecyclerCategoryAdapter(module, badgeManagerProvider.get());
  }

  public static AllModule_ProvideRecyclerCategoryAdapterFactory create(
      AllModule module, Provider<AchieveBadgeManager> badgeManagerProvider) {
    return new AllModule_ProvideRecyclerCategoryAdapterFactory(module, badgeManagerProvider);
  }

  public static RecyclerAllAdapter provideRecyclerCategoryAdapter(
      AllModule instance, AchieveBadgeManager badgeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerCategoryAdapter(
        badgeManager));
  }
}
