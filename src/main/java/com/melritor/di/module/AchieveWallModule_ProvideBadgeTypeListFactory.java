/*
 * Builds the badge wall's List<IBadgesType> from a growth badge type and a challenge badge type,
 * each pulled from its provider when get() runs. The static helper passes both to
 * AchieveWallModule.provideBadgeTypeList, which wraps them in wall entries and may drop either of
 * them. The helper then null-checks the returned list.
 */
package com.melritor.di.module;

import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.IBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AchieveWallModule_ProvideBadgeTypeListFactory
    implements Factory<List<IBadgesType>> {
  public final AchieveWallModule module;

  /**
   * Both badge-type providers are asked once per get() call; this class stores no resolved value.
   */
  public final Provider<GrowthBadgesType> growthBadgesTypeProvider;

  public final Provider<ChallengeBadgesType> challengeBadgesTypeProvider;

  public AchieveWallModule_ProvideBadgeTypeListFactory(
      AchieveWallModule module,
      Provider<GrowthBadgesType> growthBadgesTypeProvider,
      Provider<ChallengeBadgesType> challengeBadgesTypeProvider) {
    this.module = module;
    this.growthBadgesTypeProvider = growthBadgesTypeProvider;
    this.challengeBadgesTypeProvider = challengeBadgesTypeProvider;
  }

  @Override
  public List<IBadgesType> get() {
    // Growth is resolved before challenge, the same order in which the module adds the entries to
    // the list.
    return provideBadgeTypeList(
        module, growthBadgesTypeProvider.get(), challengeBadgesTypeProvider.get());
  }

  public static AchieveWallModule_ProvideBadgeTypeListFactory create(
      AchieveWallModule module,
      Provider<GrowthBadgesType> growthBadgesTypeProvider,
      Provider<ChallengeBadgesType> challengeBadgesTypeProvider) {
    return new AchieveWallModule_ProvideBadgeTypeListFactory(
        module, growthBadgesTypeProvider, challengeBadgesTypeProvider);
  }

  public static List<IBadgesType> provideBadgeTypeList(
      AchieveWallModule instance,
      GrowthBadgesType growthBadgesType,
      ChallengeBadgesType challengeBadgesType) {
    return Preconditions.checkNotNullFromProvides(instance.provideBadgeTypeList(growthBadgesType,
        challengeBadgesType));
  }
}
