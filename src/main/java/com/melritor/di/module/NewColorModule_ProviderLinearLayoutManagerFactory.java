/*
 * Builds a LinearLayoutManager from NewColorModule. The Application is resolved lazily: its
 * provider is only queried inside get(), so the application is fetched per request rather than
 * when the factory is constructed.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewColorModule_ProviderLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final NewColorModule module;

  public final Provider<Application> applicationProvider;

  public NewColorModule_ProviderLinearLayoutManagerFactory(NewColorModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // On every call the Application is pulled from its provider and handed to the static helper
    // together with the module.
    return providerLinearLayoutManager(module, applicationProvider.get());
  }

  public static NewColorModule_ProviderLinearLayoutManagerFactory create(NewColorModule module,
      Provider<Application> applicationProvider) {
    return new NewColorModule_ProviderLinearLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager providerLinearLayoutManager(NewColorModule instance,
      Application application) {
    // Throws NullPointerException if providerLinearLayoutManager returns null, so a
    // LinearLayoutManager result is never null.
    return Preconditions.checkNotNullFromProvides(instance.providerLinearLayoutManager(application));
  }
}
