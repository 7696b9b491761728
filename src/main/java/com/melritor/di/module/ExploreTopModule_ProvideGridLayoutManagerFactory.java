/*
 * Supplies ExploreTopModule's two-column GridLayoutManager, using the Application from
 * contextProvider and checking that the result is not null.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreTopModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final ExploreTopModule module;

  /**
   * Holds the Application that is passed to the module as its Context.
   */
  public final Provider<Application> contextProvider;

  public ExploreTopModule_ProvideGridLayoutManagerFactory(ExploreTopModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Every call builds a new layout manager, so separate RecyclerViews do not share one.
    return provideGridLayoutManager(module, contextProvider.get());
  }

  public static ExploreTopModule_ProvideGridLayoutManagerFactory create(ExploreTopModule module,
      Provider<Application> contextProvider) {
    return new ExploreTopModule_ProvideGridLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(ExploreTopModule instance,
      Application application) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
