/*
 * Supplies DragContentItemAdapter to Dagger: get() goes through the static helper to
 * DragModule.provideDragContentAdapter, and a null result fails Dagger's not-null check. Nothing
 * is cached, so each get() returns the fresh adapter that the module builds on every call.
 */
package com.melritor.di.module;

import com.melritor.adapter.DragContentItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DragModule_ProvideDragContentAdapterFactory implements Factory<DragContentItemAdapter> {
  public final DragModule module;

  public DragModule_ProvideDragContentAdapterFactory(DragModule module) {
    this.module = module;
  }

  @Override
  public DragContentItemAdapter get() {
    return provideDragContentAdapter(module);
  }

  public static DragModule_ProvideDragContentAdapterFactory create(DragModule module) {
    return new DragModule_ProvideDragContentAdapterFactory(module);
  }

  public static DragContentItemAdapter provideDragContentAdapter(DragModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDragContentAdapter());
  }
}
