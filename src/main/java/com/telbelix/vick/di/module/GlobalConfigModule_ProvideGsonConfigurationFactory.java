/*
 * Passes through the GsonConfiguration from GlobalConfigModule with no null check. Both get and
 * provideGsonConfiguration may therefore return null, as their Nullable annotations mark. Code
 * that receives this value must cope with null.
 */
package com.telbelix.vick.di.module;

import androidx.annotation.Nullable;

import com.telbelix.vick.di.listener.GsonConfiguration;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideGsonConfigurationFactory implements Factory<GsonConfiguration> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGsonConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public GsonConfiguration get() {
    return provideGsonConfiguration(module);
  }

  public static GlobalConfigModule_ProvideGsonConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGsonConfigurationFactory(module);
  }

  @Nullable
  public static GsonConfiguration provideGsonConfiguration(GlobalConfigModule instance) {
    return instance.provideGsonConfiguration();
  }
}
