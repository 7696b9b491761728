/*
 * Supplies the package-detail GridDividerItemDecoration. It fetches the Application from its
 * provider when a decoration is requested and passes it to PackageDetailModule, which converts
 * four dp values with it and builds a new decoration on each call.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageDetailModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final PackageDetailModule module;

  /**
   * Held as a Provider so that the Application is looked up per request rather than captured once.
   */
  public final Provider<Application> applicationProvider;

  public PackageDetailModule_ProvideGridDividerItemDecorationFactory(PackageDetailModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // The Application is not cached; each get() asks the provider again before delegating.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static PackageDetailModule_ProvideGridDividerItemDecorationFactory create(
      PackageDetailModule module, Provider<Application> applicationProvider) {
    return new PackageDetailModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(PackageDetailModule instance,
      Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
