/*
 * Provides the More screen's LinearLayoutManager through Dagger. It holds the MoreModule and an
 * Application provider. get() obtains the Application and passes it to
 * provideRecycleLinearLayoutManager, and checkNotNullFromProvides rejects a null result.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideRecycleLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final MoreModule module;

  public final Provider<Application> applicationProvider;

  public MoreModule_ProvideRecycleLinearLayoutManagerFactory(MoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A LayoutManager can serve only one RecyclerView at a time. Returning a new instance on every
    // call therefore lets each list have its own.
    return provideRecycleLinearLayoutManager(module, applicationProvider.get());
  }

  public static MoreModule_ProvideRecycleLinearLayoutManagerFactory create(MoreModule module,
      Provider<Application> applicationProvider) {
    return new MoreModule_ProvideRecycleLinearLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideRecycleLinearLayoutManager(MoreModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleLinearLayoutManager(application));
  }
}
