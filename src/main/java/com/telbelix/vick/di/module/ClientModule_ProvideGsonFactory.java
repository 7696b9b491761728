/*
 * Produces the Gson instance by feeding ClientModule.provideGson the Application and a
 * GsonConfiguration, each fetched from its provider on every get call. The static create and
 * provideGson methods let callers build the factory, or call the module method directly, and keep
 * the same null check on the result.
 */
package com.telbelix.vick.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.telbelix.vick.di.listener.GsonConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientModule_ProvideGsonFactory implements Factory<Gson> {
  public final ClientModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<GsonConfiguration> gsonConfigurationProvider;

  public ClientModule_ProvideGsonFactory(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<GsonConfiguration> gsonConfigurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonConfigurationProvider = gsonConfigurationProvider;
  }

  @Override
  public Gson get() {
    // The providers are resolved in argument order, application first. The configuration is not
    // checked here and reaches provideGson as it is.
    return provideGson(module, applicationProvider.get(), gsonConfigurationProvider.get());
  }

  public static ClientModule_ProvideGsonFactory create(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<GsonConfiguration> gsonConfigurationProvider) {
    return new ClientModule_ProvideGsonFactory(module, applicationProvider, gsonConfigurationProvider);
  }

  public static Gson provideGson(ClientModule instance, Application application,
      GsonConfiguration gsonConfiguration) {
    // A null Gson from the module throws here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(application, gsonConfiguration));
  }
}
