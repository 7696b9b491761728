/*
 * Supplies an RxCache to the Dagger graph. Each get() takes the application, RxCache
 * configuration, cache directory and Gson from their providers and hands them to
 * ClientModule.provideRxCache. A null result is rejected. The static methods let callers build the
 * factory, or call the module method, without an instance.
 */
package com.telbelix.vick.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.telbelix.vick.di.listener.RxCacheConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

public final class ClientModule_ProvideRxCacheFactory implements Factory<RxCache> {
  /**
   * The module whose provideRxCache builds the cache.
   */
  public final ClientModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<RxCacheConfiguration> configurationProvider;

  public final Provider<File> cacheDirProvider;

  public final Provider<Gson> gsonProvider;

  public ClientModule_ProvideRxCacheFactory(ClientModule module,
      Provider<Application> applicationProvider, Provider<RxCacheConfiguration> configurationProvider,
      Provider<File> cacheDirProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Every call asks each provider again, so unscoped providers yield fresh objects per call.
   */
  @Override
  public RxCache get() {
    return provideRxCache(module, applicationProvider.get(), configurationProvider.get(), cacheDirProvider.get(), gsonProvider.get());
  }

  /**
   * Same as the constructor; the providers are stored, not called, until get().
   */
  public static ClientModule_ProvideRxCacheFactory create(ClientModule module,
      Provider<Application> applicationProvider, Provider<RxCacheConfiguration> configurationProvider,
      Provider<File> cacheDirProvider, Provider<Gson> gsonProvider) {
    return new ClientModule_ProvideRxCacheFactory(module, applicationProvider, configurationProvider, cacheDirProvider, gsonProvider);
  }

  /**
   * Argument order mirrors ClientModule.provideRxCache.
   */
  public static RxCache provideRxCache(ClientModule instance, Application application,
      RxCacheConfiguration configuration, File cacheDir, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxCache(application, configuration, cacheDir, gson));
  }
}
