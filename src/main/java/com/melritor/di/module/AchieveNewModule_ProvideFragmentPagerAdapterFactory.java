/*
 * Creates the achievement FragmentPagerAdapter from the module, a fragment list and a
 * FragmentManager. The list and the manager are each taken from their provider when get() runs.
 * The static helper forwards both to AchieveNewModule.provideFragmentPagerAdapter and throws a
 * NullPointerException if the module returns null.
 */
package com.melritor.di.module;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.fragment.AchieveBaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AchieveNewModule_ProvideFragmentPagerAdapterFactory
    implements Factory<FragmentPagerAdapter> {
  public final AchieveNewModule module;

  /**
   * Each get() resolves this list again. If it is bound to the fragment-data factory, every
   * adapter gets its own new fragments.
   */
  public final Provider<List<AchieveBaseFragment>> dataProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public AchieveNewModule_ProvideFragmentPagerAdapterFactory(
      AchieveNewModule module,
      Provider<List<AchieveBaseFragment>> dataProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    // The list is resolved before the FragmentManager, matching the helper's parameter order.
    return provideFragmentPagerAdapter(module, dataProvider.get(), fragmentManagerProvider.get());
  }

  public static AchieveNewModule_ProvideFragmentPagerAdapterFactory create(
      AchieveNewModule module,
      Provider<List<AchieveBaseFragment>> dataProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new AchieveNewModule_ProvideFragmentPagerAdapterFactory(
        module, dataProvider, fragmentManagerProvider);
  }

  public static FragmentPagerAdapter provideFragmentPagerAdapter(
      AchieveNewModule instance, List<AchieveBaseFragment> data,
      FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentPagerAdapter(data,
        fragmentManager));
  }
}
