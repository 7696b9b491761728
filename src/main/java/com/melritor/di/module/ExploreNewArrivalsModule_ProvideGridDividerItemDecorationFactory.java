/*
 * Produces the GridDividerItemDecoration for new arrivals by passing the Application from its
 * provider to ExploreNewArrivalsModule and rejecting a null result.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreNewArrivalsModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final ExploreNewArrivalsModule module;

  public final Provider<Application> applicationProvider;

  public ExploreNewArrivalsModule_ProvideGridDividerItemDecorationFactory(
      ExploreNewArrivalsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // Each call asks the provider for the Application again and runs the module method again, so
    // no decoration is shared between calls here.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static ExploreNewArrivalsModule_ProvideGridDividerItemDecorationFactory create(
      ExploreNewArrivalsModule module, Provider<Application> applicationProvider) {
    return new ExploreNewArrivalsModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(
      ExploreNewArrivalsModule instance, Application application) {
    // Builds the decoration from a module and an Application without needing a factory instance; a
    // null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
