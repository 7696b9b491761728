/*
 * Supplies a LinearLayoutManager by fetching the Application from its provider and passing it to
 * ExploreModule, rejecting a null result.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreModule_ProvideRecycleLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final ExploreModule module;

  public final Provider<Application> applicationProvider;

  public ExploreModule_ProvideRecycleLinearLayoutManagerFactory(ExploreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The Application is looked up on each call and no instance is kept here, so every get returns
    // whatever the module builds at that point.
    return provideRecycleLinearLayoutManager(module, applicationProvider.get());
  }

  public static ExploreModule_ProvideRecycleLinearLayoutManagerFactory create(ExploreModule module,
      Provider<Application> applicationProvider) {
    return new ExploreModule_ProvideRecycleLinearLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideRecycleLinearLayoutManager(ExploreModule instance,
      Application application) {
    // Fails with NullPointerException when the module returns null, rather than passing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleLinearLayoutManager(application));
  }
}
