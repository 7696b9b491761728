/*
 * Exposes the event bus builder configuration held by GlobalConfigModule, calling the module on
 * each get. There is no null check, so get may return null, as the Nullable annotations on get and
 * provideEventBusBuilderConfiguration state. Consumers of this type must therefore accept a
 * missing configuration.
 */
package com.telbelix.vick.di.module;

import androidx.annotation.Nullable;

import com.telbelix.vick.di.listener.EventBusBuilderConfiguration;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideEventBusBuilderConfigurationFactory implements Factory<EventBusBuilderConfiguration> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideEventBusBuilderConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public EventBusBuilderConfiguration get() {
    return provideEventBusBuilderConfiguration(module);
  }

  public static GlobalConfigModule_ProvideEventBusBuilderConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideEventBusBuilderConfigurationFactory(module);
  }

  @Nullable
  public static EventBusBuilderConfiguration provideEventBusBuilderConfiguration(GlobalConfigModule instance) {
    return instance.provideEventBusBuilderConfiguration();
  }
}
