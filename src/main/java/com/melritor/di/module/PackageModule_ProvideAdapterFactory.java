/*
 * Builds the PackageAdapter. It takes the shared Cache<String, Object> from its provider and
 * passes it to PackageModule.provideAdapter, which reads its data from that cache at the moment
 * get() runs.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.PackageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageModule_ProvideAdapterFactory implements Factory<PackageAdapter> {
  public final PackageModule module;

  public final Provider<Cache<String, Object>> mCacheProvider;

  public PackageModule_ProvideAdapterFactory(PackageModule module,
      Provider<Cache<String, Object>> mCacheProvider) {
    this.module = module;
    this.mCacheProvider = mCacheProvider;
  }

  @Override
  public PackageAdapter get() {
    // The cache is read on each call, so an adapter created later reflects whatever DataBean the
    // cache holds at that time.
    return provideAdapter(module, mCacheProvider.get());
  }

  public static PackageModule_ProvideAdapterFactory create(PackageModule module,
      Provider<Cache<String, Object>> mCacheProvider) {
    return new PackageModule_ProvideAdapterFactory(module, mCacheProvider);
  }

  public static PackageAdapter provideAdapter(PackageModule instance,
      Cache<String, Object> mCache) {
    // A null adapter from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(mCache));
  }
}
