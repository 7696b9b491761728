/*
 * Makes MoreModule.provideBonus injectable through Dagger's Factory interface. get() forwards to
 * the static helper, which null-checks the module's list and returns it.
 */
package com.melritor.di.module;

import com.melritor.bean.bonus_data.BonusBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MoreModule_ProvideBonusFactory implements Factory<List<BonusBean>> {
  public final MoreModule module;

  public MoreModule_ProvideBonusFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public List<BonusBean> get() {
    // Each call yields a new, empty ArrayList from the module.
    return provideBonus(module);
  }

  public static MoreModule_ProvideBonusFactory create(MoreModule module) {
    return new MoreModule_ProvideBonusFactory(module);
  }

  public static List<BonusBean> provideBonus(MoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonus());
  }
}
