/*
 * Passes GlobalConfigModule's RxCache configuration through to the graph, needing no other
 * dependency.
 */
package com.telbelix.vick.di.module;

import com.telbelix.vick.di.listener.RxCacheConfiguration;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideRxCacheConfigureFactory implements Factory<RxCacheConfiguration> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideRxCacheConfigureFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public RxCacheConfiguration get() {
    return provideRxCacheConfigure(module);
  }

  public static GlobalConfigModule_ProvideRxCacheConfigureFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideRxCacheConfigureFactory(module);
  }

  public static RxCacheConfiguration provideRxCacheConfigure(GlobalConfigModule instance) {
    // No null check here: the binding is nullable, so an unset configuration reaches its consumers
    // as null.
    return instance.provideRxCacheConfigure();
  }
}
