/*
 * Supplies the Cache.Factory that makes String-keyed caches by calling
 * GlobalConfigModule.provideCacheFactory with the Application from its provider. The module object
 * is held directly, and its method runs again on each get call because nothing here stores the
 * result.
 */
package com.telbelix.vick.di.module;

import android.app.Application;

import com.telbelix.vick.integration.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalConfigModule_ProvideCacheFactoryFactory implements Factory<Cache.Factory<String, Object>> {
  public final GlobalConfigModule module;

  public final Provider<Application> applicationProvider;

  public GlobalConfigModule_ProvideCacheFactoryFactory(GlobalConfigModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache.Factory<String, Object> get() {
    return provideCacheFactory(module, applicationProvider.get());
  }

  public static GlobalConfigModule_ProvideCacheFactoryFactory create(GlobalConfigModule module,
      Provider<Application> applicationProvider) {
    return new GlobalConfigModule_ProvideCacheFactoryFactory(module, applicationProvider);
  }

  public static Cache.Factory<String, Object> provideCacheFactory(GlobalConfigModule instance,
      Application application) {
    // A null factory throws here, so downstream cache creation never starts from a missing
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFactory(application));
  }
}
