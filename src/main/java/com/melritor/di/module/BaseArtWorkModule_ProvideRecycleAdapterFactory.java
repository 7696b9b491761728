/*
 * Produces the RecyclerMineAdapter by taking an ArtWork list from dataProvider and passing it to
 * BaseArtWorkModule.provideRecycleAdapter. A null adapter throws NullPointerException. The module
 * and the list provider are fixed when the factory is built.
 */
package com.melritor.di.module;

import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.dao.bean.ArtWork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class BaseArtWorkModule_ProvideRecycleAdapterFactory implements Factory<RecyclerMineAdapter> {
  public final BaseArtWorkModule module;

  public final Provider<ArrayList<ArtWork>> dataProvider;

  public BaseArtWorkModule_ProvideRecycleAdapterFactory(BaseArtWorkModule module,
      Provider<ArrayList<ArtWork>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public RecyclerMineAdapter get() {
    // The list is taken at call time, so which list the adapter wraps depends on how dataProvider
    // is wired. If it is backed by BaseArtWorkModule_ProviderDataFactory, each call brings a new
    // empty list.
    return provideRecycleAdapter(module, dataProvider.get());
  }

  public static BaseArtWorkModule_ProvideRecycleAdapterFactory create(BaseArtWorkModule module,
      Provider<ArrayList<ArtWork>> dataProvider) {
    return new BaseArtWorkModule_ProvideRecycleAdapterFactory(module, dataProvider);
  }

  /**
   * Static form for callers that already hold the module and the list; the null check still
   * applies.
   */
  public static RecyclerMineAdapter provideRecycleAdapter(BaseArtWorkModule instance,
      ArrayList<ArtWork> data) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleAdapter(data));
  }
}
