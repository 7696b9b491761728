/*
 * Produces the CreateAdapter by reading an ArtWork list from dataProvider and passing it to
 * BaseSubCreateModule.provideAdapter. A null adapter throws NullPointerException. The module and
 * provider are set once in the constructor.
 */
package com.melritor.di.module;

import com.melritor.adapter.CreateAdapter;
import com.melritor.dao.bean.ArtWork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BaseSubCreateModule_ProvideAdapterFactory implements Factory<CreateAdapter> {
  public final BaseSubCreateModule module;

  public final Provider<List<ArtWork>> dataProvider;

  public BaseSubCreateModule_ProvideAdapterFactory(BaseSubCreateModule module,
      Provider<List<ArtWork>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public CreateAdapter get() {
    // The list is fetched on each call, so every adapter wraps whatever list dataProvider returns
    // at that moment.
    return provideAdapter(module, dataProvider.get());
  }

  public static BaseSubCreateModule_ProvideAdapterFactory create(BaseSubCreateModule module,
      Provider<List<ArtWork>> dataProvider) {
    return new BaseSubCreateModule_ProvideAdapterFactory(module, dataProvider);
  }

  /**
   * Static form for callers that already hold the module and the list.
   */
  public static CreateAdapter provideAdapter(BaseSubCreateModule instance, List<ArtWork> data) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(data));
  }
}
