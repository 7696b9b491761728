/*
 * Supplies the two-column GridLayoutManager for the package-detail list. Each time get() runs, it
 * reads the Application from its provider and forwards it to
 * PackageDetailModule.provideGridLayoutManager, which returns a new manager per call.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageDetailModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final PackageDetailModule module;

  public final Provider<Application> applicationProvider;

  public PackageDetailModule_ProvideGridLayoutManagerFactory(PackageDetailModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The provider is queried on every call, so no Application reference is kept between requests.
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static PackageDetailModule_ProvideGridLayoutManagerFactory create(
      PackageDetailModule module, Provider<Application> applicationProvider) {
    return new PackageDetailModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(PackageDetailModule instance,
      Application application) {
    // A null manager from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
