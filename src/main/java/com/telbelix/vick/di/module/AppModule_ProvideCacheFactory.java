/*
 * Supplies the String-to-Object cache by fetching a Cache.Factory from the injected provider and
 * handing it to AppModule.provideCache on every get call.
 */
package com.telbelix.vick.di.module;

import com.telbelix.vick.integration.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCacheFactory implements Factory<Cache<String, Object>> {
  public final Provider<Cache.Factory<String, Object>> factoryProvider;

  public AppModule_ProvideCacheFactory(Provider<Cache.Factory<String, Object>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Cache<String, Object> get() {
    return provideCache(factoryProvider.get());
  }

  public static AppModule_ProvideCacheFactory create(
      Provider<Cache.Factory<String, Object>> factoryProvider) {
    return new AppModule_ProvideCacheFactory(factoryProvider);
  }

  public static Cache<String, Object> provideCache(Cache.Factory<String, Object> factory) {
    // If AppModule.provideCache returns null, checkNotNullFromProvides throws. Injection then
    // fails here rather than passing a null cache to dependents. The static form lets callers skip
    // the Provider and still get the same check.
    return Preconditions.checkNotNullFromProvides(AppModule.provideCache(factory));
  }
}
