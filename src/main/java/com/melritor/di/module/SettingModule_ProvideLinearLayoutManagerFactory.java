/*
 * Supplies the settings list's LinearLayoutManager. Each get() pulls the Application from its
 * provider and passes it to SettingModule.provideLinearLayoutManager, which creates a new
 * horizontal, non-reversed manager per call.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final SettingModule module;

  public final Provider<Application> applicationProvider;

  public SettingModule_ProvideLinearLayoutManagerFactory(SettingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The provider is queried on each call before the static helper runs.
    return provideLinearLayoutManager(module, applicationProvider.get());
  }

  public static SettingModule_ProvideLinearLayoutManagerFactory create(SettingModule module,
      Provider<Application> applicationProvider) {
    return new SettingModule_ProvideLinearLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(SettingModule instance,
      Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(application));
  }
}
