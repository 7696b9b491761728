/*
 * Supplies the novice growth badge type from the static
 * AppGlobalModule.provideNoviceGrowthBadgesType. A null result is turned into a
 * NullPointerException. The factory has no state, so one instance is enough for every caller.
 */
package com.melritor.di.module;

import com.melritor.badges.type.NoviceGrowthBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory implements Factory<NoviceGrowthBadgesType> {
  @Override
  public NoviceGrowthBadgesType get() {
    return provideNoviceGrowthBadgesType();
  }

  public static AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory create() {
    // The instance is created when InstanceHolder is first touched, which makes it lazy and
    // unique.
    return InstanceHolder.INSTANCE;
  }

  public static NoviceGrowthBadgesType provideNoviceGrowthBadgesType() {
    return Preconditions.checkNotNullFromProvides(AppGlobalModule.provideNoviceGrowthBadgesType());
  }

  public static final class InstanceHolder {
    public static final AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory INSTANCE = new AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory();
  }
}
