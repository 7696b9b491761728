package com.melritor.mvp.presenter;

import com.melritor.mvp.model.DiyLoadDataModel;

import dagger.internal.Factory;

/**
 * The model is passed in through the constructor; no field injection here.
 */
public final class DiySharePresenter_Factory implements Factory<DiySharePresenter> {

    public static DiySharePresenter newInstance(DiyLoadDataModel model) {
        return new DiySharePresenter(model);
    }
}
