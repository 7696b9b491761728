/*
 * Supplies the FaqAdapter by taking the FAQ list from its provider and passing it to FaqModule,
 * with a null check on the result.
 */
package com.melritor.di.module;

import com.melritor.adapter.FaqAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FaqModule_ProvideAdapterFactory implements Factory<FaqAdapter> {
  public final FaqModule module;

  public final Provider<List<FaqModule.FAQ>> dataProvider;

  public FaqModule_ProvideAdapterFactory(FaqModule module,
      Provider<List<FaqModule.FAQ>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public FaqAdapter get() {
    // The list is fetched on each call, so each adapter gets whatever list the provider returns at
    // that moment.
    return provideAdapter(module, dataProvider.get());
  }

  public static FaqModule_ProvideAdapterFactory create(FaqModule module,
      Provider<List<FaqModule.FAQ>> dataProvider) {
    return new FaqModule_ProvideAdapterFactory(module, dataProvider);
  }

  public static FaqAdapter provideAdapter(FaqModule instance, List<FaqModule.FAQ> data) {
    // A null adapter from the module turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(data));
  }
}
