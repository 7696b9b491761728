/*
 * Exposes CategoryModule.provideGridLayoutManager as a Dagger Factory. The Application is resolved
 * through its Provider when get() runs.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final CategoryModule module;

  public final Provider<Application> applicationProvider;

  public CategoryModule_ProvideGridLayoutManagerFactory(CategoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Every get() returns a new two-span manager, because the module constructs one per call.
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static CategoryModule_ProvideGridLayoutManagerFactory create(CategoryModule module,
      Provider<Application> applicationProvider) {
    return new CategoryModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(CategoryModule instance,
      Application application) {
    // A null result from the module triggers NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
