/*
 * Supplies the expert growth badge type to the dependency graph by calling the static
 * AppGlobalModule.provideExpertGrowthBadgesType. A null result is turned into a
 * NullPointerException. The factory keeps no state, so a single shared instance serves every
 * caller.
 */
package com.melritor.di.module;

import com.melritor.badges.type.ExpertGrowthBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory implements Factory<ExpertGrowthBadgesType> {
  @Override
  public ExpertGrowthBadgesType get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideExpertGrowthBadgesType();
  }

  public static AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory create() {
    // The JVM initializes InstanceHolder only on first use, so the shared factory is built lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ExpertGrowthBadgesType provideExpertGrowthBadgesType() {
    return Preconditions.checkNotNullFromProvides(AppGlobalModule.provideExpertGrowthBadgesType());
  }

  public static final class InstanceHolder {
    public static final AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory INSTANCE = new AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory();
  }
}
