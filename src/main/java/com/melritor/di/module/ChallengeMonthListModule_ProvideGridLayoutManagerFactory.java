/*
 * Supplies the vertical LinearLayoutManager for the challenge month list by passing the
 * Application from its provider to ChallengeMonthListModule.provideGridLayoutManager.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeMonthListModule_ProvideGridLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final ChallengeMonthListModule module;

  public final Provider<Application> applicationProvider;

  public ChallengeMonthListModule_ProvideGridLayoutManagerFactory(
      ChallengeMonthListModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A new manager comes back on every get. This matters because a RecyclerView rejects a layout
    // manager that is already attached to another RecyclerView.
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static ChallengeMonthListModule_ProvideGridLayoutManagerFactory create(
      ChallengeMonthListModule module, Provider<Application> applicationProvider) {
    return new ChallengeMonthListModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideGridLayoutManager(ChallengeMonthListModule instance,
      Application application) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
