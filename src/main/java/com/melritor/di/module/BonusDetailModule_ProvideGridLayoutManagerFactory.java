/*
 * Produces the two-column GridLayoutManager for the bonus detail grid by calling the held
 * BonusDetailModule with the Application from contextProvider. A null result is rejected with a
 * NullPointerException.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusDetailModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final BonusDetailModule module;

  public final Provider<Application> contextProvider;

  public BonusDetailModule_ProvideGridLayoutManagerFactory(BonusDetailModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Each call returns a fresh manager, which matters because one layout manager can serve only
    // one RecyclerView at a time.
    return provideGridLayoutManager(module, contextProvider.get());
  }

  public static BonusDetailModule_ProvideGridLayoutManagerFactory create(BonusDetailModule module,
      Provider<Application> contextProvider) {
    return new BonusDetailModule_ProvideGridLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Static form for callers already holding the module and the Application; the null check still
   * applies.
   */
  public static GridLayoutManager provideGridLayoutManager(BonusDetailModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(context));
  }
}
