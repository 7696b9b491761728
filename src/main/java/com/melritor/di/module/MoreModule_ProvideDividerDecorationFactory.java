/*
 * Produces the More screen's GridDividerItemDecoration for injection. It keeps the MoreModule and
 * a Provider of the Application. get() passes the Application to provideDividerDecoration, which
 * uses it to convert the dp spacing to pixels. checkNotNullFromProvides rejects a null result.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideDividerDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final MoreModule module;

  public final Provider<Application> applicationProvider;

  public MoreModule_ProvideDividerDecorationFactory(MoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // No decoration is kept, so each call builds a new one from the Application the provider
    // returns at that time.
    return provideDividerDecoration(module, applicationProvider.get());
  }

  public static MoreModule_ProvideDividerDecorationFactory create(MoreModule module,
      Provider<Application> applicationProvider) {
    return new MoreModule_ProvideDividerDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideDividerDecoration(MoreModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDividerDecoration(application));
  }
}
