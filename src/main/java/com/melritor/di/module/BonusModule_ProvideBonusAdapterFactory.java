/*
 * Adapts BonusModule.provideBonusAdapter to Dagger's Factory interface. Both get() and the static
 * helper call the module, and the helper rejects a null result through checkNotNullFromProvides.
 */
package com.melritor.di.module;

import com.melritor.adapter.BonusAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusModule_ProvideBonusAdapterFactory implements Factory<BonusAdapter> {
  public final BonusModule module;

  public BonusModule_ProvideBonusAdapterFactory(BonusModule module) {
    this.module = module;
  }

  @Override
  public BonusAdapter get() {
    return provideBonusAdapter(module);
  }

  public static BonusModule_ProvideBonusAdapterFactory create(BonusModule module) {
    return new BonusModule_ProvideBonusAdapterFactory(module);
  }

  public static BonusAdapter provideBonusAdapter(BonusModule instance) {
    // Each call goes back to the module, so every get() returns a new BonusAdapter.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusAdapter());
  }
}
