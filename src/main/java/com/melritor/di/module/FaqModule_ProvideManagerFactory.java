/*
 * Supplies the vertical LinearLayoutManager for the FAQ list by passing the Application from
 * contextProvider to FaqModule and rejecting a null result.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqModule_ProvideManagerFactory implements Factory<LinearLayoutManager> {
  public final FaqModule module;

  public final Provider<Application> contextProvider;

  public FaqModule_ProvideManagerFactory(FaqModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A new manager is built on each call, so separate RecyclerViews do not share one.
    return provideManager(module, contextProvider.get());
  }

  public static FaqModule_ProvideManagerFactory create(FaqModule module,
      Provider<Application> contextProvider) {
    return new FaqModule_ProvideManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideManager(FaqModule instance, Application application) {
    // Raises NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideManager(application));
  }
}
