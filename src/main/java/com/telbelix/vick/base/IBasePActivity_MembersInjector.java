package com.telbelix.vick.base;

import com.telbelix.vick.mvp.IPresenter;

/**
 * Sets the presenter field directly; the instance must already exist and the field must be
 * reachable from this package.
 */
@SuppressWarnings("ALL")
public final class IBasePActivity_MembersInjector<P extends IPresenter>{

  public static <P extends IPresenter> void injectMPresenter(IBasePActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
