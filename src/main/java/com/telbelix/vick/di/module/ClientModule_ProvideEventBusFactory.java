/*
 * Builds the event bus wrapper by passing the module's provideEventBus a builder configuration
 * taken from its provider on every get call. The module is held directly, so every wrapper comes
 * from the same module object, and nothing here stores the result.
 */
package com.telbelix.vick.di.module;

import com.telbelix.vick.di.listener.EventBusBuilderConfiguration;
import com.telbelix.vick.integration.EventBusWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientModule_ProvideEventBusFactory implements Factory<EventBusWrapper> {
  public final ClientModule module;

  public final Provider<EventBusBuilderConfiguration> eventBusBuilderConfigurationProvider;

  public ClientModule_ProvideEventBusFactory(ClientModule module,
      Provider<EventBusBuilderConfiguration> eventBusBuilderConfigurationProvider) {
    this.module = module;
    this.eventBusBuilderConfigurationProvider = eventBusBuilderConfigurationProvider;
  }

  @Override
  public EventBusWrapper get() {
    // The configuration is passed on without a null check; only the returned wrapper is checked.
    return provideEventBus(module, eventBusBuilderConfigurationProvider.get());
  }

  public static ClientModule_ProvideEventBusFactory create(ClientModule module,
      Provider<EventBusBuilderConfiguration> eventBusBuilderConfigurationProvider) {
    return new ClientModule_ProvideEventBusFactory(module, eventBusBuilderConfigurationProvider);
  }

  public static EventBusWrapper provideEventBus(ClientModule instance,
      EventBusBuilderConfiguration eventBusBuilderConfiguration) {
    // Throws if provideEventBus returns null, so no injection site ever receives a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus(eventBusBuilderConfiguration));
  }
}
