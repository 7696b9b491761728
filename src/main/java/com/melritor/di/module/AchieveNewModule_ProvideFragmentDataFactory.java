/*
 * Wraps AchieveNewModule.provideFragmentData as a factory. Each get() asks the module for a new
 * list, so new fragment instances are created on every call, and a null list is rejected with a
 * NullPointerException.
 */
package com.melritor.di.module;

import com.melritor.ui.fragment.AchieveBaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AchieveNewModule_ProvideFragmentDataFactory
    implements Factory<List<AchieveBaseFragment>> {
  public final AchieveNewModule module;

  public AchieveNewModule_ProvideFragmentDataFactory(AchieveNewModule module) {
    this.module = module;
  }

  @Override
  public List<AchieveBaseFragment> get() {
    return provideFragmentData(module);
  }

  public static AchieveNewModule_ProvideFragmentDataFactory create(AchieveNewModule module) {
    return new AchieveNewModule_ProvideFragmentDataFactory(module);
  }

  public static List<AchieveBaseFragment> provideFragmentData(AchieveNewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentData());
  }
}
