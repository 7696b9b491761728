/*
 * Creates the tab-selection adapter. get() resolves the TextView list, the home item list and the
 * Application, then HomeModule.providePageAdapter builds an adapter over them. Each get() also
 * resets the module's currentIndex to the saved default tab. All adapters from the same module
 * share that field, so requesting a second adapter moves the index the first one relies on.
 */
package com.melritor.di.module;

import android.app.Application;
import android.widget.TextView;

import com.melritor.base.IHomeItem;
import com.melritor.presenter.NavigationPageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvidePageAdapterFactory implements Factory<NavigationPageAdapter> {
  public final HomeModule module;

  /**
   * Positions in this list must line up with the home item list, because onPageSelected styles
   * textViews[position] for mFragments[position].
   */
  public final Provider<List<TextView>> textViewsProvider;

  public final Provider<List<IHomeItem>> mFragmentsProvider;

  public final Provider<Application> applicationProvider;

  public HomeModule_ProvidePageAdapterFactory(HomeModule module,
      Provider<List<TextView>> textViewsProvider, Provider<List<IHomeItem>> mFragmentsProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.textViewsProvider = textViewsProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NavigationPageAdapter get() {
    return providePageAdapter(module, textViewsProvider.get(), mFragmentsProvider.get(), applicationProvider.get());
  }

  public static HomeModule_ProvidePageAdapterFactory create(HomeModule module,
      Provider<List<TextView>> textViewsProvider, Provider<List<IHomeItem>> mFragmentsProvider,
      Provider<Application> applicationProvider) {
    return new HomeModule_ProvidePageAdapterFactory(module, textViewsProvider, mFragmentsProvider, applicationProvider);
  }

  public static NavigationPageAdapter providePageAdapter(HomeModule instance,
      List<TextView> textViews, List<IHomeItem> mFragments, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePageAdapter(textViews, mFragments, application));
  }
}
