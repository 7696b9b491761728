/*
 * Hands out the explore growth badge type by calling the static
 * AppGlobalModule.provideExploreGrowthBadgesType. A null result is rejected with a
 * NullPointerException. With no fields, one instance held in InstanceHolder serves every caller.
 */
package com.melritor.di.module;

import com.melritor.badges.type.ExploreGrowthBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory implements Factory<ExploreGrowthBadgesType> {
  @Override
  public ExploreGrowthBadgesType get() {
    // Each call reaches the module method again; whether callers share one badge type object is
    // decided there, not here.
    return provideExploreGrowthBadgesType();
  }

  public static AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreGrowthBadgesType provideExploreGrowthBadgesType() {
    return Preconditions.checkNotNullFromProvides(AppGlobalModule.provideExploreGrowthBadgesType());
  }

  public static final class InstanceHolder {
    public static final AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory INSTANCE = new AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory();
  }
}
