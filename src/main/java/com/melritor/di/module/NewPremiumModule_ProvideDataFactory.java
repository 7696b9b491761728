/*
 * Supplies the premium fragment list. Each get() calls NewPremiumModule.provideData, which builds
 * a fresh list holding new PremiumVipFragment and PremiumStoreFragment instances.
 */
package com.melritor.di.module;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewPremiumModule_ProvideDataFactory implements Factory<List<BaseVbFragment>> {
  public final NewPremiumModule module;

  public NewPremiumModule_ProvideDataFactory(NewPremiumModule module) {
    this.module = module;
  }

  @Override
  public List<BaseVbFragment> get() {
    return provideData(module);
  }

  public static NewPremiumModule_ProvideDataFactory create(NewPremiumModule module) {
    return new NewPremiumModule_ProvideDataFactory(module);
  }

  public static List<BaseVbFragment> provideData(NewPremiumModule instance) {
    // A null list from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideData());
  }
}
