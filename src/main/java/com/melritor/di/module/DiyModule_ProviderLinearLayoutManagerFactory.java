/*
 * Supplies a LinearLayoutManager to Dagger by calling DiyModule.providerLinearLayoutManager with
 * the Application that applicationProvider returns. Nothing is cached, so each get() returns
 * whatever that module method produces on that call, and a null result is rejected by Dagger's
 * not-null check.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyModule_ProviderLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final DiyModule module;

  public final Provider<Application> applicationProvider;

  public DiyModule_ProviderLinearLayoutManagerFactory(DiyModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return providerLinearLayoutManager(module, applicationProvider.get());
  }

  /**
   * Only stores both arguments, so neither the module nor the provider is touched until get()
   * runs.
   */
  public static DiyModule_ProviderLinearLayoutManagerFactory create(DiyModule module,
      Provider<Application> applicationProvider) {
    return new DiyModule_ProviderLinearLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager providerLinearLayoutManager(DiyModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providerLinearLayoutManager(application));
  }
}
