/*
 * Hands out the ExecutorService from GlobalConfigModule, calling provideExecuteService on each get
 * and throwing if it returns null. The static provideExecuteService gives the same checked result
 * without building a factory object.
 */
package com.telbelix.vick.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class GlobalConfigModule_ProvideExecuteServiceFactory implements Factory<ExecutorService> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideExecuteServiceFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideExecuteService(module);
  }

  public static GlobalConfigModule_ProvideExecuteServiceFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideExecuteServiceFactory(module);
  }

  public static ExecutorService provideExecuteService(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecuteService());
  }
}
