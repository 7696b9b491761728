/*
 * Adapts MainModule's fragment-list method to Dagger's Factory interface. get() delegates to the
 * static provideMainFragments, which calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null list fails at injection rather than later.
 */
package com.melritor.di.module;

import com.telbelix.vick.base.delegate.IBaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideMainFragmentsFactory implements Factory<List<IBaseFragment>> {
  public final MainModule module;

  public MainModule_ProvideMainFragmentsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public List<IBaseFragment> get() {
    return provideMainFragments(module);
  }

  public static MainModule_ProvideMainFragmentsFactory create(MainModule module) {
    return new MainModule_ProvideMainFragmentsFactory(module);
  }

  public static List<IBaseFragment> provideMainFragments(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainFragments());
  }
}
