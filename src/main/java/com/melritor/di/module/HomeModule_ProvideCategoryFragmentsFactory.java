/*
 * Supplies the home item list by calling HomeModule.provideCategoryFragments on each get(), so
 * every call yields a new empty list. The null check around it throws if the module returns null.
 */
package com.melritor.di.module;

import com.melritor.base.IHomeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideCategoryFragmentsFactory implements Factory<List<IHomeItem>> {
  public final HomeModule module;

  public HomeModule_ProvideCategoryFragmentsFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public List<IHomeItem> get() {
    return provideCategoryFragments(module);
  }

  public static HomeModule_ProvideCategoryFragmentsFactory create(HomeModule module) {
    return new HomeModule_ProvideCategoryFragmentsFactory(module);
  }

  public static List<IHomeItem> provideCategoryFragments(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryFragments());
  }
}
