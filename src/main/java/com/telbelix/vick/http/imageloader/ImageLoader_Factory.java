/*
 * Builds an ImageLoader around the image strategy from its provider.
 */
package com.telbelix.vick.http.imageloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  /**
   * Kotlin's BaseImageLoaderStrategy<Any> appears here as <Object>.
   */
  public final Provider<BaseImageLoaderStrategy<Object>> strategyProvider;

  public ImageLoader_Factory(Provider<BaseImageLoaderStrategy<Object>> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ImageLoader get() {
    // Each call makes a new ImageLoader with the strategy the provider gives at that moment.
    return new ImageLoader(strategyProvider.get());
  }

  public static ImageLoader_Factory create(Provider<BaseImageLoaderStrategy<Object>> strategyProvider) {
    return new ImageLoader_Factory(strategyProvider);
  }
}
