/*
 * Supplies GridDividerItemDecoration by asking the held NewColorModule for one on each get() call.
 * It needs no other dependency.
 */
package com.melritor.di.module;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewColorModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final NewColorModule module;

  public NewColorModule_ProvideGridDividerItemDecorationFactory(NewColorModule module) {
    this.module = module;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideGridDividerItemDecoration(module);
  }

  public static NewColorModule_ProvideGridDividerItemDecorationFactory create(
      NewColorModule module) {
    return new NewColorModule_ProvideGridDividerItemDecorationFactory(module);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(NewColorModule instance) {
    // A null result from the module is rejected here with a NullPointerException rather than
    // passed on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration());
  }
}
