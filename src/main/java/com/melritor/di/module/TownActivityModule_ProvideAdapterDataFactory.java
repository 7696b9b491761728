/*
 * Dagger factory for the town head list. Both get() and the static provideAdapterData call
 * TownActivityModule.provideAdapterData on the held module, so each call builds a new list and
 * refills the module's static userHeadMap.
 */
package com.melritor.di.module;

import com.melritor.bean.town_data.TownUserHead;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TownActivityModule_ProvideAdapterDataFactory implements Factory<List<TownUserHead>> {
  public final TownActivityModule module;

  public TownActivityModule_ProvideAdapterDataFactory(TownActivityModule module) {
    this.module = module;
  }

  @Override
  public List<TownUserHead> get() {
    return provideAdapterData(module);
  }

  public static TownActivityModule_ProvideAdapterDataFactory create(TownActivityModule module) {
    return new TownActivityModule_ProvideAdapterDataFactory(module);
  }

  public static List<TownUserHead> provideAdapterData(TownActivityModule instance) {
    // checkNotNullFromProvides throws if the module returns null. The module method always returns
    // its newly made ArrayList, so this check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterData());
  }
}
