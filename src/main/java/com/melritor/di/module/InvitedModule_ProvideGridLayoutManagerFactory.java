/*
 * Supplies the invited list's layout manager by passing the Application from its provider to
 * InvitedModule.provideGridLayoutManager. That method returns a new single-column
 * GridLayoutManager on every get(), and checkNotNullFromProvides throws if the result is null.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitedModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final InvitedModule module;

  /**
   * Read on each get(). A layout manager can serve only one RecyclerView, so each call's new
   * instance can go to a separate list.
   */
  public final Provider<Application> applicationProvider;

  public InvitedModule_ProvideGridLayoutManagerFactory(InvitedModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static InvitedModule_ProvideGridLayoutManagerFactory create(InvitedModule module,
      Provider<Application> applicationProvider) {
    return new InvitedModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(InvitedModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
