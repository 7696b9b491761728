/*
 * Supplies a GridDividerItemDecoration from ExploreDailyModule.provideDividerDecoration and passes
 * it the Application that applicationProvider returns at each get(). The module converts 12 dp to
 * pixels for that Application on every call, so each get() builds a new decoration. A null result
 * fails Dagger's not-null check.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreDailyModule_ProvideDividerDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final ExploreDailyModule module;

  public final Provider<Application> applicationProvider;

  public ExploreDailyModule_ProvideDividerDecorationFactory(ExploreDailyModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideDividerDecoration(module, applicationProvider.get());
  }

  /**
   * Only wires the module and provider together; no decoration is built until get().
   */
  public static ExploreDailyModule_ProvideDividerDecorationFactory create(
      ExploreDailyModule module, Provider<Application> applicationProvider) {
    return new ExploreDailyModule_ProvideDividerDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideDividerDecoration(ExploreDailyModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDividerDecoration(application));
  }
}
