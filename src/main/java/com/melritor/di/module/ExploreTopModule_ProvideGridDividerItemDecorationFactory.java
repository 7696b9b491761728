/*
 * Builds the GridDividerItemDecoration for the top list by giving the Application from its
 * provider to ExploreTopModule and refusing a null result.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreTopModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final ExploreTopModule module;

  public final Provider<Application> applicationProvider;

  public ExploreTopModule_ProvideGridDividerItemDecorationFactory(ExploreTopModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // Each get fetches the Application and runs the module method again, producing a separate
    // decoration per call.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static ExploreTopModule_ProvideGridDividerItemDecorationFactory create(
      ExploreTopModule module, Provider<Application> applicationProvider) {
    return new ExploreTopModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(ExploreTopModule instance,
      Application application) {
    // Throws NullPointerException if the module hands back null, so a null decoration is never
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
