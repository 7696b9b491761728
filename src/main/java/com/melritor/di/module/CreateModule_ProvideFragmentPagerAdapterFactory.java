/*
 * Supplies the create-screen FragmentPagerAdapter by passing the fragment list provider's value
 * and the FragmentManager provider's value to CreateModule.provideFragmentPagerAdapter. get
 * resolves both providers on every call and builds a new adapter around the results.
 */
package com.melritor.di.module;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.fragment.BaseSubCreateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CreateModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  public final CreateModule module;

  public final Provider<List<BaseSubCreateFragment>> dataProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public CreateModule_ProvideFragmentPagerAdapterFactory(CreateModule module,
      Provider<List<BaseSubCreateFragment>> dataProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    // The adapter indexes into the exact list resolved here. Its pages come from this call's list,
    // not from any list obtained by a separate get on the data provider.
    return provideFragmentPagerAdapter(module, dataProvider.get(), fragmentManagerProvider.get());
  }

  public static CreateModule_ProvideFragmentPagerAdapterFactory create(CreateModule module,
      Provider<List<BaseSubCreateFragment>> dataProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new CreateModule_ProvideFragmentPagerAdapterFactory(module, dataProvider, fragmentManagerProvider);
  }

  public static FragmentPagerAdapter provideFragmentPagerAdapter(CreateModule instance,
      List<BaseSubCreateFragment> data, FragmentManager fragmentManager) {
    // A null adapter is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentPagerAdapter(data, fragmentManager));
  }
}
