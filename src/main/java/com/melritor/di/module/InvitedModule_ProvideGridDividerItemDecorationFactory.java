/*
 * Supplies the divider decoration for the invited list. get() reads the Application from its
 * provider, and InvitedModule.provideGridDividerItemDecoration uses it to convert fixed dp offsets
 * to pixels, building a new decoration on each call. A null result throws a NullPointerException
 * instead of reaching the list.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitedModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final InvitedModule module;

  /**
   * The Application provides the context used for every dp-to-pixel conversion.
   */
  public final Provider<Application> applicationProvider;

  public InvitedModule_ProvideGridDividerItemDecorationFactory(InvitedModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static InvitedModule_ProvideGridDividerItemDecorationFactory create(
      InvitedModule module, Provider<Application> applicationProvider) {
    return new InvitedModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(InvitedModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
