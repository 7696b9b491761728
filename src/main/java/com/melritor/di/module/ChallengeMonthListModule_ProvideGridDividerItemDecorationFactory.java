/*
 * Supplies the challenge month list's GridDividerItemDecoration by passing the Application from
 * its provider to ChallengeMonthListModule.provideGridDividerItemDecoration. That method needs the
 * context to convert its 5 dp spacing to pixels.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeMonthListModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final ChallengeMonthListModule module;

  public final Provider<Application> applicationProvider;

  public ChallengeMonthListModule_ProvideGridDividerItemDecorationFactory(
      ChallengeMonthListModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    // Resolves the Application on each call and constructs a new decoration each time, so this
    // factory does not share one decoration object between lists.
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static ChallengeMonthListModule_ProvideGridDividerItemDecorationFactory create(
      ChallengeMonthListModule module, Provider<Application> applicationProvider) {
    return new ChallengeMonthListModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(
      ChallengeMonthListModule instance, Application application) {
    // Throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
