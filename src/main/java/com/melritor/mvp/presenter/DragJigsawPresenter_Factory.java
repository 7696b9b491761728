package com.melritor.mvp.presenter;

import com.melritor.mvp.model.DragJigsawModel;

import dagger.internal.Factory;

/**
 * The model is passed in through the constructor; fields are set afterwards.
 */
public final class DragJigsawPresenter_Factory implements Factory<DragJigsawPresenter> {
    public static DragJigsawPresenter newInstance(DragJigsawModel model) {
        return new DragJigsawPresenter(model);
    }
}
