/*
 * Exposes ChallengeDetailModule.provideGridDividerItemDecoration as a Dagger Factory. The
 * Application comes from an injected Provider, and the module builds the single-span decoration.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeDetailModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final ChallengeDetailModule module;

  public final Provider<Application> applicationProvider;

  public ChallengeDetailModule_ProvideGridDividerItemDecorationFactory(
      ChallengeDetailModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // The provider is consulted on every call, and a new decoration is built each time, so no
    // instance is shared through this factory.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static ChallengeDetailModule_ProvideGridDividerItemDecorationFactory create(
      ChallengeDetailModule module, Provider<Application> applicationProvider) {
    return new ChallengeDetailModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(
      ChallengeDetailModule instance, Application application) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
