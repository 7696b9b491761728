/*
 * Wraps MineFragmentModule.provideMineCompleteFragments as a Dagger Factory so the three artwork
 * fragments can be injected. get() calls the static helper, which checks the module's list for
 * null.
 */
package com.melritor.di.module;

import com.melritor.ui.fragment.ArtWorkBaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MineFragmentModule_ProvideMineCompleteFragmentsFactory implements Factory<List<ArtWorkBaseFragment>> {
  public final MineFragmentModule module;

  public MineFragmentModule_ProvideMineCompleteFragmentsFactory(MineFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<ArtWorkBaseFragment> get() {
    // Each call returns a new list of new fragment instances, never one shared between callers.
    return provideMineCompleteFragments(module);
  }

  public static MineFragmentModule_ProvideMineCompleteFragmentsFactory create(MineFragmentModule module) {
    return new MineFragmentModule_ProvideMineCompleteFragmentsFactory(module);
  }

  public static List<ArtWorkBaseFragment> provideMineCompleteFragments(MineFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMineCompleteFragments());
  }
}
