/*
 * Dagger factory that produces the town grid's GridDividerItemDecoration. get() resolves the
 * Application from its provider at call time and passes it to the module through the static
 * helper, which throws if the result is null. Nothing is kept between calls, so every get()
 * creates a new decoration with freshly converted spacings.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TownActivityModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final TownActivityModule module;

  // Resolved on every get() rather than in the constructor, so the Application is looked up only
  // when a decoration is actually requested.
  public final Provider<Application> applicationProvider;

  public TownActivityModule_ProvideGridDividerItemDecorationFactory(TownActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static TownActivityModule_ProvideGridDividerItemDecorationFactory create(
      TownActivityModule module, Provider<Application> applicationProvider) {
    return new TownActivityModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(
      TownActivityModule instance, Application application) {
    // The static form lets a component that already holds the Application call the module
    // directly, without going through a Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
