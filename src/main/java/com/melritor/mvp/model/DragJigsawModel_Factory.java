/*
 * Supplies a DragJigsawModel built with no arguments, a new one on every get(), with nothing
 * injected.
 */
package com.melritor.mvp.model;

import dagger.internal.Factory;

public final class DragJigsawModel_Factory implements Factory<DragJigsawModel> {
  @Override
  public DragJigsawModel get() {
    return newInstance();
  }

  public static DragJigsawModel newInstance() {
    return new DragJigsawModel();
  }
}
