/*
 * Returns the OkHttpConfiguration from GlobalConfigModule on each get with no null check, so null
 * is a valid result, as the Nullable annotations say. Whatever builds the HTTP client from this
 * value has to handle it being absent.
 */
package com.telbelix.vick.di.module;

import androidx.annotation.Nullable;

import com.telbelix.vick.di.listener.OkHttpConfiguration;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideOkHttpConfigurationFactory implements Factory<OkHttpConfiguration> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideOkHttpConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public OkHttpConfiguration get() {
    return provideOkHttpConfiguration(module);
  }

  public static GlobalConfigModule_ProvideOkHttpConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideOkHttpConfigurationFactory(module);
  }

  @Nullable
  public static OkHttpConfiguration provideOkHttpConfiguration(GlobalConfigModule instance) {
    return instance.provideOkHttpConfiguration();
  }
}
