/*
 * Exposes CategoryNavigationModule.provideAdapter as a Dagger Factory. It needs only the module,
 * because the adapter reads its categories from DataBaseManager itself.
 */
package com.melritor.di.module;

import com.melritor.adapter.CategoryNavigationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryNavigationModule_ProvideAdapterFactory implements Factory<CategoryNavigationAdapter> {
  public final CategoryNavigationModule module;

  public CategoryNavigationModule_ProvideAdapterFactory(CategoryNavigationModule module) {
    this.module = module;
  }

  @Override
  public CategoryNavigationAdapter get() {
    return provideAdapter(module);
  }

  public static CategoryNavigationModule_ProvideAdapterFactory create(
      CategoryNavigationModule module) {
    return new CategoryNavigationModule_ProvideAdapterFactory(module);
  }

  public static CategoryNavigationAdapter provideAdapter(CategoryNavigationModule instance) {
    // Each call queries the database again and builds a new adapter. A null result throws
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
