/*
 * Provides the two-column GridLayoutManager from MysteryModule through Dagger. get() fetches the
 * Application from its provider and passes it to provideGridLayoutManager.
 * checkNotNullFromProvides rejects a null result.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MysteryModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final MysteryModule module;

  public final Provider<Application> applicationProvider;

  public MysteryModule_ProvideGridLayoutManagerFactory(MysteryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridLayoutManager get() {
    // A new manager is returned per call. A layout manager can serve only one RecyclerView at a
    // time, so each list needs its own instance.
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static MysteryModule_ProvideGridLayoutManagerFactory create(MysteryModule module,
      Provider<Application> applicationProvider) {
    return new MysteryModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(MysteryModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
