/*
 * Supplies the two-span GridLayoutManager from AllModule, built with the Application that
 * applicationProvider returns at get() time. The static helper calls the module and rejects a null
 * result with a NullPointerException. Callers that already hold the module and the Application can
 * use that helper without a factory instance.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final AllModule module;

  public final Provider<Application> applicationProvider;

  public AllModule_ProvideGridLayoutManagerFactory(
      AllModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static AllModule_ProvideGridLayoutManagerFactory create(
      AllModule module, Provider<Application> applicationProvider) {
    return new AllModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(
      AllModule instance, Application application) {
    // A new manager is created on every call; none is shared.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
