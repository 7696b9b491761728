/*
 * Supplies the two-column GridLayoutManager for new arrivals by pulling the Application from
 * contextProvider and calling ExploreNewArrivalsModule, checking that the result is not null.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreNewArrivalsModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final ExploreNewArrivalsModule module;

  /**
   * Yields the Application that the module method receives as its Context.
   */
  public final Provider<Application> contextProvider;

  public ExploreNewArrivalsModule_ProvideGridLayoutManagerFactory(ExploreNewArrivalsModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // A new layout manager is built on every call, so each RecyclerView that asks for one gets its
    // own.
    return provideGridLayoutManager(module, contextProvider.get());
  }

  public static ExploreNewArrivalsModule_ProvideGridLayoutManagerFactory create(
      ExploreNewArrivalsModule module, Provider<Application> contextProvider) {
    return new ExploreNewArrivalsModule_ProvideGridLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(ExploreNewArrivalsModule instance,
      Application application) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
