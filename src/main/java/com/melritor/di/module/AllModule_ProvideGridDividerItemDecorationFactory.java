/*
 * Builds the grid's GridDividerItemDecoration from AllModule and the Application from
 * applicationProvider, which the module uses to convert its dp spacings to pixels. get() resolves
 * the Application on each call and passes it to the static helper. The helper throws a
 * NullPointerException if the module returns null.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllModule_ProvideGridDividerItemDecorationFactory
    implements Factory<GridDividerItemDecoration> {
  public final AllModule module;

  /**
   * Unlike the wall module's decoration, this one needs the Application, so it is injected here
   * instead of being read from MyApp.
   */
  public final Provider<Application> applicationProvider;

  public AllModule_ProvideGridDividerItemDecorationFactory(
      AllModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static AllModule_ProvideGridDividerItemDecorationFactory create(
      AllModule module, Provider<Application> applicationProvider) {
    return new AllModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(
      AllModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(
        application));
  }
}
