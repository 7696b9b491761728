/*
 * Supplies the explore section list by passing the AchieveBadgeManager from its provider to
 * ExploreModule.provideExploreItems. Each get() runs that method again, so the returned list
 * reflects the A/B result and the VIP, first-open and ad flags at that moment. Lists built earlier
 * are not updated when those flags change.
 */
package com.melritor.di.module;

import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.ExploreItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ExploreModule_ProvideExploreItemsFactory implements Factory<List<ExploreItem>> {
  public final ExploreModule module;

  public final Provider<AchieveBadgeManager> achieveBadgeManagerProvider;

  public ExploreModule_ProvideExploreItemsFactory(ExploreModule module,
      Provider<AchieveBadgeManager> achieveBadgeManagerProvider) {
    this.module = module;
    this.achieveBadgeManagerProvider = achieveBadgeManagerProvider;
  }

  @Override
  public List<ExploreItem> get() {
    // The badge manager is resolved on every call rather than stored, since the module needs it
    // for the A/B check.
    return provideExploreItems(module, achieveBadgeManagerProvider.get());
  }

  public static ExploreModule_ProvideExploreItemsFactory create(ExploreModule module,
      Provider<AchieveBadgeManager> achieveBadgeManagerProvider) {
    return new ExploreModule_ProvideExploreItemsFactory(module, achieveBadgeManagerProvider);
  }

  public static List<ExploreItem> provideExploreItems(ExploreModule instance,
      AchieveBadgeManager achieveBadgeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreItems(achieveBadgeManager));
  }
}
