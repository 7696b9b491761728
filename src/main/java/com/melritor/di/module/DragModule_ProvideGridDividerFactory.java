/*
 * Supplies a GridDividerItemDecoration from DragModule.provideGridDivider and passes it the
 * Application that the stored provider returns when get() runs. The static create method builds
 * the factory. The static provideGridDivider calls the module directly and throws
 * NullPointerException if the module returns null.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DragModule_ProvideGridDividerFactory implements Factory<GridDividerItemDecoration> {
  public final DragModule module;

  public final Provider<Application> applicationProvider;

  public DragModule_ProvideGridDividerFactory(DragModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // The Application is fetched again on each get() rather than at construction, and each call
    // yields a new decoration.
    return provideGridDivider(module, applicationProvider.get());
  }

  public static DragModule_ProvideGridDividerFactory create(DragModule module,
      Provider<Application> applicationProvider) {
    return new DragModule_ProvideGridDividerFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDivider(DragModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridDivider(application));
  }
}
