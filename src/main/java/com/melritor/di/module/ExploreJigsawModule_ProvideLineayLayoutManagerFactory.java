/*
 * Supplies a LinearLayoutManager from ExploreJigsawModule.provideLineayLayoutManager and passes it
 * the Application that applicationProvider returns at each get(). The module builds a new
 * vertical, non-reversed manager on every call, so instances are never shared by this factory. A
 * null result fails Dagger's not-null check rather than being injected.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreJigsawModule_ProvideLineayLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final ExploreJigsawModule module;

  public final Provider<Application> applicationProvider;

  public ExploreJigsawModule_ProvideLineayLayoutManagerFactory(ExploreJigsawModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLineayLayoutManager(module, applicationProvider.get());
  }

  /**
   * Stores the arguments only; no Application is requested until get() runs.
   */
  public static ExploreJigsawModule_ProvideLineayLayoutManagerFactory create(
      ExploreJigsawModule module, Provider<Application> applicationProvider) {
    return new ExploreJigsawModule_ProvideLineayLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideLineayLayoutManager(ExploreJigsawModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLineayLayoutManager(application));
  }
}
