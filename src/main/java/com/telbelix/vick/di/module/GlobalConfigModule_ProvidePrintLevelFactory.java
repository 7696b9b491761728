/*
 * Provides the Level from the http.log package, read from GlobalConfigModule, and throws if the
 * module returns null, so consumers always receive a value. The static providePrintLevel makes the
 * same checked call without a factory instance.
 */
package com.telbelix.vick.di.module;

import com.telbelix.vick.http.log.Level;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvidePrintLevelFactory implements Factory<Level> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvidePrintLevelFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public Level get() {
    return providePrintLevel(module);
  }

  public static GlobalConfigModule_ProvidePrintLevelFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvidePrintLevelFactory(module);
  }

  public static Level providePrintLevel(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintLevel());
  }
}
