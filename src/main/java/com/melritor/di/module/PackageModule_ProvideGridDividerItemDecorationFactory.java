/*
 * Supplies the package-grid GridDividerItemDecoration. On each get(), it resolves the Application
 * from its provider and hands it to PackageModule.provideGridDividerItemDecoration, which converts
 * its 6 and 8 dp spacings with it and builds a new decoration.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final PackageModule module;

  public final Provider<Application> applicationProvider;

  public PackageModule_ProvideGridDividerItemDecorationFactory(PackageModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // The Application provider is queried on every call rather than once at construction.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static PackageModule_ProvideGridDividerItemDecorationFactory create(PackageModule module,
      Provider<Application> applicationProvider) {
    return new PackageModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(PackageModule instance,
      Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
