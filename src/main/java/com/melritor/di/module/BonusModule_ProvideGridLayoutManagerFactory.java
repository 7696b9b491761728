/*
 * Wraps BonusModule.provideGridLayoutManager as a Dagger Factory. It takes the Application from an
 * injected Provider on each get() and passes it to the module.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final BonusModule module;

  public final Provider<Application> applicationProvider;

  public BonusModule_ProvideGridLayoutManagerFactory(BonusModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Each call produces a separate two-span GridLayoutManager, so two injection sites never share
    // one instance through this factory.
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static BonusModule_ProvideGridLayoutManagerFactory create(BonusModule module,
      Provider<Application> applicationProvider) {
    return new BonusModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(BonusModule instance,
      Application application) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
