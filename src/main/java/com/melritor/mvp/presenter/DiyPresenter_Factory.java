package com.melritor.mvp.presenter;

import com.melritor.mvp.model.DiyLoadDataModel;

import dagger.internal.Factory;

/**
 * The model is passed in through the constructor, not injected as a field.
 */
public final class DiyPresenter_Factory implements Factory<DiyPresenter> {

    public static DiyPresenter newInstance(DiyLoadDataModel model) {
        return new DiyPresenter(model);
    }
}
