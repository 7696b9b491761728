/*
 * Supplies the horizontal, non-scrolling LinearLayoutManager by passing the Application from its
 * provider to FeedbackUsageModule's provideGridLayoutManager and rejecting a null result.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackUsageModule_ProvideGridLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final FeedbackUsageModule module;

  public final Provider<Application> applicationProvider;

  public FeedbackUsageModule_ProvideGridLayoutManagerFactory(FeedbackUsageModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Every call creates a new manager with the scroll override, so each RecyclerView can have its
    // own.
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static FeedbackUsageModule_ProvideGridLayoutManagerFactory create(
      FeedbackUsageModule module, Provider<Application> applicationProvider) {
    return new FeedbackUsageModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideGridLayoutManager(FeedbackUsageModule instance,
      Application application) {
    // A null return from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
