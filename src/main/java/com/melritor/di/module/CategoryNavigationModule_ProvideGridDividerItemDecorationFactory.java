/*
 * Exposes CategoryNavigationModule.provideGridDividerItemDecoration, the seven-value variant, as a
 * Dagger Factory. It resolves the Application through its Provider on each get().
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryNavigationModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final CategoryNavigationModule module;

  public final Provider<Application> applicationProvider;

  public CategoryNavigationModule_ProvideGridDividerItemDecorationFactory(
      CategoryNavigationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // Calls the seven-value variant, not provideGridDividerItemDecoration2. Swapping the two
    // changes the spacing passed to the decoration.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static CategoryNavigationModule_ProvideGridDividerItemDecorationFactory create(
      CategoryNavigationModule module, Provider<Application> applicationProvider) {
    return new CategoryNavigationModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(
      CategoryNavigationModule instance, Application application) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
