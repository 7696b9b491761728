/*
 * Assembles the List<GrowthBadgesType> for AchieveGrowthModule from three badge-type providers:
 * novice, explore and expert. get() resolves the three providers in that order and passes the
 * results, with the module, to the static helper provideGrowthList. That helper calls the module
 * method and rejects a null list. It can also be called directly when the three badge types are
 * already at hand.
 */
package com.melritor.di.module;

import com.melritor.badges.type.ExpertGrowthBadgesType;
import com.melritor.badges.type.ExploreGrowthBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.NoviceGrowthBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AchieveGrowthModule_ProvideGrowthListFactory
    implements Factory<List<GrowthBadgesType>> {
  public final AchieveGrowthModule module;

  /**
   * Each of the three providers is asked for one instance per get() call, and this class caches
   * none of them.
   */
  public final Provider<NoviceGrowthBadgesType> noviceGrowthBadgesTypeProvider;

  public final Provider<ExploreGrowthBadgesType> exploreGrowthBadgesTypeProvider;

  public final Provider<ExpertGrowthBadgesType> expertGrowthBadgesTypeProvider;

  public AchieveGrowthModule_ProvideGrowthListFactory(
      AchieveGrowthModule module,
      Provider<NoviceGrowthBadgesType> noviceGrowthBadgesTypeProvider,
      Provider<ExploreGrowthBadgesType> exploreGrowthBadgesTypeProvider,
      Provider<ExpertGrowthBadgesType> expertGrowthBadgesTypeProvider) {
    this.module = module;
    this.noviceGrowthBadgesTypeProvider = noviceGrowthBadgesTypeProvider;
    this.exploreGrowthBadgesTypeProvider = exploreGrowthBadgesTypeProvider;
    this.expertGrowthBadgesTypeProvider = expertGrowthBadgesTypeProvider;
  }

  @Override
  public List<GrowthBadgesType> get() {
    // Provider calls run left to right: novice, then explore, then expert. Any side effect of
    // resolving them happens in that order.
    return provideGrowthList(
        module,
        noviceGrowthBadgesTypeProvider.get(),
        exploreGrowthBadgesTypeProvider.get(),
        expertGrowthBadgesTypeProvider.get());
  }

  public static AchieveGrowthModule_ProvideGrowthListFactory create(
      AchieveGrowthModule module,
      Provider<NoviceGrowthBadgesType> noviceGrowthBadgesTypeProvider,
      Provider<ExploreGrowthBadgesType> exploreGrowthBadgesTypeProvider,
      Provider<ExpertGrowthBadgesType> expertGrowthBadgesTypeProvider) {
    return new AchieveGrowthModule_ProvideGrowthListFactory(
        module,
        noviceGrowthBadgesTypeProvider,
        exploreGrowthBadgesTypeProvider,
        expertGrowthBadgesTypeProvider);
  }

  public static List<GrowthBadgesType> provideGrowthList(
      AchieveGrowthModule instance, NoviceGrowthBadgesType noviceType,
      ExploreGrowthBadgesType exploreType, ExpertGrowthBadgesType expertType) {
    // A null list from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGrowthList(noviceType,
        exploreType, expertType));
  }
}
