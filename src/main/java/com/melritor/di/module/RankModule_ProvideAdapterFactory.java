/*
 * Supplies RankRecycleViewAdapter by calling RankModule.provideAdapter on each get(), so each
 * adapter reflects the ad-manager check made at that moment.
 */
package com.melritor.di.module;

import com.melritor.adapter.RankRecycleViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankModule_ProvideAdapterFactory implements Factory<RankRecycleViewAdapter> {
  public final RankModule module;

  public RankModule_ProvideAdapterFactory(RankModule module) {
    this.module = module;
  }

  @Override
  public RankRecycleViewAdapter get() {
    return provideAdapter(module);
  }

  public static RankModule_ProvideAdapterFactory create(RankModule module) {
    return new RankModule_ProvideAdapterFactory(module);
  }

  public static RankRecycleViewAdapter provideAdapter(RankModule instance) {
    // A null adapter from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
