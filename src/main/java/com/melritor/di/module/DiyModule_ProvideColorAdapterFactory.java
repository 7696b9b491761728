/*
 * Supplies the DiySelectColorAdapter by passing the color list from its provider to
 * DiyModule.provideColorAdapter. The list is resolved again on every get, so each adapter is built
 * over whatever list the provider returns at that time.
 */
package com.melritor.di.module;

import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.bean.DiyColorBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DiyModule_ProvideColorAdapterFactory implements Factory<DiySelectColorAdapter> {
  public final DiyModule module;

  public final Provider<List<DiyColorBean>> dataProvider;

  public DiyModule_ProvideColorAdapterFactory(DiyModule module,
      Provider<List<DiyColorBean>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public DiySelectColorAdapter get() {
    // A new adapter is created per call.
    return provideColorAdapter(module, dataProvider.get());
  }

  public static DiyModule_ProvideColorAdapterFactory create(DiyModule module,
      Provider<List<DiyColorBean>> dataProvider) {
    return new DiyModule_ProvideColorAdapterFactory(module, dataProvider);
  }

  public static DiySelectColorAdapter provideColorAdapter(DiyModule instance,
      List<DiyColorBean> dataBeans) {
    // checkNotNullFromProvides turns a null adapter into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideColorAdapter(dataBeans));
  }
}
