/*
 * Provides the badge wall's LinearLayoutManager, which AchieveWallModule builds from the
 * Application that applicationProvider yields. get() resolves the Application on each call and
 * delegates to the static helper, which null-checks the module's result.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveWallModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  public final AchieveWallModule module;

  /**
   * Held as a provider and resolved only inside get().
   */
  public final Provider<Application> applicationProvider;

  public AchieveWallModule_ProvideLinearLayoutManagerFactory(
      AchieveWallModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, applicationProvider.get());
  }

  public static AchieveWallModule_ProvideLinearLayoutManagerFactory create(
      AchieveWallModule module, Provider<Application> applicationProvider) {
    return new AchieveWallModule_ProvideLinearLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      AchieveWallModule instance, Application application) {
    // Every call builds a new manager whose vertical scrolling is disabled by the module.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(application));
  }
}
