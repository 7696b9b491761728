/*
 * Supplies the color picker's GridDividerItemDecoration through
 * DiyModule.provideGridDividerItemDecoration. That method takes its Context from MyApp rather than
 * from a provider, so this factory holds only the module.
 */
package com.melritor.di.module;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiyModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final DiyModule module;

  public DiyModule_ProvideGridDividerItemDecorationFactory(DiyModule module) {
    this.module = module;
  }

  @Override
  public GridDividerItemDecoration get() {
    // Each get builds a new decoration.
    return provideGridDividerItemDecoration(module);
  }

  public static DiyModule_ProvideGridDividerItemDecorationFactory create(DiyModule module) {
    return new DiyModule_ProvideGridDividerItemDecorationFactory(module);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(DiyModule instance) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration());
  }
}
