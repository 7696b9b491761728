/*
 * Supplies the package grid's GridLayoutManager. It resolves the Application from its provider on
 * each get() and passes it to PackageModule.provideGridLayoutManager, which creates a new two-span
 * manager per call.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final PackageModule module;

  public final Provider<Application> applicationProvider;

  public PackageModule_ProvideGridLayoutManagerFactory(PackageModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Each call reads the Application afresh from the provider before delegating to the static
    // helper.
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static PackageModule_ProvideGridLayoutManagerFactory create(PackageModule module,
      Provider<Application> applicationProvider) {
    return new PackageModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(PackageModule instance,
      Application application) {
    // A null manager from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
