/*
 * Exposes CategoryNavigationModule.provideGridDividerItemDecoration2, the six-value variant, as a
 * Dagger Factory. The Application is drawn from an injected Provider.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory implements Factory<GridDividerItemDecoration> {
  public final CategoryNavigationModule module;

  public final Provider<Application> applicationProvider;

  public CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory(
      CategoryNavigationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // Calls the 2 variant specifically, so this factory's decoration lacks the trailing 3 dp value
    // that the other decoration factory for this module passes.
    return provideGridDividerItemDecoration2(module, applicationProvider.get());
  }

  public static CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory create(
      CategoryNavigationModule module, Provider<Application> applicationProvider) {
    return new CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration2(
      CategoryNavigationModule instance, Application application) {
    // checkNotNullFromProvides converts a null return into a NullPointerException; otherwise a new
    // decoration is returned per call.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration2(application));
  }
}
