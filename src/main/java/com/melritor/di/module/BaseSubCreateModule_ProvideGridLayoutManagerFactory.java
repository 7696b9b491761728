/*
 * Produces the two-column GridLayoutManager for the CreateAdapter grid by calling the held
 * BaseSubCreateModule with the Application from contextProvider. A null result throws
 * NullPointerException.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseSubCreateModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final BaseSubCreateModule module;

  public final Provider<Application> contextProvider;

  public BaseSubCreateModule_ProvideGridLayoutManagerFactory(BaseSubCreateModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // A new manager comes back on every call, since a layout manager can serve only one
    // RecyclerView at a time.
    return provideGridLayoutManager(module, contextProvider.get());
  }

  public static BaseSubCreateModule_ProvideGridLayoutManagerFactory create(BaseSubCreateModule module,
      Provider<Application> contextProvider) {
    return new BaseSubCreateModule_ProvideGridLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Static form with the same null check, for callers already holding both values.
   */
  public static GridLayoutManager provideGridLayoutManager(BaseSubCreateModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(context));
  }
}
