/*
 * Creates the premium pager adapter. It pulls a FragmentManager and the fragment list from their
 * providers and passes both to NewPremiumModule.provideFragmentStateAdapter, which builds a new
 * anonymous FragmentPagerAdapter on every call.
 */
package com.melritor.di.module;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewPremiumModule_ProvideFragmentStateAdapterFactory implements Factory<FragmentPagerAdapter> {
  public final NewPremiumModule module;

  public final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Whatever list this provider returns becomes the adapter's backing data, because the module
   * keeps a reference to it without copying.
   */
  public final Provider<List<BaseVbFragment>> dataProvider;

  public NewPremiumModule_ProvideFragmentStateAdapterFactory(NewPremiumModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<List<BaseVbFragment>> dataProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    // Both providers are resolved on each call, in argument order: the FragmentManager first, then
    // the list.
    return provideFragmentStateAdapter(module, fragmentManagerProvider.get(), dataProvider.get());
  }

  public static NewPremiumModule_ProvideFragmentStateAdapterFactory create(NewPremiumModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<List<BaseVbFragment>> dataProvider) {
    return new NewPremiumModule_ProvideFragmentStateAdapterFactory(module, fragmentManagerProvider, dataProvider);
  }

  public static FragmentPagerAdapter provideFragmentStateAdapter(NewPremiumModule instance,
      FragmentManager fragmentManager, List<BaseVbFragment> data) {
    // The adapter's page count and items track this exact list, so changing the list later changes
    // what the pager reports. A null adapter result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentStateAdapter(fragmentManager, data));
  }
}
