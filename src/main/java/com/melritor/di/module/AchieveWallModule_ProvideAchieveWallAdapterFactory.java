/*
 * Produces an AchieveWallAdapter from the module and a List<IBadgesType> supplied by dataProvider.
 * get() resolves the list on each call and hands it to the static helper, which calls
 * AchieveWallModule.provideAchieveWallAdapter. Because that method builds a new adapter each time,
 * repeated get() calls yield separate adapters.
 */
package com.melritor.di.module;

import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.badges.type.IBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AchieveWallModule_ProvideAchieveWallAdapterFactory
    implements Factory<AchieveWallAdapter> {
  public final AchieveWallModule module;

  public final Provider<List<IBadgesType>> dataProvider;

  public AchieveWallModule_ProvideAchieveWallAdapterFactory(
      AchieveWallModule module, Provider<List<IBadgesType>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public AchieveWallAdapter get() {
    return provideAchieveWallAdapter(module, dataProvider.get());
  }

  public static AchieveWallModule_ProvideAchieveWallAdapterFactory create(
      AchieveWallModule module, Provider<List<IBadgesType>> dataProvider) {
    return new AchieveWallModule_ProvideAchieveWallAdapterFactory(module, dataProvider);
  }

  public static AchieveWallAdapter provideAchieveWallAdapter(
      AchieveWallModule instance, List<IBadgesType> list) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAchieveWallAdapter(list));
  }
}
