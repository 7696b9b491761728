/*
 * Exposes CategoryModule.provideGridDividerItemDecoration as a Dagger Factory. The Application
 * comes from an injected Provider, and the module does the construction.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final CategoryModule module;

  public final Provider<Application> applicationProvider;

  public CategoryModule_ProvideGridDividerItemDecorationFactory(CategoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // The provider is queried on every get(), and a new decoration is built each time; nothing is
    // memoized here.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static CategoryModule_ProvideGridDividerItemDecorationFactory create(CategoryModule module,
      Provider<Application> applicationProvider) {
    return new CategoryModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(CategoryModule instance,
      Application application) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
