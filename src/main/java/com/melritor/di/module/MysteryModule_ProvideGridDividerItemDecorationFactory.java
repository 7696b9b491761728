/*
 * Provides the mystery screen's GridDividerItemDecoration through Dagger. It stores the
 * MysteryModule and an Application provider. get() hands the Application to
 * provideGridDividerItemDecoration, which uses it to convert the dp values to pixels.
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MysteryModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final MysteryModule module;

  public final Provider<Application> applicationProvider;

  public MysteryModule_ProvideGridDividerItemDecorationFactory(MysteryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // No instance is kept, so every call yields a separate decoration built from the Application
    // supplied at that time.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static MysteryModule_ProvideGridDividerItemDecorationFactory create(MysteryModule module,
      Provider<Application> applicationProvider) {
    return new MysteryModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(MysteryModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
