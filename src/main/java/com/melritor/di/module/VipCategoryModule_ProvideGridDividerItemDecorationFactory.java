/*
 * Dagger factory for the VIP grid's GridDividerItemDecoration. get() resolves the Application from
 * applicationProvider and then calls VipCategoryModule.provideGridDividerItemDecoration through
 * the static helper, which throws if the module returns null. The factory keeps no instance, so
 * every get() builds a new decoration with its spacings converted again.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;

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
public final class VipCategoryModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final VipCategoryModule module;

  public final Provider<Application> applicationProvider;

  public VipCategoryModule_ProvideGridDividerItemDecorationFactory(VipCategoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideGridDividerItemDecoration(module, applicationProvider.get());
  }

  public static VipCategoryModule_ProvideGridDividerItemDecorationFactory create(
      VipCategoryModule module, Provider<Application> applicationProvider) {
    return new VipCategoryModule_ProvideGridDividerItemDecorationFactory(module, applicationProvider);
  }

  // Static so a component that already holds the Application can call the module directly,
  // skipping the Provider lookup.
  public static GridDividerItemDecoration provideGridDividerItemDecoration(VipCategoryModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration(application));
  }
}
