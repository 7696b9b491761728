/*
 * Dagger factory that builds a DiyPresenter by constructor injection: each get() pulls a
 * DiyLoadDataModel from the provider and passes it to newInstance(), which calls the constructor;
 * no fields are set afterwards here.
 */
package com.melritor.mvp.presenter;

import com.melritor.mvp.model.DiyLoadDataModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiyPresenter_Factory implements Factory<DiyPresenter> {
  public final Provider<DiyLoadDataModel> modelProvider;

  public DiyPresenter_Factory(Provider<DiyLoadDataModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public DiyPresenter get() {
    return newInstance(modelProvider.get());
  }


    public static DiyPresenter newInstance(DiyLoadDataModel model) {
        return new DiyPresenter(model);
    }
}
