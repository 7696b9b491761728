/*
 * Creates TownPresenter objects by passing a TownModel, fetched from the stored provider on each
 * get call, to the constructor through the static newInstance.
 */
package com.melritor.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TownPresenter_Factory implements Factory<TownPresenter> {
  private final Provider<TownModel> modelProvider;

  public TownPresenter_Factory(Provider<TownModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public TownPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static TownPresenter newInstance(TownModel model) {
    return new TownPresenter(model);
  }
}
