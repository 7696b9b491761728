/*
 * Exposes CategoryNavigationModule.provideGridLayoutManager as a Dagger Factory. It produces the
 * three-span manager, with the Application supplied through a Provider.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryNavigationModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final CategoryNavigationModule module;

  public final Provider<Application> applicationProvider;

  public CategoryNavigationModule_ProvideGridLayoutManagerFactory(
      CategoryNavigationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The Application is fetched per call, and each get() returns a separate GridLayoutManager
    // with span 3.
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static CategoryNavigationModule_ProvideGridLayoutManagerFactory create(
      CategoryNavigationModule module, Provider<Application> applicationProvider) {
    return new CategoryNavigationModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(CategoryNavigationModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
