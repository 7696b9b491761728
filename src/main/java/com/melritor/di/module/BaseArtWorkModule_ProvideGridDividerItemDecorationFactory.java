/*
 * Produces the art work grid's divider decoration. It calls provideGridDividerItemDecoration on
 * the held BaseArtWorkModule, passing the Application taken from applicationProvider. The module
 * and provider are fixed at construction. A null result from the module throws
 * NullPointerException.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseArtWorkModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final BaseArtWorkModule module;

  public final Provider<Application> applicationProvider;

  public BaseArtWorkModule_ProvideGridDividerItemDecorationFactory(BaseArtWorkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // The Application is fetched on every call, and the module constructs a new decoration each
    // time, so get() never hands back an earlier object.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static BaseArtWorkModule_ProvideGridDividerItemDecorationFactory create(
      BaseArtWorkModule module, Provider<Application> applicationProvider) {
    return new BaseArtWorkModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  /**
   * Static form for callers that already hold the module and the Application; the provider is
   * skipped but the null check stays.
   */
  public static GridDividerItemDecoration provideGridDividerItemDecoration(BaseArtWorkModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(context));
  }
}
