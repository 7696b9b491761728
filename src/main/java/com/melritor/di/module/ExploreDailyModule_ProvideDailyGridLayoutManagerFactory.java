/*
 * Supplies a GridLayoutManager by resolving an adapter and an Application from two providers and
 * passing both to ExploreDailyModule.provideDailyGridLayoutManager. Span sizes are later read from
 * whichever adapter adapterProvider returned, so they match the list only if that provider gives
 * the same adapter the list uses. A null result fails Dagger's not-null check.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.adapter.RecyclerDailyNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreDailyModule_ProvideDailyGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final ExploreDailyModule module;

  public final Provider<RecyclerDailyNewAdapter> adapterProvider;

  /**
   * Despite its name, this provider supplies the Application, the second argument to the module
   * method.
   */
  public final Provider<Application> contentProvider;

  public ExploreDailyModule_ProvideDailyGridLayoutManagerFactory(ExploreDailyModule module,
      Provider<RecyclerDailyNewAdapter> adapterProvider, Provider<Application> contentProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The adapter is resolved before the Application, in the order of the module method's
    // parameters.
    return provideDailyGridLayoutManager(module, adapterProvider.get(), contentProvider.get());
  }

  public static ExploreDailyModule_ProvideDailyGridLayoutManagerFactory create(
      ExploreDailyModule module, Provider<RecyclerDailyNewAdapter> adapterProvider,
      Provider<Application> contentProvider) {
    return new ExploreDailyModule_ProvideDailyGridLayoutManagerFactory(module, adapterProvider, contentProvider);
  }

  public static GridLayoutManager provideDailyGridLayoutManager(ExploreDailyModule instance,
      RecyclerDailyNewAdapter adapter, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDailyGridLayoutManager(adapter, application));
  }
}
