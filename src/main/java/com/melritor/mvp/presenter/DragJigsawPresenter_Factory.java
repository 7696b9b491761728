/*
 * Dagger factory that builds a DragJigsawPresenter with a DragJigsawModel taken from the provider
 * on each get() call and handed to the constructor via newInstance(); this factory sets no other
 * fields.
 */
package com.melritor.mvp.presenter;

import com.melritor.mvp.model.DragJigsawModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DragJigsawPresenter_Factory implements Factory<DragJigsawPresenter> {
  public final Provider<DragJigsawModel> modelProvider;

  public DragJigsawPresenter_Factory(Provider<DragJigsawModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public DragJigsawPresenter get() {
    return newInstance(modelProvider.get());
  }

    public static DragJigsawPresenter newInstance(DragJigsawModel model) {
        return new DragJigsawPresenter(model);
    }
}
