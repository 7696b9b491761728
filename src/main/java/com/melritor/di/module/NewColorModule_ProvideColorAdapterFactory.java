/*
 * Supplies NewSelectorFinishColorAdapter instances by delegating to
 * NewColorModule.provideColorAdapter. get() goes through the static helper, so the null check
 * applies whether the adapter is requested through the factory or through the helper directly.
 */
package com.melritor.di.module;

import com.melritor.adapter.NewSelectorFinishColorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewColorModule_ProvideColorAdapterFactory implements Factory<NewSelectorFinishColorAdapter> {
  public final NewColorModule module;

  public NewColorModule_ProvideColorAdapterFactory(NewColorModule module) {
    this.module = module;
  }

  @Override
  public NewSelectorFinishColorAdapter get() {
    return provideColorAdapter(module);
  }

  public static NewColorModule_ProvideColorAdapterFactory create(NewColorModule module) {
    return new NewColorModule_ProvideColorAdapterFactory(module);
  }

  public static NewSelectorFinishColorAdapter provideColorAdapter(NewColorModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideColorAdapter());
  }
}
