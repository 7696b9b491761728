/*
 * Supplies DragBottomAdapter to Dagger: get() goes through the static helper to
 * DragModule.provideDragBottomAdapter, and a null result fails Dagger's not-null check. No
 * instance is kept, so each get() hands out the new adapter that the module builds on every call.
 */
package com.melritor.di.module;

import com.melritor.adapter.DragBottomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DragModule_ProvideDragBottomAdapterFactory implements Factory<DragBottomAdapter> {
  public final DragModule module;

  public DragModule_ProvideDragBottomAdapterFactory(DragModule module) {
    this.module = module;
  }

  @Override
  public DragBottomAdapter get() {
    return provideDragBottomAdapter(module);
  }

  public static DragModule_ProvideDragBottomAdapterFactory create(DragModule module) {
    return new DragModule_ProvideDragBottomAdapterFactory(module);
  }

  public static DragBottomAdapter provideDragBottomAdapter(DragModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDragBottomAdapter());
  }
}
