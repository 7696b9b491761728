/*
 * Builds the combined GrowthBadgesType from the expert, explore and novice badge types. get()
 * takes one value from each of the three providers in that order and passes them to
 * AppGlobalModule.provideGrowthBadgesType. It throws NullPointerException if that method returns
 * null. Unlike the single-type factories, this one holds providers, so create() makes a new
 * instance on each call instead of returning a shared one.
 */
package com.melritor.di.module;

import com.melritor.badges.type.ExpertGrowthBadgesType;
import com.melritor.badges.type.ExploreGrowthBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.NoviceGrowthBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppGlobalModule_ProvideGrowthBadgesTypeFactory implements Factory<GrowthBadgesType> {
  /**
   * The three provider fields are set once in the constructor and are only read afterwards; this
   * one supplies the first argument.
   */
  public final Provider<ExpertGrowthBadgesType> expertGrowthBadgesTypeProvider;

  public final Provider<ExploreGrowthBadgesType> exploreGrowthBadgesTypeProvider;

  public final Provider<NoviceGrowthBadgesType> noviceGrowthBadgesTypeProvider;

  public AppGlobalModule_ProvideGrowthBadgesTypeFactory(
      Provider<ExpertGrowthBadgesType> expertGrowthBadgesTypeProvider,
      Provider<ExploreGrowthBadgesType> exploreGrowthBadgesTypeProvider,
      Provider<NoviceGrowthBadgesType> noviceGrowthBadgesTypeProvider) {
    this.expertGrowthBadgesTypeProvider = expertGrowthBadgesTypeProvider;
    this.exploreGrowthBadgesTypeProvider = exploreGrowthBadgesTypeProvider;
    this.noviceGrowthBadgesTypeProvider = noviceGrowthBadgesTypeProvider;
  }

  @Override
  public GrowthBadgesType get() {
    // Every call asks all three providers again, so whether the badge types are fresh or shared
    // objects depends on how those providers were built.
    return provideGrowthBadgesType(expertGrowthBadgesTypeProvider.get(), exploreGrowthBadgesTypeProvider.get(), noviceGrowthBadgesTypeProvider.get());
  }

  public static AppGlobalModule_ProvideGrowthBadgesTypeFactory create(
      Provider<ExpertGrowthBadgesType> expertGrowthBadgesTypeProvider,
      Provider<ExploreGrowthBadgesType> exploreGrowthBadgesTypeProvider,
      Provider<NoviceGrowthBadgesType> noviceGrowthBadgesTypeProvider) {
    return new AppGlobalModule_ProvideGrowthBadgesTypeFactory(expertGrowthBadgesTypeProvider, exploreGrowthBadgesTypeProvider, noviceGrowthBadgesTypeProvider);
  }

  /**
   * Static entry for callers that already hold the three values; it skips the providers but keeps
   * the null check.
   */
  public static GrowthBadgesType provideGrowthBadgesType(
      ExpertGrowthBadgesType expertGrowthBadgesType, ExploreGrowthBadgesType exploreGrowthBadgesType,
      NoviceGrowthBadgesType noviceGrowthBadgesType) {
    return Preconditions.checkNotNullFromProvides(AppGlobalModule.provideGrowthBadgesType(expertGrowthBadgesType, exploreGrowthBadgesType, noviceGrowthBadgesType));
  }
}
