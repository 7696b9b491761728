/*
 * Supplies the settings GridDividerItemDecoration. On each get(), it resolves the Application from
 * its provider and passes it to SettingModule, which converts one 6 dp spacing with it and builds
 * a new decoration.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final SettingModule module;

  public final Provider<Application> applicationProvider;

  public SettingModule_ProvideGridDividerItemDecorationFactory(SettingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // The Application is fetched from the provider on every call, with no caching in this factory.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static SettingModule_ProvideGridDividerItemDecorationFactory create(SettingModule module,
      Provider<Application> applicationProvider) {
    return new SettingModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(SettingModule instance,
      Application application) {
    // A null decoration from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
