/*
 * Builds the main screen's FragmentPagerAdapter. Each get() resolves the fragment list and then
 * the FragmentManager from their providers and passes both to
 * MainModule.provideFragmentPageAdapter, which wraps the list as given. checkNotNullFromProvides
 * turns a null adapter into a NullPointerException.
 */
package com.melritor.di.module;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.base.delegate.IBaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideFragmentPageAdapterFactory implements Factory<FragmentPagerAdapter> {
  public final MainModule module;

  /**
   * Every item must also be a Fragment, because the adapter casts each IBaseFragment when it
   * builds a page.
   */
  public final Provider<List<IBaseFragment>> dataProvider;

  /**
   * The fragment manager through which the adapter attaches and detaches its pages.
   */
  public final Provider<FragmentManager> fragmentManagerProvider;

  public MainModule_ProvideFragmentPageAdapterFactory(MainModule module,
      Provider<List<IBaseFragment>> dataProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    return provideFragmentPageAdapter(module, dataProvider.get(), fragmentManagerProvider.get());
  }

  public static MainModule_ProvideFragmentPageAdapterFactory create(MainModule module,
      Provider<List<IBaseFragment>> dataProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MainModule_ProvideFragmentPageAdapterFactory(module, dataProvider, fragmentManagerProvider);
  }

  public static FragmentPagerAdapter provideFragmentPageAdapter(MainModule instance,
      List<IBaseFragment> data, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentPageAdapter(data, fragmentManager));
  }
}
