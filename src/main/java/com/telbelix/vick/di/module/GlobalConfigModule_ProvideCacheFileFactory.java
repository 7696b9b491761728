/*
 * Supplies the cache directory: get() fetches the application and asks
 * GlobalConfigModule.provideCacheFile for the folder, which is either the configured one or a
 * created fallback. The result must not be null.
 */
package com.telbelix.vick.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class GlobalConfigModule_ProvideCacheFileFactory implements Factory<File> {
  public final GlobalConfigModule module;

  public final Provider<Application> applicationProvider;

  public GlobalConfigModule_ProvideCacheFileFactory(GlobalConfigModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The application provider is asked on each call.
    return provideCacheFile(module, applicationProvider.get());
  }

  public static GlobalConfigModule_ProvideCacheFileFactory create(GlobalConfigModule module,
      Provider<Application> applicationProvider) {
    return new GlobalConfigModule_ProvideCacheFileFactory(module, applicationProvider);
  }

  public static File provideCacheFile(GlobalConfigModule instance, Application application) {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFile(application));
  }
}
