/*
 * Static helper that writes the given presenter into an IBasePActivity's presenter field.
 */
package com.telbelix.vick.base;

import com.gardebex.free_diy.view.FragmentActivityListener;

@SuppressWarnings("ALL")
public final class IBasePActivity_MembersInjector<P extends FragmentActivityListener>{

  public static <P extends FragmentActivityListener> void injectMPresenter(IBasePActivity<P> instance, P mPresenter) {
    instance.presenter = mPresenter;
  }
}
