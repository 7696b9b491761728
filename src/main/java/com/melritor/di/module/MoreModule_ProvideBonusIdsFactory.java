/*
 * Makes MoreModule.provideBonusIds injectable. get() forwards to the static helper, which calls
 * the module, and through it MoreAdapter.loadBonusIds, then throws if the result is null.
 */
package com.melritor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MoreModule_ProvideBonusIdsFactory implements Factory<List<String>> {
  public final MoreModule module;

  public MoreModule_ProvideBonusIdsFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // The ids are loaded again on every call.
    return provideBonusIds(module);
  }

  public static MoreModule_ProvideBonusIdsFactory create(MoreModule module) {
    return new MoreModule_ProvideBonusIdsFactory(module);
  }

  public static List<String> provideBonusIds(MoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusIds());
  }
}
