/*
 * Exposes the RetrofitConfiguration held by GlobalConfigModule and reads it again on each get. The
 * value goes out unchecked, so both get and provideRetrofitConfiguration may return null, matching
 * their Nullable annotations. Any code that customises Retrofit with it has to handle a missing
 * configuration.
 */
package com.telbelix.vick.di.module;

import androidx.annotation.Nullable;

import com.telbelix.vick.di.listener.RetrofitConfiguration;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideRetrofitConfigurationFactory implements Factory<RetrofitConfiguration> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideRetrofitConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public RetrofitConfiguration get() {
    return provideRetrofitConfiguration(module);
  }

  public static GlobalConfigModule_ProvideRetrofitConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideRetrofitConfigurationFactory(module);
  }

  @Nullable
  public static RetrofitConfiguration provideRetrofitConfiguration(GlobalConfigModule instance) {
    return instance.provideRetrofitConfiguration();
  }
}
