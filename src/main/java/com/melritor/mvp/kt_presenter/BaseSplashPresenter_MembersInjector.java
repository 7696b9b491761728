/*
 * Writes a supplied login transfer model directly into a splash presenter's field, with no check
 * on either argument.
 */
package com.melritor.mvp.kt_presenter;

import com.melritor.mvp.kt_model.NewLoginTransferModel;

public final class BaseSplashPresenter_MembersInjector {
  public static void injectMLoginTransferModel(BaseSplashPresenter instance,
      NewLoginTransferModel mLoginTransferModel) {
    instance.mLoginTransferModel = mLoginTransferModel;
  }
}
