/*
 * Produces the divider decoration for the CreateAdapter grid. It calls
 * provideGridDividerItemDecoration on the held BaseSubCreateModule with the Application from
 * applicationProvider, and throws NullPointerException on a null result. The module and provider
 * never change after construction.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseSubCreateModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final BaseSubCreateModule module;

  public final Provider<Application> applicationProvider;

  public BaseSubCreateModule_ProvideGridDividerItemDecorationFactory(BaseSubCreateModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // The Application is fetched each time, and the module builds a new decoration on every call.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static BaseSubCreateModule_ProvideGridDividerItemDecorationFactory create(
      BaseSubCreateModule module, Provider<Application> applicationProvider) {
    return new BaseSubCreateModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  /**
   * Static form for callers that already have the module and the Application; the provider is
   * skipped but the null check stays.
   */
  public static GridDividerItemDecoration provideGridDividerItemDecoration(BaseSubCreateModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(context));
  }
}
