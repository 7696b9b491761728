package com.telbelix.vick.base;

import com.telbelix.vick.mvp.IPresenter;

/**
 * Same direct field injection as the activity variant, applied to fragments.
 */
@SuppressWarnings("ALL")
public final class IBasePFragment_MembersInjector<P extends IPresenter>{

  public static <P extends IPresenter> void injectMPresenter(IBasePFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
