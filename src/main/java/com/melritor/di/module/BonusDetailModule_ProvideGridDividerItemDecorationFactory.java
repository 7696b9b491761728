/*
 * Produces the bonus detail divider decoration. It calls provideGridDividerItemDecoration on the
 * held BonusDetailModule with the Application from applicationProvider, and a null result throws
 * NullPointerException.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusDetailModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final BonusDetailModule module;

  public final Provider<Application> applicationProvider;

  public BonusDetailModule_ProvideGridDividerItemDecorationFactory(BonusDetailModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // Each call fetches the Application again and gets a newly built decoration from the module.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(BonusDetailModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(context));
  }
}
