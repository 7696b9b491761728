/*
 * Provides the GlobalHttpHandler held by GlobalConfigModule, asking the module again on every get
 * call. checkNotNullFromProvides turns a null handler into an immediate exception, so injection
 * sites always get a non-null value.
 */
package com.telbelix.vick.di.module;

import com.telbelix.vick.http.GlobalHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public GlobalHttpHandler get() {
    return provideGlobalHttpHandler(module);
  }

  public static GlobalConfigModule_ProvideGlobalHttpHandlerFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  public static GlobalHttpHandler provideGlobalHttpHandler(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalHttpHandler());
  }
}
