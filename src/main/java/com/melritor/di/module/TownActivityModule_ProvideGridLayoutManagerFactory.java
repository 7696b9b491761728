/*
 * Dagger factory for the town grid's GridLayoutManager. Each get() resolves the Application and
 * asks the module for a new three-column manager. A RecyclerView layout manager can be attached to
 * only one RecyclerView, so a new instance on every call keeps two lists from sharing one manager.
 * The static helper rejects a null result from the module.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TownActivityModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final TownActivityModule module;

  public final Provider<Application> applicationProvider;

  public TownActivityModule_ProvideGridLayoutManagerFactory(TownActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static TownActivityModule_ProvideGridLayoutManagerFactory create(TownActivityModule module,
      Provider<Application> applicationProvider) {
    // create is the wiring entry point for the component, and the static provideGridLayoutManager
    // below serves callers that already hold both arguments.
    return new TownActivityModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(TownActivityModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
