/*
 * Dagger factory that builds a DiySharePresenter by passing a DiyLoadDataModel, fetched from the
 * provider on each get() call, straight into the presenter's constructor through newInstance();
 * this factory injects no fields afterwards.
 */
package com.melritor.mvp.presenter;

import com.melritor.mvp.model.DiyLoadDataModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiySharePresenter_Factory implements Factory<DiySharePresenter> {
  public final Provider<DiyLoadDataModel> modelProvider;

  public DiySharePresenter_Factory(Provider<DiyLoadDataModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public DiySharePresenter get() {
    return newInstance(modelProvider.get());
  }


    public static DiySharePresenter newInstance(DiyLoadDataModel model) {
        return new DiySharePresenter(model);
    }
}
