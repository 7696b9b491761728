/*
 * Exposes CategoryNavigationModule.provideItemAdapter as a Dagger Factory. The Application from
 * the Provider supplies the resources used for item labels.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.adapter.CategoryItemNavigationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryNavigationModule_ProvideItemAdapterFactory implements Factory<CategoryItemNavigationAdapter> {
  public final CategoryNavigationModule module;

  public final Provider<Application> applicationProvider;

  public CategoryNavigationModule_ProvideItemAdapterFactory(CategoryNavigationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CategoryItemNavigationAdapter get() {
    // Each get() rebuilds the item list, so the optional DIY and vip entries reflect the two flags
    // at that moment, not when the factory was created.
    return provideItemAdapter(module, applicationProvider.get());
  }

  public static CategoryNavigationModule_ProvideItemAdapterFactory create(
      CategoryNavigationModule module, Provider<Application> applicationProvider) {
    return new CategoryNavigationModule_ProvideItemAdapterFactory(module, applicationProvider);
  }

  public static CategoryItemNavigationAdapter provideItemAdapter(CategoryNavigationModule instance,
      Application application) {
    // A null adapter from the module causes checkNotNullFromProvides to throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideItemAdapter(application));
  }
}
