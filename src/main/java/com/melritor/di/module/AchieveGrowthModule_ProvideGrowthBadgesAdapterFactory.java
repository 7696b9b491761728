/*
 * Builds a GrowthBadgesAdapter from the module and a list of GrowthBadgesType taken from
 * dataProvider. get() resolves the list first, then hands it to the static helper, which calls the
 * module and null-checks the result.
 */
package com.melritor.di.module;

import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.badges.type.GrowthBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AchieveGrowthModule_ProvideGrowthBadgesAdapterFactory
    implements Factory<GrowthBadgesAdapter> {
  public final AchieveGrowthModule module;

  /**
   * Queried again on every get() call, so each adapter receives whatever list this provider yields
   * at that moment.
   */
  public final Provider<List<GrowthBadgesType>> dataProvider;

  public AchieveGrowthModule_ProvideGrowthBadgesAdapterFactory(
      AchieveGrowthModule module, Provider<List<GrowthBadgesType>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public GrowthBadgesAdapter get() {
    return provideGrowthBadgesAdapter(module, dataProvider.get());
  }

  public static AchieveGrowthModule_ProvideGrowthBadgesAdapterFactory create(
      AchieveGrowthModule module, Provider<List<GrowthBadgesType>> dataProvider) {
    return new AchieveGrowthModule_ProvideGrowthBadgesAdapterFactory(module, dataProvider);
  }

  public static GrowthBadgesAdapter provideGrowthBadgesAdapter(
      AchieveGrowthModule instance, List<GrowthBadgesType> data) {
    // A null adapter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGrowthBadgesAdapter(data));
  }
}
