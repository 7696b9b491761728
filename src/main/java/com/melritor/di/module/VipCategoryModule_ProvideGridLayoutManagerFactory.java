/*
 * Dagger factory for the VIP grid's GridLayoutManager. Each get() resolves the Application and
 * asks the module for a new two-column manager. A layout manager can serve only one RecyclerView,
 * so no instance is reused between calls. The static helper throws if the module returns null.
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
public final class VipCategoryModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final VipCategoryModule module;

  public final Provider<Application> applicationProvider;

  public VipCategoryModule_ProvideGridLayoutManagerFactory(VipCategoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The Application is looked up at call time, not stored, so this factory holds only the module
    // and the provider.
    return provideGridLayoutManager(module, applicationProvider.get());
  }

  public static VipCategoryModule_ProvideGridLayoutManagerFactory create(VipCategoryModule module,
      Provider<Application> applicationProvider) {
    return new VipCategoryModule_ProvideGridLayoutManagerFactory(module, applicationProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(VipCategoryModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(application));
  }
}
