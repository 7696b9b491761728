/*
 * Builds the home screen's FragmentPagerAdapter. get() pulls the item list and then the
 * FragmentManager from their providers and passes both to HomeModule.provideFragmentPageAdapter,
 * which wraps the list by reference. A null adapter is rejected with a NullPointerException.
 */
package com.melritor.di.module;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.base.IHomeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideFragmentPageAdapterFactory implements Factory<FragmentPagerAdapter> {
  public final HomeModule module;

  /**
   * Every item this list holds must be a BaseVbFragment, because the adapter casts each one when a
   * page is built.
   */
  public final Provider<List<IHomeItem>> dataProvider;

  /**
   * The fragment manager through which the adapter adds and detaches its pages.
   */
  public final Provider<FragmentManager> fragmentManagerProvider;

  public HomeModule_ProvideFragmentPageAdapterFactory(HomeModule module,
      Provider<List<IHomeItem>> dataProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    return provideFragmentPageAdapter(module, dataProvider.get(), fragmentManagerProvider.get());
  }

  public static HomeModule_ProvideFragmentPageAdapterFactory create(HomeModule module,
      Provider<List<IHomeItem>> dataProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new HomeModule_ProvideFragmentPageAdapterFactory(module, dataProvider, fragmentManagerProvider);
  }

  public static FragmentPagerAdapter provideFragmentPageAdapter(HomeModule instance,
      List<IHomeItem> data, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentPageAdapter(data, fragmentManager));
  }
}
