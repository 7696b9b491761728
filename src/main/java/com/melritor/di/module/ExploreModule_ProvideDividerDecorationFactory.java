/*
 * Supplies a GridDividerItemDecoration from ExploreModule.provideDividerDecoration and passes it
 * the Application that applicationProvider returns at each get(). The module converts 10 dp and 14
 * dp to pixels for that Application on every call, so each get() builds a new decoration. A null
 * result fails Dagger's not-null check.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreModule_ProvideDividerDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final ExploreModule module;

  public final Provider<Application> applicationProvider;

  public ExploreModule_ProvideDividerDecorationFactory(ExploreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideDividerDecoration(module, applicationProvider.get());
  }

  public static ExploreModule_ProvideDividerDecorationFactory create(ExploreModule module,
      Provider<Application> applicationProvider) {
    return new ExploreModule_ProvideDividerDecorationFactory(module, applicationProvider);
  }

  /**
   * Static form of get() for callers that already hold an Application.
   */
  public static GridDividerItemDecoration provideDividerDecoration(ExploreModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDividerDecoration(application));
  }
}
