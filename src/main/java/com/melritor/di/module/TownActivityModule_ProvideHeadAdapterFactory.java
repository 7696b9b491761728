/*
 * Dagger factory for TownUserHeadAdapter that chains two providers. Each get() first asks
 * dataProvider for a list and then wraps that list in a new adapter through the module. When
 * dataProvider is the list factory, every adapter gets its own newly built list, and the static
 * userHeadMap is rebuilt as a side effect.
 */
package com.melritor.di.module;

import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.bean.town_data.TownUserHead;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TownActivityModule_ProvideHeadAdapterFactory implements Factory<TownUserHeadAdapter> {
  public final TownActivityModule module;

  // Supplies the adapter's backing list and is called exactly once per get(), before the module
  // method runs.
  public final Provider<List<TownUserHead>> dataProvider;

  public TownActivityModule_ProvideHeadAdapterFactory(TownActivityModule module,
      Provider<List<TownUserHead>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public TownUserHeadAdapter get() {
    return provideHeadAdapter(module, dataProvider.get());
  }

  public static TownActivityModule_ProvideHeadAdapterFactory create(TownActivityModule module,
      Provider<List<TownUserHead>> dataProvider) {
    return new TownActivityModule_ProvideHeadAdapterFactory(module, dataProvider);
  }

  public static TownUserHeadAdapter provideHeadAdapter(TownActivityModule instance,
      List<TownUserHead> data) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadAdapter(data));
  }
}
