/*
 * Produces a LinearLayoutManager for AchieveGrowthModule from the Application that
 * applicationProvider resolves. get() fetches the Application at call time and passes it with the
 * module to the static helper. The helper calls the module method and throws a
 * NullPointerException if that method returns null.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveGrowthModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  public final AchieveGrowthModule module;

  /**
   * Resolved on every get() call; the factory itself holds only the provider.
   */
  public final Provider<Application> applicationProvider;

  public AchieveGrowthModule_ProvideLinearLayoutManagerFactory(
      AchieveGrowthModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, applicationProvider.get());
  }

  public static AchieveGrowthModule_ProvideLinearLayoutManagerFactory create(
      AchieveGrowthModule module, Provider<Application> applicationProvider) {
    return new AchieveGrowthModule_ProvideLinearLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      AchieveGrowthModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(
        application));
  }
}
