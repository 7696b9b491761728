/*
 * Provides the BaseImageLoaderStrategy typed with Object, taken from GlobalConfigModule on every
 * get. A null strategy makes checkNotNullFromProvides throw, so injection fails early instead of
 * dependents receiving null.
 */
package com.telbelix.vick.di.module;

import com.telbelix.vick.http.imageloader.BaseImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvideImageLoaderFactory implements Factory<BaseImageLoaderStrategy<Object>> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideImageLoaderFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public BaseImageLoaderStrategy<Object> get() {
    return provideImageLoader(module);
  }

  public static GlobalConfigModule_ProvideImageLoaderFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideImageLoaderFactory(module);
  }

  public static BaseImageLoaderStrategy<Object> provideImageLoader(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader());
  }
}
