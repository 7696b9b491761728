/*
 * Builds the artwork screen's FragmentPagerAdapter from three inputs: the MineFragmentModule, a
 * Provider of the fragment list and a Provider of the FragmentManager. get() resolves both
 * providers and passes the results to the module's provideFragmentPagerAdapter.
 * checkNotNullFromProvides then rejects a null adapter.
 */
package com.melritor.di.module;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.fragment.ArtWorkBaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineFragmentModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  public final MineFragmentModule module;

  public final Provider<List<ArtWorkBaseFragment>> dataProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public MineFragmentModule_ProvideFragmentPagerAdapterFactory(MineFragmentModule module,
      Provider<List<ArtWorkBaseFragment>> dataProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    // Both providers are queried on every call, so each new adapter uses whatever list and manager
    // they return at that moment. Because the adapter reads the list by reference, that list's
    // contents decide its pages.
    return provideFragmentPagerAdapter(module, dataProvider.get(), fragmentManagerProvider.get());
  }

  public static MineFragmentModule_ProvideFragmentPagerAdapterFactory create(MineFragmentModule module,
      Provider<List<ArtWorkBaseFragment>> dataProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MineFragmentModule_ProvideFragmentPagerAdapterFactory(module, dataProvider, fragmentManagerProvider);
  }

  public static FragmentPagerAdapter provideFragmentPagerAdapter(MineFragmentModule instance,
      List<ArtWorkBaseFragment> data, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentPagerAdapter(data, fragmentManager));
  }
}
