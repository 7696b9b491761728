/*
 * Builds SplashPresenter objects from two providers, a SplashModel and a string-keyed Cache. Each
 * get call takes one value from each provider and passes both to newInstance, which calls the
 * constructor; code that already holds the values can call newInstance directly.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.mvp.model.SplashModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashModel> modelProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  public SplashPresenter_Factory(
      Provider<SplashModel> modelProvider, Provider<Cache<String, Object>> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(modelProvider.get(), cacheProvider.get());
  }

  public static SplashPresenter newInstance(SplashModel model, Cache<String, Object> cache) {
    return new SplashPresenter(model, cache);
  }
}
