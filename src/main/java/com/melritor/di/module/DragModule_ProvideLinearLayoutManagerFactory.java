/*
 * Supplies a LinearLayoutManager from DragModule.provideLinearLayoutManager and passes it the
 * Application that applicationProvider returns at get() time. The module builds a new horizontal
 * manager on every call, so each get() returns a separate instance. Dagger's not-null check turns
 * a null result into a NullPointerException instead of an injected null.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DragModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final DragModule module;

  public final Provider<Application> applicationProvider;

  public DragModule_ProvideLinearLayoutManagerFactory(DragModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, applicationProvider.get());
  }

  public static DragModule_ProvideLinearLayoutManagerFactory create(DragModule module,
      Provider<Application> applicationProvider) {
    return new DragModule_ProvideLinearLayoutManagerFactory(module, applicationProvider);
  }

  /**
   * Static form of get() that takes an already resolved Application, for callers that bypass the
   * provider.
   */
  public static LinearLayoutManager provideLinearLayoutManager(DragModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(application));
  }
}
