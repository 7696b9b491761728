/*
 * Wraps BonusModule.provideGridDividerItemDecoration as a Dagger Factory. It resolves the
 * Application through its Provider each time get() runs and hands it to the module.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final BonusModule module;

  public final Provider<Application> applicationProvider;

  public BonusModule_ProvideGridDividerItemDecorationFactory(BonusModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // Nothing is cached here: each get() asks the provider for the Application and builds a new
    // decoration.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static BonusModule_ProvideGridDividerItemDecorationFactory create(BonusModule module,
      Provider<Application> applicationProvider) {
    return new BonusModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(BonusModule instance,
      Application application) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
