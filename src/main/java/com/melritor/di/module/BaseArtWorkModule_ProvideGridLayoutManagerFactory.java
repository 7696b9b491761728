/*
 * Produces the art work grid's GridLayoutManager by asking the held BaseArtWorkModule with the
 * Application from contextProvider. The module returns a two-column manager, and a null result
 * throws NullPointerException.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseArtWorkModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final BaseArtWorkModule module;

  public final Provider<Application> contextProvider;

  public BaseArtWorkModule_ProvideGridLayoutManagerFactory(BaseArtWorkModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Each call yields a fresh manager from the module. This matters because a RecyclerView layout
    // manager can serve only one RecyclerView at a time.
    return provideGridLayoutManager(module, contextProvider.get());
  }

  public static BaseArtWorkModule_ProvideGridLayoutManagerFactory create(BaseArtWorkModule module,
      Provider<Application> contextProvider) {
    return new BaseArtWorkModule_ProvideGridLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Static form with the same null check, for callers that already have both values.
   */
  public static GridLayoutManager provideGridLayoutManager(BaseArtWorkModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(context));
  }
}
