/*
 * Exposes ChallengeDetailModule.provideAdapter as a Dagger Factory. It needs no other dependency,
 * because the adapter starts empty.
 */
package com.melritor.di.module;

import com.melritor.adapter.ChallengeDetailNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengeDetailModule_ProvideAdapterFactory implements Factory<ChallengeDetailNewAdapter> {
  public final ChallengeDetailModule module;

  public ChallengeDetailModule_ProvideAdapterFactory(ChallengeDetailModule module) {
    this.module = module;
  }

  @Override
  public ChallengeDetailNewAdapter get() {
    return provideAdapter(module);
  }

  public static ChallengeDetailModule_ProvideAdapterFactory create(ChallengeDetailModule module) {
    return new ChallengeDetailModule_ProvideAdapterFactory(module);
  }

  public static ChallengeDetailNewAdapter provideAdapter(ChallengeDetailModule instance) {
    // Each get() builds an adapter around its own new ArrayList. A null result throws
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
