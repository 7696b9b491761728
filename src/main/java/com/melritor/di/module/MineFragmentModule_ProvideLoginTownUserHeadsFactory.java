/*
 * Exposes MineFragmentModule.provideLoginTownUserHeads through Dagger's Factory interface. get()
 * routes through the static helper, which calls the module and throws if it returns null.
 */
package com.melritor.di.module;

import com.melritor.bean.town_data.LoginTownUserHead;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MineFragmentModule_ProvideLoginTownUserHeadsFactory implements Factory<List<LoginTownUserHead>> {
  public final MineFragmentModule module;

  public MineFragmentModule_ProvideLoginTownUserHeadsFactory(MineFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<LoginTownUserHead> get() {
    // Every call rebuilds the head list, re-reading the region flag, the head file and the stored
    // head, so repeated calls can return different selections.
    return provideLoginTownUserHeads(module);
  }

  public static MineFragmentModule_ProvideLoginTownUserHeadsFactory create(MineFragmentModule module) {
    return new MineFragmentModule_ProvideLoginTownUserHeadsFactory(module);
  }

  public static List<LoginTownUserHead> provideLoginTownUserHeads(MineFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginTownUserHeads());
  }
}
