/*
 * Supplies ChallengeBadgesType by calling the static AppGlobalModule.provideChallengeBadgesType,
 * so no module instance is held. create() always returns the single shared factory from
 * InstanceHolder, which the JVM initialises on first access.
 */
package com.melritor.di.module;

import com.melritor.badges.type.ChallengeBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppGlobalModule_ProvideChallengeBadgesTypeFactory
    implements Factory<ChallengeBadgesType> {
  @Override
  public ChallengeBadgesType get() {
    return provideChallengeBadgesType();
  }

  public static AppGlobalModule_ProvideChallengeBadgesTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeBadgesType provideChallengeBadgesType() {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppGlobalModule.provideChallengeBadgesType());
  }

  public static final class InstanceHolder {
    public static final AppGlobalModule_ProvideChallengeBadgesTypeFactory INSTANCE = new AppGlobalModule_ProvideChallengeBadgesTypeFactory();
  }
}
