/*
 * Supplies a LinearLayoutManager to the injection graph by passing the Application from its
 * provider to ChallengeDetailModule.provideGridLayoutManager. The constructor or create stores the
 * module and the provider, and get resolves them and delegates to the static helper.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeDetailModule_ProvideGridLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final ChallengeDetailModule module;

  public final Provider<Application> applicationProvider;

  public ChallengeDetailModule_ProvideGridLayoutManagerFactory(ChallengeDetailModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The Application is fetched again on every get and nothing is kept, so each call asks the
    // module for a manager anew.
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static ChallengeDetailModule_ProvideGridLayoutManagerFactory create(
      ChallengeDetailModule module, Provider<Application> applicationProvider) {
    return new ChallengeDetailModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static LinearLayoutManager provideGridLayoutManager(ChallengeDetailModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
