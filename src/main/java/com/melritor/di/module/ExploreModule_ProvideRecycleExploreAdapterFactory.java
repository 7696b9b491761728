/*
 * Builds the RecycleExploreAdapter by taking the current item list from dataProvider and handing
 * it to ExploreModule, whose result must not be null.
 */
package com.melritor.di.module;

import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.bean.ExploreItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ExploreModule_ProvideRecycleExploreAdapterFactory implements Factory<RecycleExploreAdapter> {
  public final ExploreModule module;

  /**
   * This provider is resolved again on every get call, so each adapter receives whatever list the
   * provider yields at that moment.
   */
  public final Provider<List<ExploreItem>> dataProvider;

  public ExploreModule_ProvideRecycleExploreAdapterFactory(ExploreModule module,
      Provider<List<ExploreItem>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public RecycleExploreAdapter get() {
    return provideRecycleExploreAdapter(module, dataProvider.get());
  }

  public static ExploreModule_ProvideRecycleExploreAdapterFactory create(ExploreModule module,
      Provider<List<ExploreItem>> dataProvider) {
    return new ExploreModule_ProvideRecycleExploreAdapterFactory(module, dataProvider);
  }

  public static RecycleExploreAdapter provideRecycleExploreAdapter(ExploreModule instance,
      List<ExploreItem> data) {
    // Throws NullPointerException if the module method returns null, so no null adapter is handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleExploreAdapter(data));
  }
}
